package com.vallaria.ad.core.scene.base;

import com.vallaria.ad.core.scene.AdInfo;

/**
 * A loaded ad of any format: its price, the bidding result handed back to it, and whether it can
 * still be shown.
 */
public interface CommonAd<L extends BaseInteractionListener> extends BaseAd {
    int getPrice();

    boolean isRealPrice();

    void bidWin(String winPlatform, int price);

    void bidLoss(int lossReason, String winPlatform, int winPrice);

    AdInfo getAdInfo();

    boolean isCanShow();
}
