package com.dalvafen.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chenenyu.router.ModuleDeviceRouteTable;
import com.chenenyu.router.Router;
import com.dalvafen.device.adapter.DeviceTypeRecyclerAdapter2;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.DeviceTypeInfo;
import com.dalvafen.device.pojo.GroupSetupInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import standin.DeviceCloudServer;

/** The add-device lists (device kinds, other ways, the IP form, group channels) and the routes. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListsAndRoutesTest extends DeviceTestBase {

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    private static View row(Activity activity, int listId, int position) {
        return list(activity, listId).findViewHolderForAdapterPosition(position).itemView;
    }

    private static boolean checked(View channelRow) {
        Drawable check = ((ImageView) channelRow.findViewById(R.id.img_iv)).getDrawable();
        return check instanceof BitmapDrawable && ((BitmapDrawable) check).getBitmap() != null;
    }

    private static int dp(int dp) {
        return (int) (dp * app().getResources().getDisplayMetrics().density + 0.5f);
    }

    @Test
    public void deviceKindsAreAListOnAPhoneAndAGridOnATabletAndLeadToTheirFirstPage() {
        Activity kinds = open(Router.build(ACTIVITY + "common.AddDeviceTypeActivity"));
        assertEquals(3, list(kinds, R.id.device_type_rv).getAdapter().getItemCount());
        assertEquals(R.id.type_ll, row(kinds, R.id.device_type_rv, 0).getId());
        String[] first = {"common.AddDeviceHintActivity", "wired.SelectTypeAddDevice", "common.AddDeviceResetActivity"};
        for (int i = 0; i < first.length; i++) {
            row(kinds, R.id.device_type_rv, i).performClick();
            idle();
            Intent page = next(kinds);
            assertOpened(ACTIVITY + first[i], page);
            assertNotNull(page.getSerializableExtra("INTENT_DEVICE_TYPE"));
        }

        RuntimeEnvironment.setQualifiers("sw900dp-w900dp-h1200dp");
        Activity grid = open(Router.build(ACTIVITY + "common.AddDeviceTypeActivity"));
        View cell = row(grid, R.id.device_type_rv, 2);
        assertEquals(R.id.type_rl, cell.getId());
        assertEquals(grid.getResources().getDisplayMetrics().widthPixels / 3, cell.getLayoutParams().height);
        cell.performClick();
        idle();
        assertOpened(ACTIVITY + "common.AddDeviceResetActivity", next(grid));
    }

    @Test
    public void otherWaysShowTheirTitleAndRowsAndOpenTheirPages() {
        Activity kinds = open(Router.build(ACTIVITY + "common.AddDeviceTypeActivity"));
        RecyclerView ways = list(kinds, R.id.device_bottom_rv);
        assertEquals(4, ways.getAdapter().getItemCount());
        assertEquals("Other ways", ((TextView) row(kinds, R.id.device_bottom_rv, 0)).getText().toString());
        TextView byId = (TextView) row(kinds, R.id.device_bottom_rv, 1);
        assertTrue((byId.getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        assertFalse((((TextView) row(kinds, R.id.device_bottom_rv, 3)).getPaintFlags() & Paint.UNDERLINE_TEXT_FLAG) != 0);
        String[] pages = {"server.AddIDDeviceV3Activity", "server.AddIPDeviceActivity", "discover.AddLanDeviceActivity"};
        for (int i = 1; i <= 3; i++) {
            row(kinds, R.id.device_bottom_rv, i).performClick();
            idle();
            assertOpened(ACTIVITY + pages[i - 1], next(kinds));
        }
    }

    @Test
    public void deviceKindsV2ShowCardRowsAGapAndNamesAndAGapRowKeepsNoHeightOnReuse() {
        Activity kinds = open(Router.build(ACTIVITY + "common.AddDeviceTypeActivityV2"));
        RecyclerView types = list(kinds, R.id.device_type_rv);
        assertEquals(7, types.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, row(kinds, R.id.device_type_rv, 0).findViewById(R.id.description_tv).getVisibility());
        assertEquals(dp(72) / 3, row(kinds, R.id.device_type_rv, 3).getLayoutParams().height);
        assertEquals("Camera", ((TextView) row(kinds, R.id.device_type_rv, 5).findViewById(R.id.type_tv)).getText().toString());

        // The gap ignores clicks; a name opens its kind.
        row(kinds, R.id.device_type_rv, 3).performClick();
        idle();
        assertNull(shadowOf(kinds).getNextStartedActivity());
        row(kinds, R.id.device_type_rv, 5).performClick();
        idle();
        assertOpened(ACTIVITY + "wired.SelectTypeAddDevice", next(kinds));

        // A gap's row that is reused for a kind has its height again.
        RecyclerView.Adapter adapter = types.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(types, DeviceTypeRecyclerAdapter2.LAYOUT_TYPE_LINNEAR);
        adapter.bindViewHolder(holder, 3);
        adapter.bindViewHolder(holder, 3);
        assertEquals(dp(72) / 3, holder.itemView.getLayoutParams().height);
        adapter.bindViewHolder(holder, 1);
        assertEquals(dp(72), holder.itemView.getLayoutParams().height);

        // A name row without text, which its click check allows for, shows none.
        ((DeviceTypeRecyclerAdapter2) adapter).addData(new DeviceTypeInfo(0, 0, DeviceTypeRecyclerAdapter2.LAYOUT_SIMPLE_TV));
        RecyclerView.ViewHolder name = adapter.createViewHolder(types, DeviceTypeRecyclerAdapter2.LAYOUT_SIMPLE_TV);
        adapter.bindViewHolder(name, 7);
        assertEquals("", ((TextView) name.itemView.findViewById(R.id.type_tv)).getText().toString());
    }

    @Test
    public void ipFormRowsTakeTheAddressPasswordAndChannelsAndNameThePhonesDevice() {
        Activity form = open(Router.build(ACTIVITY + "server.AddIPDeviceActivity"));
        RecyclerView rows = list(form, R.id.device_item_rv);
        assertEquals(5, rows.getAdapter().getItemCount());
        ((EditText) row(form, R.id.device_item_rv, 0).findViewById(R.id.content_edt)).setText("192.168.1.9");
        assertEquals("192.168.1.9:10000", ((TextView) row(form, R.id.device_item_rv, 0).findViewById(R.id.hint_tv)).getText().toString());

        EditText password = row(form, R.id.device_item_rv, 3).findViewById(R.id.content_edt);
        password.setText("secret");
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        row(form, R.id.device_item_rv, 3).findViewById(R.id.image_iv).performClick();
        idle();
        password = list(form, R.id.device_item_rv).findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.content_edt);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);

        // The channel list marks the current count; picking one puts it in its row.
        row(form, R.id.device_item_rv, 4).performClick();
        idle();
        assertEquals(View.VISIBLE, form.findViewById(R.id.device_channel_rv).getVisibility());
        assertTrue(checked(row(form, R.id.device_channel_rv, 0)));
        assertFalse(checked(row(form, R.id.device_channel_rv, 2)));
        row(form, R.id.device_channel_rv, 2).performClick();
        idle();
        assertEquals(View.GONE, form.findViewById(R.id.device_channel_rv).getVisibility());
        assertEquals("8", ((TextView) row(form, R.id.device_item_rv, 4).findViewById(R.id.content_tv)).getText().toString());

        click(form, R.id.common_title_right_fl);
        DeviceSetupInfo info = (DeviceSetupInfo) next(form).getSerializableExtra("INTENT_SETUP_INFO");
        assertEquals(DeviceSetupType.MONOPOLY, info.getType());
        assertEquals("192.168.1.9", info.getDeviceIp());
        assertEquals(10000, info.getDevicePort());
        assertEquals("admin", info.getDeviceUser());
        assertEquals("secret", info.getDevicePassword());
        assertEquals(8, info.getChannelCount());

        // Without a password the password row is off and none is sent.
        row(form, R.id.device_item_rv, 2).findViewById(R.id.switch_sb).performClick();
        idle();
        assertFalse(row(form, R.id.device_item_rv, 3).findViewById(R.id.content_edt).isEnabled());
        click(form, R.id.common_title_right_fl);
        assertEquals("", ((DeviceSetupInfo) next(form).getSerializableExtra("INTENT_SETUP_INFO")).getDevicePassword());

        // A port that is not a number is refused with the address tip.
        ((EditText) row(form, R.id.device_item_rv, 0).findViewById(R.id.content_edt)).setText("192.168.1.9:cam");
        click(form, R.id.common_title_right_fl);
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(form.getString(R.string.device_ip_address), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void groupChannelsAreKeptInTheOrderPickedUpToSixteen() throws Exception {
        cloud.makeDevice("100", 2);
        cloud.bind("100", ACCOUNT, "Gate");
        cloud.makeDevice("200", 15);
        cloud.bind("200", ACCOUNT, "Hall");
        final Activity select = open(Router.build(ACTIVITY + "common.GroupChannelSelectActivity"));
        click(select, R.id.common_title_right_fl);
        assertEquals(app().getString(R.string.SRC_device_group_select_channel), ShadowToast.getTextOfLatestToast());
        waitFor("the channels", () -> list(select, R.id.channel_list_rv).getAdapter().getItemCount() == 17);

        int[] order = new int[17];
        String first = ((TextView) row(select, R.id.channel_list_rv, 0).findViewById(R.id.item_name_tv)).getText().toString();
        assertEquals("Channel 1", first);
        for (int i = 0; i < 17; i++) {
            order[i] = (i + 1) % 17;
            row(select, R.id.channel_list_rv, order[i]).performClick();
            idle();
        }
        // The seventeenth is refused and stays unchecked.
        assertEquals(app().getString(R.string.SRC_device_group_max_channel), ShadowToast.getTextOfLatestToast());
        click(select, R.id.common_title_right_fl);
        GroupSetupInfo group = (GroupSetupInfo) next(select).getSerializableExtra("intent_group_setup_info");
        assertEquals(16, group.getIdList().size());
        assertEquals(Arrays.asList(DeviceCloudServer.cameraId("100", 1), DeviceCloudServer.cameraId("200", 0)),
                group.getIdList().subList(0, 2));
        assertFalse(group.getIdList().contains(DeviceCloudServer.cameraId("100", 0)));
    }

    @Test
    public void everyDeviceRouteOpensItsScreenFromTheStart() {
        Map<String, Class<?>> routes = new HashMap<>();
        new ModuleDeviceRouteTable().handle(routes);
        assertEquals(48, routes.size());
        DeviceSetupInfo info = new DeviceSetupInfo();
        info.setEseeId("100200300");
        DeviceTypeInfo type = new DeviceTypeInfo(R.string.device_type_camera, R.mipmap.android_icon, 1);
        for (Map.Entry<String, Class<?>> route : routes.entrySet()) {
            Activity screen = open(Router.build(route.getKey()).with("bundle_device_setup_info", info)
                    .with("INTENT_SETUP_INFO", info).with("INTENT_DEVICE_TYPE", type)
                    .with("intent_group_setup_info", new GroupSetupInfo()));
            assertEquals(route.getKey(), route.getValue(), screen.getClass());
        }
    }
}
