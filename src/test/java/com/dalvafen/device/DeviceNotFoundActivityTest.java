package com.dalvafen.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.dalvafen.device.activity.DeviceNotFoundActivity;
import com.dalvafen.device.pojo.DeviceSetupInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import standin.CameraDevice;

/** The troubleshooting page: its ways on, and the device it finds once the phone is on its Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
public class DeviceNotFoundActivityTest extends DeviceTestBase {

    private CameraDevice camera;

    @After
    public void stopCamera() {
        if (camera != null) {
            camera.stop();
        }
    }

    private ActivityController<DeviceNotFoundActivity> openWithCamera(String deviceId) throws Exception {
        camera = new CameraDevice(deviceId, "100200300", 1, 7);
        System.setProperty("device.lan", camera.address());
        cloud.makeDevice("100200300", 1);
        joinWifi("Home", 2412);
        ActivityController<DeviceNotFoundActivity> controller =
                Robolectric.buildActivity(DeviceNotFoundActivity.class, new Intent()).setup();
        waitFor("the device list", () -> cloud.asked("/device/list") == 1);
        return controller;
    }

    /** The user goes to the phone's settings and comes back on the device's Wi-Fi. */
    private static DeviceSetupInfo comeBackOnTheDevicesWifi(ActivityController<DeviceNotFoundActivity> controller)
            throws Exception {
        controller.pause().stop();
        joinWifi("IPC100200300", 2437);
        controller.restart().start().resume();
        final Activity page = controller.get();
        waitFor("the device or a refusal", () -> page.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        Intent preview = shadowOf(page).getNextStartedActivity();
        return preview == null ? null : (DeviceSetupInfo) preview.getSerializableExtra("bundle_device_setup_info");
    }

    @Test
    public void theDeviceFoundOnItsWifiIsPreviewed() throws Exception {
        ActivityController<DeviceNotFoundActivity> controller = openWithCamera("IPC100200300");
        DeviceSetupInfo found = comeBackOnTheDevicesWifi(controller);
        assertEquals("100200300", found.getEseeId());
        assertEquals("IPC100200300", found.getDeviceId());
        assertEquals("admin", found.getDeviceUser());
        assertEquals("", found.getDevicePassword());
        assertEquals(0, found.getDeviceType());
        assertEquals("127.0.0.1", found.getDeviceIp());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aDeviceWhoseIdStartsWithFIsOfType46() throws Exception {
        DeviceSetupInfo found = comeBackOnTheDevicesWifi(openWithCamera("F100200300"));
        assertEquals("100200300", found.getEseeId());
        assertEquals(46, found.getDeviceType());
    }

    @Test
    public void aDeviceOfTheAccountAlreadyIsNotAddedAgain() throws Exception {
        cloud.makeDevice("100200300", 1);
        cloud.bind("100200300", ACCOUNT, "Gate");
        ActivityController<DeviceNotFoundActivity> controller = openWithCamera("IPC100200300");
        assertNull(comeBackOnTheDevicesWifi(controller));
        assertEquals(app().getString(R.string.SRC_addDevice_already_exists), ShadowToast.getTextOfLatestToast());
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void joiningTheDevicesWifiWhileOnThePageSearchesToo() throws Exception {
        ActivityController<DeviceNotFoundActivity> controller = openWithCamera("IPC100200300");
        final Activity page = controller.get();
        Thread.sleep(1000);
        joinWifi("IPC100200300", 2437);
        // The phone leaves its network, then joins the device's.
        NetworkInfo left = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED);
        NetworkInfo joined = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        for (NetworkInfo state : new NetworkInfo[]{left, joined}) {
            app().sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO, state));
            idle();
        }
        waitFor("the device", page::isFinishing);
        assertOpened(ACTIVITY + "PreViewDeviceVideoActivity", next(page));
    }

    @Test
    public void settingsAndRetryAreTheOtherWaysOn() throws Exception {
        Activity page = openWithCamera("IPC100200300").get();
        assertEquals(app().getString(R.string.SRC_devicelist_Offline_help_view), text(page, R.id.common_title_tv));
        click(page, R.id.jump_btn);
        assertEquals(Settings.ACTION_WIFI_SETTINGS, next(page).getAction());
        click(page, R.id.retry_btn);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }
}
