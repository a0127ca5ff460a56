package com.dalvafen.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.dalvafen.device.activity.common.AddDeviceGuideV22Activity;
import com.dalvafen.device.activity.common.AddDeviceGuideV2Activity;
import com.dalvafen.device.activity.common.AddDeviceHintActivity;
import com.dalvafen.device.activity.common.AddDeviceResetActivity;
import com.dalvafen.device.dev.DeviceType;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.DeviceTypeInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Collections;

/** The guide, hint and reset steps of adding a device, each leading on to the next screen. */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceGuideScreensTest extends DeviceTestBase {

    private static DeviceSetupInfo setup(String id) {
        DeviceSetupInfo info = new DeviceSetupInfo();
        info.setEseeId(id);
        return info;
    }

    @Test
    public void resetDeviceSendsTheSetupToTheGuidedSearchAndReturnsItsSuccess() {
        DeviceSetupInfo info = setup("100200300");
        Activity reset = open(Router.build(ACTIVITY + "ResetDeviceActivity").with("bundle_device_setup_info", info));
        assertEquals(app().getString(R.string.SRC_adddevice_step_1),
                ((TextView) ((LinearLayout) reset.findViewById(R.id.tip_content_ll)).getChildAt(0)).getText().toString());

        click(reset, R.id.reset_prepare_tv);
        ShadowActivity.IntentForResult search = shadowOf(reset).getNextStartedActivityForResult();
        assertOpened(ACTIVITY + "SearchGuidedActivity", search.intent);
        assertEquals(0x147, search.requestCode);
        assertEquals("100200300", ((DeviceSetupInfo) search.intent.getSerializableExtra("bundle_device_setup_info")).getEseeId());
        assertFalse(search.intent.getBooleanExtra("bundle_auto_preview", true));

        shadowOf(reset).receiveResult(search.intent, Activity.RESULT_CANCELED, null);
        assertFalse(reset.isFinishing());
        shadowOf(reset).receiveResult(search.intent, Activity.RESULT_OK, null);
        assertTrue(reset.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(reset).getResultCode());
    }

    @Test
    public void resetDeviceWithoutASetupCloses() {
        assertTrue(open(Router.build(ACTIVITY + "ResetDeviceActivity")).isFinishing());
    }

    @Test
    public void resetQrPairLeadsByModeAndByWhatTheCodeTold() {
        Activity reset = open(Router.build(ACTIVITY + "ResetQrPairDeviceActivity")
                .with("bundle_reset_device", true).with("bundle_device_setup_info", setup("1")));
        assertEquals(android.view.View.GONE, reset.findViewById(R.id.initialization_layout).getVisibility());
        click(reset, R.id.reset_success_tv);
        assertOpened(ACTIVITY + "SearchGuidedActivity", next(reset));

        DeviceSetupInfo scanned = setup("2");
        scanned.setCodeExtra(new DeviceSetupInfo.CodeExtra(57));
        String[][] cases = {{"false", "1"}, {"true", null}, {"false", "2"}};
        DeviceSetupInfo[] infos = {setup("1"), null, scanned};
        String[] next = {"common.AddQrPairDeviceTypeActivity", "SelectWifiForQrPairActivity", "SelectWifiForQrPairActivity"};
        for (int i = 0; i < cases.length; i++) {
            Activity init = open(Router.build(ACTIVITY + "ResetQrPairDeviceActivity")
                    .with("bundle_unknown_id", Boolean.valueOf(cases[i][0])).with("bundle_device_setup_info", infos[i]));
            click(init, R.id.reset_success_tv);
            assertOpened(ACTIVITY + next[i], next(init));
        }
    }

    private static DeviceTypeInfo flashingType() {
        return new DeviceTypeInfo(R.string.SRC_addDevice, R.mipmap.icon_add_flicker, 1)
                .setTargetClass(AddDeviceResetActivity.class)
                .setSupportLightFlash(true)
                .setGuideIds(Arrays.asList(R.mipmap.icon_add_flicker, R.mipmap.icon_add_flicker_bg))
                .setGuideTextIds(Arrays.asList(R.string.SRC_adddevice_power_device, 0, R.string.SRC_adddevice_step_1))
                .setGuideBtns(Collections.singletonList(R.string.SRC_next))
                .setResetId(R.mipmap.icon_device_reset)
                .setResetTextIds(Arrays.asList(R.string.SRC_adddevice_reset_help, R.string.SRC_adddevice_reset_help_2));
    }

    @Test
    public void hintShowsTheGuideAndHandsTheTypeToItsTargetWhoseResetLeadsOn() {
        Intent intent = new Intent(app(), AddDeviceHintActivity.class).putExtra("INTENT_DEVICE_TYPE", flashingType());
        Activity hint = start(intent);
        LinearLayout rows = hint.findViewById(R.id.hint_txt_ll);
        assertEquals(2, rows.getChildCount());
        assertEquals(app().getString(R.string.SRC_next), text(hint, R.id.ok_btn));

        click(hint, R.id.ok_btn);
        assertTrue(hint.isFinishing());
        Activity reset = follow(hint);
        assertEquals(AddDeviceResetActivity.class, reset.getClass());
        assertEquals(app().getString(R.string.SRC_adddevice_reset_help_2), text(reset, R.id.prompt2_tv));

        // The reset page hands the type on to the type's own page.
        click(reset, R.id.ok_btn);
        Intent target = next(reset);
        assertOpened(AddDeviceResetActivity.class.getName(), target);
        Activity again = start(target);
        assertEquals(R.mipmap.icon_device_reset, ((DeviceTypeInfo) again.getIntent().getSerializableExtra("INTENT_DEVICE_TYPE")).getResetId());
    }

    @Test
    public void resetOfAHuayiRecorderOnlyClosesAndATypeWithoutPageGoesToTheCommonOne() {
        DeviceTypeInfo huayi = flashingType().setType(DeviceType.MULTIPLE_HUAYI);
        Activity reset = start(new Intent(app(), AddDeviceResetActivity.class).putExtra("INTENT_DEVICE_TYPE", huayi));
        click(reset, R.id.ok_btn);
        assertTrue(reset.isFinishing());
        assertNull(shadowOf(reset).getNextStartedActivity());

        DeviceTypeInfo common = flashingType().setTargetClass(null);
        reset = start(new Intent(app(), AddDeviceResetActivity.class).putExtra("INTENT_DEVICE_TYPE", common));
        click(reset, R.id.ok_btn);
        assertOpened(ACTIVITY + "discover.AddCommonDeviceActivity", next(reset));
    }

    @Test
    public void guideAsksForTheCameraBeforeScanningAndOpensItsHelp() {
        Class<?>[] guides = {AddDeviceGuideV2Activity.class, AddDeviceGuideV22Activity.class};
        String[] help = {"adddevice_start_configuration_prompt", "adddevice_reset_configuration_prompt"};
        for (int i = 0; i < guides.length; i++) {
            Activity guide = start(new Intent(app(), guides[i]));
            click(guide, R.id.yes_btn);
            assertEquals(Manifest.permission.CAMERA, shadowOf(guide).getLastRequestedPermission().requestedPermissions[0]);
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next(guide).getAction());

            shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
            click(guide, R.id.yes_btn);
            assertOpened(ACTIVITY + "scan.CodeScanV2Activity", next(guide));

            click(guide, R.id.prompt2_tv);
            Intent helpScreen = next(guide);
            assertOpened("com.bradelor.moduleperson.activity.help.QuestHelpV2Activity", helpScreen);
            assertEquals(help[i], helpScreen.getStringExtra("INTENT_HELP_INFO"));
            shadowOf(app()).denyPermissions(Manifest.permission.CAMERA);
        }
    }

    @Test
    public void guideV22BackLeavesTheAddDeviceScreens() {
        Activity first = start(new Intent(app(), AddDeviceGuideV2Activity.class));
        Activity guide = start(new Intent(app(), AddDeviceGuideV22Activity.class));
        click(guide, R.id.common_title_back_fl);
        assertTrue(guide.isFinishing());
        assertTrue(first.isFinishing());
    }

    @Test
    public void tipVoiceGuideOpensFromItsRouteWithTheType() {
        Activity tip = open(Router.build(ACTIVITY + "common.AddDeviceGuideTipVoiceV2Activity")
                .with("INTENT_DEVICE_TYPE", flashingType()));
        click(tip, R.id.prompt2_tv);
        assertOpened("com.bradelor.moduleperson.activity.help.QuestHelpV2Activity", next(tip));
        assertSame(tip.getClass(), com.dalvafen.device.activity.common.AddDeviceGuideTipVoiceV2Activity.class);
    }

    @Test
    public void connectionTypeLeadsToTheWifiGuideOrToTheCableAndItsSearch() {
        Activity type = start(new Intent(app(), com.dalvafen.device.activity.wired.SelectTypeAddDevice.class));
        assertEquals(android.view.View.GONE, type.findViewById(R.id.sure_Layout).getVisibility());
        click(type, R.id.wifi_btn);
        assertOpened(AddDeviceGuideV2Activity.class.getName(), next(type));
        click(type, R.id.wired_btn);
        assertEquals(android.view.View.VISIBLE, type.findViewById(R.id.sure_Layout).getVisibility());
        click(type, R.id.sureBtn);
        assertOpened(ACTIVITY + "wired.SearchWiredDeviceActivity", next(type));
    }
}
