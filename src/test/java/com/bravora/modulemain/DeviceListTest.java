package com.bravora.modulemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.adapter.DeviceBaseRecyclerAdapter;
import com.bravora.modulemain.adapter.DeviceChangeRecyclerAdapterV2;
import com.bravora.modulemain.adapter.DeviceRecyclerAdapterV2;
import com.bravora.modulemain.fragment.DeviceListFragmentV2;
import com.chenenyu.router.Router;
import com.dalvafen.bussiness.device.MonitorDevice;
import com.dalvafen.bussiness.device.option.Options;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import testing.EndScreens;

/** The home screen's device tab: the store's devices as cards, and where their taps lead. */
@RunWith(RobolectricTestRunner.class)
public class DeviceListTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    /** Stands for the screens the taps open, whose code is not in the build. */
    public static class Target extends Activity {
    }

    @Before
    public void routes() {
        DeviceListManager.getDefault().clear();
        Router.addRouteTable(map -> {
            for (String key : new String[]{"com.bravora.modulemain.activity.display.SingleDisplayActivity",
                    "com.bravora.modulemain.activity.display.NVRDisplayActivity",
                    "com.bravora.modulemain.activity.setting.GatewayChannelSettingActivityV2",
                    "com.dalvafen.device.activity.common.AddDeviceTypeActivity",
                    "com.bravora.modulemain.activity.lte.LteRechargeActivity"}) {
                map.put(key, Target.class);
            }
        });
    }

    @After
    public void clear() {
        DeviceListManager.getDefault().clear();
    }

    static DeviceWrapper device(String id, String name, int type, int channels, int status) {
        DeviceInfo info = new DeviceInfo();
        info.setEseeid(id);
        info.setNickname(name);
        info.setDev_type(type);
        info.setChannel_count(channels);
        MonitorDevice device = new MonitorDevice(id);
        device.setStatus(status);
        DeviceWrapper wrapper = new DeviceWrapper(info, device);
        DeviceListManager.getDefault().add(wrapper);
        return wrapper;
    }

    private static RecyclerView show(DeviceListFragmentV2 fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host.findViewById(R.id.recycler_view);
    }

    /** The row at position, laid out on a tall screen so that every row is there. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Clicks and lets ButterKnife's debouncing (shared by all its listeners) re-arm. */
    private static Intent click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((Activity) view.getContext()).getNextStartedActivity();
    }

    @Test
    public void storeDevicesShowAsCardsByKindAndTheirTapsOpenTheirScreens() {
        DeviceWrapper camera = device("1000001", "Door", DeviceWrapper.TYPE_IPC, 1, MonitorDevice.STATUS_ONLINE);
        device("1000002", "Yard", DeviceWrapper.TYPE_NVR, 8, MonitorDevice.STATUS_CONNECTING);
        device("1000003", "Hub", DeviceWrapper.TYPE_GATEWAY, 4, MonitorDevice.STATUS_OFFLINE);
        RecyclerView list = show(new DeviceListFragmentV2());

        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(0, list.getAdapter().getItemViewType(0));
        assertEquals(3, list.getAdapter().getItemViewType(1));
        assertEquals(8, list.getAdapter().getItemViewType(2));
        assertEquals(9, list.getAdapter().getItemViewType(3));
        assertEquals("Door", text(row(list, 0), R.id.item_name_tv));
        assertEquals("ID:1000001", text(row(list, 0), R.id.item_eseeid_tv));
        assertEquals("Online", text(row(list, 0), R.id.item_state_tv));
        assertEquals("Connecting", text(row(list, 1), R.id.item_state_tv));
        assertTrue(list.findViewHolderForAdapterPosition(1) instanceof DeviceRecyclerAdapterV2.CardViewNVR8);
        assertEquals("Offline", text(row(list, 2), R.id.item_state_tv));
        // The gateway's row lists its four channels.
        assertEquals(4, ((RecyclerView) row(list, 2).findViewById(R.id.item_recycler_view)).getAdapter().getItemCount());

        Intent live = click(row(list, 0).findViewById(R.id.item_card_view));
        assertEquals(Target.class.getName(), live.getComponent().getClassName());
        assertEquals("1000001", live.getStringExtra("uid_key"));
        assertEquals(0, live.getIntExtra("channel", -1));
        assertEquals(4, live.getIntExtra("from", -1));
        Intent nvr = click(row(list, 1).findViewById(R.id.item_function_3_ll));
        assertEquals("1000002", nvr.getStringExtra("uid_key"));
        assertEquals(5, nvr.getIntExtra("from", -1));
        assertNotNull(click(row(list, 3).findViewById(R.id.item_add_iv)));

        camera.setNVRFixFailed(true);
        // "More" opens the device's settings, a route of the main module's table that App registers.
        Intent more = click(row(list, 1).findViewById(R.id.item_more_fl));
        assertEquals("com.bravora.modulemain.activity.setting.SingleSettingActivityV2", more.getComponent().getClassName());
        assertEquals("1000002", more.getStringExtra("uid_key"));
    }

    @Test
    public void shareRightsNvrAndAlarmsDecideTheEntries() {
        DeviceWrapper shared = device("2000001", "Shop", DeviceWrapper.TYPE_IPC, 1, MonitorDevice.STATUS_ONLINE);
        DeviceInfo info = shared.getInfo();
        info.setShare_from("owner");
        info.setPermission(2);
        shared = new DeviceWrapper(info, shared.getDevice());
        DeviceListManager.getDefault().add(shared);
        shared.getAlarm().setUnreadCount(120);
        device("2000002", "Store NVR", DeviceWrapper.TYPE_NVR, 4, MonitorDevice.STATUS_ONLINE);
        RecyclerView list = show(new DeviceListFragmentV2());

        View row = row(list, 0);
        assertEquals("Shop(Share)", text(row, R.id.item_name_tv));
        assertFalse(row.findViewById(R.id.item_function_1_ll).isEnabled());
        assertTrue(row.findViewById(R.id.item_function_3_ll).isEnabled());
        assertFalse(row.findViewById(R.id.item_function_4_fl).isEnabled());
        assertEquals(View.INVISIBLE, row.findViewById(R.id.item_cloud_fl).getVisibility());
        assertEquals("99+", text(row, R.id.item_function_2_indicate_tv));
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.item_function_4_fl).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.item_function_2_indicate_tv).getVisibility());
    }

    @Test
    public void offlinePanelTellsWhyByTheFourGCard() {
        DeviceWrapper noTraffic = device("3000001", "A", DeviceWrapper.TYPE_IPC, 1, MonitorDevice.STATUS_OFFLINE);
        noTraffic.getLTE().setFlow(1024, 1024, 0);
        DeviceWrapper locked = device("3000002", "B", DeviceWrapper.TYPE_IPC, 1, MonitorDevice.STATUS_OFFLINE);
        locked.getLTE().setCard(true, "8986", 3);
        locked.getLTE().setFlow(1024, 24, 0);
        DeviceWrapper expired = device("3000003", "C", DeviceWrapper.TYPE_IPC, 1, MonitorDevice.STATUS_OFFLINE);
        expired.getLTE().setFlow(1024, 24, 1_600_000_000L);
        DeviceWrapper wifi = device("3000004", "D", DeviceWrapper.TYPE_IPC, 1, MonitorDevice.STATUS_OFFLINE);
        wifi.setOfflineTime(1_600_000_000_000L);
        RecyclerView list = show(new DeviceListFragmentV2());

        assertEquals("No traffic left", text(row(list, 0), R.id.item_offline_time_tv));
        assertEquals("The 4G card is locked", text(row(list, 1), R.id.item_offline_time_tv));
        assertEquals("The 4G package has expired", text(row(list, 2), R.id.item_offline_time_tv));
        assertEquals("See details", text(row(list, 2), R.id.item_offline_btn));
        assertEquals("Offline since: 2020-09-1", text(row(list, 3), R.id.item_offline_time_tv).substring(0, 24));
        // A 4G device's offline help is its package.
        Intent recharge = click(row(list, 0).findViewById(R.id.item_offline_btn));
        assertEquals("3000001", recharge.getStringExtra("uid_key"));
    }

    @Test
    public void batteryCameraPirSwitchGoesToTheOptionsSession() {
        DeviceWrapper camera = device("4000001", "Porch", DeviceWrapper.TYPE_IPC, 1, MonitorDevice.STATUS_ONLINE);
        camera.getInfo().setModel("X-BATTERYIPC-2");
        Map<String, Object> reported = new HashMap<>();
        reported.put(Options.MOTION_ENABLED, false);
        camera.getDevice().getOptions().update(reported);
        RecyclerView list = show(new DeviceListFragmentV2());

        SwitchButton pir = row(list, 0).findViewById(R.id.pir_checkbox_cb);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.pir_ll).getVisibility());
        assertFalse(pir.isChecked());
        click(pir);
        assertEquals(2, camera.getDevice().getOptions().restoreSession().getChanges().get(Options.CHANNEL_PIR + 0));
    }

    @Test
    public void gatewayChannelsShowTheirStatusAndOnlyUsableOnesOpen() {
        DeviceWrapper hub = device("5000001", "Hub", DeviceWrapper.TYPE_GATEWAY, 4, MonitorDevice.STATUS_ONLINE);
        hub.getDevice().setPreConnected(true);
        Map<String, Object> reported = new HashMap<>();
        reported.put(Options.CHANNEL_STATUS + 0, 0);
        reported.put(Options.CHANNEL_STATUS + 1, 1);
        reported.put(Options.CHANNEL_PIR + 1, 2);
        reported.put(Options.CHANNEL_STATUS + 2, 2);
        hub.getDevice().getOptions().update(reported);
        RecyclerView channels = row(show(new DeviceListFragmentV2()), 0).findViewById(R.id.item_recycler_view);

        View unpaired = row(channels, 0);
        assertEquals("Unpaired", text(unpaired, R.id.item_offline_btn));
        assertEquals(10, unpaired.findViewById(R.id.item_offline_btn).getTag());
        assertEquals(11, row(channels, 2).findViewById(R.id.item_offline_btn).getTag());
        assertEquals(View.VISIBLE, row(channels, 1).findViewById(R.id.pirLayout).getVisibility());
        assertTrue(((SwitchButton) row(channels, 1).findViewById(R.id.pir_checkbox_cb)).isChecked());

        assertNull(click(unpaired.findViewById(R.id.item_item_thumb_iv)));
        Intent live = click(row(channels, 1).findViewById(R.id.item_item_thumb_iv));
        assertEquals(1, live.getIntExtra("channel", -1));
        Intent pair = click(unpaired.findViewById(R.id.item_offline_btn));
        assertEquals(0, pair.getIntExtra("channel", -1));
    }

    @Test
    @Config(qualifiers = "large")
    public void tabletGridShowsTheSameDevicesPaddedToFullRows() {
        device("6000001", "One", DeviceWrapper.TYPE_IPC, 1, MonitorDevice.STATUS_ONLINE);
        device("6000002", "Two", DeviceWrapper.TYPE_NVR, 4, MonitorDevice.STATUS_ONLINE);
        device("6000003", "Three", DeviceWrapper.TYPE_GATEWAY, 4, MonitorDevice.STATUS_OFFLINE);
        RecyclerView list = show(new DeviceListFragmentV2());

        assertTrue(list.getAdapter() instanceof DeviceChangeRecyclerAdapterV2);
        assertEquals(4, list.getAdapter().getItemCount());
        assertEquals(11, list.getAdapter().getItemViewType(3));
        assertEquals("Two", text(row(list, 1), R.id.set_name_tv));
        assertEquals("Offline", text(row(list, 2), R.id.item_state_tv));
        Intent live = click(row(list, 0).findViewById(R.id.item_card_view));
        assertEquals("6000001", live.getStringExtra("uid_key"));
    }

    @Test
    public void anEmptyStoreShowsTheAddPromptAndSearchFiltersByNameOrId() {
        DeviceListFragmentV2 fragment = new DeviceListFragmentV2();
        RecyclerView list = show(fragment);
        View root = fragment.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.enptylist_fram).getVisibility());
        assertNotNull(click(root.findViewById(R.id.item_add_tv)));

        device("7000001", "Garage", DeviceWrapper.TYPE_IPC, 1, MonitorDevice.STATUS_ONLINE);
        device("7000002", "Kitchen", DeviceWrapper.TYPE_IPC, 1, MonitorDevice.STATUS_ONLINE);
        ((TextView) root.findViewById(R.id.search_devices_et)).setText("kit");
        assertEquals(View.GONE, root.findViewById(R.id.enptylist_fram).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Kitchen", ((DeviceWrapper) ((DeviceBaseRecyclerAdapter) list.getAdapter()).mData.get(0)).getInfo().getNickname());
        ((TextView) root.findViewById(R.id.search_devices_et)).setText("7000009");
        assertEquals(View.VISIBLE, root.findViewById(R.id.search_no_data_layout).getVisibility());
        click(root.findViewById(R.id.clear_input_iv));
        assertEquals(3, list.getAdapter().getItemCount());
    }
}
