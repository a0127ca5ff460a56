/*
 * Shows a server-supplied personal-center card (image plus text) and, when it is tapped, plays a
 * full-screen video ad loaded through TTAdSdk. load() restores the card from SharedPreferences,
 * signals readiness, and fetches fresh material at most once every 30 minutes. show() builds the
 * card on the UI thread, and a tap either plays a video that is already loaded or shows a loading
 * dialog, arms a 2-second timeout and starts SDK init and load through adTask. Load outcomes pass
 * through performPreLoadV2 and then performLoaded or performFailedV2 into onTaskADFill. The
 * taskTimeout flag and timeoutTask make sure only the first of a result or the timeout acts.
 */
package com.dalvafen.modulelogin.ad.placement.nat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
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
import com.nordatra.base.utils.util.JsonUtils;
import com.dalvafen.bussiness.ad.ADTYPE;
import com.dalvafen.bussiness.ad.AdScene;
import com.dalvafen.bussiness.ad.AggregationAd;
import com.dalvafen.bussiness.ad.IADPlatform;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.api.yrService.YRServiceController;
import com.dalvafen.http.log.ad.data.AdClickTracker;
import com.dalvafen.http.log.ad.data.AdFillTracker;
import com.dalvafen.http.log.ad.data.AdMallClickTracker;
import com.dalvafen.http.log.ad.data.AdRequestTracker;
import com.dalvafen.http.log.ad.data.AdShowTracker;
import com.dalvafen.http.pojo.yrService.AlertMessageDetailMaterialInfo;
import com.dalvafen.modulelogin.ad.GroMoreSensitivityHelper;
import com.dalvafen.modulelogin.ad.bean.PersonalCenterCache;
import com.dalvafen.modulelogin.ad.rule.CommonNativeRule;
import com.dalvafen.modulelogin.ad.rule.PersonalCenterAdRule;
import com.dalvafen.modulelogin.ad.tracker.TrackerData;
import com.dalvafen.modulelogin.databinding.ActivityPersonalAdBinding;
import com.bravora.commonutils.utils.ViewUtil;
import com.bravora.commonutils.weight.JAToast2;
import com.bravora.commonutils.weight.X35LoadingDialog;

import java.lang.reflect.Type;
import java.util.Iterator;
import java.util.List;

/**
 * 描述：个人中心购物车
 */
