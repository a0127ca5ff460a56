package com.nordatra.topon.adapter.oneAdSdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdListener;
import com.ixvovo.openadsdk.api.AdSlot;
import com.ixvovo.openadsdk.api.FanTiAdSdk;
import com.ixvovo.openadsdk.api.FanTiAppConfig;
import com.ixvovo.openadsdk.api.IAdLoader;
import com.ixvovo.openadsdk.api.INativeAd;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.AdServer;
import testing.EndScreens;

/** The OneAd splash adapter under the AnyThink mediation, and the OneAd native ad. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OneAdAdaptersTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    private static final String ADAPTER = OneAdSplashAdapter.class.getName();

    private AdServer ads;
    private Activity activity;
    private FrameLayout container;
    private final List<String> seen = new ArrayList<>();

    @Before
    public void start() throws Exception {
        ads = new AdServer();
        System.setProperty("ad.server", ads.url());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container);
        ATSDK.init(activity, "at-app", "at-key");
    }

    @After
    public void stop() {
        ads.stop();
        System.clearProperty("ad.server");
    }

    private static Map<String, String> extras(String slot) {
        Map<String, String> extras = new HashMap<>();
        extras.put("app_id", "oneapp");
        extras.put("app_name", "Cameras");
        if (slot != null) {
            extras.put("slot_id", slot);
        }
        return extras;
    }

    private void splash(String slot, String title, double price) {
        Map<String, Object> ad = new HashMap<>();
        if (title != null) {
            ad.put("title", title);
        }
        ad.put("price", price);
        ad.put("duration", 3000);
        ads.addAd("oneAd", slot, ad);
    }

    private ATSplashAd load(String placement) {
        ATSplashAd splash = new ATSplashAd(activity, placement, new ATSplashAdListener() {
            @Override
            public void onAdLoaded() {
                seen.add("loaded");
            }

            @Override
            public void onNoAdError(AdError error) {
                seen.add("no ad " + error);
            }

            @Override
            public void onAdShow() {
                seen.add("show");
            }

            @Override
            public void onAdClick() {
                seen.add("click");
            }

            @Override
            public void onAdShowFail(AdError error) {
                seen.add("show fail " + error.getCode());
            }

            @Override
            public void onAdDismiss(int dismissType) {
                seen.add("dismiss " + dismissType);
            }
        });
        splash.loadAd();
        await(() -> !seen.isEmpty());
        return splash;
    }

    private static void await(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void loadsShowsAndDismissesASplashOnce() {
        splash("slot-1", "Cloud storage, first month free", 200);
        ads.addPlacement("splash", ADAPTER, false, 0, extras("slot-1"));
        ATSplashAd splash = load("splash");
        assertEquals("[loaded]", seen.toString());
        assertTrue(splash.isAdReady());

        splash.show(activity, container);
        shadowOf(Looper.getMainLooper()).idle();
        container.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        ((ViewGroup) container.getChildAt(0)).getChildAt(1).performClick();
        assertEquals("[loaded, show, click, dismiss 0]", seen.toString());
    }

    @Test
    public void bidsItsPriceAndFailsAFreeAd() {
        splash("slot-2", "Doorbell sale", 200);
        ads.addPlacement("bid", ADAPTER, true, 150, extras("slot-2"));
        load("bid");
        assertEquals("[loaded]", seen.toString());
        await(() -> !ads.events().isEmpty());
        assertTrue(ads.events().toString(), ads.events().get(0).startsWith("oneAd slot-2 win {\"price\":200.0}"));

        seen.clear();
        splash("slot-3", "Free", 0);
        ads.addPlacement("free", ADAPTER, true, 0, extras("slot-3"));
        load("free");
        assertEquals("[no ad 2001 FanTi Splash price <= 0]", seen.toString());
    }

    @Test
    public void needsItsIdsAndReportsNoFill() {
        ads.addPlacement("noslot", ADAPTER, false, 0, extras(null));
        load("noslot");
        assertEquals("[no ad 10003 app_id or slot_id is empty!]", seen.toString());

        seen.clear();
        ads.addPlacement("nofill", ADAPTER, true, 0, extras("slot-empty"));
        load("nofill");
        assertEquals("[no ad 2001 FanTi Splash load fail: no fill]", seen.toString());
    }

    @Test
    public void failsToShowWithoutAContainerOrMaterial() {
        splash("slot-4", "Alarm light", 100);
        ads.addPlacement("nocontainer", ADAPTER, false, 0, extras("slot-4"));
        load("nocontainer").show(activity, null);
        assertEquals("[loaded, show fail 4006, dismiss 99]", seen.toString());

        seen.clear();
        splash("slot-5", null, 100);
        ads.addPlacement("blank", ADAPTER, false, 0, extras("slot-5"));
        load("blank").show(activity, container);
        assertEquals("[loaded, show fail 4006, dismiss 99]", seen.toString());
    }

    @Test
    public void copiesANativeAdsMaterialAndReportsItsClicks() {
        Map<String, Object> material = new HashMap<>();
        material.put("title", "Solar camera");
        material.put("subtitle", "No cables, no worries");
        material.put("logo_url", "http://127.0.0.1/logo.png");
        material.put("video_url", "http://127.0.0.1/solar.mp4");
        material.put("video_duration", 15000);
        material.put("app_name", "Solar Store");
        ads.addAd("oneAd", "native-1", material);
        FanTiAdSdk.initialize(activity.getApplication(), new FanTiAppConfig.Builder("oneapp", "Cameras", new FanTiCustomControl()).build());
        List<INativeAd> loaded = new ArrayList<>();
        FanTiAdSdk.getAdManager().createAdLoader(activity).loadNativeAd(new AdSlot.Builder().slotId("native-1").build(),
                new IAdLoader.OnNativeAdLoadListener() {
                    @Override
                    public void onAdLoaded(List<INativeAd> nativeAds) {
                        loaded.addAll(nativeAds);
                    }

                    @Override
                    public void onAdLoadErr(int errorCode, String errorMsg) {
                        seen.add("error " + errorCode);
                    }
                });
        await(() -> !loaded.isEmpty());

        OneAdNativeAd ad = new OneAdNativeAd(activity, loaded.get(0));
        assertEquals("1", ad.getAdType());
        assertEquals("Solar camera", ad.getTitle());
        assertEquals("No cables, no worries", ad.getDescriptionText());
        assertEquals("http://127.0.0.1/solar.mp4", ad.getVideoUrl());
        assertEquals(15.0, ad.getVideoDuration(), 0);
        assertEquals("Solar Store", ad.getAdAppInfo().getAppName());

        ad.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed() {
                seen.add("impression");
            }

            @Override
            public void onAdClicked() {
                seen.add("click");
            }

            @Override
            public void onAdDislike() {
                seen.add("dislike");
            }
        });
        FrameLayout rendered = new FrameLayout(activity);
        ad.prepare(rendered, new ATNativePrepareInfo());
        container.addView(rendered);
        rendered.performClick();
        assertEquals("[impression, click]", seen.toString());
    }
}
