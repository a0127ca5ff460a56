package com.vallaria.ad;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The strategy's parsing, and what the loaders ask of an ad instance. */
public final class AdUtils {
    public static boolean isValid(StrategyConfig config) {
        return config != null;
    }

    public static StrategyConfig parseStrategy(JSONObject json) {
        if (json == null) {
            return null;
        }
        StrategyConfig config = new StrategyConfig();
        config.loadedTime = json.optLong("loadedTime");
        config.flowGroupId = json.optString("flowGroupId");
        config.fetchInterval = json.optLong("fetchInterval");
        config.minInterval = json.optLong("minInterval");
        config.maxInterval = json.optLong("maxInterval");
        config.strategyVersion = json.optLong("sv");
        config.cacheTtlSeconds = json.optLong("cacheTtl");
        config.adSources = parseSources(json.optJSONArray("adSources"), 0);
        config.backupSources = parseSources(json.optJSONArray("backupSources"), 1);
        return config;
    }

    private static List<SourceConfig> parseSources(JSONArray array, int bidding) {
        if (array == null) {
            return null;
        }
        List<SourceConfig> sources = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item == null) {
                continue;
            }
            SourceConfig source = new SourceConfig();
            source.adId = item.optString("adId");
            source.sourceName = item.optString("sourceName");
            source.platformId = item.optLong("platformId");
            source.weight = item.optInt("weight");
            source.price = (float) item.optDouble("price", 1);
            source.priority = item.optInt("priority");
            source.timeoutMillis = item.optLong("timeout");
            source.bidding = bidding;
            sources.add(source);
        }
        return sources;
    }

    /** Lets go of an ad that a scene ad held. */
    public static void destroyAd(AdInstance ad) {
        if (ad != null) {
            ad.dec();
        }
    }

    public static String getPlatformName(AdInstance ad) {
        return ad != null ? ad.getPlatformName() : null;
    }

    public static boolean isAvailable(AdInstance2 ad) {
        return ad != null && ad.isLoadSuccess() && ad.getAd() != null;
    }

    public static boolean isBidding(AdInstance ad) {
        return ad != null && ad.getBidType() == 1;
    }
}
