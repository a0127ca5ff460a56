package com.selvavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.selvavio.ad.pkg.AdConfigHolder;
import com.selvavio.ad.pkg.AdEventReporter;
import com.selvavio.ad.pkg.AdSession;
import com.selvavio.ad.pkg.ClickInfo;
import com.selvavio.ad.pkg.AppContextHolder;
import com.selvavio.ad.pkg.CryptoUtils;
import com.selvavio.ad.pkg.DeviceIdManager;
import com.selvavio.ad.pkg.HostServiceImpl;
import com.selvavio.sy.SYUnstableOuterApi;
import com.selvavio.sy.api.SYAdInitConfig;
import com.selvavio.sy.api.internal.IAppLifecycle;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import standin.SyServer;
import testing.EndScreens;

/** What the SY layer's host service does for a plugin: the device id, the ad config's update and store, the feedback dialog. */
@RunWith(RobolectricTestRunner.class)
public class SyHostServiceTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    static final String SECRET = "0123456789abcdef";

    SyServer server;
    Application app;

    @Before
    public void setUp() throws Exception {
        server = new SyServer(SECRET);
        System.setProperty("selvavio.sy.server", server.url());
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.INSTANCE.init(app);
        SYAdInitConfig config = new SYAdInitConfig("7001", SECRET, null, null);
        AdConfigHolder.INSTANCE.setAdInitConfig(config);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("selvavio.sy.server");
    }

    @Test
    public void makesTheDeviceIdFromTheAndroidIdWhenTheAdvertisingIdIsZeroAndKeepsIt() throws Exception {
        Settings.Secure.putString(app.getContentResolver(), "advertising_id", "00000000-0000-0000-0000-000000000000");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "android-1");
        String[] heard = new String[1];
        DeviceIdManager.INSTANCE.setCallback(id -> {
            heard[0] = id;
            return Unit.INSTANCE;
        });
        DeviceIdManager.INSTANCE.generateDeviceId();
        SdkTestBase.await(() -> heard[0] != null);
        String expected = CryptoUtils.INSTANCE.md5Encode("android-1");
        assertEquals(expected, heard[0]);
        assertEquals(expected, app.getSharedPreferences("sp_ystars_adsdk", Context.MODE_PRIVATE).getString("deviceId", ""));
        assertEquals(expected, new HostServiceImpl().getDeviceId());
    }

    @Test
    public void fetchesTheAdConfigAndStoresItEncrypted() throws Exception {
        new HostServiceImpl().requestUpdateAdConfig();
        SdkTestBase.await(() -> app.getSharedPreferences("sp_ystars_adsdk_7001", Context.MODE_PRIVATE)
                .getLong("adconfig_last_refresh", 0) > 0);
        File file = new File(app.getFilesDir(), "yadstore/syad_adconfig.dat");
        byte[] data = Base64.decode(new String(Files.readAllBytes(file.toPath())), Base64.DEFAULT);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec("PLACEHOLDER_KEY_0123456789ABCDEF".getBytes(), "AES"),
                new IvParameterSpec(Arrays.copyOfRange(data, 0, 16)));
        String config = new String(cipher.doFinal(Arrays.copyOfRange(data, 16, data.length)));
        assertTrue(config, config.contains("\"media_id\":7001"));
    }

    @Test
    public void sendsTheFeedbackPickedOrTypedAndThanksTheUser() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Object[] answer = new Object[2];
        Map<String, Object> params = new HashMap<>();
        params.put("scene", "feed");
        new HostServiceImpl().showFeedback(activity, "Acme", "cr-1", null, params, (ok, code, msg) -> {
            answer[0] = ok;
            answer[1] = code;
        });
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();

        find(root, "反馈").performClick();                     // the description is still empty
        assertEquals("请输入要反馈的问题！", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        find(root, "不感兴趣").performClick();
        assertEquals(true, answer[0]);
        assertEquals(0, answer[1]);
        assertFalse(dialog.isShowing());
        assertEquals("感谢反馈，将为你提供更优质的内容！", ShadowToast.getTextOfLatestToast());
        SdkTestBase.await(() -> !server.events("sdk_ad_feedback").isEmpty());
        Map<String, Object> event = server.events("sdk_ad_feedback").get(0);
        assertEquals("不感兴趣", event.get("content"));
        assertEquals("cr-1", event.get("adid"));
        assertEquals("feed", event.get("scene"));
        assertEquals("Acme", event.get("advertiser"));
    }

    @Test
    public void tellsTheAppComingAndGoingToItsListenersAndTheLog() throws Exception {
        java.util.List<String> heard = new java.util.ArrayList<>();
        AppContextHolder.INSTANCE.registerAppLifecycle(new IAppLifecycle.Wrapper() {
            @Override
            public void onAppForeground(int activityOpenCount) {
                heard.add("foreground " + activityOpenCount);
            }

            @Override
            public void onAppBackground(int activityOpenCount, long durationMills) {
                heard.add("background " + activityOpenCount);
            }
        });
        org.robolectric.android.controller.ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertTrue(AppContextHolder.INSTANCE.isAppOnForeground());
        screen.pause().stop();
        assertFalse(AppContextHolder.INSTANCE.isAppOnForeground());
        assertEquals(Arrays.asList("foreground 1", "background 1"), heard);
        SdkTestBase.await(() -> !server.events("sdk_app_backend").isEmpty());
        assertEquals(1.0, server.events("sdk_app_frontend").get(0).get("count"));
    }

    @Test
    public void logsTheMediationsRequestsUnderANewIdAndRefusesThemWithoutTheirSdk() throws Exception {
        String id = SYUnstableOuterApi.onMediaRequest("agg", "slot-1", java.util.Collections.singletonMap("k", "v"));
        assertTrue(id, id.matches("[0-9a-f]{32}[0-9]{10}"));
        SdkTestBase.await(() -> !server.events("sdk_media_req").isEmpty());
        Map<String, Object> event = server.events("sdk_media_req").get(0);
        assertEquals(id, event.get("mdrequestid"));
        assertEquals("slot-1", event.get("slotid"));
        assertEquals("v", event.get("k"));
        assertEquals("", SYUnstableOuterApi.onMediaRequest(null, "slot-1", null));
    }

    @Test
    public void reportsAnAdsShowAndClickOnceToItsTrackingUrlsAndTheLog() throws Exception {
        AdSession ad = new AdSession(55, "slot-1", "req-1");
        ad.setAdInfo(new AdSession.AdInfo("cr-9"));
        ad.setTracking(new AdSession.Tracking(Arrays.asList(server.url() + "/track/show?d=__ASLOT_DTY__"),
                Arrays.asList(server.url() + "/track/click?w=__ASLOT_W__&h=__ASLOT_H__&x=__ASLOT_UX__&t=__ASLOT_CT__")));
        ClickInfo click = new ClickInfo();
        click.setWidth(320);
        click.setHeight(50);
        click.setUpX(12.7f);
        AdEventReporter.INSTANCE.reportShow(ad, false);
        AdEventReporter.INSTANCE.reportClick(ad, click, 1);
        AdEventReporter.INSTANCE.reportClick(ad, click, 1);
        SdkTestBase.await(() -> server.hits.size() == 2 && server.events("sdk_ad_click").size() == 1);
        assertTrue(server.hits.contains("/track/show?d=0"));
        assertTrue(server.hits.contains("/track/click?w=320&h=50&x=12&t=0"));
        Map<String, Object> show = server.events("sdk_ad_show").get(0);
        assertEquals("cr-9", show.get("creativeid"));
        assertEquals("55", show.get("adid"));
        assertEquals(1.0, server.events("sdk_ad_click").get(0).get("clicktype"));
    }

    /** The view showing that text under the root. */
    private static View find(View view, String text) {
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
