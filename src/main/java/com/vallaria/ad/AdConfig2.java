/*
 * Runs one group of ad sources. load builds an AdInstance2 for each valid SourceConfig, starts
 * each platform (initialising its SDK first when needed) and arms a group timeout. Each item's
 * outcome comes back through a wrapper callback into checkLoadResult. That method forwards the
 * items, asks notifyResult to pick a winner while the group is still loading, and reports
 * onLayerComplete once no item is pending. pickAd chooses by eCPM and records the outcome in
 * selectedItem and loadStatus, and isReady and isCallback gate the group's single success or
 * failure report. The static members hold device and reporting settings read lazily from
 * AnalyticsPreferences.
 */
package com.vallaria.ad;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Pair;

import com.vallaria.ad.base.utils.ThreadUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 广告组
 *
 * <p>核心特性：
 * <ul>
 *   <li>{@link PriceGroup} 与 {@link WaterfallGroup} 的父类</li>
 *   <li>管理组内广告的创建、加载调度与结果选择</li>
 * </ul>
 */
public abstract class AdConfig2 implements AdTag {
    /** 关联的策略上下文 */
    public AdLoader3 strategy;
    /** 广告组ID */
    public int groupId;
    /** 广告组名称 */
    public String groupName;
    /** 配置项列表（元素为 {@link SourceConfig}） */
    public ArrayList adConfigs = null;
    /** 广告实例列表，保存广告组内所有具体广告实例，在加载时创建 */
    public CopyOnWriteArrayList<AdInstance2> adItems = null;
    /** 广告加载状态标记：0-未加载 1-加载中 2-加载失败 3-加载成功 */
    public final AtomicInteger loadStatus = new AtomicInteger(0);
    /** 超时状态标记 */
    public final AtomicBoolean isTimeOut = new AtomicBoolean(false);
    /** 回调状态标记 */
    public final AtomicBoolean isCallback = new AtomicBoolean(false);
    /** 加载结束标记 */
    public final AtomicBoolean isFinish = new AtomicBoolean(false);
    /** 预选广告缓存，竞价选中后赋值 */
    public AdInstance2 selectedItem = null;
    public AdTag nextGroup;

