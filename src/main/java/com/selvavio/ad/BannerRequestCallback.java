package com.selvavio.ad;

import com.selvavio.ad2.AdLoadCallback;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.logging.StarsLog;

/**
 * The banner's image is loaded: the host hears of the load, or, when a refresh loaded it while
 * the banner is on screen, the banner shows the new ad in place. A success after the deadline is
 * dropped.
 */
public final class BannerRequestCallback implements AdLoadCallback {
    private final BannerAdImpl bannerAd;
    private final StarsAdManage.StarsBannerListener listener;

    public BannerRequestCallback(BannerAdImpl bannerAd, StarsAdManage.StarsBannerListener listener) {
        this.bannerAd = bannerAd;
        this.listener = listener;
    }

    @Override
    public void onLoadSuccess(int loadEcpmReason) {
        if (bannerAd.timeoutTimer != null && !bannerAd.timeoutTimer.cancel()) {
            StarsLog.i(bannerAd.slotId, "load success but request timeout");
            return;
        }
        bannerAd.loaded = true;
        if (bannerAd.adView != null && bannerAd.adView.getParent() != null) {
            bannerAd.adView.bind(bannerAd.bid, bannerAd.slot, bannerAd.slotConfig);
            return;
        }
        bannerAd.adView = null;
        listener.onBannerLoadSuccess(bannerAd);
    }

    @Override
    public void onDownloadFail() {
        DataHelperFactory.getInstance().updateAdErrorCountById(bannerAd.adId);
        bannerAd.reportLoadFail("23005", bannerAd.activity.getString(ResourcesUtils.getStringId(bannerAd.activity, "stars_download_error")));
        if (bannerAd.timeoutTimer != null) {
            bannerAd.timeoutTimer.cancel();
        }
    }
}
