package com.dalvafen.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bravora.commonutils.utils.JAGson;
import com.chenenyu.router.Router;
import com.dalvafen.device.activity.server.AddDeviceSuccessActivity;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.GroupSetupInfo;
import com.dalvafen.http.pojo.device.DeviceGroupInfo;
import com.dalvafen.modulelist.manager.GroupListManager;
import com.dalvafen.modulelist.pojo.wrapper.GroupWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** The screens that add a device, or save a group, on the device cloud. */
@RunWith(RobolectricTestRunner.class)
public class AddToCloudScreensTest extends DeviceTestBase {

    private static final String SERVER = ACTIVITY + "server.";

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private Activity addById(String id) throws Exception {
        final Activity add = open(Router.build(SERVER + "AddIDDeviceV3Activity"));
        type(add, R.id.id_edt, id);
        click(add, R.id.complete_btn);
        return add;
    }

    @Test
    public void addByIdBindsTheDeviceAndConfirmsIt() throws Exception {
        cloud.makeDevice("100200300", 1);
        final Activity add = addById(" 100200300 ");
        waitFor("the bind", () -> shadowOf(add).peekNextStartedActivity() != null);
        Intent confirm = next(add);
        assertOpened(ACTIVITY + "common.ConfirmScanDeviceV4Activity", confirm);
        assertEquals("ID: 100200300 \nDevice added", confirm.getStringExtra("bundle_show_result_content"));
        DeviceSetupInfo info = (DeviceSetupInfo) confirm.getSerializableExtra("bundle_device_setup_info");
        assertEquals("100200300", info.getEseeId());
        assertNull(info.getPrivateInfo());
        assertEquals(ACCOUNT, cloud.owner("100200300"));
        waitFor("the setup's log", () -> cloud.logs().contains("100200300:1"));

        click(add, R.id.other_tv);
        assertOpened(SERVER + "AddIPDeviceV3Activity", next(add));
    }

    @Test
    public void addByIdSaysWhyTheCloudRefused() throws Exception {
        cloud.makeDevice("100200300", 1);
        cloud.bind("100200300", "token-of-bob", "Gate");
        addById("100200300");
        waitFor("the refusal", () -> app().getString(R.string.SRC_addDevice_already_exists).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("token-of-bob", cloud.owner("100200300"));

        addById("999");
        waitFor("the refusal", () -> app().getString(R.string.SRC_addDevice_network_failure).equals(ShadowToast.getTextOfLatestToast()));

        Activity empty = addById("");
        assertEquals(app().getString(R.string.SRC_addDevice_input_ID), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(empty).getNextStartedActivity());
    }

    private static Activity success(DeviceSetupType type) {
        DeviceSetupInfo info = new DeviceSetupInfo();
        info.setEseeId("100200300");
        info.setType(type);
        return start(new Intent(app(), AddDeviceSuccessActivity.class).putExtra("INTENT_SETUP_INFO", info));
    }

    @Test
    public void successNamesTheDeviceByAFreeDefaultOrAChipAndBindsIt() throws Exception {
        cloud.makeDevice("100200300", 1);
        cloud.makeDevice("555", 1);
        cloud.bind("555", ACCOUNT, "Camera");
        final Activity success = success(DeviceSetupType.SERVER);
        final EditText nick = success.findViewById(R.id.nick_edt);
        waitFor("the default nickname", () -> "Camera(1)".equals(String.valueOf(nick.getHint())));

        ViewGroup chips = success.findViewById(R.id.common_nick_fl);
        assertEquals(4, chips.getChildCount());
        chips.getChildAt(3).performClick();
        assertEquals("Office", nick.getText().toString());

        // Names are kept within 25 bytes.
        nick.setText("abcdefghijklmnopqrstuvwxyz0123");
        assertEquals("abcdefghijklmnopqrstuvwxy", nick.getText().toString());

        nick.setText("");
        click(success, R.id.common_title_right_fl);
        waitFor("the bind", success::isFinishing);
        assertEquals("Camera(1)", cloud.nickname("100200300"));
        assertEquals(ACCOUNT, cloud.owner("100200300"));
    }

    @Test
    public void successBackAsksBeforeLeavingUnlessTheDeviceIsThePhonesAlone() {
        Activity success = success(DeviceSetupType.SERVER);
        success.onBackPressed();
        assertFalse(success.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.device_dialog_positive_tv).performClick();
        assertTrue(success.isFinishing());

        Activity monopoly = success(DeviceSetupType.MONOPOLY);
        click(monopoly, R.id.common_title_back_fl);
        assertTrue(monopoly.isFinishing());
        assertNull(cloud.owner("100200300"));
    }

    @Test
    public void groupNameIsTrimmedAndTheGroupSavedWithItsChannels() throws Exception {
        GroupSetupInfo group = new GroupSetupInfo();
        group.setIdList(Arrays.asList(7L, 3L));
        final Activity name = open(Router.build(SERVER + "GroupNameInputActivity").with("intent_group_setup_info", group));
        assertEquals(View.GONE, name.findViewById(R.id.group_manager_ll).getVisibility());
        type(name, R.id.group_name_edt, "  Yard  ");
        assertEquals(View.VISIBLE, name.findViewById(R.id.clear_iv).getVisibility());
        click(name, R.id.common_title_right_fl);
        assertEquals("Yard", text(name, R.id.group_name_edt));
        waitFor("the group", name::isFinishing);
        assertEquals("Yard", cloud.group("g1").get("name"));
        assertEquals(Arrays.asList("7", "3"), cloud.group("g1").get("camera_ids"));
        assertEquals(ACCOUNT, cloud.group("g1").get("account"));

        // 30 bytes at most: 10 characters of 3 bytes each.
        final Activity again = open(Router.build(SERVER + "GroupNameInputActivity").with("intent_group_setup_info", group));
        type(again, R.id.group_name_edt, "客厅客厅客厅客厅客厅客厅");
        assertEquals("客厅客厅客厅客厅客厅", text(again, R.id.group_name_edt));
        click(again, R.id.clear_iv);
        assertEquals("", text(again, R.id.group_name_edt));
        click(again, R.id.common_title_right_fl);
        waitFor("the refusal", () -> app().getString(R.string.SRC_addDevice_network_failure).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void groupNameEditsAGroupOfTheListAndLeadsToItsChannels() {
        DeviceGroupInfo hall = JAGson.getInstance().fromJson(
                "{\"group_id\":\"g7\",\"name\":\"Hall\",\"cameralist\":[{\"camera_id\":5},{\"camera_id\":9}]}", DeviceGroupInfo.class);
        GroupListManager.getDefault().getList().add(new GroupWrapper(hall));
        Activity edit = open(Router.build(SERVER + "GroupNameInputActivity").with("uid_key", "g7"));
        assertEquals("Hall", text(edit, R.id.group_name_edt));
        assertEquals(app().getString(R.string.SRC_edit), text(edit, R.id.common_title_tv));

        click(edit, R.id.group_manager_ll);
        Intent channels = next(edit);
        assertOpened(SERVER + "GroupChannelSelectActivity", channels);
        GroupSetupInfo info = (GroupSetupInfo) channels.getSerializableExtra("intent_group_setup_info");
        assertEquals("g7", info.getGroupId());
        assertEquals(Arrays.asList(5L, 9L), info.getIdList());
        GroupListManager.getDefault().getList().clear();
    }
}
