package com.selvavio.open.api.banner;

import android.view.View;

import com.selvavio.core.bean.StarsAdError;

/** A banner ad: its view for the host to place, reloaded on a timer while it stays attached. */
public interface StarsBannerAd {
    View getBannerAdView();

    int getECPM();

    void setBannerAdListener(BannerAdListener listener);

    /** Reloads every interval seconds (30 to 120) while attached; 0 never. */
    void setRefresh(int interval);

    boolean isValid();

    void destroy();

    void bidingWin(String price);

    void bidingLoss(String lossReason, String winPrice);

    interface BannerAdListener {
        void onBannerAdShow();

        void onBannerAdClick();

        void onBannerAdClose();

        void onBannerAdShowError(StarsAdError error);
    }
}
