package com.dalvafen.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.bravora.commonutils.cache.UserCache;
import com.chenenyu.router.Router;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.function.BooleanSupplier;

import standin.DeviceCloudServer;
import testing.EndScreens;

/**
 * The add-device tests' device cloud, the signed-in account, the phone's Wi-Fi, and how screens
 * are opened from the launcher as the app opens them.
 */
public abstract class DeviceTestBase {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    protected static final String ACTIVITY = "com.dalvafen.device.activity.";
    protected static final String ACCOUNT = "token-of-ann";

    protected DeviceCloudServer cloud;

    @Before
    public void startCloud() throws Exception {
        cloud = new DeviceCloudServer();
        System.setProperty("device.server", cloud.url());
        UserCache.getInstance().setAccessToken(ACCOUNT);
    }

    @After
    public void stopCloud() {
        cloud.stop();
    }

    protected static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static Activity launcher() {
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(launch);
    }

    protected static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the route from the launcher, as a button of the app does. */
    protected static Activity open(Router route) {
        Activity from = launcher();
        route.go(from);
        return follow(from);
    }

    /** The screen that the activity started last, opened. */
    protected static Activity follow(Activity from) {
        return start(next(from));
    }

    protected static Intent next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started from " + from.getClass().getSimpleName(), next != null);
        return next;
    }

    protected static void assertOpened(String className, Intent intent) {
        assertEquals(className, intent.getComponent().getClassName());
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main thread's posts until the condition holds (the tasks answer on it). */
    protected static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        throw new AssertionError("Timed out waiting for " + what);
    }

    /** Puts the phone on the Wi-Fi network (null: on none). */
    protected static void joinWifi(String ssid, int frequency) {
        WifiManager wifi = (WifiManager) app().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setNetworkId(ssid == null ? -1 : 1);
        if (ssid != null) {
            shadowOf(info).setSSID(ssid);
            shadowOf(info).setFrequency(frequency);
        }
        shadowOf(wifi).setConnectionInfo(info);
    }

    protected static ScanResult network(String ssid, String bssid, int frequency) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        result.capabilities = "[WPA2-PSK-CCMP][ESS]";
        result.frequency = frequency;
        return result;
    }
}
