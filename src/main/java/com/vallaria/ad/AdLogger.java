package com.vallaria.ad;

import com.vallaria.ad.base.utils.ThreadUtils;
import com.vallaria.ad.core.AdParams;
import com.vallaria.ad.core.YMConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * All methods return at once when logging is off, so no log lists are built in release use.
 */
public final class AdLogger {

    //加载过程
    public static void logLoad(AdLoader3 adLoader3, Object... logs) {
        if (!Logger.enabled) {
            return;
        }
        // Copied into a new list because the helpers below insert at index 0, and Arrays.asList
        // cannot grow.
        ArrayList<Object> logList = new ArrayList<>(Arrays.asList(logs));
        appendRequestInfo(logList, adLoader3);
        appendThreadFlag(logList);
        Logger.print("YM_Load", logList.toArray());
    }

    public static void logMulti(Object... logs) {
        if (!Logger.enabled) {
            return;
        }
        Logger.print("YM_Multi", logs);
    }

    //App配置
    public static void logConfig(YMConfig config, Object... logs) {
        if (!Logger.enabled) {
            return;
        }
        ArrayList<Object> logList = new ArrayList<>(Arrays.asList(logs));
        if (config != null) {
            logList.add("appId=");
            logList.add(config.getAppId());
        }
        Logger.print("YM_Multi", logList.toArray());
    }

    //AdSource
    public static void logSource(Object... logs) {
        if (!Logger.enabled) {
            return;
        }
        Logger.print("YM_Source", logs);
    }

    //缓存
    public static void logCache(AdLoader3 adLoader3, AdCache adCache, Object... logs) {
        if (!Logger.enabled) {
            return;
        }
        // The cast assumes every AdCache passed here is an AdCachePool. One line is printed per
        // cached ad.
        AdCachePool adCachePool = ((AdCachePool) adCache);
        ConcurrentSkipListSet<AdInstance> ads = adCachePool.cachedAds;
        if (ads != null) {
            for (AdInstance adInstance : ads) {
                ArrayList<Object> logList = new ArrayList<>(Arrays.asList(logs));
                appendRequestInfo(logList, adLoader3);
                appendAdInfo(logList, adInstance);
                appendThreadFlag(logList);
                Logger.print("YM_Cache", logList.toArray());
            }
        }
    }

    //展示
    public static void logShow(AdLoader3 adLoader3, AdInstance adInstance, Object... logs) {
        if (!Logger.enabled) {
            return;
        }
        ArrayList<Object> logList = new ArrayList<>(Arrays.asList(logs));
        appendRequestInfo(logList, adLoader3);
        appendAdInfo(logList, adInstance);
        appendThreadFlag(logList);
        Logger.print("YM_Show", logList.toArray());
    }

    public static void logLoadState(AdLoader3 adLoader3, AdInstance curInstance, AdInstance succInstance, Object... logs) {
        if (!Logger.enabled) {
            return;
        }
        ArrayList<Object> logList = new ArrayList<>(Arrays.asList(logs));
        appendRequestInfo(logList, adLoader3);
        // A single "not loaded" marker is printed only when both ads are null.
        if (succInstance == null && curInstance == null) {
            logList.add("未加载到广告");
        } else {
            if (curInstance != null) {
                logList.add("正在加载中");
                appendAdInfo(logList, curInstance);
            }
            if (succInstance != null) {
                logList.add("加载成功");
                appendAdInfo(logList, succInstance);
            }
        }
        appendThreadFlag(logList);
        Logger.print("YM_Load", logList.toArray());
    }

    public static void logLoadResult(AdLoader3 adLoader3, SourceConfig sourceConfig, AdInstance adInstance, Object... logs) {
        if (!Logger.enabled) {
            return;
        }
        ArrayList<Object> logList = new ArrayList<>(Arrays.asList(logs));
        // Each insert at index 0 goes before the previous one, so the prefix is built back to
        // front.
        logList.add(0, ")");
        if (adInstance != null) {
            // Bid type 1 is tagged 竞 (bidding); any other value is tagged 瀑 (waterfall).
            logList.add(0, adInstance.getBidType() == 1 ? "竞" : "瀑");
        }
        if (sourceConfig != null) {
            logList.add(0, sourceConfig.platformId);
            logList.add(0, "-");
            logList.add(0, sourceConfig.adId);
        }
        logList.add(0, "(");
        // Final order: thread flag, "[", requestId, "-", the adParams ad ID, "]", "(", adId, "-",
        // platformId, tag, ")", then the caller's logs and the ad details.
        appendRequestInfo(logList, adLoader3);
        appendAdInfo(logList, adInstance);
        appendThreadFlag(logList);
        Logger.print("YM_Load", logList.toArray());
    }

    public static void appendRequestInfo(ArrayList<Object> logList, AdLoader3 adLoader3) {
        if (adLoader3 == null) return;
        String requestId = adLoader3.requestId;
        AdParams adParams = adLoader3.adParams;
        // A loader without adParams logs an empty string in this slot.
        String appId = adParams != null ? adParams.getAdId() : "";
        logList.add(0, "]");
        logList.add(0, appId);
        logList.add(0, "-");
        logList.add(0, requestId);
        logList.add(0, "[");
    }

    public static void appendAdInfo(ArrayList<Object> logList, AdInstance adInstance) {
        if (adInstance == null) return;
        SourceConfig adSource = adInstance.getAdSource();
        // The identity hash tells apart instances that share the same source and price.
        logList.add(System.identityHashCode(adInstance));
        logList.add("@{");
        if (adSource != null) {
            logList.add("adId:");
            logList.add(adSource.adId);
            logList.add(",platformId:");
            logList.add(adSource.platformId);
        }
        logList.add(",price:");
        logList.add(adInstance.getEcpm());
        // Printed as ecpm=price*weight. The weight appears only when the ad has a source.
        logList.add("=");
        logList.add(adInstance.getPrice());
        if (adSource != null) {
            logList.add("*");
            logList.add(adSource.weight);
        }
        if (adInstance.getAdConfig() != null) {
            logList.add(",adType:");
            logList.add(adInstance.getAdConfig().adType);
        }
        logList.add(",priceMode:");
        logList.add(adInstance.getBidType());
        logList.add(",isShowed:");
        logList.add(adInstance.isLoading());
        logList.add(",isExpired:");
        logList.add(adInstance.isReady());
        logList.add(",usingCount:");
        logList.add(adInstance.getStatus());
        logList.add("}");
    }

    public static void appendThreadFlag(ArrayList<Object> logList) {
        // "Y" marks a log from the main thread. A space keeps the columns aligned for other
        // threads.
        logList.add(0, ThreadUtils.isMainThread() ? "Y" : " ");
    }
}
