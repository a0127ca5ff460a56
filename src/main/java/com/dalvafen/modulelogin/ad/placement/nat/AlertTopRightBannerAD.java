/*
 * Shows a rotating banner of server-supplied images and, when a banner item is tapped, loads and
 * plays a full-screen video ad through the TT ad SDK. load() fills the shared materials list from
 * memory, from SPUtils storage or from a server request made at most every 30 minutes, then
 * reports readiness to the listener. show() attaches a LoopBannerView built from those materials
 * on the main thread. A tap shows an already loaded video at once, or shows a loading dialog,
 * starts a 2-second timeout and runs SDK init then load, with taskTimeout deciding whether a
 * late-arriving video plays. The perform* overrides upload request, fill, show and click tracking
 * events, sharing mRequestTime and mResultTime to measure time costs.
 */
package com.dalvafen.modulelogin.ad.placement.nat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.google.gson.reflect.TypeToken;
import com.nordatra.base.log.JALog;
import com.nordatra.base.utils.thread.ThreadUtils;
import com.nordatra.base.utils.util.JsonUtils;
import com.dalvafen.bussiness.ad.ADTYPE;
import com.dalvafen.bussiness.ad.AdScene;
import com.dalvafen.bussiness.ad.IADPlatform;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.api.yrService.YRServiceController;
import com.dalvafen.http.log.ad.data.AdClickTracker;
import com.dalvafen.http.log.ad.data.AdFillTracker;
import com.dalvafen.http.log.ad.data.AdRequestTracker;
import com.dalvafen.http.log.ad.data.AdShowTracker;
import com.dalvafen.http.pojo.yrService.AlertMessageDetailMaterialInfo;
import com.dalvafen.modulelogin.ad.GroMoreSensitivityHelper;
import com.dalvafen.modulelogin.ad.bean.AlertTopRightCache;
import com.dalvafen.modulelogin.ad.rule.AlertTopRightRule;
import com.dalvafen.modulelogin.ad.rule.CommonNativeRule;
import com.dalvafen.modulelogin.ad.tracker.TrackerData;
import com.dalvafen.modulelogin.view.LoopBannerView;
import com.bravora.commonutils.mvvmbase.LiveDataBus;
import com.bravora.commonutils.utils.ViewUtil;
import com.bravora.commonutils.weight.JAToast2;
import com.bravora.commonutils.weight.X35LoadingDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Description：抖音电商全屏插屏
 */
public class AlertTopRightBannerAD extends BaseNativeAD {
    /**
     * Simple class name, used both as the SPUtils storage file name and as the log tag, so cached
     * materials are kept per class.
     */
    private final String TABLE = getClass().getSimpleName();

    /**
     * Single task reused for every tap, so a video loaded after a timeout stays in it and is shown
     * by the next tap.
     */
    final ADTask adTask = new TTInterADTAsk();
    /**
     * Created with no looper argument, so it posts timeoutTask to the looper of the thread that
     * builds this object.
     */
    final Handler handler = new Handler();
    /**
     * Set by timeoutTask when the 2-second wait has passed; cleared before each show or load so
     * only the newest tap's timeout counts.
     */
    boolean taskTimeout;

    LoopBannerView bannerView;
    X35LoadingDialog loadingDialog;
    /**
     * Banner items shared by load(), persistence and show(); null until loaded from storage or the
     * server.
     */
    List<LoopBannerView.Material> materials;

    public AlertTopRightBannerAD(Context context, IADPlatform adPlatform) {
        super(context, adPlatform);
        // Placement rule object that receives this ad as its owner.
        mRule = new AlertTopRightRule(this);
        PLACEMENT_NAME = "抖音电商全屏插屏";
    }

    @Override
    public ADTYPE getAdType() {
        return ADTYPE.ALARM_TOP_RIGHT_BANNER;
    }

    @Override
    public AdScene getAdScene() {
        return AdScene.ALARM_VIDEO_END_SHOPPING_CART;
    }

    @Override
    protected AdScene getImpressAdScene() {
        return getAdScene();
    }

    /**
     * Reads or writes the time the materials were last saved under one storage key. Saving stores
     * the current time and returns -1; reading returns the stored value, which is not positive
     * when nothing was saved.
     */
    private long saveOrGetMaterialTimestamp(boolean save) {
        SPUtils sp = SPUtils.getInstance(TABLE);
        if (save) {
            sp.put("key_material_timestamp", System.currentTimeMillis());
            // 存储操作返回值始终为-1
            return -1;
        } else {
            return sp.getLong("key_material_timestamp");
        }
    }

