/*
 * Loads, bids on, shows and destroys one feed express ad for a FeedAdHolder. loadAd hands a
 * FeedLoadStarter to BidUtils.startBid. The SDK then calls onFeedLoadSuccess or onFeedLoadFail on
 * this object, the bid outcome arrives in onBidResult, and showAd renders the stored ad into the
 * holder's container. feedAd is set only on load success, so onBidResult and destroyAd do nothing
 * before it.
 */
package com.selvavio.sa.ad;

import android.view.View;
import android.view.ViewGroup;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.sa.feed.FeedAdHolder;
import com.selvavio.sa.feed.FeedAdHolderImpl;
import com.selvavio.sa.loader.FeedAdBase;
import com.selvavio.sa.model.BidResult;
import com.selvavio.sy.api.AdBidLossInfo;
import com.selvavio.sy.api.AdBidWinInfo;
import com.selvavio.sy.api.ad.AdError;
import com.selvavio.sy.api.ad.SYFeedExpressAd;
import com.selvavio.sy.api.listener.SYFeedExpressAdLoaderListener;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * 信息流广告加载的真实执行者
 * 信息流广告对象的CRUD操作放在Loader中
 */

public final class FeedAdLoader extends FeedAdBase implements SYFeedExpressAdLoaderListener {

    public SYFeedExpressAd feedAd;
    /**
     * Held under its declared type but cast to FeedAdHolderImpl wherever its views or listener are
     * needed.
     */
    public final FeedAdHolder container;
    /**
     * Last rendered view; FeedAdListener sets it back to null when the ad closes.
     */
    public View adView;


    public FeedAdLoader(SoftReference referActivity, FeedAdHolder feedAdHolder) {
        super(referActivity, feedAdHolder);
        this.container = feedAdHolder;
    }

    @Override
    public void loadAd() {
        BidUtils.startBid(this, new FeedLoadStarter(this));
    }

    @Override
    public void onFeedLoadFail(AdError adError) {
        this.reportError(StarsAdError.parseErr(String.valueOf(adError.getCode()), adError.getMessage()));
    }

    @Override
    public void onFeedLoadSuccess(List adList) {

        // Only the first ad of the list is used; the list is expected to hold at least one.
        feedAd = (SYFeedExpressAd) adList.get(0);
        feedAd.setAdInteractionListener(new FeedAdListener(this, feedAd));
        reportLoadSuccess(feedAd.getEcpm());
    }


    @Override
    public void onBidResult(boolean isWin, BidResult bidResult) {
        if (feedAd == null) return;
        if (isWin) {
            feedAd.notifyBidWin(new AdBidWinInfo(bidResult.price));
        } else {
            // On a loss the price is sent as text and the reason is mapped through
            // BidUtils.lossReason. The winner is named with the SDK's OTHER constant plus the
            // "_ADN" suffix. A win sends the raw price.
            AdBidLossInfo lossInfo = new AdBidLossInfo(BidUtils.lossReason(bidResult.reason), String.valueOf(bidResult.price));

            lossInfo.setAdnName(AdBidLossInfo.AdLoseAdn.Companion.getOTHER() + "_ADN");

            feedAd.notifyBidLoss(lossInfo);
        }
    }

    @Override
    public void destroyAd() {
        if (feedAd != null) feedAd.destroy();
    }

    @Override
    public void showAd() {
        ViewGroup adContainer = ((FeedAdHolderImpl) this.container).adContainer;
        if (adContainer != null) {
            adView = feedAd.render(adContainer.getContext());
        }
        // The view is attached only when render returned one and the ad is still valid. Removing
        // the old children first keeps a single ad view in the container.
        if (adView != null && feedAd.isValid() && adContainer != null) {
            adContainer.removeAllViews();
            adContainer.addView(adView);
        }
    }

}
