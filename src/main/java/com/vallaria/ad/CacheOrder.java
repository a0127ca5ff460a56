package com.vallaria.ad;

import java.util.Comparator;

/** Cached ads by eCPM, highest first; only the same ad counts as a duplicate. */
public final class CacheOrder {
    public static final Comparator<AdInstance> comparator = (a, b) -> {
        int byPrice = Float.compare(b.getEcpm(), a.getEcpm());
        if (byPrice != 0) {
            return byPrice;
        }
        return Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    };
}
