/*
 * Adapts an ad request result to the reward video listener. The first returned session is wrapped
 * as a RewardVideoAd2 with the loader's ad config. An empty result or any exception while wrapping
 * is reported as a load failure, and request errors are forwarded unchanged.
 */
package com.selvavio.ad.pkg

import com.selvavio.sy.api.ad.AdError
import com.selvavio.sy.api.internal.listener.SYInnerRewardVideoAdLoaderListener

class RewardVideoLoadCallback(
    private val loader: RewardVideoLoader,
    private val listener: SYInnerRewardVideoAdLoaderListener
) : AdRequestCallback {
    override fun onAdLoaded(response: List<AdSession>) {
        try {
            if (response.isEmpty()){
                listener.onRewardLoadFail(AdError(AdError.ERROR_REQUEST_AD_EMPTY))
                return
            }
            // Only the first session is used; any others are ignored.
            val session = response[0]
            val ad = RewardVideoAd2(session)
            ad.setAdConfig(loader.adRequest.adConfig)
            // A present video file is only logged here.
            if (session.videoFile != null){
                SdkLogger.log("预加载激励视频")
            }
            listener.onRewardLoadSuccess(ad)
        }catch (t : Throwable){
            SdkLogger.log(t)
            listener.onRewardLoadFail(AdError(AdError.ERROR_REQUEST_UNKNOWN))
        }
    }

    override fun onAdError(error : AdError) {
        listener.onRewardLoadFail(error)
    }
}
