package com.dalvafen.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chenenyu.router.Router;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.WifiListInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import standin.CameraDevice;

/** The Wi-Fi pages: the network the device is to join, and SmartLink. */
@RunWith(RobolectricTestRunner.class)
public class WifiScreensTest extends DeviceTestBase {

    private static final String SMARTLINK = ACTIVITY + "smartlink.";

    private static DeviceSetupInfo setup() {
        DeviceSetupInfo info = new DeviceSetupInfo();
        info.setEseeId("100200300");
        return info;
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView list = activity.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void selectWifiListsTheScannedNetworksAndHandsThePickedOneOn() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Arrays.asList(network("Home", "aa:01", 2412), network("Home-5G", "aa:02", 5180),
                network("IPC100200300", "aa:03", 2437), network("", "aa:04", 2462), network("Home", "aa:01", 2412)));
        final Activity select = open(Router.build(ACTIVITY + "SelectWifiActivity").with("INTENT_SETUP_INFO", setup()));
        assertEquals("Connect device 100200300 to Wi-Fi", text(select, R.id.title_tv));
        waitFor("the scan", () -> list(select, R.id.wifi_list_rv).getAdapter().getItemCount() > 0);
        RecyclerView networks = list(select, R.id.wifi_list_rv);
        assertEquals(1, networks.getAdapter().getItemCount());
        networks.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Home", text(select, R.id.ssid_edt));

        // A password shorter than 8 characters is refused with a tip, whose Set clears it.
        type(select, R.id.password_edt, "1234567");
        click(select, R.id.common_title_right_fl);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertNull(shadowOf(select).getNextStartedActivity());
        for (int id : new int[] {R.id.device_dialog_content_tv, R.id.device_dialog_positive_tv, R.id.device_dialog_negative_tv}) {
            assertTrue(tip.findViewById(id).isShown());
        }
        assertEquals("The Wi-Fi password must be 8 to 128 characters long",
                ((TextView) tip.findViewById(R.id.device_dialog_content_tv)).getText().toString());
        tip.findViewById(R.id.device_dialog_positive_tv).performClick();
        assertEquals("", text(select, R.id.password_edt));

