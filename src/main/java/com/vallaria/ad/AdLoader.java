/*
 * Validates an ad load request, runs it once SDK initialization allows, and turns the returned
 * item list into ad objects. loadAd fails fast with code 802, 812 or 801. Otherwise it makes a
 * request id and either requests at once or defers the request behind initialization. buildAds is
 * the success path: it creates one ad per usable item through a provider chosen by request type,
 * then reports the batch through notifyLoaded or fails with 841.
 */
package com.vallaria.ad;

import android.content.Context;
import android.text.TextUtils;

import com.vallaria.ad.base.utils.ContextUtil;
import com.vallaria.ad.core.AdParams;
import com.vallaria.ad.core.scene.base.CommonAd;
import com.vallaria.ad.core.scene.base.CommonLoadListener;

import java.util.ArrayList;
import java.util.List;

public final class AdLoader {

    /**
     * An empty or null list, or one where no item yields an ad, ends in notifyFail 841. Example:
     * three items, one without a style, with requestType 2 give two FeedAdProvider calls, and
     * notifyLoaded gets whichever non-null ads they return.
     */
    public static void buildAds(Context context, String requestId, AdParams adParams, int requestType, CommonLoadListener listener, List list) {
        if (list != null && !list.isEmpty()) {

            List<CommonAd> ads = new ArrayList<>();

            for (Object item : list) {
                AdItemInfo itemInfo = (AdItemInfo) item;

                //存在性检查
                if (itemInfo == null || itemInfo.style == null) {
                    continue;
                }
                // Each item gets its own listener instance, which overrides no methods.
                AdEventListener eventListener = new AdEventListener() {};
                // 根据请求类型创建对应的广告
                CommonAd ad = null;
                try {
                    AdProvider provider = null;
                    // Request types 1 to 6 map to splash, feed, reward, interstitial, banner and
                    // native providers. Any other value leaves ad null, so the item is dropped.
                    switch (requestType) {
                        case 1:
                            provider = new SplashAdWrapper();
                            break;
                        case 2:
                            provider = new FeedAdProvider();
                            break;
                        case 3:
                            provider = new RewardAdProvider();
                            break;
                        case 4:
                            provider = new InterstitialAdProvider();
                            break;
                        case 5:
                            provider = new BannerAdProvider();
                            break;
                        case 6:
                            provider = new NativeAdProvider();
                            break;
                        default:
                            break;
                    }
                    if (provider != null) {
                        ad = provider.createAd(context, requestId, adParams, requestType, itemInfo, eventListener);
                    }
                } catch (Throwable th) {
                    // 单个广告构建失败时跳过
                }

                if (ad != null) {
                    ads.add(ad);
                }
            }

            if (!ads.isEmpty()) {
                AdItemInfo adItemInfo = null;
                if (!list.isEmpty()) {
                    // The first list element is used as price info even if it was one of the
                    // skipped items.
                    adItemInfo = (AdItemInfo) list.get(0);
                }

                boolean hasListener = listener != null;

                if (SdkRuntime.Holder.INSTANCE.isReportEnabled()) {
                    AdEventLog.AdEventLomBuilder builder = AdEventLog.createBuilder("adReq");
                    builder.adParams = adParams;
                    builder.priceInfo = adItemInfo;
                    builder.requestId = requestId;
                    builder.type = 1;
                    // cbType records whether a listener was supplied: 1 with one, 2 without.
                    builder.cbType = hasListener ? 1 : 2;
                    builder.errorCode = 1;
                    builder.errorMsg = null;
                    new AdEventLog(builder);
                }
                AdClickHandler.notifyLoaded(listener, ads);
                return;
            }
        }
        AdClickHandler.notifyFail(listener, 841, "广告构建失败");
    }

    public static <T extends CommonAd<?>> void loadAd(Context context, AdParams adParams, CommonLoadListener<T> commonLoadListener, int requestType) {
        AdSdkState sdkState = AdSdkState.Holder.INSTANCE;
        int code;
        String message;
        // State 0 is checked before the parameters, so a null adParams in state 0 reports 802.
        if (sdkState.state.get() == 0) {
            code = 802;
            message = "初始化未成功，请检查先调用YoYoAd.init进行初始化";
        } else if (adParams == null) {
            code = 812;
            message = "请求参数不完整";
        } else if (!TextUtils.isEmpty(adParams.getAdId())) {
            Logger.logInfo(null, new Object[]{"YoYoAd广告加载开始... adId=", adParams.getAdId()});
            String requestId = AdIdGenerator.generateRequestId(SdkRuntime.Holder.INSTANCE.getAppId());
            ResultCallback<List> resultCallback = items -> buildAds(context, requestId, adParams, requestType, commonLoadListener, items);
            AdLoadCallback failCallback = (failCode, failMessage) -> AdClickHandler.notifyFail(commonLoadListener, failCode, failMessage);
            // In state 3 the request goes out immediately. Otherwise the same callbacks are
            // wrapped in an AdInitTask.
            if (sdkState.state.get() == 3) {
                AdRequester.requestAds(context, requestId, adParams, resultCallback, failCallback);
            } else {
                // 初始化完成后再发起请求
                AdInitTask initTask = new AdInitTask(failCallback, context, requestId, adParams, resultCallback);
                // State is read again after the task is built, so a change to 3 in between runs
                // the task at once. State 1 queues it as an init callback, and any other state
                // starts init with the context from ContextUtil.
                if (sdkState.state.get() == 3) {
                    initTask.onSuccess();
                } else if (sdkState.state.get() == 1) {
                    sdkState.addInitCallback(initTask);
                } else {
                    sdkState.init(ContextUtil.getContext(), null, initTask);
                }
            }
            return;
        } else {
            code = 801;
            message = "代码位不能为空";
        }
        AdClickHandler.notifyFail(commonLoadListener, code, message);
    }
}
