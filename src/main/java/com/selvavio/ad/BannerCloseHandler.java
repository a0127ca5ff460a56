/*
 * Handles a banner close: it calls the app's close listener if one is set, logs, sends a close
 * statistic built from the ad's ids, and then destroys the banner ad.
 */
package com.selvavio.ad;

import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.open.api.banner.StarsBannerAd;
import com.selvavio.open.logging.StarsLog;

public final class BannerCloseHandler {
    public final BannerAdImpl bannerAd;

    public BannerCloseHandler(BannerAdImpl bannerAd) {
        this.bannerAd = bannerAd;
    }

    public final void onClose() {
        StarsBannerAd.BannerAdListener listener = this.bannerAd.adListener;
        if(listener != null) {
            listener.onBannerAdClose();
        }

        BannerAdImpl ad = this.bannerAd;
        StarsLog.d(ad.slotId, "banner ad close", new Object[0]);
        StatisticsImpl.getInstance().sendBuriedData("banner_do_close_action", (new BuriedDataBuilder(ad.mid, ad.slotId, ad.uuid)));
        // Destroy comes last, after the listener and the statistic have already read from the ad.
        ad.destroy();
    }
}
