package com.selvavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.selvavio.ad.RewardVideoActivity;
import com.selvavio.ad.RewardVideoAdImpl;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.SelvaVioConfig;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.reward.StarsRewardVideoAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.SelvavioAdServer;

/**
 * The reward video: load with its video from the exchange's stand-in, play on its screen until the
 * reward arrives, skip, click, errors. The SDK's classes are instrumented so that their clock is
 * the looper's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.selvavio")
public class RewardVideoAdTest extends SdkTestBase {

    final List<String> events = new ArrayList<>();
    StarsRewardVideoAd loaded;
    boolean cached;
    StarsAdError failed;
    Activity host;

    @Test
    public void playsUntilTheRewardArrivesThenCloses() throws Exception {
        server.fill(9001, 400, 0);
        server.video(9001, 10);
        initialised();
        load(9001);
        await(() -> cached);
        ActivityController<RewardVideoActivity> screen = show();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9500));
        assertEquals("[show]", events.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("[show, reward true, complete]", events.toString());
        screen.get().findViewById(ResourcesUtils.getViewId(host, "selvavio_banner_close")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[show, reward true, complete, close]", events.toString());
        assertTrue(screen.get().isFinishing());
        assertFalse(loaded.isValid());
    }

    @Test
    public void aSkipForgoesTheRewardAndAClickOpensTheAd() throws Exception {
        server.fill(9001, 400, 0);
        server.video(9001, 10);
        initialised();
        load(9001);
        ActivityController<RewardVideoActivity> screen = show();
        screen.get().findViewById(ResourcesUtils.getViewId(host, "selvavio_open_ad")).performClick();
        await(() -> !hit("/track/click?").isEmpty());
        assertEquals(server.url() + "landing/9001", shadowOf(screen.get()).getNextStartedActivity().getDataString());
        screen.get().findViewById(ResourcesUtils.getViewId(host, "selvavio_reward_skip")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[show, click, skip, close]", events.toString());
    }

    @Test
    public void reportsItsLoadErrors() throws Exception {
        load(9001);
        assertEquals("10000", failed.getCode());

        initialised();
        load(4444);
        assertEquals("22001", failed.getCode());
        server.fill(9001, 400, 0);
        load(9001);
        assertEquals("22006", failed.getCode());

        server.fill(9002, 100, 0);
        server.video(9002, 10);
        server.delay(9002, 1500);
        failed = null;
        new RewardVideoAdImpl(new AdSlot(9002, null), host, loadListener());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SelvavioAdServer.TIMEOUT_MS));
        assertEquals("22009", failed.getCode());
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, loaded);
    }

    /** Shows the ad and opens the screen that it starts, as Android would. */
    ActivityController<RewardVideoActivity> show() {
        loaded.setRewardAdListener(listener());
        loaded.show(host);
        Intent started = shadowOf(host).getNextStartedActivity();
        ActivityController<RewardVideoActivity> screen = Robolectric.buildActivity(RewardVideoActivity.class, started).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    void initialised() throws Exception {
        assertEquals(null, init(new SelvaVioConfig(APP_ID, SECRET, new SelvaVioConfig.PrivacyConfig())).error);
    }

    void load(long slotId) throws Exception {
        if (host == null) {
            host = Robolectric.buildActivity(Activity.class).setup().get();
        }
        failed = null;
        new RewardVideoAdImpl(new AdSlot(slotId, null), host, loadListener());
        await(() -> loaded != null || failed != null);
    }

    StarsAdManage.StarsRewardVideoListener loadListener() {
        return new StarsAdManage.StarsRewardVideoListener() {
            @Override
            public void onRewardVideoLoadSuccess(StarsRewardVideoAd ad) {
                loaded = ad;
            }

            @Override
            public void onRewardVideoLoadFail(StarsAdError error) {
                failed = error;
            }

            @Override
            public void onRewardVideoCached(StarsRewardVideoAd ad) {
                cached = true;
            }
        };
    }

    StarsRewardVideoAd.RewardAdListener listener() {
        return new StarsRewardVideoAd.RewardAdListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdClick() {
                events.add("click");
            }

            @Override
            public void onAdSkip() {
                events.add("skip");
            }

            @Override
            public void onAdClose() {
                events.add("close");
            }

            @Override
            public void onVideoComplete() {
                events.add("complete");
            }

            @Override
            public void onRewardArrived(boolean valid) {
                events.add("reward " + valid);
            }

            @Override
            public void onVideoError(StarsAdError error) {
                events.add("error " + error.getCode());
            }
        };
    }
}
