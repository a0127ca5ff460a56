package com.selvavio.sy.api.ad;

import android.content.Context;
import android.view.View;

import com.selvavio.sy.api.AdBidLossInfo;
import com.selvavio.sy.api.AdBidWinInfo;

/** A feed ad that the SDK renders into a view of its own, which the host places. */
public interface SYFeedExpressAd {
    int getEcpm();

    boolean isValid();

    /** The creative's template. */
    int getTemplate();

    View render(Context context);

    void setAdInteractionListener(AdInteractionListener listener);

    void notifyBidWin(AdBidWinInfo info);

    void notifyBidLoss(AdBidLossInfo info);

    void destroy();

    interface AdInteractionListener {
        void onFeedAdShow(SYFeedExpressAd ad);

        void onFeedAdClick(SYFeedExpressAd ad);

        void onFeedAdClose(SYFeedExpressAd ad);

        void onFeedAdRenderFail(SYFeedExpressAd ad, AdError error);
    }
}
