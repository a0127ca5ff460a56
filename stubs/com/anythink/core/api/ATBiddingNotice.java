// Stand-in for AnyThink (not served): what the mediation tells a bidder of the auction's outcome.
package com.anythink.core.api;

import java.util.Map;

public interface ATBiddingNotice {

    void notifyBidWin(double costPrice, double secondPrice, Map<String, Object> extra);

    void notifyBidLoss(String lossCode, double winPrice, Map<String, Object> extra);

    void notifyBidDisplay(boolean isWinner, double displayPrice);

    ATAdConst.CURRENCY getNoticePriceCurrency();
}
