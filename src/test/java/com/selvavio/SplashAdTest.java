package com.selvavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selvavio.ad.SplashAd2;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.SelvaVioConfig;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.api.StarsAdManage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import standin.SelvavioAdServer;

/**
 * The splash (README's example): load from the exchange's stand-in, show with its countdown, skip,
 * click and return, shake, errors. The SDK's classes are instrumented so that their clock is the
 * looper's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.selvavio")
public class SplashAdTest extends SdkTestBase {

    final List<String> events = new ArrayList<>();
    SplashAd2 loaded;
    StarsAdError failed;
    ActivityController<Activity> controller;
    Activity host;
    FrameLayout container;

    @Before
    public void openHost() {
        controller = Robolectric.buildActivity(Activity.class).setup();
        host = controller.get();
        container = new FrameLayout(host);
        host.setContentView(container);
    }

    @Test
    public void showsCountsDownAndClosesWhenItsTimeIsOver() throws Exception {
        server.fill(9001, 300, 0);
        initialised();
        load(9001);
        loaded.show(container);
        await(() -> server.hits.size() == 1);
        assertEquals("[show]", events.toString());
        assertEquals(1, container.getChildCount());
        assertTrue(hit("/track/imp?").endsWith("&price=300"));
        TextView skip = container.findViewById(ResourcesUtils.getViewId(host, "starsad_splash_skip_view"));
        assertTrue(skip.getText().toString().endsWith(" 5"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertTrue(skip.getText().toString(), skip.getText().toString().endsWith(" 3"));
        assertEquals("[show]", events.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals("[show, close]", events.toString());
    }

    @Test
    public void skips() throws Exception {
        server.fill(9001, 300, 0);
        initialised();
        load(9001);
        loaded.show(container);
        container.findViewById(ResourcesUtils.getViewId(host, "starsad_skip_view_area")).performClick();
        assertEquals("[show, skip]", events.toString());
    }

    @Test
    public void aClickOpensTheAdAndTheSplashClosesWhenTheUserComesBack() throws Exception {
        server.fill(9001, 300, 0);
        initialised();
        load(9001);
        loaded.show(container);
        container.findViewById(ResourcesUtils.getViewId(host, "starsad_splash_actionbar_native")).performClick();
        await(() -> server.hits.size() == 2);
        assertEquals("[show, click]", events.toString());
        assertTrue(hit("/track/click?").endsWith("&type=0"));
        assertEquals(server.url() + "landing/9001", shadowOf(host).getNextStartedActivity().getDataString());

        controller.pause().stop();
        assertEquals("[show, click]", events.toString());
        controller.restart().resume();
        assertEquals("[show, click, close]", events.toString());
    }

    @Test
    public void aShakeOpensTheAd() throws Exception {
        server.fill(9001, 300, 12);
        initialised();
        load(9001);
        ShadowSensorManager sensors = shadowOf((SensorManager) host.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        loaded.show(container);
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{5f, 0f, 9.8f}).build());
        assertEquals("[show]", events.toString());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{25f, 0f, 9.8f}).build());
        assertEquals("[show, click]", events.toString());
    }

    @Test
    public void reportsItsLoadErrors() throws Exception {
        load(9001);
        assertEquals("10000", failed.getCode());

        initialised();
        load(4444);
        assertEquals("20001", failed.getCode());
        load(9001);
        assertEquals(String.valueOf(SelvavioAdServer.NO_FILL), failed.getCode());

        server.fill(9002, 100, 0);
        server.delay(9002, 1500);
        failed = null;
        new SplashAd2(new AdSlot(9002, null), host, listener());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SelvavioAdServer.TIMEOUT_MS));
        assertEquals("20009", failed.getCode());
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, loaded);
    }

    void initialised() throws Exception {
        assertEquals(null, init(new SelvaVioConfig(APP_ID, SECRET, new SelvaVioConfig.PrivacyConfig())).error);
    }

    void load(long slotId) throws Exception {
        failed = null;
        new SplashAd2(new AdSlot(slotId, null), host, listener());
        await(() -> loaded != null || failed != null);
    }

    StarsAdManage.StarsSplashListener listener() {
        return new StarsAdManage.StarsSplashListener() {
            @Override
            public void onSplashLoadSuccess(SplashAd2 ad) {
                loaded = ad;
            }

            @Override
            public void onSplashLoadFail(StarsAdError error) {
                failed = error;
            }

            @Override
            public void onSplashAdShow() {
                events.add("show");
            }

            @Override
            public void onSplashAdClick() {
                events.add("click");
            }

            @Override
            public void onSplashAdSkip() {
                events.add("skip");
            }

            @Override
            public void onSplashAdClose() {
                events.add("close");
            }
        };
    }
}
