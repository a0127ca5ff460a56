package com.selvavio.sa;

import android.app.Activity;
import android.widget.FrameLayout;

import com.selvavio.SdkTestBase;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.sa.api.SAAdRewardVideo;
import com.selvavio.sa.common.ContextHolder;
import com.selvavio.sa.model.AdSlotInfo;
import com.selvavio.sa.util.SdkGlobals;

import org.junit.Before;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The SA layer's loaders against the ad servers' stand-in: the host's activity, listener and the slots' app. */
public abstract class SaTestBase extends SdkTestBase {
    static final String SY_APP = "7300";
    static final String SY_SECRET = "0f1e2d3c4b5a69788796a5b4c3d2e1f0";

    final List<String> events = new ArrayList<>();
    Activity host;
    FrameLayout container;

    @Before
    public void hostAndApp() {
        server.addApp(Long.parseLong(SY_APP), SY_SECRET, 77, 9101, 9102);
        SdkGlobals.state.sdkReady = false;
        host = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(host);
        host.setContentView(container);
    }

    /** Loads the slot of the app with the loader and waits for the host's listener to hear. */
    void load(ContextHolder loader, String appId, String slotId) throws Exception {
        loader.slotInfo = new AdSlotInfo("sy-" + slotId, appId, SY_SECRET, slotId);
        int heard = events.size();
        loader.load();
        await(() -> events.size() > heard);
    }

    /** The host's listener: each event as a word. */
    final SAAdRewardVideo.SARewardVideoListener listener = new SAAdRewardVideo.SARewardVideoListener() {
        @Override
        public void onAdLoaded() {
            events.add("loaded");
        }

        @Override
        public void onAdError(StarsAdError error) {
            events.add("error " + error);
        }

        @Override
        public void onAdShow(float ecpm) {
            events.add("show " + ecpm);
        }

        @Override
        public void onAdClick() {
            events.add("click");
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
        public void onAdReward() {
            events.add("reward");
        }
    };
}
