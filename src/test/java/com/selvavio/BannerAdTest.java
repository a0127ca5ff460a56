package com.selvavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.selvavio.ad.BannerAdImpl;
import com.selvavio.banner.BannerAdView;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.SelvaVioConfig;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.banner.StarsBannerAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.SelvavioAdServer;

/**
 * The banner: load from the exchange's stand-in, show, click, refresh while on screen, close,
 * errors. The SDK's classes are instrumented so that their clock is the looper's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.selvavio")
public class BannerAdTest extends SdkTestBase {

    final List<String> events = new ArrayList<>();
    StarsBannerAd loaded;
    StarsAdError failed;
    Activity host;
    FrameLayout container;

    @Test
    public void showsClicksRefreshesOnScreenAndCloses() throws Exception {
        server.fill(9001, 200, 0);
        initialised();
        load(9001);
        loaded.setRefresh(10);
        BannerAdView view = show();
        assertTrue(view.initSuccess);
        view.imageView.performClick();
        await(() -> server.hits.size() == 2);
        assertEquals("[show, click]", events.toString());
        assertTrue(hit("/track/imp?").endsWith("&price=200"));
        assertEquals(server.url() + "landing/9001", shadowOf(host).getNextStartedActivity().getDataString());

        // refresh after 30 s (10 is raised to the least): the next ad in the same view
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        await(() -> server.hits.size() == 3);
        assertEquals("[show, click, show]", events.toString());
        List<String> impressions = new ArrayList<>();
        for (String hit : server.hits) {
            if (hit.startsWith("/track/imp?")) {
                impressions.add(hit);
            }
        }
        assertEquals(2, impressions.size());
        assertNotEquals(impressions.get(0), impressions.get(1));
        assertEquals(view, loaded.getBannerAdView());

        // a refresh that fails while on screen only waits for the next one
        server.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, failed);
        assertTrue(loaded.isValid());

        view.findViewById(ResourcesUtils.getViewId(host, "selvavio_banner_close")).performClick();
        assertEquals("[show, click, show, close]", events.toString());
        assertFalse(loaded.isValid());
    }

    @Test
    public void isDestroyedOnceTakenOffTheScreen() throws Exception {
        server.fill(9001, 200, 0);
        initialised();
        load(9001);
        BannerAdView view = show();
        container.removeView(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loaded.isValid());
    }

    @Test
    public void reportsItsLoadErrors() throws Exception {
        host = Robolectric.buildActivity(Activity.class).setup().get();
        load(9001);
        assertEquals("10000", failed.getCode());

        initialised();
        load(4444);
        assertEquals("23001", failed.getCode());
        load(9001);
        assertEquals(String.valueOf(SelvavioAdServer.NO_FILL), failed.getCode());

        server.fill(9002, 100, 0);
        server.delay(9002, 1500);
        failed = null;
        new BannerAdImpl(new AdSlot(9002, null), host, loadListener());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SelvavioAdServer.TIMEOUT_MS));
        assertEquals("23009", failed.getCode());
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, loaded);
    }

    void initialised() throws Exception {
        assertEquals(null, init(new SelvaVioConfig(APP_ID, SECRET, new SelvaVioConfig.PrivacyConfig())).error);
    }

    void load(long slotId) throws Exception {
        if (host == null) {
            host = Robolectric.buildActivity(Activity.class).setup().get();
        }
        failed = null;
        new BannerAdImpl(new AdSlot(slotId, null), host, loadListener());
        await(() -> loaded != null || failed != null);
    }

    /** Puts the banner's view on the host's screen, as a host does. */
    BannerAdView show() {
        loaded.setBannerAdListener(listener());
        View view = loaded.getBannerAdView();
        assertNotNull(view);
        container = new FrameLayout(host);
        container.addView(view, new FrameLayout.LayoutParams(640, 100));
        host.setContentView(container);
        shadowOf(Looper.getMainLooper()).idle();
        return (BannerAdView) view;
    }

    StarsAdManage.StarsBannerListener loadListener() {
        return new StarsAdManage.StarsBannerListener() {
            @Override
            public void onBannerLoadSuccess(StarsBannerAd ad) {
                loaded = ad;
            }

            @Override
            public void onBannerLoadFail(StarsAdError error) {
                failed = error;
            }
        };
    }

    StarsBannerAd.BannerAdListener listener() {
        return new StarsBannerAd.BannerAdListener() {
            @Override
            public void onBannerAdShow() {
                events.add("show");
            }

            @Override
            public void onBannerAdClick() {
                events.add("click");
            }

            @Override
            public void onBannerAdClose() {
                events.add("close");
            }

            @Override
            public void onBannerAdShowError(StarsAdError error) {
                events.add("error " + error.getCode());
            }
        };
    }
}
