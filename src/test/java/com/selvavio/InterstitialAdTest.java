package com.selvavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.selvavio.ad.InterstitialAdImpl;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.SelvaVioConfig;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.interstitial.StarsInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.SelvavioAdServer;

/**
 * The interstitial: load from the exchange's stand-in, show as a dialog, click, close, its
 * countdowns, errors. The SDK's classes are instrumented so that their clock is the looper's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.selvavio")
public class InterstitialAdTest extends SdkTestBase {

    final List<String> events = new ArrayList<>();
    StarsInterstitialAd loaded;
    StarsAdError failed;
    Activity host;

    @Test
    public void showsAsADialogOpensTheAdOnAClickAndCloses() throws Exception {
        server.fill(9001, 250, 0);
        initialised();
        load(9001);
        loaded.setInterstitialAdListener(listener());
        loaded.show(host);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        int screenWidth = host.getResources().getDisplayMetrics().widthPixels;
        assertEquals((int) (screenWidth * 0.8), dialog.getWindow().getAttributes().width);

        dialog.findViewById(ResourcesUtils.getViewId(host, "starsad_shake_btn_view")).performClick();
        await(() -> !hit("/track/click?").isEmpty() && !hit("/track/imp?").isEmpty());
        assertTrue(hit("/track/imp?").endsWith("&price=250"));
        assertTrue(hit("/track/click?").endsWith("&type=0"));
        assertEquals(server.url() + "landing/9001", shadowOf(host).getNextStartedActivity().getDataString());

        dialog.findViewById(ResourcesUtils.getViewId(host, "starsad_interstitial_close")).performClick();
        assertEquals("[show, click, close]", events.toString());
        assertFalse(dialog.isShowing());
        assertFalse(loaded.isValid());
    }

    @Test
    public void itsCloseButtonWaitsAndItsPopupCountdownClosesIt() throws Exception {
        server.fill(9001, 250, 0);
        server.interaction(9001, "popup_close_countdown", 3);
        initialised();
        load(9001);
        loaded.setInterstitialAdListener(listener());
        loaded.show(host);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View close = dialog.findViewById(ResourcesUtils.getViewId(host, "starsad_interstitial_close"));
        assertEquals(View.GONE, close.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertEquals(View.VISIBLE, close.getVisibility());
        assertTrue(close.isEnabled());

        server.fill(9002, 250, 0);
        server.interaction(9002, "popup_countdown", 4);
        loaded = null;
        load(9002);
        loaded.setInterstitialAdListener(listener());
        loaded.show(host);
        dialog = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("[show, show, close]", events.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void reportsItsLoadErrors() throws Exception {
        load(9001);
        assertEquals("10000", failed.getCode());

        initialised();
        load(4444);
        assertEquals("21001", failed.getCode());
        load(9001);
        assertEquals(String.valueOf(SelvavioAdServer.NO_FILL), failed.getCode());

        server.fill(9002, 100, 0);
        server.delay(9002, 1500);
        failed = null;
        new InterstitialAdImpl(new AdSlot(9002, null), host, loadListener());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SelvavioAdServer.TIMEOUT_MS));
        assertEquals("21008", failed.getCode());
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
        new InterstitialAdImpl(new AdSlot(slotId, null), host, loadListener());
        await(() -> loaded != null || failed != null);
    }

    StarsAdManage.StarsInterstitialListener loadListener() {
        return new StarsAdManage.StarsInterstitialListener() {
            @Override
            public void onInterstitialLoadSuccess(StarsInterstitialAd ad) {
                loaded = ad;
            }

            @Override
            public void onInterstitialLoadFail(StarsAdError error) {
                failed = error;
            }

            @Override
            public void onInterstitialVideoCached(StarsInterstitialAd ad) {
            }
        };
    }

    StarsInterstitialAd.InterstitialAdListener listener() {
        return new StarsInterstitialAd.InterstitialAdListener() {
            @Override
            public void onInterstitialAdShow() {
                events.add("show");
            }

            @Override
            public void onInterstitialAdClick() {
                events.add("click");
            }

            @Override
            public void onInterstitialAdClose() {
                events.add("close");
            }

            @Override
            public void onInterstitialAdShowError(StarsAdError error) {
                events.add("error " + error.getCode());
            }
        };
    }
}
