package com.selvavio.ad2;

import com.selvavio.core.bean.BidBean;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.db.impl.DataHelperFactory;

public final class BidUtils {
    private BidUtils() {
    }

    /** The id of the bid's answer, by which its events are reported. */
    public static String getBidId(BidBean bid) {
        return bid == null ? "" : bid.getId();
    }

    /** Takes the bid's cached ad into use: no other request is served it while it shows. */
    public static void markBidUsed(BidBean bid) {
        if (BidValidator.hasAds(bid)) {
            DataHelperFactory.getInstance().setInUse(bid.getAds().get(0).getId(), 1);
        }
    }

    /** Whether the host hears of a click on the ad: when there is an ad. */
    public static boolean shouldNotifyClick(BidBean bid) {
        return BidValidator.hasAds(bid);
    }

    public static boolean allowsRepeatClick(ConfigBean.SlotConfigBean slotConfig) {
        return slotConfig != null && slotConfig.getRepeatClick() == 1;
    }

    /** Whether a shown splash needs its guard timer: a video may stall before its countdown ends. */
    public static boolean needsTimer(BidBean bid) {
        return BidValidator.hasVideo(bid);
    }

    /** Whether a shown interstitial closes by itself: when its popup countdown runs. */
    public static boolean shouldStartCloseTimer(BidBean bid) {
        return BidValidator.hasInteraction(bid) && bid.getAds().get(0).getInteraction().getPopupCountdown() > 0;
    }

    /** Whether the shown ad watches for a shake (its interaction has a shake sensitivity). */
    public static boolean shouldStartTimer(BidBean bid) {
        return BidValidator.hasInteraction(bid) && bid.getAds().get(0).getInteraction().getShake() != 0;
    }
}
