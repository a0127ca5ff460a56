/*
 * Starts an ad load. It checks the SDK state and the request, then either serves one cached ad or
 * waits for SDK initialization, fetches a strategy config and builds a bidding group plus a linked
 * chain of waterfall layers. Those groups run as tasks on global worker threads. Every outcome
 * comes back through one shared layer callback into buildAndLoad, which wraps the loaded instance
 * in a scene ad chosen by ad type and notifies the listener. Failures go through notifyLoadFailed,
 * which reports a "load" event only when its isCache flag is set. loadWhenInitialized holds the
 * config load until the SDK init status reads 3.
 */
package com.vallaria.ad;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.vallaria.ad.base.utils.ContextUtil;
import com.vallaria.ad.base.utils.ThreadUtils;
import com.vallaria.ad.core.AdParams;
import com.vallaria.ad.core.YMInitCallback;
import com.vallaria.ad.core.scene.base.BaseLoadListener;
import com.vallaria.ad.core.scene.base.CommonAd;
import com.vallaria.ad.core.scene.base.CommonLoadListener;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * <p>广告加载器实现类</p>
 * <p>负责构建竞价组与瀑布流组并启动加载</p>
 */
public final class AdLoader2 {

    /**
     * 启动广告加载流程
     *
     * @param context         上下文
     * @param request         加载请求，包含广告位ID
     * @param adType          广告类型
     * @param listener        加载回调
     */
    public static <AD extends CommonAd<?>> void loadAd(
            Context context,
            AdParams request,
            int adType,
            CommonLoadListener<AD> listener
    ) {
        // SDK是否初始化
        if (SdkInitializer.SdkInitHolder.instance.initStatus.get() == 0) {
            // Init status 0 is treated as not initialized. No AdLoader3 exists yet, so the
            // listener is told directly and no load event is reported.
            IdGenerator.notifyLoadFailed(listener, 10802, "初始化未成功，请检查先调用YoMoreAd.init进行初始化");
            return;
        }

        // 请求参数是否有效
        if (request == null) {
            IdGenerator.notifyLoadFailed(listener, 10812, "请求参数不完整");
            return;
        }

        // 广告位是否有效
        if (TextUtils.isEmpty(request.getAdId())) {
            IdGenerator.notifyLoadFailed(listener, 10801, "代码位不能为空");
            return;
        }

        // 打印日志
        Logger.log(null, new Object[]{"广告加载开始... adId=", request.getAdId()});

        // Carries the ad type and request through every later step, and later holds the fetched
        // strategy config in adResult.
        final AdLoader3 loader = new AdLoader3(adType, request);

        AdLogger.logLoad(loader, "开始加载...");

        // 1. 缓存
        String adId = request.getAdId();
        AdCache cache = AdCacheManager.getInstance();
        AdRequestConfig.Builder queryBuilder = new AdRequestConfig.Builder();
        // Takes at most one cached ad for this id and type.
        queryBuilder.extraData = adId;
        // The builder's extraData and height fields carry the ad id and the ad type for the cache
        // lookup.
        queryBuilder.height = adType;
        AdRequestConfig cacheQuery = new AdRequestConfig(queryBuilder);
        // Assumes the cache manager is an AdCachePool; any other implementation throws
        // ClassCastException here.
        AdInstance cachedAd = ((AdCachePool) cache).pickCachedAd(cacheQuery);

        if (cachedAd != null) {
            AdLogger.logLoadResult(loader, null, cachedAd, "找到缓存：");
            // Cache hit: isCache is true, so a successful "load" event marked useCache is reported
            // before the listener hears of it.
            buildAndLoad(adType, loader, cachedAd, listener, true);
            // Still passes through the init gate and the loader's config load, but both callbacks
            // are null, so an init failure on this path does nothing.
            loadWhenInitialized(context, loader, null, null);
            return;
        }

        // 触发网络加载
        AdLogger.logLoad(loader, "获取配置信息...");
        // Config success continues in loadWithConfig. Config failure is reported with isCache
        // true, so it also produces a "load" event.
        loadWhenInitialized(context, loader, (adConfig) -> {
            loadWithConfig(loader, context, adType, listener, adConfig);
        }, (code, msg) -> {
            AdLogger.logLoad(loader, "获取配置信息失败， code=", code, ", msg=", msg);
            notifyLoadFailed(loader, listener, code, msg, true);
        });
    }