    /**
     * Returns true when no positive timestamp exists or the last save is older than 1,800,000 ms.
     * Example: saved at T, checked at T+1,000,000 gives false, at T+1,900,000 gives true.
     */
    private boolean needUpdateMaterial() {
        long timestamp = saveOrGetMaterialTimestamp(false);
        if (timestamp <= 0) {
            return true;
        }
        // 30分钟重新更新一次
        return System.currentTimeMillis() - timestamp > 1000 * 60 * 30;
    }

    /**
     * Saving serialises the current materials to JSON and refreshes the timestamp, returning null.
     * Reading prefers the in-memory list and falls back to parsing the stored JSON.
     */
    private List<LoopBannerView.Material> saveOrGetMaterials(boolean save) {
        SPUtils sp = SPUtils.getInstance(TABLE);
        if (save) {
            sp.put("key_material", JsonUtils.toJson(materials));
            // 存储ad_material时间戳
            saveOrGetMaterialTimestamp(true);
            return null;
        } else {
            if (materials != null) {
                return materials;
            }
            return JsonUtils.fromJsonToList(sp.getString("key_material"), LoopBannerView.Material.class);
        }
    }

    private void onAdReady() {
        if (mListener != null) {
            mListener.onAdReady();
        }
    }

    /**
     * Can notify readiness twice: once from cached materials and again after a server refresh
     * replaces them.
     */
    @Override
    public void load() {
        if (!allowLoad()) {
            return;
        }
        if (materials == null) {
            materials = saveOrGetMaterials(false);
        }
        // Cached items are enough to signal readiness even when a refresh follows.
        if (materials != null && !materials.isEmpty()) {
            onAdReady();
        }
        // Within 30 minutes of the last save no request is made, so the cached list is used as is.
        if (!needUpdateMaterial()) {
            return;
        }
        final Type type = new TypeToken<List<AlertMessageDetailMaterialInfo>>() {
        }.getType();
        // 如果缓存为空或者timestamp超过30分钟 就调用接口进行更新
        OpenAPIManager.getInstance().getYRServiceController().alertMessageDetailBanner(type, "ALARM_VIDEO_UPPER_RIGHT",
                new YRServiceController.HttpRequestListener<List<AlertMessageDetailMaterialInfo>>() {
                    @Override
                    public void onResponse(List<AlertMessageDetailMaterialInfo> alertMessageDetailMaterialInfos) {
                        // Only the first item whose placement matches and whose material list is
                        // non-empty is used; the others are ignored and the loop stops after it.
                        if (alertMessageDetailMaterialInfos != null) {
                            for (AlertMessageDetailMaterialInfo item : alertMessageDetailMaterialInfos) {
                                if (item != null && item.getMaterialList() != null && !item.getMaterialList().isEmpty() && "ALARM_VIDEO_UPPER_RIGHT".equals(item.getAdPlacement())) {
                                    if (materials == null) {
                                        materials = new ArrayList<>();
                                    }
                                    // Clears and refills the existing list object, so the cached
                                    // list is replaced, not extended.
                                    materials.clear();
                                    for (AlertMessageDetailMaterialInfo.MaterialList materialList : item.getMaterialList()) {
                                        LoopBannerView.Material material = new LoopBannerView.Material(materialList.getImageUrl(), materialList.getJumpLink());
                                        materials.add(material);
                                    }
                                    // Persisting also stamps the time, which holds off the next
                                    // refresh for 30 minutes.
                                    saveOrGetMaterials(true);
                                    onAdReady();
                                    break;
                                }
                            }
                        }
                    }

                    // Errors are ignored and no timestamp is saved, so the next load() tries the
                    // request again.
                    @Override
                    public void onError(int errId, String errMsg) {

                    }
                });
    }

    /**
     * Reports whether a full-screen video is loaded in adTask, not whether banner materials exist.
     */
    @Override
    public boolean isAdReady() {
        return adTask.isAdReady();
    }

