package com.selvavio.sa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selvavio.ad.pkg.AdLoadCallback;
import com.selvavio.ad.pkg.SlotAdLoader;
import com.selvavio.sa.ad.FeedAdLoader;
import com.selvavio.sa.ad.NativeAdLoader;
import com.selvavio.sa.ad.RewardAdLoader;
import com.selvavio.sa.ad.SplashAdAdapter;
import com.selvavio.sa.feed.FeedAdHolderImpl;
import com.selvavio.sa.model.AdSlotInfo;
import com.selvavio.sa.nativead.NativeAdHolderImpl;
import com.selvavio.sa.reward.RewardAdHolderImpl;
import com.selvavio.sa.splash.SplashAdHolderImpl;
import com.selvavio.sy.api.SYAdLoadParams;
import com.selvavio.sy.api.ad.AdError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.SoftReference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Each format's SA loader through the SY SDK: load, bid, show, click, close, and their errors. */
@RunWith(RobolectricTestRunner.class)
public class SaLoadersTest extends SaTestBase {

    @Test
    public void aSplashLoadsWinsShowsIsClickedAndClosesAfterItsCountdown() throws Exception {
        server.fill(9101, 350, 0);
        SplashAdHolderImpl holder = new SplashAdHolderImpl(container, listener);
        load(new SplashAdAdapter(new SoftReference<>(host), holder), SY_APP, "9101");
        await(() -> !hit("/track/win?").isEmpty());
        assertTrue(hit("/track/win?").endsWith("&price=350"));

        holder.show();
        ViewGroup splash = (ViewGroup) container.getChildAt(0);
        splash.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals("[loaded, show 350.0, click, close]", events.toString());
        assertEquals(0, container.getChildCount());
        await(() -> !hit("/track/imp?").isEmpty() && !hit("/track/click?").isEmpty());
        assertEquals(server.url() + "landing/9101", shadowOf(host).getNextStartedActivity().getDataString());
    }

    @Test
    public void anUnfilledSlotOrASplashWithNoViewIsTheRequestsError() throws Exception {
        load(new SplashAdAdapter(new SoftReference<>(host), new SplashAdHolderImpl(container, listener)), SY_APP, "9102");
        assertEquals("[error " + AdError.ERROR_REQUEST_AD_EMPTY + ": no ad]", events.toString());

        server.fill(9101, 100, 0);
        events.clear();
        SplashAdHolderImpl noView = new SplashAdHolderImpl(null, listener);
        load(new SplashAdAdapter(new SoftReference<>(host), noView), SY_APP, "9101");
        noView.show();
        assertEquals(2, events.size());
        assertTrue(events.get(1).startsWith("error " + AdError.ERROR_REQUEST_UNKNOWN + ": "));
    }

    @Test
    public void aNativeAdsContentIsKeptByItsSlotAndItsViewsReportShowAndClick() throws Exception {
        server.fill(9101, 120, 0);
        ImageView image = new ImageView(host);
        container.addView(image);
        NativeAdHolderImpl holder = new NativeAdHolderImpl(container, null, Collections.singletonList(image), listener);
        holder.currentKey = "sy-9101";
        load(new NativeAdLoader(new SoftReference<>(host), holder), SY_APP, "9101");

        assertEquals("Ad of slot 9101", holder.currentBean.getTitle().getText());
        assertEquals(server.url() + "media/9101.png", holder.beanMap.get("sy-9101").getImgList().get(0).getUrl());
        holder.show();
        image.performClick();
        assertEquals("[loaded, show 120.0, click]", events.toString());
        await(() -> !hit("/track/click?").isEmpty());
    }

    @Test
    public void aFeedAdGoesInItsContainerAndItsCloseEmptiesIt() throws Exception {
        server.fill(9101, 200, 0);
        FeedAdHolderImpl holder = new FeedAdHolderImpl(container, listener);
        load(new FeedAdLoader(new SoftReference<>(host), holder), SY_APP, "9101");
        holder.show();
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        ad.getChildAt(0).performClick();
        ad.getChildAt(1).performClick();

        assertEquals("[loaded, show 200.0, click, close]", events.toString());
        assertEquals(0, container.getChildCount());
        await(() -> !hit("/track/imp?").isEmpty());
    }

    @Test
    public void aRewardVideoRewardsWhenItsVideoHasPlayed() throws Exception {
        server.fill(9101, 500, 0);
        server.video(9101, 15);
        RewardAdHolderImpl holder = new RewardAdHolderImpl(listener);
        load(new RewardAdLoader(new SoftReference<>(host), holder), SY_APP, "9101");
        holder.show();
        ViewGroup content = host.findViewById(android.R.id.content);
        ViewGroup cover = (ViewGroup) content.getChildAt(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        cover.getChildAt(1).performClick();

        assertEquals("[loaded, show 500.0, complete, reward, close]", events.toString());
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void theHigherBidWinsAndTheOtherLosesToItsPrice() throws Exception {
        server.fill(9101, 200, 0);
        server.fill(9102, 450, 0);
        FeedAdHolderImpl holder = new FeedAdHolderImpl(container, listener);
        FeedAdLoader low = new FeedAdLoader(new SoftReference<>(host), holder);
        FeedAdLoader high = new FeedAdLoader(new SoftReference<>(host), holder);
        low.slotInfo = new AdSlotInfo("low", SY_APP, SY_SECRET, "9101");
        high.slotInfo = new AdSlotInfo("high", SY_APP, SY_SECRET, "9102");
        low.load();
        high.load();
        await(() -> !hit("/track/win?").isEmpty() && !hit("/track/lose?").isEmpty());

        assertEquals("[loaded]", events.toString());
        assertEquals(high, holder.winner);
        assertTrue(hit("/track/win?").endsWith("&price=450"));
        assertTrue(hit("/track/lose?").endsWith("&reason=1"));
    }

    @Test
    public void aFormatThatTheSlotLoadersTaskCannotLoadFailsLaterOnTheMainThread() throws Exception {
        List<String> heard = new ArrayList<>();
        new SlotAdLoader("9101").load(host, new SYAdLoadParams.Builder().setSlotId("9101").build(), 3, new AdLoadCallback() {
            @Override
            public void onAdLoaded(Object ad) {
                heard.add("loaded");
            }

            @Override
            public void onAdError(AdError error) {
                heard.add("error " + error.getCode());
            }
        });
        assertTrue(heard.isEmpty());
        await(() -> !heard.isEmpty());
        assertEquals("[error " + AdError.ERROR_REQUEST_UNKNOWN + "]", heard.toString());
    }
}
