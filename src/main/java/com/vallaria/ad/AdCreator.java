package com.vallaria.ad;

/** The renderer of an own ad, by request type. */
public final class AdCreator {
    public static AdView create(int adType, AdHost adHost) {
        switch (adType) {
            case 1:
                return new SplashAdImpl(adHost);
            case 3:
            case 4:
                return new FullScreenAdView(adHost);
            case 5:
                return new BannerAdView(adHost);
            default:
                return null;
        }
    }
}
