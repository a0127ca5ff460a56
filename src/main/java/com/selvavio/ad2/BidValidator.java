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