    /**
     * Checks the config and stores it on the loader. It builds a fresh PriceComparer holding an
     * optional bidding group and the head of a waterfall chain, then starts whichever groups exist
     * plus a delayed fail task. All of them report through childListener. Failures from this path
     * pass isCache false, so no "load" event is reported here.
     */
    public static void loadWithConfig(final AdLoader3 loaderCore, final Context context, final int adType, final CommonLoadListener listener, StrategyConfig adConfig) {
        if (!AdUtils.isValid(adConfig)) {
            notifyLoadFailed(loaderCore, listener, 10823, "广告配置不可用", true);
            return;
        }

        AdLogger.logLoad(loaderCore, "获取配置信息成功");

        // 封装广告配置以及请求参数
        loaderCore.adResult = adConfig;

        // 竞价分层管理器
        PriceComparer comparer = new PriceComparer();

        // Shared by the bidding task, the waterfall task and the delayed fail task. On success
        // only the first loaded instance is built into an ad, and an empty or null list becomes
        // error 10852. When listener is null, a success is dropped silently.
        LayerLoadCallback childListener = new LayerLoadCallback() {
            @Override
            public void onLayerSuccess(List<AdInstance> loadedItems) {
                if (listener != null) {
                    if (loadedItems == null || loadedItems.isEmpty()) {
                        notifyLoadFailed(loaderCore, listener, 10852, "无可用广告", false);
                    } else {
                        AdInstance loadedItem = loadedItems.get(0);
                        buildAndLoad(adType, loaderCore, loadedItem, listener, false);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                AdLogger.logLoad(loaderCore, "实时加载失败， code=", code, ", msg=", msg);
                notifyLoadFailed(loaderCore, listener, code, msg, false);
            }
        };

        StrategyConfig strategyConfig = loaderCore.adResult;
        if (strategyConfig == null) {
            childListener.onFailure(10824, "广告加载参数错误");
            return;
        }

        // 根据配置，初始化竞价组以及瀑布组；状态 0 为未开始
        if (comparer.state.get() != 0) {
            childListener.onFailure(10825, "广告加载重复");
            return;
        }

        // 设置当前状态为进行中
        comparer.state.set(1);
        // elapsedRealtime is monotonic, so a change to the wall clock cannot skew the timing the
        // tasks derive from startTime.
        comparer.startTime = SystemClock.elapsedRealtime();

        // The bidding group is built from backupSources. It exists only when that list is
        // non-empty, and then it gets every entry of the list.
        List<SourceConfig> bidSourceList = loaderCore.adResult.backupSources;
        PriceGroup priceGroup = null;
        if (bidSourceList != null && !bidSourceList.isEmpty()) {
            priceGroup = new PriceGroup(loaderCore);
            if (priceGroup.adConfigs == null) {
                priceGroup.adConfigs = new ArrayList<>();
            }
            if (!bidSourceList.isEmpty()) {
                priceGroup.adConfigs.addAll(bidSourceList);
            }
        }
        comparer.priceGroup = priceGroup;

        // 瀑布流配置
        List<SourceConfig> sourceConfigs = loaderCore.adResult.adSources;
        WaterfallGroup firstGroup = null;
        if (sourceConfigs != null && !sourceConfigs.isEmpty()) {
            WaterfallGroup prevGroup = null;
            WaterfallGroup waterfallGroup = null;
            SourceConfig sourceConfig;
            // Only adjacent configs of equal priority share a layer, and layer ids count up from
            // 1. Priorities [5,5,3,5] give layer 1 {5,5}, layer 2 {3} and layer 3 {5}. Null
            // entries are skipped without ending a run, so [5,null,5] gives one layer. The first
            // config always opens a layer because waterfallGroup is still null, even if its
            // priority equals the starting -1.
            for (int layerId = 1, fromPri = -1, i = 0; i < sourceConfigs.size(); ++i) {
                sourceConfig = sourceConfigs.get(i);
                if (sourceConfig == null) {
                    continue;
                }

                // 聚合在一起
                if (waterfallGroup != null && fromPri == sourceConfig.priority) {
                    if (waterfallGroup.adConfigs == null) {
                        waterfallGroup.adConfigs = new ArrayList<>();
                    }
                    waterfallGroup.adConfigs.add(sourceConfig);
                } else {
                    // 独立下来
                    waterfallGroup = new WaterfallGroup(loaderCore, layerId);
                    layerId++;
                    if (waterfallGroup.adConfigs == null) {
                        waterfallGroup.adConfigs = new ArrayList<>();
                    }
                    waterfallGroup.adConfigs.add(sourceConfig);
                    fromPri = sourceConfig.priority;

                    // Links the layers into a singly linked list through nextGroup; firstGroup
                    // stays the head.
                    if (prevGroup != null) {
                        prevGroup.nextGroup = waterfallGroup;
                    }
                    if (firstGroup == null) {
                        firstGroup = waterfallGroup;
                    }

                    prevGroup = waterfallGroup;
                }
            }
        }
        comparer.bidFlow = firstGroup;

        // With neither bidding sources nor waterfall sources, the comparer is marked state 2 and
        // the load fails with 10826.
        if (comparer.priceGroup == null && firstGroup == null) {
            comparer.state.set(2);
            childListener.onFailure(10826, "广告配置异常");
            return;
        }
        comparer.cache = new DefaultAdCache();

        // When both groups exist they start together on worker threads, sharing the comparer, its
        // cache and childListener.
        if (comparer.priceGroup != null) {
            AdLogger.logLoad(loaderCore, "(竞价组)开始加载...");
            ThreadUtils.runInGlobalWorkThread(
                    new AdLoadTask2(
                            comparer,
                            loaderCore,
                            childListener,
                            context
                    )
            );
        }
        // After the groups start, a DelayedFailTask is scheduled on the same comparer and
        // callback, delayed by the config's minInterval.
        if (comparer.bidFlow != null) {
            AdLogger.logLoad(loaderCore, "(瀑布流)开始加载...");
            ThreadUtils.runInGlobalWorkThread(
                    new LayerLoadTask(
                            comparer,
                            loaderCore,
                            childListener,
                            context
                    )
            );
        }
        // 定时任务
        ThreadUtils.runInGlobalWorkThreadDelay(
                new DelayedFailTask(
                        comparer,
                        loaderCore,
                        childListener
                ),
                strategyConfig.minInterval);
    }

    /**
     * Status 3 counts as initialized, and the loader's config load runs straight away. Otherwise a
     * callback is registered through init, which uses the application context and the stored SDK
     * config. Any init failure is mapped to 10800, whatever code init gave, and is dropped when
     * failureCallback is null.
     */
    public static void loadWhenInitialized(final Context context, final AdLoader3 loaderCore, final AdLoadCallback2<StrategyConfig> successCallback, final AdLoadCallback failureCallback) {
        SdkInitializer sdkInitializer = SdkInitializer.SdkInitHolder.instance;
        // 判断是否已经初始化
        if (sdkInitializer.initStatus.get() == 3) {
            loaderCore.loadAd(context, successCallback, failureCallback);
        } else {
            // 初始化成功后再执行广告加载
            YMInitCallback initCallback = new YMInitCallback() {
                @Override
                public void onSuccess() {
                    // 执行广告加载
                    loaderCore.loadAd(context, successCallback, failureCallback);
                }

                @Override
                public void onFailure(int code, String msg) {
                    if (failureCallback != null) {
                        failureCallback.onFailure(
                                10800,
                                "初始化SDK失败"
                        );
                    }
                }
            };

            // 开始初始化并注册回调
            if (sdkInitializer.initStatus.get() == 3) {
                // Status is checked again here, so if init finished after the first check the load
                // runs synchronously instead of calling init.
                initCallback.onSuccess();
            } else {
                sdkInitializer.init(ContextUtil.getContext(), SdkConfigHolder.Holder.INSTANCE.ymConfig, initCallback);
            }
        }
    }

    /**
     * 广告加载失败时，按需上报事件并通知监听器
     *
     * @param loaderCore    广告加载实体类
     * @param listener      广告加载监听器
     * @param errorCode     错误码
     * @param errorMessage  错误信息
     */
    public static void notifyLoadFailed(
            AdLoader3 loaderCore,
            CommonLoadListener listener,
            int errorCode,
            String errorMessage,
            boolean isCache
    ) {
        // 上报广告加载事件
        if (isCache) {
            // The "load" event is only built when isCache is true. It carries the loader and the
            // error code and message.
            AdEventReporter.Builder builder = AdEventReporter.builderForEvent("load");
            builder.request = loaderCore;
            builder.code = errorCode;
            builder.msg = errorMessage;
            new AdEventReporter(builder);
        }

        // The listener is notified whether or not an event was reported.
        IdGenerator.notifyLoadFailed(listener, errorCode, errorMessage);
    }

    /**
     * 根据广告实例构建场景广告并回调加载结果
     *
     * @param loaderCore 广告加载实体类
     * @param listener 广告加载监听器
     */
    public static <T extends CommonAd<?>> void buildAndLoad(int type, AdLoader3 loaderCore, AdInstance item, CommonLoadListener<T> listener, boolean isCache) {
        // A null instance counts as a build failure, the same 10851 used when no scene ad can be
        // made.
        if (item == null) {
            notifyLoadFailed(loaderCore, listener, 10851, "广告构建失败", isCache);
            return;
        }

        AdLogger.logLoadResult(loaderCore, null, item, "加载结果：");

        BaseSceneAd<?, ?, ?> sceneAd = null;
        CommonAd<?> ad = null;
        try {
            // Type 1 is splash, 2 is feed, 3 is reward video, 4 is interstitial, 5 is banner and 6
            // is the native wrapper. Any other type, or any Throwable during construction, leaves
            // sceneAd null and ends in 10851.
            switch (type) {
                case 1: {
                    SplashAdImpl2 ads = new SplashAdImpl2();
                    sceneAd = ads;
                    ad = ads;
                    break;
                }
                case 2: {
                    FeedAdImpl ads = new FeedAdImpl();
                    sceneAd = ads;
                    ad = ads;
                    break;
                }
                case 4: {
                    InterstitialAdImpl2 ads = new InterstitialAdImpl2();
                    sceneAd = ads;
                    ad = ads;
                    break;
                }
                case 3: {
                    RewardVideoAdImpl ads = new RewardVideoAdImpl();
                    sceneAd = ads;
                    ad = ads;
                    break;
                }
                case 5: {
                    BannerAdImpl ads = new BannerAdImpl();
                    sceneAd = ads;
                    ad = ads;
                    break;
                }
                case 6: {
                    NativeAdWrapper ads = new NativeAdWrapper();
                    sceneAd = ads;
                    ad = ads;
                    break;
                }
                default:
                    break;
            }
        } catch (Throwable e) {
            // 构建异常按构建失败处理
        }

        // 判定广告是否构建成功
        if (sceneAd != null) {
            // 绑定元素
            sceneAd.request = loaderCore;
            // The listener holder keeps only a weak reference to the loader.
            AdHolder holder = sceneAd.listenerHolder;
            if (holder != null) {
                holder.requestRef = new WeakReference<>(loaderCore);
            }
            // The instance is bound after the request is set.
            sceneAd.bindAd(item);
        }

        if (sceneAd != null) {
            // Captured for the instance's listener, so ready and prepare-fail callbacks both pass
            // the same scene ad object to the caller's listener.
            final CommonAd<?> finalAd = ad;
            // 设置广告监听器
            item.setAdListener(new AdListener() {
                @Override
                public void onAdReady(Object ad) {
                    // 通知监听器广告已准备就绪
                    BaseLoadListener baseListener = listener;
                    if (baseListener != null) {
                        baseListener.onAdReady(finalAd);
                    }
                }

                @Override
                public void onAdPrepareFail(Object ad, int code, String msg) {
                    // 通知监听器广告准备失败
                    BaseLoadListener baseListener = listener;
                    if (baseListener != null) {
                        baseListener.onAdPrepareFail(finalAd, code, msg);
                    }
                }
            });

            // 上报广告加载事件
            if (isCache) {
                // The success event is only for cache hits, with code 1, useCache true and a
                // success count of 1. After it, the listener receives a one-element list with the
                // scene ad cast to T.
                AdEventReporter.Builder eventBuilder = AdEventReporter.builderForEvent("load");
                eventBuilder.code = 1;
                eventBuilder.loadedAd = item;
                eventBuilder.request = loaderCore;
                eventBuilder.useCache = true;
                eventBuilder.successCount = 1;
                new AdEventReporter(eventBuilder);
            }

            // 通知调用方，广告加载成功
            IdGenerator.notifyLoadSuccess(listener, Collections.singletonList((T) sceneAd));
        } else {
            // Same failure code as a null instance, and an event is reported only when isCache is
            // true.
            notifyLoadFailed(loaderCore, listener, 10851, "广告构建失败", isCache);
        }
    }
}
