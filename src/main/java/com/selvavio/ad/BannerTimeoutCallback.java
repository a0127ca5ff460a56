package com.selvavio.ad;

/** The banner's bid request missed its deadline: error 23009, and the timer ends. */
public final class BannerTimeoutCallback implements Runnable {
    private final BannerAdImpl bannerAd;

    public BannerTimeoutCallback(BannerAdImpl bannerAd) {
        this.bannerAd = bannerAd;
    }

    @Override
    public void run() {
        bannerAd.reportLoadFail("23009", "ad request timeout");
        if (bannerAd.timeoutTimer != null) {
            bannerAd.timeoutTimer.cancel();
        }
    }
}