    public AdConfig2(AdLoader3 strategy, int groupId, String groupName) {
        this.strategy = strategy;
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public final int getGroupId() {
        return groupId;
    }

    /**
     * 获取广告实例：已有选中广告时直接返回，否则进行竞价选择
     *
     * @return 可用的广告实例或null
     */
    public final AdInstance2 getAd(boolean checkExpired, boolean isDefaultBid) {
        // The group keeps the first winner it settles on. Once selectedItem is set, neither flag
        // is consulted again.
        if (selectedItem != null) {
            return selectedItem;
        }
        return pickAd(checkExpired, isDefaultBid);
    }

    /**
     * 广告竞价选择逻辑
     *
     * @return 最优广告实例或null
     */
    public final AdInstance2 pickAd(boolean checkExpired, boolean isDefaultBid) {
        // A finished item is a candidate only if it loaded. The highest getEcpm among those
        // becomes the expired pick, and the highest among items still loading becomes the valid
        // pick. Ties keep the earlier item because the comparison is strict.
        boolean isPriceGroup = this instanceof PriceGroup;
        // This stays null when there are no items, so the method drops straight to the failure
        // status at the end.
        Pair<AdInstance2, AdInstance2> priceResult = null;
        if (adItems != null && !adItems.isEmpty()) {
            AdInstance2 bestItem = null;
            AdInstance2 bestExpiredItem = null;
            for (AdInstance2 adItem : adItems) {
                if (adItem == null) {
                    continue;
                }
                if (adItem.isExpired()) {
                    if (adItem.isLoadSuccess()) {
                        if (bestExpiredItem == null || adItem.getEcpm() > bestExpiredItem.getEcpm()) {
                            bestExpiredItem = adItem;
                        }
                    }
                } else {
                    if (bestItem == null || adItem.getEcpm() > bestItem.getEcpm()) {
                        bestItem = adItem;
                    }
                    // 竞价组只取第一个有效实例
                    if (isPriceGroup) {
                        // For a price group this also means only expired items placed before the
                        // first unexpired one are compared.
                        break;
                    }
                }
            }
            priceResult = new Pair<>(bestExpiredItem, bestItem);
        }

        if (priceResult != null) {
            AdInstance2 expiredAd = priceResult.first;
            AdInstance2 validAd = priceResult.second;
            AdLogger.logLoadState(strategy, validAd, expiredAd, new Object[]{"(", groupName, "-", groupId,
                    ")加载结果检查: isForce=", checkExpired, ", "});
            // 至少获取一个广告结果
            if (validAd != null || expiredAd != null) {
                // 设置广告为选中状态
                if (expiredAd != null && (validAd == null || (!isPriceGroup && expiredAd.getEcpm() >= validAd.getEcpm()))) {
                    // The expired pick wins outright when there is no valid pick, or, outside
                    // price groups, when its eCPM is at least the valid one's. For example, 50
                    // against 40 selects it and marks the group loaded (3).
                    loadStatus.set(3);
                    selectedItem = expiredAd;
                    return expiredAd;
                }
                // Otherwise a forced check commits to the expired pick, which may be null. Without
                // force, selectedItem stays null and the valid pick is returned only under default
                // bidding.
                if (checkExpired) {
                    selectedItem = expiredAd;
                }
                // Default bidding returns the better of the two even when nothing was stored. In a
                // price group, expired 50 against valid 40 returns the expired ad, and valid 60
                // would return the valid one; ties go to the expired ad.
                if (isDefaultBid) {
                    if (expiredAd == null) {
                        return validAd;
                    }
                    if (validAd != null) {
                        return expiredAd.getEcpm() >= validAd.getEcpm() ? expiredAd : validAd;
                    }
                }
                return selectedItem;
            }
        }
        // With no candidate at all the group is marked failed (2), which makes isReady true.
        loadStatus.set(2);
        return null;
    }

    /**
     * 启动广告加载流程，广告组仅允许被加载一次
     *
     * @param context 安卓上下文
     * @param callback 加载结果回调
     */
    public final void load(Context context, final LayerLoadCallback callback) {
        // A group that has left state 0 (loading, failed or loaded) refuses with 10828 and starts
        // nothing.
        if (loadStatus.get() != 0) { // 防重入检查
            if (callback != null) {
                callback.onFailure(10828, "广告组重复加载");
            }
            return;
        }

        // 无效配置处理
        if (adConfigs == null || adConfigs.isEmpty()) {
            loadStatus.set(2); // 标记为加载失败
            if (callback != null) {
                callback.onFailure(10829, "广告配置异常");
            }
            return;
        }
        AdLogger.logLoad(strategy, new Object[]{"(", groupName, "-", groupId, ")", "开始加载..."});
        // Status 1 is what the timeout task and checkLoadResult look for. The timeout below waits
        // maxInterval for a price group and fetchInterval for other groups.
        loadStatus.set(1);

        // 启动超时任务
        ThreadUtils.runInGlobalWorkThreadDelay(() -> {
            if (loadStatus.get() == 1) { //超时状态仅流程未结束时有效
                AdLogger.logLoad(strategy, new Object[]{"(", groupName, "-", groupId, ")", "当前层超时"});
                // isTimeOut is set before notifyResult so that isReady is already true. The forced
                // pick then settles on the expired pick or reports failure. The flag also makes
                // checkLoadResult forward later items as a timeout result.
                isTimeOut.set(true);
                notifyResult(callback, true);
            }
        }, this instanceof PriceGroup ? strategy.adResult.maxInterval : strategy.adResult.fetchInterval);
        // 回调包装处理
        LayerLoadCallback layerCallback = new LayerLoadCallback() {
            // Each item's outcome is funnelled into checkLoadResult with code 3, 1 or 2. Failures
            // pass no items, so nothing is forwarded for them.
            @Override
            public final void onLayerTimeout(List<AdInstance> items) {
                checkLoadResult(AdConfig2.this, 3, callback, items);
            }

            @Override
            public final void onLayerSuccess(List<AdInstance> items) {
                checkLoadResult(AdConfig2.this, 1, callback, items);
            }

            @Override
            public final void onFailure(int errCode, String errMsg) {
                checkLoadResult(AdConfig2.this, 2, callback, null);
            }
        };
        //初始化线程安全的广告实例容器
        adItems = new CopyOnWriteArrayList<>();
        // Entries that are null or have an empty adId create no item. Items missing adConfig or
        // platformInfo are different: they are added to adItems and then failed with 10831.
        for (SourceConfig ppc : (ArrayList<SourceConfig>) adConfigs) {
            if (ppc == null || TextUtils.isEmpty(ppc.adId)) {
                continue; // 跳过无效配置
            }
            AdInstance2 item = new AdInstance2(strategy, ppc);
            if (adItems == null) {
                adItems = new CopyOnWriteArrayList<>();
            }
            adItems.add(item);
            if (item.adConfig != null && item.platformInfo != null) {
                // 准备广告配置数据
                item.price = item.platformInfo.weight;
                // price comes from the platform weight, and finalPrice scales it by the platform
                // price; for example, weight 2 and price 3 give 6.
                item.finalPrice = item.price * item.platformInfo.price;
                // Only a fresh item (state 0) is started. An item already loaded (3) reports
                // success at once, and any other state fails with 10830.
                switch (item.loadState.get()) {
                    case 0://未加载
                        AdLogger.logLoadResult(item.adConfig, item.platformInfo, item, new Object[]{"广告加载开始..."});
                        Logger.log(null, new Object[]{"广告平台[", item.platformInfo.platformId, "]开始加载adId=", item.platformInfo.adId});
                        // 启动加载超时定时任务
                        ThreadUtils.runInGlobalWorkThreadDelay(new LoadTimeoutTask(item, layerCallback), item.platformInfo.timeoutMillis);
                        // The per-item timeout is armed with the platform's timeoutMillis before
                        // the state moves to 1 and loading begins.
                        item.loadState.set(1); //更新加载状态
                        long tag = item.platformInfo.platformId;
                        AdStateRegistry adStateRegistry = AdStateRegistry.AdStateHolder.instance;
                        // If the platform SDK is already initialised, the item loads directly.
                        // Otherwise SdkInitCallback is handed to the platform's initialiser, and a
                        // platform missing from the registry fails through that callback with
                        // 10832.
                        if (adStateRegistry.isLoaded(tag)) {
                            item.load(context, layerCallback);
                        } else {
                            SdkInitCallback sdkInitCallback = new SdkInitCallback(item, layerCallback, context);
                            AdSourceInitializer sourceState = adStateRegistry.states.get(tag);
                            if (sourceState == null) {
                                AdLogger.logSource("广告源未找到：platformId=", tag);
                                sdkInitCallback.onFailure(10832, "广告源不存在或初始化异常");
                            } else {
                                sourceState.initialize(context, sdkInitCallback);
                            }
                        }
                        break;
                    case 3://加载成功
                        layerCallback.onLayerSuccess(Collections.singletonList(item));
                        break;
                    default://重复加载
                        layerCallback.onFailure(10830, "广告重复加载");
                }
            } else {
                item.onLoadFailed(layerCallback, 10831, "广告配置异常");
            }
        }
    }

    /**
     * 处理加载结果并触发回调
     * <p>触发时机：</p>
     * <ul>
     *   <li>超时回调 {@link LayerLoadCallback#onLayerTimeout(List)}</li>
     *   <li>加载完成回调 {@link LayerLoadCallback#onLayerSuccess(List)}</li>
     *   <li>加载失败回调 {@link LayerLoadCallback#onFailure(int, String)}</li>
     * </ul>
     *
     * @param code     触发条件：1-成功 2-失败 3-超时
     * @param callback 结果回调接口
     */
    public static void checkLoadResult(AdConfig2 config, int code, LayerLoadCallback callback, List<AdInstance> items) {
        AdLogger.logLoad(config.strategy, new Object[]{"(", config.groupName, "-", config.groupId, ")", "加载结果检查开始", code, "：isTimeOut=", config.isTimeOut.get(), ", loadStatus=", config.loadStatus.get(), ", isCallback=" + config.isCallback.get(), ", isFinish=", config.isFinish.get()});
        // 转发加载结果
        if (callback != null && items != null) {
            // Once the group has timed out, items are forwarded as a timeout result, otherwise as
            // onLoaded. This happens before any winner is chosen.
            if (config.isTimeOut.get()) {
                callback.onLayerTimeout(items);
            } else {
                callback.onLoaded(items);
            }
        }

        // While the group is still loading, each item result retries notifyResult without force,
        // so a winner can settle before the timeout fires.
        if (config.loadStatus.get() == 1) {
            config.notifyResult(callback, false);
        }

        // finish stays true when the status is 2 or 3 or there are no items. Otherwise, any item
        // that has neither failed nor loaded keeps the group open.
        if (!config.isFinish.get()) {
            //检查是否仍有广告在加载中
            boolean finish = true;
            int loadState = config.loadStatus.get();
            if (loadState != 3 && loadState != 2) {
                if (config.adItems != null && !config.adItems.isEmpty()) {
                    boolean anyFailed = false;
                    for (AdInstance2 item : config.adItems) {
                        if (item == null) {
                            continue;
                        }
                        if (!item.isFailed() && !item.isLoadSuccess()) {//只要有一个未加载完成即未结束
                            AdLogger.logLoadState(config.strategy, item, null, new Object[]{"(", config.groupName, "-", config.groupId, ")加载结果检查: 正在加载中.."});
                            finish = false;
                            break;
                        }
                        if (!anyFailed) {
                            anyFailed = item.isFailed();
                        }
                    }
                }
            }
            // 设置结束状态
            config.isFinish.set(finish);
            AdLogger.logLoad(config.strategy, new Object[]{"(", config.groupName, "-", config.groupId, ")", "加载结束检查：是否结束=", finish});
            // Once isFinish is true, later results skip this block, so onLayerComplete is not sent
            // again. A false result leaves the check to the next item's result.
            if (finish && callback != null) {
                callback.onLayerComplete();
            }
        }
    }

    /**
     * 广告结果通知（当超时/加载完成时调用）
     * <ul>
     *   <li>控制回调状态防重复</li>
     *   <li>触发竞价选择逻辑（pickAd）</li>
     *   <li>通过LayerLoadCallback传递结果</li>
     * </ul>
     *
     * @param callback 结果回调接口
     * @param isForce 是否强制选择
     */
    public final void notifyResult(LayerLoadCallback callback, boolean isForce) {
        // A null callback returns before pickAd runs, so no selection or status change happens in
        // that case.
        if (isCallback.get() || callback == null) {
            return;
        }
        // The non-default pick leaves its outcome in selectedItem and loadStatus, which isReady
        // reads next; the return value is not used.
        pickAd(isForce, false);
        // compareAndSet lets at most one caller, whether the timeout task or an item result, send
        // the group's single success or failure.
        if (isReady() && isCallback.compareAndSet(false, true)) {
            if (selectedItem != null) {
                AdLogger.logLoadState(strategy, null, selectedItem, new Object[]{"(", groupName, "-", groupId, ")", "回调成功："});
                callback.onLayerSuccess(Collections.singletonList(selectedItem));
            } else {
                AdLogger.logLoadState(strategy, null, null, new Object[]{"(", groupName, "-", groupId, ")", "回调失败："});
                callback.onFailure(10836, "广告组未加载到广告");
            }
        }
    }

    /**
     * 广告组状态判断
     *
     * <p>判断逻辑：</p>
     * <ol>
     *   <li>已选中广告</li>
     *   <li>超时状态</li>
     *   <li>加载完成/失败</li>
     * </ol>
     *
     * @return true表示可进行广告仲裁
     */
    public final boolean isReady() {
        if (selectedItem != null) {
            return true;
        }
        if (isTimeOut.get()) {
            return true;
        }
        int loadState = loadStatus.get();
        return loadState == 3 || loadState == 2;
    }

    /**
     * A null in these fields means the value has not been read yet; the getters fill them from
     * AnalyticsPreferences on first use.
     */
    public static String oaid, imei, androidId;
    public static Boolean canUseBroadcast;
    public static Boolean reportEnabled;
    public static Long lastGetConfig;
    public static String cachedToken;

    public static void setReport(boolean enable) {
        // The in-memory flag is updated as well as persisted, so isReportEnabled returns the new
        // value without reading preferences.
        reportEnabled = enable;
        AnalyticsPreferences.getInstance().setReported(enable);
        // The installed-packages task starts only when reporting is enabled and broadcasts are
        // allowed. In every other case the install receiver is unregistered, and event 107 is
        // reported first if reporting is on.
        if (enable && isCanUseBroadcast()) {
            synchronized ("q2") {
                TaskExecutor.execute(new InstalledPackagesTask());
            }
        } else {
            if (enable) {
                EventReporter.report(AppContext.context, 107);
            }
            PackageInstallTracker.unregisterReceiver();
        }
    }

    /**
     * 设置最近一次获取配置的时间
     *
     * @param time 时间戳
     */
    public static void setLastGetConfig(Long time) {
        lastGetConfig = time;
        AnalyticsPreferences analyticsPreferences = AnalyticsPreferences.getInstance();
        // time must be non-null, since it is unboxed here. lastGetConfig is updated even when
        // preferences is null and nothing is written.
        long lt = time;
        SharedPreferences preferences = analyticsPreferences.preferences;
        if (preferences != null) {
            // apply writes asynchronously, so this call does not wait for the disk.
            preferences.edit().putLong("lastGetConfig", lt).apply();
        }
    }

    public static boolean isCanUseBroadcast() {
        if (null == canUseBroadcast) {
            // This defaults to true when nothing is stored, and the result is then kept for the
            // life of the process.
            canUseBroadcast = AnalyticsPreferences.getInstance().getBoolean("isCanUseBroadcast", true);
        }
        return canUseBroadcast;
    }

    public static boolean isReportEnabled() {
        if (null == reportEnabled) {
            // This defaults to false when nothing is stored.
            reportEnabled = AnalyticsPreferences.getInstance().getBoolean("isReport", false);
        }
        return reportEnabled;
    }

    public static String getImei() {
        if (null == imei) {
            // If the lookup yields null, imei stays null and the next call looks again.
            imei = AnalyticsPreferences.getInstance().getString("imei");
        }
        return imei;
    }

    public static String getAppId() {
        return SdkConfigHolder.Holder.INSTANCE.getAppId();
    }

    public static String getOaid() {
        if (null == oaid) {
            oaid = AnalyticsPreferences.getInstance().getString("oaid");
        }
        return oaid;
    }
}
