package com.selvavio.sa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selvavio.ad.pkg.PluginManager;
import com.selvavio.core.StarsCoreSdk;
import com.selvavio.core.bean.SDKInfo;
import com.selvavio.core.bean.SelvaVioConfig;
import com.selvavio.sa.ad.FeedAdLoader;
import com.selvavio.sa.feed.FeedAdHolderImpl;
import com.selvavio.sa.util.SdkGlobals;
import com.selvavio.sy.SYAdSdk;
import com.selvavio.sy.api.ad.AdError;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.SoftReference;

import standin.SelvavioAdServer;

/** The SY SDK's init that the first load of a slot's app runs, with the privacy controller, and its errors. */
@RunWith(RobolectricTestRunner.class)
public class SdkInitTest extends SaTestBase {

    @Test
    public void theFirstLoadStartsTheSdkForTheAppWithWhatThePrivacySettingsHandIn() throws Exception {
        server.fill(9101, 300, 0);
        SelvaVioConfig.PrivacyConfig privacy = new SelvaVioConfig.PrivacyConfig();
        privacy.canUseLocation = false;
        privacy.location = new SelvaVioConfig.Location(31.5, 120.25, 1700000000000L);
        privacy.canUseAndroidId = false;
        privacy.androidId = "host-android-id";
        StarsCoreSdk.getInstance().init(app, new SDKInfo("1.3.03", 1303), new SelvaVioConfig(1, "00", privacy));

        load(new FeedAdLoader(new SoftReference<>(host), new FeedAdHolderImpl(container, listener)), SY_APP, "9101");

        assertEquals("[loaded]", events.toString());
        assertTrue(SdkGlobals.state.sdkReady);
        assertEquals(SY_APP, SdkGlobals.state.appId);
        JSONObject device = new JSONObject(server.bids.get(0)).getJSONObject("device");
        assertEquals("host-android-id", device.getString("android_id"));
        assertEquals(31.5, device.getJSONObject("geo").getDouble("lat"), 0);
        assertEquals(1700000000000L, device.getJSONObject("geo").getLong("time"));
        assertFalse(device.has("oaid"));
        await(() -> PluginManager.INSTANCE.getPlugin(SYAdSdk.PLUGIN_KEY) != null);   // the init loads the SDK's plugin
    }

    @Test
    public void theSdksRefusalOrANetworkFailureIsTheLoadsErrorWithItsCode() throws Exception {
        load(new FeedAdLoader(new SoftReference<>(host), new FeedAdHolderImpl(container, listener)), "8008", "9101");
        assertEquals("[error " + SelvavioAdServer.ERROR_UNKNOWN_APP + ": unknown app]", events.toString());
        assertFalse(SdkGlobals.state.sdkReady);

        server.stop();
        events.clear();
        load(new FeedAdLoader(new SoftReference<>(host), new FeedAdHolderImpl(container, listener)), SY_APP, "9101");
        assertTrue(events.get(0).startsWith("error " + AdError.ERROR_REQUEST_UNKNOWN + ": "));
        assertFalse(SdkGlobals.state.sdkReady);
        assertTrue(server.bids.isEmpty());
    }
}