        type(select, R.id.password_edt, "12345678");
        click(select, R.id.common_title_right_fl);
        ShadowActivity.IntentForResult connect = shadowOf(select).getNextStartedActivityForResult();
        assertOpened(ACTIVITY + "connect.ConnectDeviceActivity", connect.intent);
        assertEquals(0x80, connect.requestCode);
        DeviceSetupInfo.UserWifi userWifi = ((DeviceSetupInfo) connect.intent.getSerializableExtra("INTENT_SETUP_INFO")).getUserWifi();
        assertEquals("Home", userWifi.getSSID());
        assertEquals("12345678", userWifi.getPassword());
        assertEquals("aa:01", userWifi.getBSSID());
        assertEquals("[WPA2-PSK-CCMP][ESS]", userWifi.getCapabilities());
    }

    @Test
    public void selectWifiTakesThePhonesNetworkUnlessItIs5GHzOrADevice() throws Exception {
        WifiListInfo networks = new WifiListInfo(Collections.singletonList(network("Home", "aa:01", 2412)),
                Collections.singletonList(network("Home-5G", "aa:02", 5180)));
        String[] phoneOn = {"Home", "Home-5G", "IPC100200300"};
        int[] frequency = {2412, 5180, 2437};
        String[] taken = {"Home", "", ""};
        for (int i = 0; i < phoneOn.length; i++) {
            joinWifi(phoneOn[i], frequency[i]);
            Intent intent = new Intent(app(), com.dalvafen.device.activity.SelectWifiActivity.class)
                    .putExtra("INTENT_SETUP_INFO", setup()).putExtra("INTENT_WIFI_LIST", networks);
            final Activity select = start(intent);
            waitFor("the phone's network", () -> !text(select, R.id.ssid_edt).isEmpty()
                    || select.findViewById(R.id.wifi_list_ll).getVisibility() == View.VISIBLE);
            assertEquals(taken[i], text(select, R.id.ssid_edt));
            assertEquals(taken[i].isEmpty() ? View.VISIBLE : View.INVISIBLE, select.findViewById(R.id.wifi_list_ll).getVisibility());

            // Without a network name nothing starts.
            type(select, R.id.ssid_edt, "");
            type(select, R.id.password_edt, "12345678");
            click(select, R.id.common_title_right_fl);
            assertNull(shadowOf(select).getNextStartedActivity());
        }
    }

    @Test
    public void wifiInfoSettingOpensSmartLinkWithTheWifiAndTheTimings() {
        Activity setting = open(Router.build(SMARTLINK + "WifiInfoSettingActivity"));
        click(setting, R.id.start_link_btn);
        assertEquals(app().getString(R.string.SRC_adddeevice_smartlink_prompt), ShadowToast.getTextOfLatestToast());

        joinWifi("Home", 2412);
        setting = open(Router.build(SMARTLINK + "WifiInfoSettingActivity"));
        assertEquals("Home", text(setting, R.id.wifi_info_ssid_et));
        click(setting, R.id.start_link_btn);
        assertEquals(app().getString(R.string.SRC_addDevice_WIFI_password_input), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(setting).getNextStartedActivity());

        type(setting, R.id.wifi_info_pw_et, "secret");
        type(setting, R.id.package_count_et, "0.9");
        click(setting, R.id.start_link_btn);
        assertEquals("包次数应大于0", ShadowToast.getTextOfLatestToast());

        type(setting, R.id.package_count_et, "3");
        type(setting, R.id.send_sleep_et, "2.7");
        click(setting, R.id.start_link_btn);
        Intent smartLink = next(setting);
        assertOpened(SMARTLINK + "SmartLinkActivity", smartLink);
        assertEquals("Home", smartLink.getStringExtra("wifi_ssid"));
        assertEquals("secret", smartLink.getStringExtra("wifi_password"));
        assertEquals(2, smartLink.getIntExtra("send_sleep", -1));
        assertEquals(10, smartLink.getIntExtra("package_sleep", -1));
        assertEquals(3, smartLink.getIntExtra("package_count", -1));
        assertEquals(1, smartLink.getIntExtra("small_package_count", -1));
    }

    @Test
    public void smartLinkThatFindsNothingFailsAndTheRetryGoesByThePhonesNetwork() {
        joinWifi("Home", 2412);
        Activity smartLink = open(Router.build(SMARTLINK + "SmartLinkActivity").with("wifi_ssid", "Home").with("wifi_password", "secret"));
        ShadowLooper.idleMainLooper(101, TimeUnit.SECONDS);
        assertTrue(smartLink.isFinishing());
        Activity failed = follow(smartLink);
        assertEquals(app().getString(R.string.SRC_smartlin_distribution_network_fail), text(failed, R.id.common_title_tv));

        String[] phoneOn = {"Home", "Office", null};
        String[] next = {"SmartLinkActivity", "WifiInfoSettingActivity", "AboutSmartLinkActivity"};
        for (int i = 0; i < phoneOn.length; i++) {
            joinWifi(phoneOn[i], 2412);
            Activity retry = start(failed.getIntent());
            click(retry, R.id.common_title_right_tv);
            assertTrue(retry.isFinishing());
            Intent opened = next(retry);
            assertOpened(SMARTLINK + next[i], opened);
            assertEquals(i == 0 ? "secret" : null, opened.getStringExtra("wifi_password"));
        }
    }

    @Test
    public void smartLinkOpensTheNicknamePageOfTheDeviceThatAnswersOnTheLan() throws Exception {
        CameraDevice camera = new CameraDevice("IPC100200300", "100200300", 1, 0);
        System.setProperty("device.lan", camera.address());
        try {
            joinWifi("Home", 2412);
            final Activity smartLink = open(Router.build(SMARTLINK + "SmartLinkActivity").with("wifi_ssid", "Home").with("wifi_password", "secret"));
            waitFor("the device", smartLink::isFinishing);
            Intent success = next(smartLink);
            assertOpened(ACTIVITY + "server.AddDeviceSuccessActivity", success);
            DeviceSetupInfo found = (DeviceSetupInfo) success.getSerializableExtra("INTENT_SETUP_INFO");
            assertEquals("100200300", found.getEseeId());
            assertEquals("127.0.0.1", found.getDeviceIp());
        } finally {
            camera.stop();
            System.clearProperty("device.lan");
        }
    }

    @Test
    public void smartLinkDevicesListsItsDevicesAndRunsTheNicknameChain() throws Exception {
        cloud.makeDevice("12345678", 1);
        final Activity devices = open(Router.build(SMARTLINK + "SmartLinkDeviceActivity"));
        assertEquals(5, list(devices, R.id.device_list_rv).getAdapter().getItemCount());
        waitFor("the device list and the private info", () -> cloud.asked("/device/private") == 1);
        assertEquals(1, cloud.asked("/device/list"));
    }

    @Test
    public void connectWifiV4ListsTheNetworksAndHandsThePickedOneToTheSetup() throws Exception {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(Arrays.asList(network("Home", "aa:01", 2412), network("IPC1", "aa:03", 2437)));
        final Activity connect = open(Router.build(ACTIVITY + "ConnectWifiActivityV4").with("INTENT_SETUP_INFO", setup()));
        waitFor("the scan", () -> list(connect, R.id.ssid_list_rv).getAdapter().getItemCount() == 1);
        list(connect, R.id.ssid_list_rv).findViewHolderForAdapterPosition(0).itemView.performClick();
        type(connect, R.id.password_edt, "short");
        click(connect, R.id.connect_device_btn);
        assertEquals(View.VISIBLE, connect.findViewById(R.id.tip_tv).getVisibility());
        assertNull(shadowOf(connect).getNextStartedActivity());

        type(connect, R.id.password_edt, "12345678");
        click(connect, R.id.connect_device_btn);
        Intent setup = next(connect);
        assertOpened(ACTIVITY + "connect.ConnectDeviceActivity", setup);
        assertEquals("Home", ((DeviceSetupInfo) setup.getSerializableExtra("INTENT_SETUP_INFO")).getUserWifi().getSSID());

        // The phone's own network is not taken when it is a 5 GHz one.
        joinWifi("Home-5G", 5180);
        assertEquals("", text(open(Router.build(ACTIVITY + "ConnectWifiActivityV4")), R.id.ssid_edt));
    }

    @Test
    public void guidedSearchEndsOnceThePhoneIsOnTheDevicesWifi() {
        joinWifi("Home", 2412);
        Activity search = open(Router.build(ACTIVITY + "SearchGuidedActivity"));
        assertEquals("Home", text(search, R.id.wifi_tv));
        click(search, R.id.setting_tv);
        assertEquals(android.provider.Settings.ACTION_WIFI_SETTINGS, next(search).getAction());
        assertTrue(!search.isFinishing());

        joinWifi("IPC100200300", 2437);
        search = open(Router.build(ACTIVITY + "SearchGuidedActivity"));
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
    }
}
