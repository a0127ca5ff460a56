package com.dalvafen.modulelogin.ad.adapter.beiziadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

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

/** The BeiZi native adapter, loaded by the AnyThink mediation by its class name. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class BeiZiATNativeAdapterTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    private static final String ADAPTER = BeiZiATNativeAdapter.class.getName();

    private AdServer ads;
    private Activity activity;
    private final List<String> seen = new ArrayList<>();

    @Before
    public void start() throws Exception {
        ads = new AdServer();
        System.setProperty("ad.server", ads.url());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        ATSDK.init(activity, "at-app", "at-key");
    }

    @After
    public void stop() {
        ads.stop();
        System.clearProperty("ad.server");
    }

    private static Map<String, String> extras(String... pairs) {
        Map<String, String> extras = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            extras.put(pairs[i], pairs[i + 1]);
        }
        return extras;
    }

    private void ad(String unit, int ecpm) {
        Map<String, Object> ad = new HashMap<>();
        ad.put("title", "Spring sale");
        ad.put("description", "Cameras at half price");
        ad.put("image_url", "http://127.0.0.1/sale.png");
        ad.put("ecpm", ecpm);
        ads.addAd("beizi", unit, ad);
    }

    private ATNative request(String placement, Map<String, Object> localExtra) {
        ATNative nativeAd = new ATNative(activity, placement, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                seen.add("loaded");
            }

            @Override
            public void onNativeAdLoadFail(AdError error) {
                seen.add("failed " + error.getDesc());
            }
        });
        nativeAd.setLocalExtra(localExtra);
        nativeAd.makeAdRequest();
        await(() -> !seen.isEmpty());
        return nativeAd;
    }

    private void listen(CustomNativeAd ad) {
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
    }

    /** The ad server got the event with each of the fields. */
    private void assertEvent(String event, String... fields) {
        for (String reported : ads.events()) {
            if (reported.startsWith(event)) {
                for (String field : fields) {
                    assertTrue(reported, reported.contains(field));
                }
                return;
            }
        }
        throw new AssertionError("no " + event + "in " + ads.events());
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
    public void loadsATemplateAdThatShowsClicksAndCloses() {
        ad("unit-t", 80);
        ads.addPlacement("p-template", ADAPTER, false, 0, extras("appid", "bz-app", "unitid", "unit-t", "templateType", "2"));
        Map<String, Object> local = new HashMap<>();
        local.put("key_width", 1000);
        local.put("key_height", 600);
        local.put("key_beizi_padding", new int[]{20, 0, 20, 0});
        CustomNativeAd ad = request("p-template", local).getNativeAd();

        assertEquals("[loaded]", seen.toString());
        assertTrue(ad.isNativeExpress());
        listen(ad);
        View view = ad.getAdMediaView();
        FrameLayout container = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container);
        container.addView(view);
        // 1000 px less the padding, in dp
        float density = activity.getResources().getDisplayMetrics().density;
        assertEquals((int) ((int) ((1000 - 40) / density + 0.5f) * density), view.getLayoutParams().width);

        view.performClick();
        ((ViewGroup) view).getChildAt(1).performClick();
        assertEquals("[loaded, impression, click, dislike]", seen.toString());
        assertNull(view.getParent());
        await(() -> ads.events().size() == 3);
        assertTrue(ads.events().toString(), ads.events().contains("beizi unit-t show {\"templateType\":2}"));
    }

    @Test
    public void bidsWithAUnifiedAdAndWinsAboveTheFloor() {
        ad("unit-u", 150);
        ads.addPlacement("p-unified", ADAPTER, true, 100, extras("appid", "bz-app", "unitid", "unit-u", "renderType", "1",
                "isHideDownloadInfo", "1"));
        CustomNativeAd ad = request("p-unified", new HashMap<>()).getNativeAd();

        assertEquals("[loaded]", seen.toString());
        assertEquals("Spring sale", ad.getTitle());
        assertEquals("Cameras at half price", ad.getDescriptionText());
        listen(ad);
        FrameLayout rendered = new FrameLayout(activity);
        View button = new View(activity);
        rendered.addView(button);
        ATNativePrepareInfo info = new ATNativePrepareInfo();
        info.setClickViewList(List.of(button));
        ad.prepare(rendered, info);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(rendered);
        button.performClick();
        assertEquals("[loaded, impression, click]", seen.toString());

        await(() -> ads.events().size() == 3);
        assertEvent("beizi unit-u win ", "\"winPrice\":\"150\"", "\"highestLossPrice\":\"100\"", "\"adnId\":\"9999\"");
        assertEvent("beizi unit-u show ", "\"hideAdLogo\":true", "\"hideDownloadInfo\":true");
    }

    @Test
    public void losesABidUnderTheFloor() {
        ad("unit-l", 50);
        ads.addPlacement("p-low", ADAPTER, true, 120, extras("appid", "bz-app", "unitid", "unit-l"));
        request("p-low", new HashMap<>());
        assertTrue(seen.toString(), seen.get(0).startsWith("failed bid 50.0 under the floor"));
        await(() -> ads.events().size() == 1);
        assertEvent("beizi unit-l loss ", "\"winPrice\":\"120.0\"", "\"adnId\":\"9999\"", "\"lossReason\":\"1\"");
    }

    @Test
    public void reportsMissingIdsAndNoFill() {
        ads.addPlacement("p-noid", ADAPTER, false, 0, extras("appid", "bz-app"));
        request("p-noid", new HashMap<>());
        assertEquals("[failed appid or unitid is empty!]", seen.toString());

        seen.clear();
        ads.addPlacement("p-empty", ADAPTER, false, 0, extras("appid", "bz-app", "unitid", "unit-none", "renderType", "1"));
        request("p-empty", new HashMap<>());
        assertEquals("[failed i : 20001]", seen.toString());
    }

    @Test
    public void mapsLossCodes() {
        BeiZiATInitManager manager = BeiZiATInitManager.getInstance();
        assertEquals("1", manager.getLossReason("102"));
        assertEquals("1", manager.getLossReason("103"));
        assertEquals("2", manager.getLossReason("2"));
        assertEquals("999", manager.getLossReason("4"));
    }
}
