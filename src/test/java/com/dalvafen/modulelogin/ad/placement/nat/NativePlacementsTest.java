package com.dalvafen.modulelogin.ad.placement.nat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.bravora.commonutils.cache.UserCache;
import com.dalvafen.bussiness.ad.ADTYPE;
import com.dalvafen.bussiness.ad.IADPlatform;
import com.dalvafen.modulelogin.R;
import com.dalvafen.modulelogin.ad.bean.AlertTopRightCache;
import com.dalvafen.modulelogin.ad.bean.PersonalCenterCache;
import com.dalvafen.modulelogin.view.LoopBannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import standin.AdServer;
import standin.CloudServer;
import testing.EndScreens;

/** The app's two native placements on an activity, as README's example puts one there. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class NativePlacementsTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    private CloudServer cloud;
    private AdServer ads;
    private ActivityController<Activity> controller;
    private Activity activity;
    private FrameLayout container;
    private final List<String> seen = new ArrayList<>();

    private final IADPlatform platform = new IADPlatform() {
        @Override
        public String getAggregationId() {
            return "gromore-7";
        }

        @Override
        public String getPlacementId(ADTYPE type) {
            return type == ADTYPE.ALARM_TOP_RIGHT_BANNER ? "unit-banner" : "unit-center";
        }
    };

    @Before
    public void start() throws Exception {
        cloud = new CloudServer();
        ads = new AdServer();
        System.setProperty("cloud.server", cloud.url());
        System.setProperty("ad.server", ads.url());
        UserCache.getInstance().setAccessToken("token-1");
        controller = Robolectric.buildActivity(Activity.class).setup();
        activity = controller.get();
        container = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(container);
        // utilcodex keeps its SharedPreferences across tests: start from no stored materials
        SPUtils.getInstance("AlertTopRightBannerAD").clear();
        SPUtils.getInstance("PersonalCenterAD").clear();
        AlertTopRightCache.getInstance().save("tt-app", 2000);
        PersonalCenterCache.getInstance().save("tt-app");
    }

    @After
    public void stop() {
        ads.stop();
        cloud.stop();
    }

    private void fullScreenAd(String unit) {
        Map<String, Object> ad = new HashMap<>();
        ad.put("title", "Coupon: 20 off");
        ad.put("ecpm", "12.5");
        ad.put("network", "pangle");
        ad.put("segment", "seg-1");
        ad.put("network_slot", "slot-9");
        ads.addAd("pangle", unit, ad);
    }

    private <T extends BaseNativeAD> T placement(T ad) {
        ad.setContainer(container);
        ad.setListener(new BaseNativeAD.NativeADListener() {
            @Override
            public void onAdReady() {
                seen.add("ready");
            }

            @Override
            public void onAdFailed(boolean tracker, String message) {
                seen.add("failed " + message);
            }
        });
        return ad;
    }

    private static void await(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 15000; !condition.getAsBoolean(); ) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The ad log of the event, or null. */
    private String log(String event) {
        for (String log : cloud.adLogs()) {
            if (log.startsWith(event + " ")) {
                return log;
            }
        }
        return null;
    }

    /** The full-screen ad's view over the activity's content. */
    private ViewGroup cover() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void alarmBannerLoadsShowsAndOpensTheFullScreenAdOnClick() {
        cloud.addBanner("ALARM_VIDEO_UPPER_RIGHT", "http://127.0.0.1/b1.png", "http://127.0.0.1/shop", null);
        fullScreenAd("unit-banner");
        AlertTopRightBannerAD ad = placement(new AlertTopRightBannerAD(activity, platform));

        ad.load();
        await(() -> seen.contains("ready"));
        ad.show();
        assertTrue(container.getChildAt(0) instanceof LoopBannerView);

        container.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        await(() -> log("ad_show") != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(log("ad_request").contains("\"ad_placement_id\":\"unit-banner\""));
        String fill = log("ad_fill");
        assertTrue(fill, fill.contains("\"ad_ecpm\":12.5") && fill.contains("\"ad_status\":true")
                && fill.contains("\"ad_network_id\":\"pangle\"") && fill.contains("\"ad_platform\":\"gromore-7\""));
        // the show's time cost runs from the fill, not from the epoch
        String show = log("ad_show");
        long cost = Long.parseLong(show.replaceAll(".*\"ad_time_cost\":(\\d+).*", "$1"));
        assertTrue(show, cost < 60000);
        assertTrue(show, show.contains("\"ad_cache\":false"));

        cover().performClick();
        await(() -> log("ad_click") != null);

        // a second placement takes the stored materials at once and asks no more for 30 minutes
        seen.clear();
        AlertTopRightBannerAD again = placement(new AlertTopRightBannerAD(activity, platform));
        again.load();
        assertEquals("[ready]", seen.toString());
        assertEquals(1, cloud.requests("/yr/alert/banner"));
    }

    @Test
    public void alarmBannerDismissesItsDialogWhenTheActivityEnds() {
        cloud.addBanner("ALARM_VIDEO_UPPER_RIGHT", "http://127.0.0.1/b1.png", "http://127.0.0.1/shop", null);
        AlertTopRightBannerAD ad = placement(new AlertTopRightBannerAD(activity, platform));
        ad.load();
        await(() -> seen.contains("ready"));
        ad.show();
        container.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void personalCenterShowsItsMaterialAndReportsTheMallClick() {
        cloud.addBanner("ALARM_VIDEO_UPPER_RIGHT", "http://127.0.0.1/b1.png", "http://127.0.0.1/shop", null);
        cloud.addBanner("PERSONAL_CENTER", "http://127.0.0.1/p1.png", "http://127.0.0.1/mall", "Coupons for you");
        fullScreenAd("unit-center");
        PersonalCenterAD ad = placement(new PersonalCenterAD(activity, platform));
        ad.show();
        assertEquals(0, container.getChildCount());

        ad.load();
        await(() -> seen.contains("ready"));
        ad.show();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = container.findViewById(R.id.item_title_tv);
        assertEquals("Coupons for you", title.getText().toString());

        container.getChildAt(0).performClick();
        await(() -> log("ad_show") != null);
        String mall = log("ad_mall_click");
        assertNotNull(mall);
        assertTrue(mall, mall.contains("\"ad_location\":\"个人中心\""));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Coupon: 20 off", ((TextView) cover().getChildAt(0)).getText().toString());
        // the show and click logs carry the fill's ecpm and network
        assertTrue(log("ad_show"), log("ad_show").contains("\"ad_ecpm\":12.5") && log("ad_show").contains("\"ad_network_id\":\"pangle\""));
        cover().performClick();
        await(() -> log("ad_click") != null);
        assertTrue(log("ad_click"), log("ad_click").contains("\"ad_ecpm\":12.5") && log("ad_click").contains("\"ad_network_id\":\"pangle\""));
    }

    @Test
    public void personalCenterToldOfAFailedLoad() {
        cloud.addBanner("PERSONAL_CENTER", "http://127.0.0.1/p1.png", "http://127.0.0.1/mall", "Coupons for you");
        PersonalCenterAD ad = placement(new PersonalCenterAD(activity, platform));
        ad.load();
        await(() -> seen.contains("ready"));
        ad.show();
        shadowOf(Looper.getMainLooper()).idle();

        container.getChildAt(0).performClick();
        await(() -> seen.contains("failed no fill"));
        await(() -> ShadowToast.getLatestToast() != null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        await(() -> log("ad_fill") != null);
        assertTrue(log("ad_fill"), log("ad_fill").contains("\"ad_status\":false"));
    }
}
