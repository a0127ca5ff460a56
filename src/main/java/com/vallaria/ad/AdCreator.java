package com.vallaria.ad;

/** The renderer of an own ad, by request type. */
public final class AdCreator {
    public static AdView create(int adType, AdHost adHost) {
        switch (adType) {
            default:
                return null;
        }
    }
}
