/*
 * Bridges interaction events from an SDK feed express ad back to the FeedAdLoader that rendered
 * it. Show, click and render failure become loader reports, with the ad's eCPM cast to float on
 * show. Close updates the holder's slot, notifies the holder's listener and empties the ad
 * container, so the loader's next showAd renders a fresh view.
 */
package com.selvavio.sa.ad;

import android.view.ViewGroup;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.sa.base.SABaseADListener;
import com.selvavio.sa.feed.FeedAdHolderImpl;
import com.selvavio.sy.api.ad.AdError;
import com.selvavio.sy.api.ad.SYFeedExpressAd;

/**
 * 信息流广告事件回调
 */

public final class FeedAdListener implements SYFeedExpressAd.AdInteractionListener {
    public final FeedAdLoader loader;
    /**
     * The ad whose eCPM is reported on show, captured when the listener is attached in
     * onFeedAdLoadSuccess.
     */
    public final SYFeedExpressAd feedAd;

    public FeedAdListener(FeedAdLoader loader, SYFeedExpressAd feedAd) {
        this.loader = loader;
        this.feedAd = feedAd;
    }


    @Override
    public final void onFeedAdShow(SYFeedExpressAd ad) {
        loader.reportEcpm((float) feedAd.getEcpm());
    }

    @Override
    public final void onFeedAdClick(SYFeedExpressAd ad) {
        loader.reportClick();
    }

    @Override
    public final void onFeedAdClose(SYFeedExpressAd ad) {
        if (loader.container != null) {
            FeedAdHolderImpl holder = (FeedAdHolderImpl) loader.container;
            holder.updateSlot(loader.slotInfo);
            SABaseADListener listener = holder.listener;
            if (listener != null) {
                listener.onAdClose();
            }
            // Clearing the container's views and nulling adView leaves nothing of the closed ad
            // behind for a later showAd to reuse.
            ViewGroup adContainer = ((FeedAdHolderImpl) loader.container).adContainer;
            if (adContainer != null) {
                adContainer.removeAllViews();
                loader.adView = null;//重置
            }
        }
    }

    @Override
    public final void onFeedAdRenderFail(SYFeedExpressAd ad, AdError adError) {
        // The SDK's numeric code is turned into a string so it goes through the same
        // StarsAdError.parseErr used for the string codes from init errors.
        loader.reportError(StarsAdError.parseErr(String.valueOf(adError.getCode()), adError.getMessage()));
    }


}
