package com.selvavio.ad2;

import com.selvavio.core.bean.BidBean;

import java.util.List;

public final class BidValidator {
    private BidValidator() {
    }

    public static boolean hasAds(BidBean bid) {
        return bid != null && bid.getAds() != null && !bid.getAds().isEmpty() && bid.getAds().get(0) != null;
    }

    public static boolean isNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }
}
