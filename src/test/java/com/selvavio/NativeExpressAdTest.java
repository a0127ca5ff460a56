package com.selvavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.selvavio.ad.NativeExpressAdImpl;
import com.selvavio.ad3.AdController;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.SelvaVioConfig;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.nativeexpress.StarsNativeExpressAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.SelvavioAdServer;

/** The native express ad: load from the exchange's stand-in, show in its view, click, close, erase cover, errors. */
@RunWith(RobolectricTestRunner.class)
public class NativeExpressAdTest extends SdkTestBase {

    final List<String> events = new ArrayList<>();
    List<StarsAdError> failures = new ArrayList<>();
    StarsNativeExpressAd loaded;

    @Test
    public void loadsShowsInItsViewOpensOnAClickAndCloses() throws Exception {
        server.fill(9001, 350, 0);
        initialised();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        load(host, 9001, 320);
        assertTrue(loaded.isValid());
        assertEquals(350, loaded.getECPM());
        // the timer of a load that came in time reports nothing afterwards
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SelvavioAdServer.TIMEOUT_MS));
        assertEquals(0, failures.size());

        FrameLayout container = new FrameLayout(host);
        host.setContentView(container);
        loaded.setNativeExpressAdListener(listener());
        loaded.bindView(container);
        await(() -> server.hits.size() == 1);
        AdController view = (AdController) container.getChildAt(0);
        assertEquals("[show]", events.toString());
        assertTrue(hit("/track/imp?").endsWith("&price=350"));

        ((View) view.contentView.getChildAt(0)).performClick();
        await(() -> server.hits.size() == 2);
        assertEquals("[show, click]", events.toString());
        assertTrue(hit("/track/click?").endsWith("&type=0"));
        Intent landing = shadowOf(host).getNextStartedActivity();
        assertEquals(server.url() + "landing/9001", landing.getDataString());

        view.findViewById(ResourcesUtils.getViewId(host, "selvavio_express_close")).performClick();
        assertEquals("[show, click, close]", events.toString());
        assertEquals(0, container.getChildCount());
        assertFalse(loaded.isValid());
    }

    @Test
    public void reportsItsLoadAndShowErrors() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        load(host, 9001, 320);
        assertEquals("10000", failures.get(0).getCode());

        initialised();
        load(host, 9001, 0);
        assertEquals("24009", failures.get(0).getCode());
        load(host, 4444, 320);
        assertEquals("24001", failures.get(0).getCode());
        load(host, 9001, 320);
        assertEquals(String.valueOf(SelvavioAdServer.NO_FILL), failures.get(0).getCode());

        server.fill(9001, 100, 0);
        load(host, 9001, 320);
        loaded.setNativeExpressAdListener(listener());
        loaded.bindView(null);
        loaded.destroy();
        loaded.setNativeExpressAdListener(listener());
        loaded.bindView(new FrameLayout(host));
        assertEquals("[error 24008, error 24004]", events.toString());
    }

    @Test
    public void aTimeoutIsReportedOnceAndTheLateAnswerDropped() throws Exception {
        server.fill(9002, 100, 0);
        server.delay(9002, 1500);
        initialised();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new NativeExpressAdImpl(new AdSlot(9002, null), host, 320, loadListener());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SelvavioAdServer.TIMEOUT_MS));
        assertEquals(1, failures.size());
        assertEquals("24010", failures.get(0).getCode());
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(loaded);
        assertEquals(1, failures.size());
    }

    @Test
    public void theEraseHintRunsOnlyWhileTheCoverIsOnScreen() throws Exception {
        server.fill(9001, 100, 0);
        server.interaction(9001, "slide", 1);
        initialised();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        load(host, 9001, 320);
        ScrollView scroll = new ScrollView(host);
        LinearLayout column = new LinearLayout(host);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(new View(host), new LinearLayout.LayoutParams(320, 100));
        FrameLayout container = new FrameLayout(host);
        column.addView(container, new LinearLayout.LayoutParams(320, LinearLayout.LayoutParams.WRAP_CONTENT));
        column.addView(new View(host), new LinearLayout.LayoutParams(320, 5000));
        scroll.addView(column);
        host.setContentView(scroll);
        loaded.bindView(container);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        AdController view = ((NativeExpressAdImpl) loaded).expressView;
        assertTrue(view.eraseView.ready);
        assertTrue(view.animating);

        scrolled(scroll, 3000);
        assertFalse(view.animating);
        scrolled(scroll, 0);
        assertFalse(view.animating);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(view.animating);
    }

    /** Scrolls, and tells the tree's scroll listeners as the window does on its next frame. */
    static void scrolled(ScrollView scroll, int y) throws Exception {
        scroll.scrollTo(0, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        dispatch.setAccessible(true);
        dispatch.invoke(scroll.getViewTreeObserver());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    void initialised() throws Exception {
        assertEquals(null, init(new SelvaVioConfig(APP_ID, SECRET, new SelvaVioConfig.PrivacyConfig())).error);
    }

    void load(Activity host, long slotId, int width) throws Exception {
        failures.clear();
        loaded = null;
        new NativeExpressAdImpl(new AdSlot(slotId, null), host, width, loadListener());
        await(() -> loaded != null || !failures.isEmpty());
    }

    StarsAdManage.StarsNativeExpressListener loadListener() {
        return new StarsAdManage.StarsNativeExpressListener() {
            @Override
            public void onNativeExpressLoadSuccess(StarsNativeExpressAd ad) {
                loaded = ad;
            }

            @Override
            public void onNativeExpressLoadFail(StarsAdError error) {
                failures.add(error);
            }
        };
    }

    StarsNativeExpressAd.NativeExpressAdListener listener() {
        return new StarsNativeExpressAd.NativeExpressAdListener() {
            @Override
            public void onNativeExpressAdShow() {
                events.add("show");
            }

            @Override
            public void onNativeExpressAdClick() {
                events.add("click");
            }

            @Override
            public void onNativeExpressAdClose() {
                events.add("close");
            }

            @Override
            public void onNativeExpressAdShowError(StarsAdError error) {
                events.add("error " + error.getCode());
            }
        };
    }
}
