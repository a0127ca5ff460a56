package com.vallaria.ad;

import android.content.Context;

import com.vallaria.ad.core.AdParams;
import com.vallaria.ad.core.scene.base.CommonAd;

/** A provider of any format: makes the ad with the provider of its request type (as AdLoader does). */
final class AdProviderImpl extends AdProvider {
    @Override
    public CommonAd createAd(Context context, String requestId, AdParams adParams, int requestType, AdItemInfo itemInfo, AdEventListener eventListener) {
        AdProvider provider;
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
                return null;
        }
        return provider.createAd(context, requestId, adParams, requestType, itemInfo, eventListener);
    }

    @Override
    public void createAd(int adType, AdHost adHost) {
    }
}