    @Override
    public void show() {
        if (!allowShow()) {
            return;
        }
        // Work is moved to the main thread because the banner view is created and attached there.
        if (!ViewUtil.isContextAvailable(mContext)) {
            return;
        }
        ViewUtil.switchMainThread(() -> {
            // A banner whose context is no longer usable is destroyed and dropped so a new one is
            // built for the current context.
            if (!ViewUtil.isViewContextAvailable(bannerView)) {
                if (bannerView != null) {
                    bannerView.destroy();
                }
                bannerView = null;
            }
            if (bannerView == null) {
                bannerView = new LoopBannerView(mContext);
                bannerView.setAutoPlay(true);
                bannerView.setInterval(getBannerInterval());
                // Tap flow: record the ready scene, broadcast an empty string on the
                // alert_message_ad_click bus channel, then show a loaded video or start loading
                // one.
                bannerView.setOnClickListener((LoopBannerView.OnClickListener) material -> {
                    forceTrackerReadyScene();
                    LiveDataBus.getInstance().with("alert_message_ad_click", String.class).postValue("");
                    if (adTask.isAdReady()) {
                        taskTimeout = false;
                        adTask.showAd();
                        return;
                    }
                    // show loading dialog
                    showLoadingDialog();
                    // The timeout is posted before loading starts so a load that never calls back
                    // still dismisses the dialog. Example: tap at 0 s, video arrives at 2.5 s, so
                    // the timeout at 2 s shows the tip and sets taskTimeout, and the video is kept
                    // for the next tap instead of playing.
                    handler.postDelayed(timeoutTask, 2000);
                    taskTimeout = false;
                    adTask.initAndLoadAD();
                });
            }
            // Items are set on every show, so a refreshed material list reaches an existing
            // banner.
            bannerView.setItems(materials);
            performAttachView(bannerView, null);
        });
    }

