/*
 * Reports a bidding ad's auction outcome; non-bidding ads are skipped. Reason precedence: isEnd
 * gives -1, else timeout 101, else no competitor 2, else 1; winner price is -1 without compareAd.
 */
package com.vallaria.ad;

public final class AdResultReporter {
  public static void reportResult(AdInstance tagAd, AdInstance compareAd, boolean isEnd, boolean isTimeout) {
    if (!AdUtils.isBidding(tagAd)) {
      return;
    }
    final String winner = AdUtils.getPlatformName(compareAd);
    final int lossReason;
    final int winnerPrice = compareAd != null ? compareAd.getPrice() : -1;
    if (isEnd) {
      lossReason = -1;
    } else if (isTimeout) {
      lossReason = 101;
    } else if (compareAd == null) {
      lossReason = 2;
    } else {
      lossReason = 1;
    }
    // 无论如何都回传
    tagAd.reportBidResult(compareAd, lossReason, winner, winnerPrice);
  }
}
