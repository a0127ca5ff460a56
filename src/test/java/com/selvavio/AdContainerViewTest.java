package com.selvavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selvavio.ad.pkg.AdContainerView;
import com.selvavio.ad.pkg.AdData;
import com.selvavio.ad.pkg.AdSession;
import com.selvavio.ad.pkg.FeedExpressAd;
import com.selvavio.sy.api.AdBidLossInfo;
import com.selvavio.sy.api.ad.AdError;
import com.selvavio.sy.api.ad.SYFeedExpressAd;
import com.selvavio.sy.adx.ad.feed.view.AdxBaseFeedExpressView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import standin.SyServer;
import testing.EndScreens;

/** The SY ad's container views (the adx feed view, the feed express ad's): their load, show, click and close reports, and the feedback they offer. */
@RunWith(RobolectricTestRunner.class)
public class AdContainerViewTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    SyServer server;
    Activity activity;

    @Before
    public void setUp() throws Exception {
        server = new SyServer("0123456789abcdef");
        System.setProperty("selvavio.sy.server", server.url());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("selvavio.sy.server");
    }

    @Test
    public void reportsItsAdsLoadOnceItsShowAndItsClickWhichOpensTheLandingPage() throws Exception {
        AdSession ad = ad(7);
        ad.setLandingUrl("https://example.com/landing");
        AdContainerView view = show(ad);
        view.showWhenReady();
        view.showAd(1);
        Intent landing = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, landing.getAction());
        assertEquals("https://example.com/landing", landing.getDataString());
        view.reportClose();
        FrameLayout parent = (FrameLayout) view.getParent();
        parent.removeView(view);
        parent.addView(view, new FrameLayout.LayoutParams(300, 100));   // attached again: no second load report
        shadowOf(Looper.getMainLooper()).idle();

        SdkTestBase.await(() -> server.hits.size() == 2 && !server.events("sdk_ad_close").isEmpty()
                && !server.events("sdk_ad_click").isEmpty());
        assertTrue(server.hits.contains("/track/show?d=0"));
        assertTrue(server.hits.toString(), server.hits.contains("/track/click?w=300&h=100"));
        assertEquals(1, server.events("sdk_ad_load").size());
        assertEquals("cr-7", server.events("sdk_ad_show").get(0).get("creativeid"));
        assertEquals(true, server.events("sdk_ad_close").get(0).get("showed"));
        assertTrue(view.isAdShown());
    }

    @Test
    public void aClickWithNowhereToGoIsNotReported() throws Exception {
        AdContainerView view = show(ad(8));
        view.showAd(1);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        SdkTestBase.await(() -> !server.events("sdk_ad_load").isEmpty());
        Thread.sleep(200);
        assertTrue(server.events("sdk_ad_click").isEmpty());
        assertFalse(view.isAdShown());
    }

    @Test
    public void offersFeedbackUntilItIsSubmitted() throws Exception {
        AdSession ad = ad(9);
        AdContainerView view = show(ad);
        assertTrue(view.tryShowFeedback());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        ad.setFeedbackSubmitted(true);
        assertFalse(view.tryShowFeedback());
    }

    @Test
    public void anAdxFeedViewClicksOnAnInteractionAndLeavesTheScreenOnClose() throws Exception {
        AdSession ad = ad(10);
        ad.setLandingUrl("https://example.com/feed");
        AdxBaseFeedExpressView view = new AdxBaseFeedExpressView(activity) {
        };
        view.setAd(new AdData(ad));
        FrameLayout screen = new FrameLayout(activity);
        screen.addView(view, new FrameLayout.LayoutParams(300, 100));
        activity.setContentView(screen);
        shadowOf(Looper.getMainLooper()).idle();

        view.handleInteraction(5);
        assertEquals("https://example.com/feed", shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
        view.handleInteraction(1);
        assertEquals(0, screen.getChildCount());
        SdkTestBase.await(() -> !server.events("sdk_ad_close").isEmpty() && !server.events("sdk_ad_click").isEmpty());
    }

    @Test
    public void aFeedExpressAdRendersShowsAndClicksToItsListenerAndReportsItsLostBid() throws Exception {
        AdSession ad = ad(11);
        ad.setAdvertiserName("Acme");
        ad.setLandingUrl("https://example.com/feed");
        ad.setCreative(new AdSession.Creative(new AdSession.Style(3)));
        FeedExpressAd feed = new FeedExpressAd(ad);
        java.util.List<String> heard = new java.util.ArrayList<>();
        feed.setAdInteractionListener(new SYFeedExpressAd.AdInteractionListener() {
            public void onFeedAdShow(SYFeedExpressAd a) { heard.add("show"); }
            public void onFeedAdClick(SYFeedExpressAd a) { heard.add("click"); }
            public void onFeedAdClose(SYFeedExpressAd a) { heard.add("close"); }
            public void onFeedAdRenderFail(SYFeedExpressAd a, AdError e) { heard.add("fail"); }
        });
        assertEquals(3, feed.getTemplate());
        android.view.View view = feed.render(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(300, 100));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Acme", ((android.widget.TextView) ((ViewGroup) view).getChildAt(0)).getText().toString());
        view.performClick();
        assertEquals(Arrays.asList("show", "click"), heard);
        assertEquals("https://example.com/feed", shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());

        feed.notifyBidLoss(new AdBidLossInfo(AdBidLossInfo.LOSS_LOW_PRICE, "120"));
        feed.destroy();
        assertFalse(feed.isValid());
        SdkTestBase.await(() -> !server.events("sdk_ad_bid_fail").isEmpty() && !server.events("sdk_ad_show").isEmpty());
        assertEquals(1.0, server.events("sdk_ad_bid_fail").get(0).get("errorcode"));
        assertEquals("120", server.events("sdk_ad_bid_fail").get(0).get("winprice"));
    }

    private AdSession ad(long id) {
        AdSession ad = new AdSession(id, "slot-2", "req-2");
        ad.setAdInfo(new AdSession.AdInfo("cr-" + id));
        ad.setTracking(new AdSession.Tracking(Arrays.asList(server.url() + "/track/show?d=__ASLOT_DTY__"),
                Arrays.asList(server.url() + "/track/click?w=__ASLOT_W__&h=__ASLOT_H__")));
        return ad;
    }

    /** The ad in a container on the activity, laid out. */
    private AdContainerView show(AdSession ad) {
        AdContainerView view = new AdContainerView(activity, null, 0);
        view.setAd(new AdData(ad));
        activity.setContentView(view, new ViewGroup.LayoutParams(300, 100));
        shadowOf(Looper.getMainLooper()).idle();
        return view;
    }
}
