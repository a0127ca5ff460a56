package com.vallaria.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.FrameLayout;

import com.vallaria.ad.core.AdParams;
import com.vallaria.ad.core.YMConfig;
import com.vallaria.ad.core.YMInitCallback;
import com.vallaria.ad.core.YoExtraHelper;
import com.vallaria.ad.core.scene.BannerAd;
import com.vallaria.ad.core.scene.BannerLoadListener;
import com.vallaria.ad.core.scene.FeedAd;
import com.vallaria.ad.core.scene.FeedLoadListener;
import com.vallaria.ad.core.scene.InterstitialAd;
import com.vallaria.ad.core.scene.InterstitialLoadListener;
import com.vallaria.ad.core.scene.NativeAd;
import com.vallaria.ad.core.scene.NativeLoadListener;
import com.vallaria.ad.core.scene.RewardLoadListener;
import com.vallaria.ad.core.scene.RewardVideoAd;
import com.vallaria.ad.core.scene.SplashAd;
import com.vallaria.ad.core.scene.SplashLoadListener;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.VallariaAdServer;
import testing.EndScreens;

/**
 * The mediation (SdkInitializer, then the loads of AdLoaderImpl) against the stand-in servers, with
 * a test ad network registered as an app registers its adapters.
 */
@RunWith(RobolectricTestRunner.class)
public class MediationTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    private VallariaAdServer server;
    private TestNetwork network;
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = new VallariaAdServer();
        server.addApp("app1", "wx1");
        server.addAccount("app1", 7, "acc7", "key7", "secret7");
        System.setProperty("vallaria.server", server.url());
        network = new TestNetwork(7);
        AdStateRegistry.AdStateHolder.instance.states.put(7L, new AdSourceInitializer(network));
        SdkInitializer.SdkInitHolder.instance.initStatus.set(0);
        AdSdkState.Holder.INSTANCE.state.set(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Inits the SDK; answers "ok" or "code:msg". */
    private String init(Context context, String appId) throws InterruptedException {
        String[] result = new String[1];
        SdkInitializer.SdkInitHolder.instance.init(context, YMConfig.newBuilder().setAppId(appId).build(), new YMInitCallback() {
            @Override
            public void onSuccess() {
                result[0] = "ok";
            }

            @Override
            public void onFailure(int code, String msg) {
                result[0] = code + ":" + msg;
            }
        });
        await(() -> result[0] != null);
        return result[0];
    }

    private static JSONObject source(String adId, int priority, long timeout) throws Exception {
        return new JSONObject().put("adId", adId).put("sourceName", "net-" + adId).put("platformId", 7)
                .put("weight", 1).put("price", 1).put("priority", priority).put("timeout", timeout);
    }

    private void strategy(String tag, long deadline, long layerTimeout, JSONObject[] waterfall, JSONObject... bids) throws Exception {
        server.putStrategy(tag, new JSONObject().put("sv", 3).put("flowGroupId", "g-" + tag).put("cacheTtl", 600)
                .put("minInterval", deadline).put("fetchInterval", layerTimeout).put("maxInterval", layerTimeout)
                .put("adSources", new JSONArray(Arrays.asList(waterfall))).put("backupSources", new JSONArray(Arrays.asList(bids))));
    }

    /** What a load delivered: the ads, or "code:msg". */
    static final class Result<T> {
        List<T> ads;
        String failure;

        boolean done() {
            return ads != null || failure != null;
        }
    }

    private Result<SplashAd> loadSplash(String tag) throws InterruptedException {
        Result<SplashAd> result = new Result<>();
        SdkInitializer.SdkInitHolder.instance.getSdkInstance().loadSplashAd(context, AdParams.newBuilder().setAdId(tag).build(),
                new SplashLoadListener() {
                    @Override
                    public void onLoaded(List<SplashAd> ads) {
                        result.ads = ads;
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        result.failure = code + ":" + msg;
                    }
                });
        await(result::done);
        return result;
    }

    @Test
    public void initSignsInAndGivesEachSourceItsAccount() throws Exception {
        assertTrue(init(null, "app1").startsWith("10701:"));
        assertTrue(init(context, "").startsWith("10702:"));
        assertTrue(init(context, "nobody").startsWith("10703:"));
        assertEquals("ok", init(context, "app1"));

        network.prices.put("s1", 30);
        strategy("init", 8000, 6000, new JSONObject[]{source("s1", 1, 6000)});
        assertEquals(30, loadSplash("init").ads.get(0).getPrice());
        // The source was initialised with its account from the init server.
        assertEquals("acc7", network.config.getAppId());
        assertEquals("key7", network.config.getAppKey());
    }

    @Test
    public void biddingBeatsTheWaterfallAndTheWinnerShows() throws Exception {
        assertEquals("ok", init(context, "app1"));
        network.prices.put("a", 0);
        network.prices.put("b", 50);
        network.prices.put("c", 90);
        network.prices.put("d", 80);
        strategy("w1", 8000, 6000, new JSONObject[]{source("a", 3, 6000), source("b", 3, 6000), source("c", 2, 6000)},
                source("d", 0, 6000));

        SplashAd splash = loadSplash("w1").ads.get(0);

        assertEquals(80, splash.getPrice());
        assertEquals("net-d", splash.getAdInfo().getPlatformName());
        assertTrue(network.calls.contains("win:d"));
        // The first layer answered, so the second layer never loaded.
        assertFalse(network.calls.contains("load:c"));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        splash.show(activity, new FrameLayout(activity));
        assertTrue(network.calls.contains("show:d"));
        // The load was reported with its request and the winner.
        await(() -> server.reports.stream().anyMatch(r -> "load".equals(r.optString("event")) && r.optInt("priceReal") == 80
                && "w1".equals(r.optString("aggregatedTagId"))));
    }

    @Test
    public void aFailedLayerHandsOnToTheNext() throws Exception {
        assertEquals("ok", init(context, "app1"));
        network.prices.put("f1", 0);
        network.prices.put("f2", 60);
        strategy("w2", 8000, 6000, new JSONObject[]{source("f1", 5, 6000), source("f2", 4, 6000)});

        assertEquals(60, loadSplash("w2").ads.get(0).getPrice());
        assertTrue(network.calls.indexOf("load:f1") < network.calls.indexOf("load:f2"));
    }

    @Test
    public void timeoutsFailSlowSourcesAndTheDeadlineEndsTheLoad() throws Exception {
        assertEquals("ok", init(context, "app1"));
        // "slow" never answers: its own timeout fails it and the next layer loads.
        network.prices.put("fast", 70);
        strategy("t1", 8000, 6000, new JSONObject[]{source("slow", 5, 300), source("fast", 4, 6000)});
        assertEquals(70, loadSplash("t1").ads.get(0).getPrice());

        // A layer that outlasts its group's time fails the group; the bidding group alone remains.
        network.prices.put("bid", 20);
        strategy("t2", 8000, 400, new JSONObject[]{source("slow2", 5, 5000)}, source("bid", 0, 6000));
        assertEquals(20, loadSplash("t2").ads.get(0).getPrice());

        // Nothing answers before the load's deadline.
        strategy("t3", 500, 5000, new JSONObject[]{source("slow3", 5, 5000)});
        Result<SplashAd> late = loadSplash("t3");
        assertEquals("10827:未加载到广告", late.failure);
    }

    @Test
    public void aBidThatComesAfterTheDeadlineIsToldItLostByTime() throws Exception {
        assertEquals("ok", init(context, "app1"));
        network.prices.put("now", 10);
        network.prices.put("late", 99);
        network.delays.put("late", 6000L);
        strategy("late", 3000, 9000, new JSONObject[]{source("now", 5, 9000)}, source("late", 0, 9000));

        Result<SplashAd> first = loadSplash("late");
        assertEquals(10, first.ads.get(0).getPrice());
        await(() -> network.calls.contains("loss:late:101"));
        await(() -> server.reports.stream().anyMatch(r -> "bid".equals(r.optString("event"))
                && r.optJSONObject("ext").optInt("bidCode") == 101));
    }

    @Test
    public void aGroupLoadsOnceAndNotWithoutSources() {
        AdLoader3 request = new AdLoader3(1, AdParams.newBuilder().setAdId("g").build());
        request.adResult = new StrategyConfig();
        WaterfallGroup group = new WaterfallGroup(request, 1);
        List<String> failures = new ArrayList<>();
        LayerLoadCallback callback = new LayerLoadCallback() {
            @Override
            public void onLayerSuccess(List<AdInstance> successList) {
                failures.add("success");
            }

            @Override
            public void onFailure(int code, String msg) {
                failures.add(String.valueOf(code));
            }
        };
        group.load(context, callback);
        group.load(context, callback);
        assertEquals(Arrays.asList("10829", "10828"), failures);
        assertTrue(group.isReady());
    }

    @Test
    public void anAdLeftOverIsCachedAndServesTheNextLoad() throws Exception {
        assertEquals("ok", init(context, "app1"));
        network.prices.put("hi", 50);
        network.prices.put("lo", 40);
        strategy("c1", 8000, 6000, new JSONObject[]{source("hi", 5, 6000), source("lo", 5, 6000)});
        assertEquals(50, loadSplash("c1").ads.get(0).getPrice());
        // The loser reaches the pool once its own load ends, which may come after the winner's.
        await(() -> ((AdCachePool) AdCacheManager.getInstance()).cachedAds.stream().anyMatch(ad -> ad.getPrice() == 40));

        network.prices.remove("hi");
        network.prices.remove("lo");
        assertEquals(40, loadSplash("c1").ads.get(0).getPrice());
        await(() -> server.reports.stream().anyMatch(r -> r.optJSONObject("ext") != null
                && r.optJSONObject("ext").optInt("useCache") == 1 && r.optInt("priceReal") == 40));
    }

    @Test
    public void theStrategyIsKeptAndItsFailureReported() throws Exception {
        assertEquals("ok", init(context, "app1"));
        network.prices.put("k", 10);
        strategy("s1", 8000, 6000, new JSONObject[]{source("k", 5, 6000)});
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        loadSplash("s1").ads.get(0).show(activity, new FrameLayout(activity));
        network.calls.clear();
        // The second request names the version held; the server answers 1000 and the held one loads.
        assertEquals(10, loadSplash("s1").ads.get(0).getPrice());
        assertTrue(network.calls.contains("load:k"));
        assertEquals(2, server.strategyRequests.size());
        assertEquals(3, server.strategyRequests.get(1).optInt("sv"));

        assertEquals("10822:广告位不存在", loadSplash("nothing").failure);
    }

    @Test
    public void initReportsToTheAnalyticsAndFetchesItsConfigOnceInTenMinutes() throws Exception {
        AdConfig2.lastGetConfig = 0L;
        assertEquals("ok", init(context, "app1"));
        // The init's event is posted and the analytics' config fetched.
        await(() -> server.analytics.size() == 2 && AdConfig2.lastGetConfig > 0);
        // One is a POST (its payload in the body), the other a GET (its payload in the query).
        assertEquals(1, server.analytics.stream().filter(a -> a.startsWith(" ") && a.length() > 1).count());
        assertEquals(1, server.analytics.stream().filter(a -> a.endsWith(" ") && a.length() > 1).count());

        new ConfigReporter().run();
        Thread.sleep(300);
        assertEquals(2, server.analytics.size());
    }

    @Test
    public void clicksAndImpressionsAreReported() throws Exception {
        assertEquals("ok", init(context, "app1"));
        YoExtraHelper.tkc("", "", 30, true);
        YoExtraHelper.tkc("slot9", "req9", 30, true);
        YoExtraHelper.tks("slot9", "req9", 30, false, 5, "not shown", false);
        await(() -> server.logs.size() == 2);
        JSONObject click = server.logs.get(0).optString("event").equals("adClick") ? server.logs.get(0) : server.logs.get(1);
        JSONObject impression = click == server.logs.get(0) ? server.logs.get(1) : server.logs.get(0);
        assertEquals("slot9", click.optString("adId"));
        assertEquals("req9", click.optString("reqId"));
        assertEquals("app1", click.optString("appId"));
        assertEquals(30, click.optInt("priceReal"));
        assertEquals(1, click.optInt("cbType"));
        assertEquals("adImpl", impression.optString("event"));
        assertEquals(5, impression.optInt("code"));
        assertEquals(2, impression.optInt("cbType"));
    }

    @Test
    public void eachFormatLoadsAndShows() throws Exception {
        assertEquals("ok", init(context, "app1"));
        network.prices.put("fmt", 25);
        strategy("fmt", 8000, 6000, new JSONObject[]{source("fmt", 5, 6000)});
        AdLoaderApi sdk = SdkInitializer.SdkInitHolder.instance.getSdkInstance();
        AdParams params = AdParams.newBuilder().setAdId("fmt").build();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        Result<BannerAd> banner = new Result<>();
        sdk.loadBannerAd(context, params, new BannerLoadListener() {
            @Override
            public void onLoaded(List<BannerAd> ads) {
                banner.ads = ads;
            }

            @Override
            public void onFail(int code, String msg) {
                banner.failure = code + ":" + msg;
            }
        });
        await(banner::done);
        banner.ads.get(0).show(activity, new FrameLayout(activity));

        Result<InterstitialAd> interstitial = new Result<>();
        sdk.loadInterstitialAd(context, params, new InterstitialLoadListener() {
            @Override
            public void onLoaded(List<InterstitialAd> ads) {
                interstitial.ads = ads;
            }

            @Override
            public void onFail(int code, String msg) {
                interstitial.failure = code + ":" + msg;
            }
        });
        await(interstitial::done);
        interstitial.ads.get(0).show(activity);

        Result<RewardVideoAd> reward = new Result<>();
        sdk.loadRewardVideoAd(context, params, new RewardLoadListener() {
            @Override
            public void onLoaded(List<RewardVideoAd> ads) {
                reward.ads = ads;
            }

            @Override
            public void onFail(int code, String msg) {
                reward.failure = code + ":" + msg;
            }
        });
        await(reward::done);
        reward.ads.get(0).show(activity);

        Result<NativeAd> feedNative = new Result<>();
        sdk.loadNativeAd(context, params, new NativeLoadListener() {
            @Override
            public void onLoaded(List<NativeAd> ads) {
                feedNative.ads = ads;
            }

            @Override
            public void onFail(int code, String msg) {
                feedNative.failure = code + ":" + msg;
            }
        });
        await(feedNative::done);
        assertNotNull(feedNative.ads);
        assertEquals(25, feedNative.ads.get(0).getPrice());

        Result<FeedAd> feed = new Result<>();
        sdk.loadFeedAd(context, params, new FeedLoadListener() {
            @Override
            public void onLoaded(List<FeedAd> ads) {
                feed.ads = ads;
            }

            @Override
            public void onFail(int code, String msg) {
                feed.failure = code + ":" + msg;
            }
        });
        await(feed::done);
        assertEquals(25, feed.ads.get(0).getPrice());

        // Each format got the scene ad of its own type, and each show reached the network's ad.
        assertTrue(banner.ads.get(0) instanceof BannerAdImpl);
        assertTrue(interstitial.ads.get(0) instanceof InterstitialAdImpl2);
        assertTrue(reward.ads.get(0) instanceof RewardVideoAdImpl);
        assertEquals(3, network.calls.stream().filter("show:fmt"::equals).count());
    }
}