public class PersonalCenterAD extends BaseNativeAD {
    /**
     * Used both as the SPUtils preference-file name and as the log tag.
     */
    private final String TABLE = getClass().getSimpleName();
    /**
     * A no-argument Handler binds to the Looper of the constructing thread, so timeoutTask runs on
     * that thread.
     */
    final Handler handler = new Handler();
    /**
     * Becomes true once the timeout has fired, so later load results are dropped by onTaskADFill;
     * each click that starts a load resets it to false.
     */
    boolean taskTimeout;
    X35LoadingDialog loadingDialog;
    /**
     * The order matters: onTaskADFill(false) runs while taskTimeout is still false, so it
     * dismisses the dialog and shows the failure toast. Setting the flag afterwards turns later
     * performLoaded or performFailedV2 calls into no-ops inside onTaskADFill.
     */
    Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            onTaskADFill(false);
            taskTimeout = true;
        }
    };
    /**
     * One task per instance, so a video that finishes loading after a timeout stays held and is
     * shown on the next tap.
     */
    final ADTask adTask = new TTInterADTAsk();
    /**
     * Card content held in memory; it stays null until it is restored from preferences or fetched
     * from the server.
     */
    private Material material;// 材料

    @Override
    public void destroy() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public ADTYPE getAdType() {
        return ADTYPE.PERSONAL_CENTER_AD;
    }

    @Override
    public AdScene getAdScene() {
        return AdScene.PERSONAL_CENTER_SHOPPING_CART;
    }

    @Override
    protected AdScene getImpressAdScene() {
        return getAdScene();
    }

    /**
     * Installs a PersonalCenterAdRule bound to this instance as mRule and sets the placement
     * label.
     */
    public PersonalCenterAD(Context context, IADPlatform platform) {
        super(context, platform);
        PLACEMENT_NAME = "全屏插屏";
        mRule = new PersonalCenterAdRule(this);
    }

    /**
     * 保存或获取物料时间
     *
     * @param isSet true 保存当前时间，false 获取之前保存的时间
     */
    private long saveOrGetMaterialTimestamp(boolean isSet) {
        // Shares the TABLE preference file with saveOrGetMaterials; the -1 returned on the write
        // path carries no meaning and callers ignore it.
        SPUtils spUtils = SPUtils.getInstance(TABLE);
        if (isSet) {
            spUtils.put("key_material_timestamp", System.currentTimeMillis());
            // 保存时间
            return -1L;
        }
        // 获取之前时间
        return spUtils.getLong("key_material_timestamp");
    }

    /**
     * 是否需要更新物料
     */
    private boolean needUpdateMaterial() {
        // A missing or non-positive timestamp forces a refresh. Example: a save 29 minutes ago is
        // 1,740,000 ms, which is not above 1,800,000 ms, so no fetch happens; at 31 minutes a
        // fetch happens.
        long materialTimestamp = saveOrGetMaterialTimestamp(false);
        return materialTimestamp <= 0 || System.currentTimeMillis() - materialTimestamp > 30 * 60 * 1000L;// 30分钟更新一次
    }

    /**
     * 保存和获取物料
     */
    private Material saveOrGetMaterials(boolean isSet) {
        // Writing serializes the current material field and restarts the 30-minute window by
        // stamping the time.
        SPUtils spUtils = SPUtils.getInstance(TABLE);
        if (isSet) {
            spUtils.put("key_material", JsonUtils.toJson(material));
            saveOrGetMaterialTimestamp(true);
            return null;
        }
        // Reads prefer the in-memory material and fall back to the JSON stored under key_material.
        return this.material != null ? this.material : JsonUtils.fromJson(spUtils.getString("key_material"), Material.class);
    }

    private void onAdReady() {
        if (mListener != null) {
            mListener.onAdReady();
        }
    }

    /**
     * Readiness can be reported twice: once right away from cached material, and again after a
     * fetch stores new material.
     */
    @Override
    public void load() {
        if (!allowLoad()) {
            return;
        }
        // 物料为空则从缓存拿一下
        if (material == null) {
            // Restores the card from preferences on the first load after construction.
            material = saveOrGetMaterials(false);
        }
        if (material != null) {
            // 有物料立即回调获取数据成功
            onAdReady();
        }
        // Within 30 minutes of the last save, the load returns without touching the network.
        if (!needUpdateMaterial()) {
            // 不需要更新物料
            return;
        }
        // 获取广告物料
        Type dataType = new TypeToken<List<AlertMessageDetailMaterialInfo>>() {
        }.getType();
        // onError does nothing, so the timestamp is not updated and the next load() tries the
        // fetch again.
        OpenAPIManager.getInstance().getYRServiceController().alertMessageDetailBanner(dataType, "PERSONAL_CENTER", new YRServiceController.HttpRequestListener<List<AlertMessageDetailMaterialInfo>>() {
            @Override
            public void onResponse(List<AlertMessageDetailMaterialInfo> datas) {
                if (datas == null) {
                    return;
                }
                // 找到第一个个人中心广告位的物料
                for (AlertMessageDetailMaterialInfo data : datas) {
                    // Entries with no materials are skipped, so any entry that reaches the
                    // placement check has at least one material.
                    if (data == null || data.getMaterialList() == null || data.getMaterialList().isEmpty()) {
                        continue;
                    }
                    // Only the first entry whose placement is PERSONAL_CENTER is used; the break
                    // below stops the scan after it.
                    if ("PERSONAL_CENTER".equals(data.getAdPlacement())) {
                        // 如果广告位为个人中心
                        List<AlertMessageDetailMaterialInfo.MaterialList> materialList = data.getMaterialList();
                        if (materialList != null && !materialList.isEmpty()) {
                            // The loop breaks after one pass, so this takes the first material,
                            // the same as get(0).
                            for (AlertMessageDetailMaterialInfo.MaterialList materialList1 : materialList) {
                                // 只要多个物料的第一个
                                material = new Material(materialList1.getImageUrl(), materialList1.getMaterialText());
                                break;
                            }
                        }
                        // Persists the new material and resets the timestamp, then reports
                        // readiness. If no entry matches, nothing is saved and the next load()
                        // fetches again.
                        saveOrGetMaterials(true);
                        // 如果有新材料回调准备就绪
                        onAdReady();
                        break;
                    }
                }
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    @Override
    public boolean isAdReady() {
        // Reports whether a video ad is loaded, not whether card material exists.
        return adTask.isAdReady();
    }

    @Override
    public void show() {
        // Checks run in order: rule permission, a usable context, then material present.
        if (!allowShow()) {
            // 不允许显示广告
            return;
        }
        if (!ViewUtil.isContextAvailable(mContext)) {
            // 页面不可用则不显示
            return;
        }
        if (material == null) {
            // 无物料不显示
            return;
        }
        String imageUrl = material.getImageUrl();
        String materialText = material.getMaterialText();
        // The card is shown if either field is present. For example, with an image URL and no
        // text, the title is set to the empty or null text and the image still loads.
        if (TextUtils.isEmpty(imageUrl) && TextUtils.isEmpty(materialText)) {
            // 两个都为空
            return;
        }
        // Inflation, setText and Glide must run on the main thread, and show() may be called from
        // another thread.
        ThreadUtils.runOnUiThread(() -> {
            ActivityPersonalAdBinding binding = ActivityPersonalAdBinding.inflate(LayoutInflater.from(mContext));
            // 构造动态控件
            binding.itemTitleTv.setText(materialText);
            Glide.with(mContext).load(imageUrl).into(binding.titleIconIv);
            // The clickable root built below is handed to the base class to attach.
            performAttachView(getConstraintLayout(binding), null);
        });
    }

    /**
     * Returns the inflated root with a click handler that drives the whole video-ad flow.
     */
    private ConstraintLayout getConstraintLayout(ActivityPersonalAdBinding binding) {
        ConstraintLayout root = binding.getRoot();

        // Each tap first reports a mall click with a fixed location and portrait orientation, then
        // forces the ready-scene tracking.
        Runnable clickRunnable = () -> {
            // 上报商城点击
            AdMallClickTracker.create()
                    .setAdLocation("个人中心")
                    .setAdOrientation("竖屏")
                    .upload();
            forceTrackerReadyScene();
        };

        root.setOnClickListener(v -> {
            clickRunnable.run();
            ThreadUtils.runOnUiThread(() -> {
                // A video may already be held, for example from a load that finished after an
                // earlier timeout. In that case it is shown at once: the flag is cleared first so
                // onTaskADFill does not drop the call.
                if (adTask.isAdReady()) {
                    taskTimeout = false;
                    onTaskADFill(true);
                    return;
                }
                if (ViewUtil.isContextAvailable(mContext)) {
                    // The dialog is created once per activity; listenerLoadingContextDestroy
                    // clears it when that activity is destroyed, so the next tap builds a new one.
                    if (loadingDialog == null) {
                        loadingDialog = new X35LoadingDialog(mContext);
                        listenerLoadingContextDestroy(mContext);
                    }
                    if (!loadingDialog.isShowing()) {
                        loadingDialog.show();
                    }
                }
                // The 2-second timeout is armed before the load starts, so a load that never calls
                // back still closes the dialog and shows a toast.
                handler.postDelayed(timeoutTask, 2000);
                taskTimeout = false;
                adTask.initAndLoadAD();
            });
        });
        return root;
    }

    /**
     * Only registers when the context is an Activity. The callback is registered on the
     * Application and unregisters itself once that activity is destroyed.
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
                    // Application callbacks fire for every activity, so only the destruction of
                    // the captured context is handled.
                    if (context == activity) {
                        if ((loadingDialog != null) && (loadingDialog.isShowing())) {
                            loadingDialog.dismiss();
                        }
                        // Dropping the reference makes the next tap create a dialog for whatever
                        // context is then current.
                        loadingDialog = null;
                        ((Activity) context).getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }
            });
        }
    }

    @Override
    protected void trackerReadyScene() {

    }

    /**
     * Handles the single outcome of a tap-triggered load. After a timeout it does nothing;
     * otherwise it closes the dialog, cancels the pending timeout, and either plays the video or
     * explains the failure.
     */
    protected void onTaskADFill(boolean success) {
        if (taskTimeout) return;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        handler.removeCallbacks(timeoutTask);
        if (success) { // 展示广告
            adTask.showAd();
        } else {
            // Network status is read on the single-thread pool, then the toast is posted back to
            // the UI thread. It tells apart a missing connection from a load failure while the
            // network is up.
            ThreadUtils.getSinglePool().execute(() -> { // 子线程读取网络状态
                boolean networkAvailable = NetworkUtils.isAvailable();
                ThreadUtils.runOnUiThread(() -> JAToast2.makeText(mContext, networkAvailable ? "抖音优惠券走丢了，请稍后再试" : "网络状况不太好，请稍后再试").show());
            });
        }
    }

    /**
     * The listener receives the raw reason before a null or empty value is normalized to "" for
     * the tracker. The elapsed time is measured from mRequestTime, which performPreLoadV2 sets.
     */
    @Override
    protected void performFailedV2(String reason) {
        if (mListener != null) {
            mListener.onAdFailed(false, reason);
        }
        if (TextUtils.isEmpty(reason)) {
            reason = "";
        }
        AdFillTracker.create()
                .setAdStatus(false)
                .setAdFailReason(reason)
                .setAdTimeCost(System.currentTimeMillis() - mRequestTime)
                .setAdScene(getAdScene().getScene())
                .setAdType(getAdScene().getTrackerAdTypeName())
                .setAdPlacementId(getPlacementId())
                .setAdPlatform(AggregationAd.GROMORE.getPlatformName())
                .upload();
        mRequestTime = 0;
        onTaskADFill(false);
    }

    /**
     * mResultTime is stamped here so performShown can measure the time from load to show. The
     * loader passes callback false, so the listener is not notified, and onTaskADFill(true) plays
     * the video right away unless the timeout has already fired.
     */
    @Override
    protected void performLoaded(boolean callback, TrackerData trackerData) {
        mResultTime = System.currentTimeMillis();
        if (callback) {
            if (mListener != null) {
                mListener.onAdReady();
            }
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
        onTaskADFill(true);
    }

    /**
     * Runs right after the full-screen request is issued. It stamps the request time and id,
     * notifies CommonNativeRule, and reports the request.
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
     * The time cost covers the span since the load; both timestamps are then cleared for the next
     * cycle.
     */
    @Override
    protected void performShown(boolean callback, TrackerData trackerData) {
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
        mResultTime = 0;
        mRequestTime = 0;
        CommonNativeRule.performASplashShown(getAdType());
    }

    /**
     * Uses the same tracker data as the show event, taken from the ad that was shown.
     */
    @Override
    protected void performClick(boolean callback, String source, TrackerData trackerData) {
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
     * Card content kept in memory and persisted as JSON under key_material.
     */
    private static class Material {
        private String imageUrl;
        private String materialText;

        public Material(String imageUrl, String materialText) {
            this.imageUrl = imageUrl;
            this.materialText = materialText;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getMaterialText() {
            return materialText;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setMaterialText(String materialText) {
            this.materialText = materialText;
        }
    }


    /**
     * A loader that showAd consumes: it is loaded by initAndLoadAD, checked through isAdReady, and
     * showAd plays the ad and then clears it.
     */
    private interface ADTask {

        void initAndLoadAD();

        boolean isAdReady();

        void showAd();

        String getPlatform();
    }

    /**
     * Makes sure the SDK is initialized before the subclass's loadAd runs.
     */
    private abstract class TTADTask implements ADTask {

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
                    // Failure is only logged and no fill callback follows, so the 2-second timeout
                    // is what closes the dialog and shows the toast.
                    JALog.i(TABLE, "初始化穿山甲广告SDK失败 code:" + code + " msg:" + msg);
                }
            });
        }

        private void initTTAdSdk(TTAdSdk.Callback callback) {
            if (callback == null) {
                return;
            }
            // If the SDK classes are missing at runtime, it returns without calling the callback,
            // and the timeout again handles the outcome.
            try {
                Class.forName("com.bytedance.sdk.openadsdk.TTAdSdk");
            } catch (ClassNotFoundException exception) {
                JALog.e(TABLE, "未接入穿山甲SDK不能请求抖音电商页");
                return;
            }
            // A first use initializes the SDK with the app id from PersonalCenterCache and
            // mediation enabled, and start() reports through the same callback. If the SDK is
            // already ready, success runs synchronously.
            if (!TTAdSdk.isSdkReady()) {
                TTAdSdk.init(mContext, new TTAdConfig.Builder()
                        .appId(PersonalCenterCache.getInstance().getAppId())
                        // 敏感信息控制
                        .customController(GroMoreSensitivityHelper.getTTCustomController())
                        .useMediation(true)
                        .build());
                TTAdSdk.start(callback);
            } else {
                callback.success();
            }
        }

        protected abstract void loadAd();
    }

    /**
     * Holds at most one loaded full-screen video between load and show.
     */
    private class TTInterADTAsk extends TTADTask {
        TTFullScreenVideoAd mttFullVideoAd;

        @Override
        public void loadAd() {
            TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(mContext);
            // The slot uses this placement's id, preload mode and orientation 1 for portrait.
            adNative.loadFullScreenVideoAd(new AdSlot.Builder()
                            .setCodeId(getPlacementId())
                            .setSupportDeepLink(true)
                            // 预加载模式
                            .setAdLoadType(TTAdLoadType.PRELOAD)
                            // 竖屏
                            .setOrientation(1)
                            .build(),
                    new TTAdNative.FullScreenVideoAdListener() {
                        @Override
                        public void onError(int code, String message) {
                            performFailedV2(message);
                        }

                        @Override
                        public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                            // The ad is stored before performLoaded, because performLoaded leads
                            // through onTaskADFill(true) to showAd, which needs the field set.
                            mttFullVideoAd = ad;
                            performLoaded(false, getTrackerData(ad));
                        }

                        @Override
                        public void onFullScreenVideoCached() {
                        }

                        @Override
                        public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

                        }
                    });
            performPreLoadV2();
        }

        @Override
        public boolean isAdReady() {
            return mttFullVideoAd != null;
        }

        @Override
        public String getPlatform() {
            return "穿山甲";
        }

        @Override
        public void showAd() {
            // A local copy is kept because the field is cleared below, while the show and click
            // callbacks still need this ad for tracker data.
            final TTFullScreenVideoAd shownAd = mttFullVideoAd;
            if (mttFullVideoAd != null) {
                trackerShowScene();
                // Casts mContext, so this requires the context to be an Activity.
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
            // The held video is cleared after any show attempt, so each video plays at most once
            // and the next tap starts a new load.
            mttFullVideoAd = null;
        }
    }

    /**
     * Prefers the eCPM of the shown ad and falls back to the best eCPM. A value that cannot be
     * parsed leaves the default eCPM, and a null ad or null manager gives an empty TrackerData.
     */
    private TrackerData getTrackerData(TTFullScreenVideoAd ad) {
        TrackerData trackerData = new TrackerData();
        if (ad != null) {
            if (ad.getMediationManager() != null) {
                MediationAdEcpmInfo showEcpm = ad.getMediationManager().getShowEcpm();
                if (showEcpm == null) {
                    showEcpm = ad.getMediationManager().getBestEcpm();
                }
                if (showEcpm != null) {
                    try {
                        trackerData.setEcpm(Double.parseDouble(showEcpm.getEcpm()));
                    } catch (Exception ignored) {

                    }
                    trackerData.setPlatform(showEcpm.getSdkName());
                    trackerData.setSegmentId(showEcpm.getSegmentId());
                    trackerData.setSourceId(showEcpm.getSlotId());
                }
            }
        }
        return trackerData;
    }
}
