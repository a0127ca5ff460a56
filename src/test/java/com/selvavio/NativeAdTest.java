package com.selvavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.selvavio.ad.NativeAdImpl;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.SelvaVioConfig;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.api.nativeexpress.StarsNativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import standin.SelvavioAdServer;

/** The self-rendered native ad: load from the exchange's stand-in, show, click, shake, its errors. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdTest extends SdkTestBase {

    final List<String> events = new ArrayList<>();
    StarsNativeAd loaded;
    StarsAdError failed;

    @Test
    public void loadsShowsAndOpensItsLandingPageOnAClick() throws Exception {
        server.fill(9001, 350, 0);
        initialised();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        load(host, 9001);
        assertTrue(loaded.isValid());
        assertEquals(350, loaded.getECPM());
        assertEquals("Ad of slot 9001", loaded.getAdData().getCreative().getTitle());

        FrameLayout container = new FrameLayout(host);
        ImageView image = new ImageView(host);
        container.addView(image);
        host.setContentView(container);
        loaded.setNativeAdListener(listener());
        loaded.bindView(container, Collections.singletonList(image), null, null);
        image.performClick();
        await(() -> !hit("/track/imp?").isEmpty() && !hit("/track/click?").isEmpty());

        assertEquals("[show, click]", events.toString());
        assertTrue(hit("/track/imp?").endsWith("&price=350"));
        assertTrue(hit("/track/click?").endsWith("&type=0"));
        Intent landing = shadowOf(host).getNextStartedActivity();
        assertEquals(server.url() + "landing/9001", landing.getDataString());
    }

    @Test
    public void aShakeOnTheHintClicksTheAd() throws Exception {
        server.fill(9001, 100, 12);
        initialised();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        load(host, 9001);
        FrameLayout container = new FrameLayout(host);
        container.addView(new ImageView(host));
        host.setContentView(container);
        ShadowSensorManager sensors = shadowOf((SensorManager) host.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);
        loaded.setNativeAdListener(listener());
        loaded.bindView(container, null, null, null);
        shadowOf(Looper.getMainLooper()).idle();

        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0f, 0f, 9.8f}).build());
        assertEquals("[show]", events.toString());
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{25f, 0f, 9.8f}).build());
        await(() -> !hit("/track/click?").isEmpty());
        assertEquals("[show, click]", events.toString());
        assertTrue(hit("/track/click?").endsWith("&type=2"));
    }

    @Test
    public void aFailedRequestIsServedFromTheCacheOfAnAdLetGo() throws Exception {
        server.fill(9001, 100, 0);
        initialised();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        load(host, 9001);
        String first = loaded.getAdData().getCreative().getTitle();
        loaded.destroy();
        assertFalse(loaded.isValid());

        server.stop();
        loaded = null;
        load(host, 9001);
        assertEquals(first, loaded.getAdData().getCreative().getTitle());
        loaded = null;
        load(host, 9001);
        assertEquals("25002", failed.getCode());
    }

    @Test
    public void reportsItsLoadErrors() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        load(host, 9001);
        assertEquals("10000", failed.getCode());

        initialised();
        load(host, 4444);
        assertEquals("25001", failed.getCode());
        load(host, 9001);
        assertEquals(String.valueOf(SelvavioAdServer.NO_FILL), failed.getCode());
    }

    @Test
    public void aLateAnswerIsDroppedAfterTheTimeout() throws Exception {
        server.fill(9002, 100, 0);
        server.delay(9002, 1500);
        initialised();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        new NativeAdImpl(new AdSlot(9002, null), host, loadListener());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SelvavioAdServer.TIMEOUT_MS));
        assertEquals("25009", failed.getCode());
        Thread.sleep(2000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, loaded);
    }

    void initialised() throws Exception {
        assertEquals(null, init(new SelvaVioConfig(APP_ID, SECRET, new SelvaVioConfig.PrivacyConfig())).error);
    }

    void load(Activity host, long slotId) throws Exception {
        failed = null;
        new NativeAdImpl(new AdSlot(slotId, null), host, loadListener());
        await(() -> loaded != null || failed != null);
    }

    StarsAdManage.StarsNativeListener loadListener() {
        return new StarsAdManage.StarsNativeListener() {
            @Override
            public void onNativeLoadSuccess(StarsNativeAd ad) {
                loaded = ad;
            }

            @Override
            public void onNativeLoadFail(StarsAdError error) {
                failed = error;
            }
        };
    }

    StarsNativeAd.NativeAdListener listener() {
        return new StarsNativeAd.NativeAdListener() {
            @Override
            public void onNativeAdShow() {
                events.add("show");
            }

            @Override
            public void onNativeAdClick() {
                events.add("click");
            }

            @Override
            public void onNativeAdShowError(StarsAdError error) {
                events.add("error " + error.getCode());
            }
        };
    }
}
