package com.selvavio.ad2;

import com.selvavio.core.bean.BidBean;

import java.util.List;

public final class BidValidator {
    private BidValidator() {
    }

    public static boolean hasAds(BidBean bid) {
        return bid != null && bid.getAds() != null && !bid.getAds().isEmpty() && bid.getAds().get(0) != null;
    }

    public static boolean hasEvents(BidBean bid) {
        return hasAds(bid) && bid.getAds().get(0).getEvents() != null;
    }

    public static boolean hasInteraction(BidBean bid) {
        return hasAds(bid) && bid.getAds().get(0).getInteraction() != null;
    }

    public static boolean hasVideo(BidBean bid) {
        if (!hasAds(bid) || bid.getAds().get(0).getCreative() == null) {
            return false;
        }
        BidBean.AdsBean.CreativeBean.AdmBean adm = bid.getAds().get(0).getCreative().getAdm();
        return adm != null && isNotEmpty(adm.getVideos()) && adm.getVideos().get(0).getUrl() != null;
    }

    public static boolean hasImage(BidBean bid) {
        if (!hasAds(bid) || bid.getAds().get(0).getCreative() == null || bid.getAds().get(0).getCreative().getAdm() == null) {
            return false;
        }
        return isNotEmpty(bid.getAds().get(0).getCreative().getAdm().getImgs());
    }

    /** A splash needs its cover image (a video splash too: its blurred background). */
    public static boolean isValidSplashBid(BidBean bid) {
        return bid != null && bid.getCode() == 0 && hasImage(bid);
    }

    /** A reward video needs code 0, its cover image and its video. */
    public static boolean isValidRewardBid(BidBean bid) {
        return bid != null && bid.getCode() == 0 && hasImage(bid) && hasVideo(bid);
    }

    /** An ad with an image or a video to show. */
    public static boolean hasValidBid(BidBean bid) {
        return hasImage(bid) || hasVideo(bid);
    }

    /** A native ad needs a creative with an image or a video. */
    public static boolean isValidNativeBid(BidBean bid) {
        if (!hasAds(bid) || bid.getAds().get(0).getCreative() == null || bid.getAds().get(0).getCreative().getAdm() == null) {
            return false;
        }
        BidBean.AdsBean.CreativeBean.AdmBean adm = bid.getAds().get(0).getCreative().getAdm();
        return isNotEmpty(adm.getImgs()) || hasVideo(bid);
    }

    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
