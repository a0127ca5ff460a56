package com.vallaria.ad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.vallaria.ad.base.utils.ContextUtil;
import com.vallaria.ad.core.AdConfig;
import com.vallaria.ad.core.AdParams;
import com.vallaria.ad.core.YMConfig;
import com.vallaria.ad.core.YMInitCallback;
import com.vallaria.ad.core.InitCallback;
import com.vallaria.ad.core.YoMoreAd;
import com.vallaria.ad.core.YoYoAd;
import com.vallaria.ad.core.scene.BannerAd;
import com.vallaria.ad.core.scene.BannerLoadListener;
import com.vallaria.ad.core.scene.InterstitialAd;
import com.vallaria.ad.core.scene.InterstitialLoadListener;
import com.vallaria.ad.core.scene.NativeAd;
import com.vallaria.ad.core.scene.NativeLoadListener;
import com.vallaria.ad.core.scene.NativeViewProvider;
import com.vallaria.ad.core.view.YoCountDownView;
import com.vallaria.ad.multi.pack.R;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.VallariaAdServer;
import testing.EndScreens;

/** The SDK's own ads (the direct path) against the stand-in ad server: load, click and reports. */
@RunWith(RobolectricTestRunner.class)
public class OwnAdTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    private VallariaAdServer server;
    private Application context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        ContextUtil.setContext(context);
        server = new VallariaAdServer();
        System.setProperty("vallaria.server", server.url());
        SdkRuntime.Holder.INSTANCE.adConfig = AdConfig.newBuilder().setAppId("app1").build();
        InitResult initResult = new InitResult();
        initResult.track = 1;
        SdkRuntime.Holder.INSTANCE.initResult = initResult;
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("vallaria.server");
        MediationFlag.enabled.set(false);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", done.getAsBoolean());
    }

    /** An ad of the server: its click target (targetType), title and tracking URLs. */
    private JSONObject ad(int targetType, String title) throws Exception {
        return new JSONObject().put("targetType", targetType).put("price", 120).put("targetLandType", 1)
                .put("material", new JSONObject().put("title", title).put("imageUrl", server.url() + "/img/" + title)
                        .put("actionUrl", "https://land.example/" + title))
                .put("track", new JSONObject().put("imp", new JSONArray().put(server.url() + "/track/imp/" + title))
                        .put("clk", new JSONArray().put(server.url() + "/track/clk/" + title)));
    }

    /** What a load handed on: the items, or "code:info". */
    private Object[] load(String adId, int count) throws InterruptedException {
        Object[] result = new Object[1];
        AdLoader4.loadAds(context, "tx1", AdParams.newBuilder().setAdId(adId).setAdCount(count).build(),
                items -> result[0] = items == null ? "null" : items,
                (code, info) -> result[0] = code + ":" + info);
        await(() -> result[0] != null);
        return result;
    }

    private static AdHost host(AdItemInfo item) {
        AdHost host = new AdHost();
        host.itemInfo = item;
        return host;
    }

    private static AdItemInfo item(int targetType, String actionUrl) {
        AdItemInfo item = new AdItemInfo();
        item.downloadAction = targetType;
        item.openType = 1;
        item.style = new AdStyle();
        item.style.actionUrl = actionUrl;
        item.style.landingUrl = "https://page.example/app";
        return item;
    }

    /** Loads a splash ad through YoMoreAd; the ads, or "code:msg". */
    private Object loadSplash(AdParams params) throws InterruptedException {
        Object[] result = new Object[1];
        YoMoreAd.loadSplashAd(context, params, new SplashLoadListener() {
            @Override
            public void onLoaded(List<SplashAd> ads) {
                result[0] = ads;
            }

            @Override
            public void onFail(int code, String msg) {
                result[0] = code + ":" + msg;
            }
        });
        await(() -> result[0] != null);
        return result[0];
    }

    /** YoMoreAd's init with no mediation: its loads are the SDK's own ads. */
    private void initWithoutMediation() throws Exception {
        server.addApp("app1", "wx1");
        String[] result = new String[1];
        YoMoreAd.init(context, YMConfig.newBuilder().setAppId("app1").setUseMediation(false).build(), new YMInitCallback() {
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
        assertEquals("ok", result[0]);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void yoMoreAdWithoutMediationLoadsTheSdksOwnSplashAd() throws Exception {
        AdSdkState.Holder.INSTANCE.state.set(0);
        SdkInitializer.SdkInitHolder.instance.initStatus.set(0);
        // Before init: 802.
        MediationFlag.enabled.set(true);
        assertEquals(802, Integer.parseInt(String.valueOf(loadSplash(AdParams.newBuilder().setAdId("own1").build())).split(":")[0]));

        initWithoutMediation();
        server.putAds("own1", new JSONArray().put(ad(1, "s")));
        List<SplashAd> ads = (List<SplashAd>) loadSplash(AdParams.newBuilder().setAdId("own1").build());
        assertEquals(1, ads.size());
        SplashAd ad = ads.get(0);
        assertEquals(120, ad.getPrice());
        assertEquals("own1", ad.getAdInfo().getAdId());
        assertTrue(server.adRequests.get(0).getString("sessionId").startsWith("app1_"));

        assertEquals("812:请求参数不完整", loadSplash(null));
        assertEquals("801:代码位不能为空", loadSplash(AdParams.newBuilder().build()));
        // No ad the device can open: 841.
        server.putAds("own2", new JSONArray().put(ad(3, "no-deeplink")));
        assertEquals("841:广告构建失败", loadSplash(AdParams.newBuilder().setAdId("own2").build()));
    }

    @Test
    public void aLoadAfterAFailedInitInitsAgainFirst() throws Exception {
        AdSdkState.Holder.INSTANCE.state.set(2);
        MediationFlag.enabled.set(true);
        server.putAds("own1", new JSONArray().put(ad(1, "s")));
        Object ads = loadSplash(AdParams.newBuilder().setAdId("own1").build());
        assertEquals(3, AdSdkState.Holder.INSTANCE.state.get());
        assertEquals(1, ((List<?>) ads).size());
    }

    /** YoYoAd's own init, then one ad of the slot through its load (splash, interstitial, banner or native). */
    @SuppressWarnings("unchecked")
    private <T> T loadOwn(String adId, int type) throws Exception {
        AdSdkState.Holder.INSTANCE.state.set(0);
        String[] init = new String[1];
        YoYoAd.init(context, AdConfig.newBuilder().setAppId("app1").build(), new InitCallback() {
            @Override
            public void onSuccess() {
                init[0] = "ok";
            }

            @Override
            public void onFailure(int code, String msg) {
                init[0] = code + ":" + msg;
            }
        });
        assertEquals("ok", init[0]);
        Object[] result = new Object[1];
        AdParams params = AdParams.newBuilder().setAdId(adId).build();
        if (type == 4) {
            YoYoAd.loadInterstitialAd(context, params, new InterstitialLoadListener() {
                @Override
                public void onLoaded(List<InterstitialAd> ads) {
                    result[0] = ads.get(0);
                }

                @Override
                public void onFail(int code, String msg) {
                    result[0] = code + ":" + msg;
                }
            });
        } else if (type == 6) {
            YoYoAd.loadFeedNativeAd(context, params, new NativeLoadListener() {
                @Override
                public void onLoaded(List<NativeAd> ads) {
                    result[0] = ads.get(0);
                }

                @Override
                public void onFail(int code, String msg) {
                    result[0] = code + ":" + msg;
                }
            });
        } else if (type == 5) {
            YoYoAd.loadBannerAd(context, params, new BannerLoadListener() {
                @Override
                public void onLoaded(List<BannerAd> ads) {
                    result[0] = ads.get(0);
                }

                @Override
                public void onFail(int code, String msg) {
                    result[0] = code + ":" + msg;
                }
            });
        } else {
            YoYoAd.loadSplashAd(context, params, new SplashLoadListener() {
                @Override
                public void onLoaded(List<SplashAd> ads) {
                    result[0] = ads.get(0);
                }

                @Override
                public void onFail(int code, String msg) {
                    result[0] = code + ":" + msg;
                }
            });
        }
        await(() -> result[0] != null);
        return (T) result[0];
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void aSplashAdShowsInItsContainerIsClickedAndEndsWithItsCountdown() throws Exception {
        server.putAds("splash1", new JSONArray().put(ad(1, "s")));
        SplashAd ad = loadOwn("splash1", 1);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ad.show(activity, container);
        idleFor(600);
        View splash = container.getChildAt(0);
        assertNotNull(splash.findViewById(R.id.yo_advance_container));
        FrameLayout interaction = splash.findViewById(R.id.yo_interaction_container);
        TextView countDown = (TextView) findCountDown(interaction);
        assertTrue(countDown.getText().toString().matches("跳过 [1-5]"));
        // The show is reported (its impression URL and the event) once the view stayed 500 ms.
        await(() -> server.tracks.contains("/track/imp/s") && log("adImpl", "splash1") != null);
        assertEquals(1, log("adImpl", "splash1").getInt("cbType"));

        // The button clicks through to the landing page; the click is reported.
        FrameLayout card = splash.findViewById(R.id.yo_card_container);
        card.getChildAt(0).performClick();
        assertEquals("https://land.example/s", shadowOf(context).getNextStartedActivity().getStringExtra(AdWebActivity.EXTRA_URL));
        await(() -> server.tracks.contains("/track/clk/s") && log("adClick", "splash1") != null);

        // Five seconds later the ad is gone.
        idleFor(5000);
        assertEquals(0, container.getChildCount());
    }

    /** The first event log of that name and slot that the server got (a former test's late ones aside). */
    private JSONObject log(String event, String adId) {
        for (JSONObject log : server.logs) {
            if (event.equals(log.optString("event")) && adId.equals(log.optString("adId"))) {
                return log;
            }
        }
        return null;
    }

    private static View findCountDown(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof YoCountDownView) {
                return group.getChildAt(i);
            }
        }
        throw new AssertionError("no countdown");
    }

    /** README's example: YoMoreAd without mediation, one splash ad, shown. */
    @Test
    @SuppressWarnings("unchecked")
    public void aSplashAdsTwistHintClicksItAndItsAppLineOpensItsTexts() throws Exception {
        AdSdkState.Holder.INSTANCE.state.set(0);
        SdkInitializer.SdkInitHolder.instance.initStatus.set(0);
        initWithoutMediation();
        server.putAds("twist1", new JSONArray().put(ad(1, "t").put("interactionStyle", 3).put("appProduct", new JSONObject()
                .put("appName", "Game").put("appDeveloper", "Dev").put("appVerName", "1.0")
                .put("appPermission", "camera").put("appPrivacyUrl", "https://privacy.example"))));
        SplashAd ad = ((List<SplashAd>) loadSplash(AdParams.newBuilder().setAdId("twist1").build())).get(0);
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        shadowOf(sensors).addSensor(gyroscope);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ad.show(activity, container);
        shadowOf(Looper.getMainLooper()).idle();
        FrameLayout interaction = container.findViewById(R.id.yo_interaction_container);
        assertEquals("扭动手机", ((TextView) interaction.findViewById(R.id.yo_interaction_text)).getText().toString());
        // Twisting the phone clicks the ad through to its landing page.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gyroscope, new float[]{0f, 0f, 5f}).build());
        assertEquals("https://land.example/t", shadowOf(context).getNextStartedActivity().getStringExtra(AdWebActivity.EXTRA_URL));

        // The app's line: its permissions' text opens in the text dialog, its privacy page in the SDK's web page.
        TextView line = (TextView) interaction.getChildAt(0);
        assertEquals("开发者:Dev | 版本:1.0 | 应用名称:Game | 权限 | 隐私", line.getText().toString());
        ClickableSpan[] links = ((Spanned) line.getText()).getSpans(0, line.length(), ClickableSpan.class);
        links[0].onClick(line);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("camera", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        links[1].onClick(line);
        assertEquals("https://privacy.example", shadowOf(context).getNextStartedActivity().getStringExtra(AdWebActivity.EXTRA_URL));
    }

    @Test
    public void aSplashAdTakenAwayWithinHalfASecondFailsItsShow() throws Exception {
        server.putAds("splash2", new JSONArray().put(ad(1, "d")));
        SplashAd ad = loadOwn("splash2", 1);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        ad.show(activity, container);
        container.removeAllViews();
        idleFor(600);
        await(() -> log("adImpl", "splash2") != null);
        assertEquals(2, log("adImpl", "splash2").getInt("cbType"));
        assertEquals(864, log("adImpl", "splash2").getInt("code"));
        assertTrue(server.tracks.stream().noneMatch(track -> track.contains("/imp/d")));
    }

    @Test
    public void aBannerAdShowsInItsViewAndClosesWithItsButton() throws Exception {
        JSONObject item = ad(1, "b").put("adStyle", 501);
        server.putAds("banner1", new JSONArray().put(item));
        BannerAd ad = loadOwn("banner1", 5);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        View banner = ad.getAdView(activity, container);
        container.addView(banner);
        idleFor(600);
        await(() -> server.tracks.contains("/track/imp/b"));
        assertEquals(banner.getWidth() / 6, banner.getHeight(), 1);

        banner.performClick();
        assertEquals("https://land.example/b", shadowOf(context).getNextStartedActivity().getStringExtra(AdWebActivity.EXTRA_URL));
        await(() -> server.tracks.contains("/track/clk/b"));

        banner.findViewById(R.id.yo_owner_close).performClick();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void anInterstitialAdCoversTheActivityAndClosesWithItsButton() throws Exception {
        server.putAds("inter1", new JSONArray().put(ad(1, "i")));
        InterstitialAd ad = loadOwn("inter1", 4);
        assertTrue(ad.isCanShow());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ad.show(activity);
        View cover = content.getChildAt(content.getChildCount() - 1);
        idleFor(600);
        await(() -> server.tracks.contains("/track/imp/i"));

        cover.findViewById(R.id.vallaria_full_img).performClick();
        assertEquals("https://land.example/i", shadowOf(context).getNextStartedActivity().getStringExtra(AdWebActivity.EXTRA_URL));
        await(() -> server.tracks.contains("/track/clk/i"));

        cover.findViewById(R.id.vallaria_full_close).performClick();
        assertNull(cover.getParent());
    }

    @Test
    public void aNativeAdShowsOnceBoundToTheAppsViewsClicksThroughAndCloses() throws Exception {
        server.putAds("native1", new JSONArray().put(ad(1, "n")));
        NativeAd ad = loadOwn("native1", 6);
        assertEquals("n", ad.getTitle());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View image = ad.getAdvanceView(activity, root);
        TextView close = new TextView(activity);
        root.addView(image);
        root.addView(close);
        ad.registerViewForInteraction(root, new NativeViewProvider() {
            @Override
            public List<View> getClickViewList() {
                return Arrays.asList(image);
            }

            @Override
            public List<View> getCloseViewList() {
                return Arrays.asList(close);
            }
        });
        await(() -> server.tracks.contains("/track/imp/n"));

        image.performClick();
        assertEquals("https://land.example/n", shadowOf(context).getNextStartedActivity().getStringExtra(AdWebActivity.EXTRA_URL));
        await(() -> server.tracks.contains("/track/clk/n"));
        close.performClick();
        assertEquals(View.GONE, root.getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void loadsTheSlotsAdsThatTheDeviceCanOpenUpToItsCount() throws Exception {
        server.putAds("own1", new JSONArray(Arrays.asList(ad(1, "a"),
                ad(3, "needs-deeplink"), ad(5, "needs-wechat"), ad(1, "b"), ad(1, "c"))));
        List<AdItemInfo> items = (List<AdItemInfo>) load("own1", 2)[0];

        JSONObject request = server.adRequests.get(0);
        assertEquals("own1", request.getString("adId"));
        assertEquals("tx1", request.getString("sessionId"));
        assertEquals("app1", request.getString("appId"));
        // An app ad with no deeplink, and a mini-program with no WeChat, are left out and not counted.
        assertEquals(2, items.size());
        AdItemInfo first = items.get(0);
        assertEquals("a", first.style.title);
        assertEquals("b", items.get(1).style.title);
        assertEquals(1, first.downloadAction);
        assertEquals(120, first.price);
        assertEquals(1, first.openType);
        assertEquals(Arrays.asList(server.url() + "/track/clk/a"), first.eventUrls.clickUrls);
        assertEquals(Arrays.asList(server.url() + "/track/imp/a"), first.eventUrls.impUrls);
    }

    @Test
    public void aRefusedOrEmptyAnswerIsHandedOn() throws Exception {
        assertEquals("2001:广告位不存在", load("unknown", 1)[0]);
        server.putAds("empty", new JSONArray());
        assertEquals("null", load("empty", 1)[0]);
    }

    @Test
    public void aClickOpensItsLandingPageInTheAppOrOutside() {
        AdItemInfo item = item(1, "https://land.example/x");
        AdClickHandler.goTarget(context, host(item), null);
        Intent page = shadowOf(context).getNextStartedActivity();
        assertEquals(AdWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://land.example/x", page.getStringExtra(AdWebActivity.EXTRA_URL));

        item.openType = 2;
        AdClickHandler.goTarget(context, host(item), null);
        Intent outside = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://land.example/x", outside.getDataString());

        // Type 7 does nothing.
        AdClickHandler.goTarget(context, host(item(7, "https://land.example/x")), null);
        assertNull(shadowOf(context).getNextStartedActivity());
    }

    @Test
    public void aMiniProgramThatCantOpenFallsBackToTheLandingPage() {
        AdItemInfo item = item(5, "https://land.example/mini");
        item.miniProgramId = "gh_1";
        AdHost host = host(item);
        List<String> heard = new ArrayList<>();
        host.stateListener = new Listener(heard);
        AdClickHandler.goTarget(context, host, null);
        assertEquals(Arrays.asList("jumpStart", "jumpResult:null"), heard);
        assertEquals("https://land.example/mini", shadowOf(context).getNextStartedActivity().getStringExtra(AdWebActivity.EXTRA_URL));
    }

    @Test
    public void aDownloadClickFetchesTheAppOrAsksFirst() throws Exception {
        byte[] apk = new byte[3000];
        Arrays.fill(apk, (byte) 5);
        server.putVideo("app.apk", apk);
        AdItemInfo item = item(2, server.url() + "/download/2/app.apk");
        item.target = new AppInfo();
        item.target.packageName = "com.example.game";
        item.target.appName = "Game";
        AdHost host = host(item);
        List<String> heard = new ArrayList<>();
        host.stateListener = new Listener(heard);

        AdClickHandler.goTarget(context, host, null);
        await(() -> !heard.isEmpty());
        assertEquals("finished:com.example.game.apk", heard.get(0));
        assertArrayEquals(apk, Files.readAllBytes(AdDispatcher.file(context, "com.example.game", null, false).toPath()));
        assertEquals(100, AdDataHelper.getDownloadStatus(host));

        // A resumable download asks first (over an activity), and goes on once confirmed.
        item.pkgChannelType = 2;
        item.target.packageName = "com.example.other";
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        boolean[] confirmed = new boolean[1];
        AdClickHandler.goTarget(activity, host, new AdDownloadListener() {
            @Override
            public void onDownloadConfirmed() {
                confirmed[0] = true;
            }

            @Override
            public void onDownloadCancelled() {
            }
        });
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals("Game", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);

        // Type 3 sends the user to the download page.
        item.pkgChannelType = 3;
        AdClickHandler.goTarget(context, host, null);
        assertEquals("https://page.example/app", shadowOf(context).getNextStartedActivity().getDataString());
    }

    @Test
    public void theTrackingUrlsAndTheEventAreReported() throws Exception {
        AdTrack track = new AdTrack();
        track.clickUrls = Arrays.asList(server.url() + "/track/clk/1", server.url() + "/track/clk/2");
        AdReporter.reportUrls(track.clickUrls);
        AdItemInfo item = item(1, "x");
        item.price = 88;
        AdHost host = host(item);
        host.requestId = "req1";
        host.adParams = AdParams.newBuilder().setAdId("own1").build();
        AdReporter.reportEvent(host, 0, null, true);
        await(() -> server.tracks.size() == 2 && server.logs.size() == 1);
        assertTrue(server.tracks.containsAll(Arrays.asList("/track/clk/1", "/track/clk/2")));
        JSONObject log = server.logs.get(0);
        assertEquals("adImpl", log.getString("event"));
        assertEquals("req1", log.getString("reqId"));
        assertEquals("own1", log.getString("adId"));
        assertEquals(88, log.getInt("priceReal"));
    }

    /** An ad's listener that notes what it hears. */
    static final class Listener implements AdCallbackInternal {
        final List<String> heard;

        Listener(List<String> heard) {
            this.heard = heard;
        }

        @Override
        public void onJumpStart() {
            heard.add("jumpStart");
        }

        @Override
        public void onJumpResult(Context context) {
            heard.add("jumpResult:" + context);
        }

        @Override
        public void onAppOpened(String packageName) {
            heard.add("opened:" + packageName);
        }

        @Override
        public void onDownloadFinished(String packageName, File file) {
            heard.add("finished:" + file.getName());
        }

        @Override
        public void onDownloadFailed(String packageName, int code) {
            heard.add("failed:" + code);
        }
    }
}