    /**
     * Ends a wait that ran past 2 seconds: closes the dialog, shows the failure tip and marks the
     * load as timed out.
     */
    Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            dismissLoadingDialog();
            showLoadFailedTips();
            taskTimeout = true;
        }
    };

    private void dismissLoadingDialog() {
        ThreadUtils.runOnUiThread(() -> {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Network availability is checked on a background thread and the toast is posted on the UI
     * thread; the message text depends on whether the network is available.
     */
    private void showLoadFailedTips() {
        ThreadUtils.runOnSingleThread(() -> {
            boolean available = NetworkUtils.isAvailable();
            ThreadUtils.runOnUiThread(() -> JAToast2.makeText(mContext, available ? "抖音优惠券走丢了，请稍后再试" : "网络状况不太好，请稍后再试").show());
        });
    }

    /**
     * The dialog is created once per context and the destroy listener is registered only at
     * creation, so it is not registered twice.
     */
    private void showLoadingDialog() {
        ThreadUtils.runOnUiThread(() -> {
            if (ViewUtil.isContextAvailable(mContext)) {
                if (loadingDialog == null) {
                    loadingDialog = new X35LoadingDialog(mContext);
                    listenerLoadingContextDestroy(mContext);
                }
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }
        });
    }

    /**
     * Only an Activity context gets a lifecycle watch; for other contexts the dialog is never
     * cleared by this method.
     */
    private void listenerLoadingContextDestroy(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(Activity activity) {

                }

                @Override
                public void onActivityResumed(Activity activity) {

                }

                @Override
                public void onActivityPaused(Activity activity) {

                }

                @Override
                public void onActivityStopped(Activity activity) {

                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    // Only the destruction of the Activity that owns the dialog matters; the
                    // dialog is dismissed, nulled so the next tap builds a new one, and the
                    // callback unregisters itself.
                    if (context == activity) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        loadingDialog = null;
                        ((Activity) context).getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }
            });
        }
    }

    /**
     * Banner rotation period from the cache, defaulting to 3000 when none is set.
     */
    private int getBannerInterval() {
        final Integer interval = AlertTopRightCache.getInstance().getInterval();
        return interval == null ? 3000 : interval;
    }

    /**
     * Load and show steps for the video played after a banner tap.
     */
    private interface ADTask {

        void initAndLoadAD();

        boolean isAdReady();

        void showAd();

        String getPlatform();

    }

    private abstract class TTADTask implements ADTask {

        /**
         * SDK init must succeed before loadAd runs; an init failure is only logged, so the loading
         * dialog stays until the timeout closes it.
         */
        @Override
        public void initAndLoadAD() {
            initTTAdSdk(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    JALog.i(TABLE, "穿山甲广告SDK已经初始化成功");
                    loadAd();
                }

                @Override
                public void fail(int code, String msg) {
                    JALog.i(TABLE, "初始化穿山甲广告SDK失败 code:" + code + " msg:" + msg);
                }
            });
        }

        /**
         * 加载广告
         */
        protected abstract void loadAd();

        /**
         * 初始化SDK
         */
        private void initTTAdSdk(final TTAdSdk.Callback callback) {
            // Without a callback nothing is started.
            if (callback == null) {
                return;
            }
            try {
                // Checks at runtime that the SDK class is on the classpath before any SDK call is
                // made; if it is missing, loading is skipped.
                Class.forName("com.bytedance.sdk.openadsdk.TTAdSdk");
            } catch (ClassNotFoundException e) {
                JALog.e(TABLE, "未接入穿山甲SDK不能请求抖音电商页");
                return;
            }
            // Initialises with the cached app id, mediation on and the sensitivity controller,
            // then starts the SDK with the callback; if the SDK is already ready, success is
            // called directly.
            if (!TTAdSdk.isSdkReady()) {
                TTAdSdk.init(mContext, new TTAdConfig.Builder()
                        //穿山甲广告ID
                        .appId(AlertTopRightCache.getInstance().getAppId())
                        .customController(GroMoreSensitivityHelper.getTTCustomController())
                        .useMediation(true)
                        .build());
                TTAdSdk.start(callback);
            } else {
                callback.success();
            }
        }
    }

    private class TTInterADTAsk extends TTADTask {

        /**
         * Holds the loaded video until it is shown; a non-null value is what isAdReady reports.
         */
        TTFullScreenVideoAd mttFullVideoAd;

        @Override
        public void loadAd() {
            //step5:创建广告请求参数AdSlot
            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(mContext);
            // Portrait, preload-type request for this placement id, with deep links allowed.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(getPlacementId())
                    .setSupportDeepLink(true)
                    //竖屏
                    .setOrientation(1)
                    .setAdLoadType(TTAdLoadType.PRELOAD)
                    .build();

            //step6:请求广告
            adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // On failure the dialog, tip and timeout are handled here, so the pending
                    // timeout is removed and does not show the tip a second time.
                    dismissLoadingDialog();
                    showLoadFailedTips();
                    handler.removeCallbacks(timeoutTask);
                    performFailedV2(message);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    mttFullVideoAd = ad;
                    // Tracking is sent with tracker false, so the listener is not told the video
                    // is ready.
                    performLoaded(false, getTrackerData(ad));
                    handler.removeCallbacks(timeoutTask);
                    dismissLoadingDialog();
                    // A video that arrives after the timeout is kept but not played; the user's
                    // next tap shows it.
                    if (taskTimeout) {
                        return;
                    }
                    adTask.showAd();
                }

                @Override
                public void onFullScreenVideoCached() {

                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

                }
            });
            // Records the request start time and uploads the request event; mRequestTime set here
            // is the base for the time cost in performLoaded and performFailedV2.
            performPreLoadV2();
        }

        @Override
        public boolean isAdReady() {
            return mttFullVideoAd != null;
        }

        @Override
        public void showAd() {
            if (mttFullVideoAd != null) {
                trackerShowScene();
                // The local copy keeps the listener's tracking tied to the displayed video after
                // the field is cleared below.
                final TTFullScreenVideoAd shownAd = mttFullVideoAd;
                mttFullVideoAd.showFullScreenVideoAd((Activity) mContext, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        performShown(false, getTrackerData(shownAd));
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        performClick(false, "", getTrackerData(shownAd));
                    }

                    @Override
                    public void onAdClose() {

                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onSkippedVideo() {

                    }
                });
            }
            // Cleared after every call, so each loaded video is shown at most once and the next
            // tap loads a new one.
            mttFullVideoAd = null;
        }

        @Override
        public String getPlatform() {
            return "穿山甲";
        }

    }

    /**
     * Notifies the listener of the failure, uploads a failed fill event with the elapsed time
     * since the request, then resets the request time.
     */
    @Override
    protected void performFailedV2(String errMsg) {
        if (mListener != null) {
            mListener.onAdFailed(false, errMsg);
        }
        // A null or empty message is sent as an empty fail reason.
        AdFillTracker.create()
                .setAdStatus(false)
                .setAdFailReason(TextUtils.isEmpty(errMsg) ? "" : errMsg)
                .setAdTimeCost(System.currentTimeMillis() - mRequestTime)
                .setAdScene(getAdScene().getScene())
                .setAdType(getAdScene().getTrackerAdTypeName())
                .setAdPlacementId(getPlacementId())
                .setAdPlatform(getAggregationId())
                .upload();
        mRequestTime = 0L;
    }

    @Override
    protected void performLoaded(boolean tracker, TrackerData trackerData) {
        // Marks when the video arrived; performShown measures its time cost from here.
        mResultTime = System.currentTimeMillis();
        if (tracker && mListener != null) {
            mListener.onAdReady();
        }
        AdFillTracker.create()
                .setAdEcpm(trackerData.getEcpm())
                .setAdStatus(true)
                .setAdFailReason(null)
                .setAdGroupId(trackerData.getSegmentId())
                .setAdNetworkId(trackerData.getPlatform())
                .setAdSource(trackerData.getSourceId())
                .setAdTimeCost(System.currentTimeMillis() - mRequestTime)
                .setAdScene(getAdScene().getScene())
                .setAdType(getAdScene().getTrackerAdTypeName())
                .setAdPlacementId(getPlacementId())
                .setAdPlatform(getAggregationId())
                .upload();
    }

    /**
     * Also informs CommonNativeRule that this ad type was loaded.
     */
    @Override
    protected void performPreLoadV2() {
        mRequestTime = System.currentTimeMillis();
        mRequestId = requestId();
        CommonNativeRule.performASplashLoaded(getAdType());
        AdRequestTracker.create()
                .setAdScene(getAdScene().getScene())
                .setAdPlacementId(getPlacementId())
                .setAdPlatform(getAggregationId())
                .setAdType(getAdScene().getTrackerAdTypeName())
                .upload();
    }

    /**
     * Reports the show to CommonNativeRule, uploads the show event, then resets both timestamps so
     * the next request starts fresh.
     */
    @Override
    protected void performShown(boolean tracker, TrackerData trackerData) {
        CommonNativeRule.performASplashShown(getAdType());
        AdShowTracker.create()
                .setAdEcpm(trackerData.getEcpm())
                .setAdCache(isExposeCache())
                .setAdGroupId(trackerData.getSegmentId())
                .setAdNetworkId(trackerData.getPlatform())
                .setAdSource(trackerData.getSourceId())
                .setAdTimeCost(System.currentTimeMillis() - mResultTime)
                .setAdScene(getAdScene().getScene())
                .setAdType(getAdScene().getTrackerAdTypeName())
                .setAdPlacementId(getPlacementId())
                .setAdPlatform(getAggregationId())
                .upload();
        mResultTime = 0L;
        mRequestTime = 0L;
    }

    /**
     * Uploads a click event built from the video's eCPM data; the tracker flag and message are not
     * used.
     */
    @Override
    protected void performClick(boolean tracker, String message, TrackerData trackerData) {
        AdClickTracker.create()
                .setAdEcpm(trackerData.getEcpm())
                .setAdGroupId(trackerData.getSegmentId())
                .setAdNetworkId(trackerData.getPlatform())
                .setAdSource(trackerData.getSourceId())
                .setAdScene(getAdScene().getScene())
                .setAdType(getAdScene().getTrackerAdTypeName())
                .setAdPlacementId(getPlacementId())
                .setAdPlatform(getAggregationId())
                .upload();
    }

    /**
     * Left empty, so a call that reaches this override records no ready-scene event.
     */
    @Override
    protected void trackerReadyScene() {
    }

    /**
     * Prefers the eCPM of the shown ad and falls back to the best eCPM; with no ad or mediation
     * manager the TrackerData is returned unfilled.
     */
    private TrackerData getTrackerData(TTFullScreenVideoAd ad) {
        TrackerData trackerData = new TrackerData();
        if (ad != null && ad.getMediationManager() != null) {
            MediationAdEcpmInfo ecpmInfo = ad.getMediationManager().getShowEcpm();
            if (ecpmInfo == null) {
                ecpmInfo = ad.getMediationManager().getBestEcpm();
            }
            if (ecpmInfo != null) {
                // An eCPM string that fails to parse leaves the eCPM field unset while platform,
                // segment and slot ids are still copied.
                try {
                    trackerData.setEcpm(Double.parseDouble(ecpmInfo.getEcpm()));
                } catch (Exception e) {
                }
                trackerData.setPlatform(ecpmInfo.getSdkName());
                trackerData.setSegmentId(ecpmInfo.getSegmentId());
                trackerData.setSourceId(ecpmInfo.getSlotId());
            }
        }
        return trackerData;
    }

    /**
     * These lifecycle overrides do nothing, so the banner view, loading dialog and any posted
     * timeout are not released by them.
     */
    @Override
    public void destroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onStop() {
    }

}
