package com.bravora.modulemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.LocalBroadcastManager;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.bravora.commonutils.pojo.DeviceInfo;
import com.bravora.commonutils.weight.JAGridView;
import com.bravora.modulemain.activity.preset.PresetUsageActivity;
import com.bravora.modulemain.activity.setting.AdjustCoordinateActivity;
import com.bravora.modulemain.activity.setting.CordonHelpActivity;
import com.bravora.modulemain.activity.setting.CordonSettingActivity;
import com.bravora.modulemain.activity.setting.DeviceConnectWifiActivity;
import com.bravora.modulemain.activity.setting.DeviceSettingActivity;
import com.chenenyu.router.RouteTable;
import com.chenenyu.router.Router;
import com.bravora.modulemain.activity.setting.DeviceWifiInfoActivity;
import com.bravora.modulemain.activity.setting.DeviceWifiInfoActivityV2;
import com.bravora.modulemain.activity.setting.DeviceAPInfoActivity;
import com.bravora.modulemain.activity.setting.DeviceSettingLightAlarmActivity;
import com.bravora.modulemain.adapter.SettingItemRecyclerAdapter;
import com.bravora.modulemain.pojo.SettingItemInfo;
import com.dalvafen.bussiness.device.MonitorDevice;
import com.dalvafen.bussiness.device.option.Options;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import testing.EndScreens;

