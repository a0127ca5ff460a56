/*
 * Builds one tracking event as a JSON object, logs a pretty-printed copy and sends the object to a
 * reporting endpoint. Callers start with builderForEvent, fill the Builder's public fields, then
 * pass it to the constructor, which copies every field and reports at once, so constructing a
 * reporter is what sends it. Top-level keys describe the event, the request and the loaded ad,
 * while bidding and cache details go into a nested "ext" object. Request details come from the
 * explicit request, else from the loaded ad's config, and a fallback request overrides them.
 */
package com.vallaria.ad;

import android.text.TextUtils;

import com.vallaria.ad.base.utils.ContextUtil;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdEventReporter {
    public String event;
    public int code;
    public String msg;
    public long duration;
    /**
     * Primary request; when null, report() falls back to the loaded ad's config.
     */
    public AdLoader3 request;
    public AdLoader3 fallbackRequest;
    public int successCount;
    public AdInstance loadedAd;
    public int bidCode;
    public String bidPlatform;
    public int bidPrice;
    /**
     * Adds useCache=1 to ext when true; report() can also set that flag from the fallback request.
     */
    public boolean useCache;

    /**
     * Entry point: a Builder with only the event set; every other field keeps its Java default
     * until assigned.
     */
    public static Builder builderForEvent(String event) {
        Builder builder = new Builder();
        builder.event = event;
        return builder;
    }

    /**
     * Copies the builder field by field and then calls report(), so building a reporter
     * immediately sends its event.
     */
    public AdEventReporter(Builder builder) {
        this.code = Builder.getCode(builder);
        this.msg = Builder.getMsg(builder);
        this.request = Builder.getRequest(builder);
        // 备用请求
        this.fallbackRequest = Builder.getFallbackRequest(builder);
        this.loadedAd = Builder.getLoadedAd(builder);
        this.successCount = Builder.getSuccessCount(builder);
        this.duration = Builder.getDuration(builder);
        this.event = Builder.getEvent(builder);
        this.bidCode = Builder.getBidCode(builder);
        this.bidPlatform = Builder.getBidPlatform(builder);
        this.bidPrice = Builder.getBidPrice(builder);
        this.useCache = Builder.getUseCache(builder);
        this.report();
    }

    public final void report() {
        JSONObject options;
        // An empty or null event skips everything, including logging and the network call.
        if (TextUtils.isEmpty(event)) {
            return;
        }
        options = new JSONObject();
        JSONObject ext = new JSONObject();
        // Zero codes, durations and counts and empty strings are left out, and bidPrice appears
        // only when positive; e.g. code 0, msg "timeout", bidPrice -1 yields only msg among these.
        // A JSON failure silently ends this block, and later blocks still run.
        try {
            options.put("ext", ext);
            options.put("appId", SdkConfigHolder.Holder.INSTANCE.getAppId());
            options.put("event", event);
            if (code != 0) {
                options.put("code", code);
            }
            if (!TextUtils.isEmpty(msg)) {
                options.put("msg", msg);
            }
            if (duration != 0) {
                options.put("duration", duration);
            }
            if (bidCode != 0) {
                ext.put("bidCode", bidCode);
            }
            if (!TextUtils.isEmpty(bidPlatform)) {
                ext.put("bidPlatform", bidPlatform);
            }
            if (bidPrice > 0) {
                ext.put("bidPrice", bidPrice);
            }
            if (successCount != 0) {
                ext.put("sucCount", successCount);
            }
            if (useCache) {
                ext.put("useCache", 1);
            }

        } catch (Throwable ignored) {
        }
        // Without an explicit request, the loaded ad's own config supplies the request id, tag id
        // and flow group.
        AdLoader3 request = this.request;
        if (request == null && loadedAd != null) {
            request = loadedAd.getAdConfig();
        }
        AdLoader3 fallbackRequest = this.fallbackRequest;
        try {
            if (request != null) {
                options.put("reqId", request.requestId);
                if (request.adParams != null) {
                    options.put("aggregatedTagId", request.adParams.getAdId());
                }
                StrategyConfig requestResult = request.adResult;
                if (requestResult != null) {
                    options.put("flowGroupId", requestResult.flowGroupId);
                    // ext keeps the primary request's ids even when a fallback request later
                    // overwrites the top-level keys.
                    ext.put("lFlowGroupId", requestResult.flowGroupId);
                    ext.put("lReqId", request.requestId);
                }
            }
            // Runs after the primary block, so a fallback request's reqId, aggregatedTagId and
            // flowGroupId replace the primary's values.
            if (fallbackRequest != null) {
                options.put("reqId", fallbackRequest.requestId);
                if (fallbackRequest.adParams != null) {
                    options.put("aggregatedTagId", fallbackRequest.adParams.getAdId());
                }
                StrategyConfig requestResult = fallbackRequest.adResult;
                if (requestResult != null) {
                    options.put("flowGroupId", requestResult.flowGroupId);
                }
            }
        } catch (Throwable ignored) {
        }

        if (loadedAd != null) {
            try {
                // priceReal, adSourceId and sortPrice come from the loaded ad, and the ad's own
                // request id goes into ext as iReqId.
                options.put("priceReal", loadedAd.getPrice());
                SourceConfig source = loadedAd.getAdSource();
                if (source != null) {
                    options.put("adSourceId", source.sourceName);
                    options.put("sortPrice", source.weight);
                }
                ext.put("iReqId", loadedAd.getRequestId());
            } catch (Throwable ignored) {
            }
        }

        try {
            options.put("apiVer", "1.0.0");
        } catch (Throwable ignored) {
        }
        // 使用缓存标识
        if (!ext.has("useCache") && fallbackRequest != null && !fallbackRequest.equals(request)) {
            // Reached only when useCache was not set, a fallback request exists and it does not
            // equal the resolved request, so a distinct fallback alone marks the event with
            // useCache=1.
            try {
                ext.put("useCache", 1);
            } catch (Throwable ignored) {
            }
        }
        // This string is used only for logging; the body sent below is the options object itself.
        String content = options.toString();
        // 格式化
        try {
            // Scans to the first non-whitespace character and re-serialises with an indent of 4 if
            // it opens an object or array; options.toString() begins with '{', so the object
            // branch applies.
            final int l = content.length();
            for (int i = 0; i < l; i++) {
                final char c = content.charAt(i);
                if (c == '{') {
                    content = new JSONObject(content).toString(4);
                    break;
                } else if (c == '[') {
                    content = new JSONArray(content).toString(4);
                    break;
                } else if (!Character.isWhitespace(c)) {
                    break;
                }
            }
        } catch (Exception e) {
            // On a parse failure the compact string is logged unchanged.
            e.printStackTrace();
        }
        // log data
        Logger.log("YM_Track", event, ":", content);

        // ContextUtil.isTestEnvironment() selects the test host over the production host.
        String url = ContextUtil.isTestEnvironment()
                ? "http://test.report-host.example/ssp-aggregate/sdk/report"
                : "https://sdk-api.report-host.example/ssp-aggregate/sdk/report";

        HttpClient.Request httpRequest = HttpClient.newRequest(url);
        httpRequest.body = options;
        httpRequest.send(null);
    }

    /**
     * Mutable holder for event fields; its static getters are what the reporter's constructor
     * reads.
     */
    public static final class Builder {
        public String event;
        public int code;
        public String msg;
        public long duration;
        public AdLoader3 request;
        public AdLoader3 fallbackRequest;
        public int successCount;
        public AdInstance loadedAd;
        public int bidCode;
        public String bidPlatform;
        public int bidPrice;
        public boolean useCache;

        public static String getEvent(Builder builder) {
            return builder.event;
        }

        public static int getCode(Builder builder) {
            return builder.code;
        }

        public static String getMsg(Builder builder) {
            return builder.msg;
        }

        public static long getDuration(Builder builder) {
            return builder.duration;
        }

        public static int getBidCode(Builder builder) {
            return builder.bidCode;
        }

        public static String getBidPlatform(Builder builder) {
            return builder.bidPlatform;
        }

        public static int getBidPrice(Builder builder) {
            return builder.bidPrice;
        }

        public static AdInstance getLoadedAd(Builder builder) {
            return builder.loadedAd;
        }

        public static boolean getUseCache(Builder builder) {
            return builder.useCache;
        }

        public static int getSuccessCount(Builder builder) {
            return builder.successCount;
        }

        public static AdLoader3 getRequest(Builder builder) {
            return builder.request;
        }

        public static AdLoader3 getFallbackRequest(Builder builder) {
            return builder.fallbackRequest;
        }
    }
}
