/*
 * Loads, bids on, shows and destroys one rewarded video ad. loadAd runs the shared bid flow with a
 * RewardLoadStarter, and the SDK answers through onRewardLoadSuccess or onRewardLoadFail. The bid
 * result is forwarded to the ad, and showAd plays the ad on the activity returned by getActivity.
 */
package com.selvavio.sa.ad;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.sa.loader.RewardAdBase;
import com.selvavio.sa.model.BidResult;
import com.selvavio.sa.reward.NativeConfig;
import com.selvavio.sy.api.AdBidLossInfo;
import com.selvavio.sy.api.AdBidWinInfo;
import com.selvavio.sy.api.ad.AdError;
import com.selvavio.sy.api.ad.SYRewardVideoAd;
import com.selvavio.sy.api.listener.SYRewardVideoAdLoaderListener;

import java.lang.ref.SoftReference;

/**
 * 激励广告加载
 * 激励广告对象的CRUD操作放在Loader中
 */

public final class RewardAdLoader extends RewardAdBase implements SYRewardVideoAdLoaderListener {

    /**
     * Null until load success; show, bid notification and destroy all do nothing while it is null.
     */
    public SYRewardVideoAd rewardAd;
    public final NativeConfig container;



    public RewardAdLoader(SoftReference referActivity, NativeConfig rewardAdHolder) {
        super(referActivity, rewardAdHolder);
        this.container = rewardAdHolder;
    }


    @Override
    public void loadAd() {
        BidUtils.startBid(this, new RewardLoadStarter(this));
    }


    @Override
    public void showAd() {
        if (this.rewardAd != null && this.rewardAd.isValid()) {
            // An ad that is no longer valid is skipped with no error reported.
            rewardAd.show(this.getActivity());
        }
    }

    @Override
    public void onRewardLoadFail(AdError adError) {
        reportError(StarsAdError.parseErr(String.valueOf(adError.getCode()), adError.getMessage()));
    }


    @Override
    public void onRewardLoadSuccess(SYRewardVideoAd ad) {
        rewardAd = ad;
        rewardAd.setAdInteractionListener(new RewardAdListener(this));
        reportLoadSuccess(rewardAd.getEcpm());
    }

    @Override
    public void onBidResult(boolean isWin, BidResult bidResult) {
        if (rewardAd == null) return;
        if (isWin) {
            rewardAd.notifyBidWin(new AdBidWinInfo(bidResult.price));
        } else {
            // A loss is sent with the mapped reason, the price as text and the winner named OTHER
            // plus "_ADN"; a win sends the raw price.
            AdBidLossInfo lossInfo = new AdBidLossInfo(BidUtils.lossReason(bidResult.reason), String.valueOf(bidResult.price));

            lossInfo.setAdnName(AdBidLossInfo.AdLoseAdn.Companion.getOTHER() + "_ADN");

            rewardAd.notifyBidLoss(lossInfo);
        }
    }

    @Override
    public void destroyAd() {
        if (rewardAd != null) rewardAd.destroy();
    }
}