/** The main module's settings, backup and help screens, opened with the intents their callers build. */
@RunWith(RobolectricTestRunner.class)
public class MainSettingsScreensTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    private static final String SETTING = "com.bravora.modulemain.activity.setting.";

    @Before
    public void registerRoutes() {
        // The keys of the screens' @Route annotations, as the main module's route table holds them.
        Router.addRouteTable(new RouteTable() {
            @Override
            public void handle(Map<String, Class<?>> table) {
                table.put(SETTING + "DeviceConnectWifiActivity", DeviceConnectWifiActivity.class);
                table.put(SETTING + "CordonHelpActivity", CordonHelpActivity.class);
            }
        });
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    private static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void presetUsagePairsEachFlagWithItsHelpText() {
        PresetUsageActivity screen = open(PresetUsageActivity.class, new Intent());
        assertEquals("Using presets", ((TextView) screen.findViewById(R.id.common_title_tv)).getText().toString());
        RecyclerView list = screen.findViewById(R.id.preset_list_rv);
        assertEquals(7, list.getAdapter().getItemCount());
        int[] rows = {0, 3, 4};
        for (int row : rows) {
            View item = list.findViewHolderForAdapterPosition(row).itemView;
            assertEquals(screen.getString(PresetUsageActivity.USAGE_TEXTS[row]),
                    ((TextView) item.findViewById(R.id.main_preset_usage_tv)).getText().toString());
            assertEquals(PresetUsageActivity.USAGE_DOTS_FLAG[row] ? View.VISIBLE : View.INVISIBLE,
                    item.findViewById(R.id.main_preset_usage_dot_v).getVisibility());
        }
        click(screen, R.id.common_title_back_fl);
        assertTrue(screen.isFinishing());
    }

    private static DeviceAPInfoActivity apInfo() {
        DeviceInfo device = new DeviceInfo();
        device.setDeviceConnectKey("EE0001234");
        device.setDeviceUser("admin");
        device.setDevicePwd("");
        return open(DeviceAPInfoActivity.class, new Intent().putExtra(DeviceAPInfoActivity.BUNDLE_DEVICE_INFO, device));
    }

    private static void typePassword(Activity screen, String password) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        ((EditText) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.main_setting_item_edit)).setText(password);
    }

    @Test
    public void apPasswordIsSentToTheDeviceAndTheScreenClosesOnItsAnswer() {
        DeviceAPInfoActivity screen = apInfo();
        assertEquals("Hotspot password", ((TextView) screen.findViewById(R.id.common_title_tv)).getText().toString());
        typePassword(screen, "garden2024");
        click(screen, R.id.bottom_tv);
        assertEquals(screen.getString(R.string.SRC_deviceSetting_modify_AP_password_success), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void apPasswordChecksItsTextAndShowsTheDevicesRefusal() {
        DeviceAPInfoActivity screen = apInfo();
        String[][] refused = {{"abcdefghijklmnopqrstu", "SRC_password_tips_length"},
                {"密码12345678", "SRC_cannot_contain_chinese"}, {"garden#2024", "SRC_password_cannot_special_characters"}};
        for (String[] pair : refused) {
            typePassword(screen, pair[0]);
            click(screen, R.id.bottom_tv);
            int id = screen.getResources().getIdentifier(pair[1], "string", screen.getPackageName());
            assertEquals(screen.getString(id), ShadowToast.getTextOfLatestToast());
        }
        // The device takes no hotspot password shorter than eight characters.
        typePassword(screen, "abc");
        click(screen, R.id.bottom_tv);
        assertEquals(screen.getString(R.string.SRC_password_change_failure), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void anEditRowReusedForAnotherRowLeavesTheFirstRowsText() {
        DeviceAPInfoActivity screen = apInfo();
        SettingItemInfo first = SettingItemRecyclerAdapter.addItem(SettingItemInfo.TYPE_EDIT, "", "", "Name");
        SettingItemInfo second = SettingItemRecyclerAdapter.addItem(SettingItemInfo.TYPE_EDIT, "", "", "Password");
        RecyclerView.Adapter rows = new SettingItemRecyclerAdapter(screen);
        ((SettingItemRecyclerAdapter) rows).setItemData(Arrays.asList(first, second));
        RecyclerView.ViewHolder holder = rows.createViewHolder(screen.findViewById(R.id.recycler_view), SettingItemInfo.TYPE_EDIT);
        rows.bindViewHolder(holder, 0);
        ((EditText) holder.itemView.findViewById(R.id.main_setting_item_edit)).setText("garden");
        rows.bindViewHolder(holder, 1);
        assertEquals("garden", first.getEditContent());
    }

    @Test
    public void apInfoShowsTheConnectionAlertAndAsksBeforeLeaving() {
        DeviceAPInfoActivity screen = apInfo();
        View alert = screen.findViewById(R.id.alert_ll);
        for (int state : new int[]{0, 6}) {
            LocalBroadcastManager.getInstance(screen).sendBroadcast(new Intent("ja_result_connect")
                    .putExtra("ja_key_connect_message", "EE0001234").putExtra("ja_key_connect_state", state));
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(state == 0 ? View.VISIBLE : View.GONE, alert.getVisibility());
        }
        typePassword(screen, "hotspot12");
        click(screen, R.id.common_title_back_fl);
        assertFalse(screen.isFinishing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn).performClick();
        assertTrue(screen.isFinishing());
    }

    private static Options lightAlarmDevice(int seconds) {
        com.dalvafen.http.pojo.device.DeviceInfo info = new com.dalvafen.http.pojo.device.DeviceInfo();
        info.setEseeid("EE0005678");
        MonitorDevice device = new MonitorDevice("EE0005678");
        device.getOptions().update(Collections.<String, Object>singletonMap(Options.LIGHT_ALARM_DURATION, seconds));
        DeviceListManager.getDefault().add(new DeviceWrapper(info, device));
        return device.getOptions();
    }

    @Test
    public void lightAlarmDurationPickedIsKeptForTheDevice() {
        Options options = lightAlarmDevice(10);
        DeviceSettingLightAlarmActivity screen = open(DeviceSettingLightAlarmActivity.class,
                new Intent().putExtra("uid_key", "EE0005678"));
        RecyclerView list = screen.findViewById(R.id.item_rv);
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.main_light_alarm_check_iv).getVisibility());
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(20, options.getLightAlarmDuration(true));
        assertEquals(10, options.getLightAlarmDuration(false));

        // Leaving without a pick changes nothing.
        DeviceSettingLightAlarmActivity untouched = open(DeviceSettingLightAlarmActivity.class,
                new Intent().putExtra("uid_key", "EE0005678"));
        click(untouched, R.id.common_title_back_fl);
        assertTrue(untouched.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(untouched).getResultCode());
    }

    @Test
    public void lightAlarmOpensWithNoneMarkedOnADeviceThatReportedNoDuration() {
        // A device of the home list, as the device cloud's list makes it: it has reported no options.
        com.dalvafen.http.pojo.device.DeviceInfo info = new com.dalvafen.http.pojo.device.DeviceInfo();
        info.setEseeid("EE0001111");
        DeviceListManager.getDefault().add(new DeviceWrapper(info, new MonitorDevice("EE0001111")));
        RecyclerView list = open(DeviceSettingLightAlarmActivity.class,
                new Intent().putExtra("uid_key", "EE0001111")).findViewById(R.id.item_rv);
        for (int i = 0; i < 6; i++) {
            assertEquals(View.INVISIBLE, list.findViewHolderForAdapterPosition(i).itemView
                    .findViewById(R.id.main_light_alarm_check_iv).getVisibility());
        }
    }

    @Test
    public void lightAlarmClosesForAnUnknownDevice() {
        assertTrue(open(DeviceSettingLightAlarmActivity.class, new Intent().putExtra("uid_key", "nope")).isFinishing());
        assertTrue(open(DeviceSettingLightAlarmActivity.class, new Intent()).isFinishing());
    }

    @Test
    public void wifiInfoShowsThePasswordOnTheEyeAndNeedsANetworkName() {
        DeviceWifiInfoActivity screen = open(DeviceWifiInfoActivity.class, new Intent());
        EditText password = screen.findViewById(R.id.wifi_info_password_edt);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(screen, R.id.wifi_info_eye_iv);
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(screen, R.id.wifi_info_eye_iv);
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        click(screen, R.id.common_title_right_fl);
        assertEquals(screen.getString(R.string.SRC_addDevice_wifi_name_empty), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        ((EditText) screen.findViewById(R.id.wifi_info_ssid_edit)).setText(" Home ");
        password.setText("secret123");
        click(screen, R.id.common_title_right_fl);
        Intent connect = shadowOf(screen).getNextStartedActivity();
        assertEquals(DeviceConnectWifiActivity.class.getName(), connect.getComponent().getClassName());
        assertEquals("Home", connect.getStringExtra("wifi_ssid"));
        assertEquals("secret123", connect.getStringExtra("wifi_password"));
    }

    private static ScanResult network(String ssid, int frequency) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.frequency = frequency;
        return result;
    }

    @Test
    public void wifiInfoV2ListsThe24GHzNetworksSeenAndTakesTheOnePicked() {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Arrays.asList(network("Home", 2437), network("Home-5G", 5180),
                network("Office", 2412), network("Home", 2462)));
        DeviceWifiInfoActivityV2 screen = open(DeviceWifiInfoActivityV2.class, new Intent());
        RecyclerView list = screen.findViewById(R.id.ssid_list_rv);
        assertEquals(2, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        EditText ssid = screen.findViewById(R.id.ssid_edt);
        assertEquals("Office", ssid.getText().toString());
        click(screen, R.id.input_ssid_tv);
        assertEquals("", ssid.getText().toString());

        shadowOf(wifi).setScanResults(Collections.singletonList(network("Cafe", 2412)));
        click(screen, R.id.refresh_iv);
        assertEquals(1, list.getAdapter().getItemCount());
        // The scan ends later, and what it found is listed then.
        shadowOf(wifi).setScanResults(Arrays.asList(network("Cafe", 2412), network("Library", 2437)));
        screen.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void cordonMarksResetsAndSwitchesToTheLineMode() {
        CordonSettingActivity screen = open(CordonSettingActivity.class, new Intent());
        JAGridView grid = screen.findViewById(R.id.grid_view);
        click(screen, R.id.content_view_guide_rl);
        assertEquals(View.GONE, screen.findViewById(R.id.content_view_guide_rl).getVisibility());
        click(screen, R.id.cordon_select_all_region_tv);
        assertEquals(18 * 22, grid.getSelectedCount());
        click(screen, R.id.cordon_reset_region_tv);
        assertEquals(0, grid.getSelectedCount());
        // A finger lifted past the left edge marks the row's first cell.
        assertTrue(grid.getWidth() > 0);
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, -grid.getWidth(), 1, 0));
        assertEquals(1, grid.getSelectedCount());
        click(screen, R.id.cordon_reset_region_tv);
        click(screen, R.id.change_line_mode_ll);
        assertTrue(screen.findViewById(R.id.change_line_mode_iv).isSelected());
        assertEquals(View.GONE, grid.getVisibility());
        click(screen, R.id.change_rect_mode_ll);
        assertEquals(View.VISIBLE, grid.getVisibility());
        click(screen, R.id.cordon_help_tv);
        assertEquals(CordonHelpActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        click(screen, R.id.common_title_back_fl);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void adjustCoordinateChecksThePickedMounting() {
        AdjustCoordinateActivity screen = open(AdjustCoordinateActivity.class, new Intent());
        TextView mode = screen.findViewById(R.id.device_mode_tv);
        assertEquals("Wall", mode.getText().toString());
        click(screen, R.id.mode_table_ll);
        assertEquals("Table", mode.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mode_table_iv).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.mode_wall_status_iv).getVisibility());
    }

    @Test
    public void deviceSettingsSaveAndAskBeforeAReset() {
        DeviceSettingActivity screen = open(DeviceSettingActivity.class, new Intent());
        click(screen, R.id.reset_device_tv);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(screen, R.id.common_title_right_fl);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }
}
