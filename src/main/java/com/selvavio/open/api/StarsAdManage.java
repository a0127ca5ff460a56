package com.selvavio.open.api;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.open.api.banner.StarsBannerAd;
import com.selvavio.open.api.nativeexpress.StarsNativeAd;

/** The SDK's ad manager, and the listeners by which each ad format reports its load to the host. */
public interface StarsAdManage {

    interface StarsBannerListener {
        void onBannerLoadSuccess(StarsBannerAd ad);

        void onBannerLoadFail(StarsAdError error);
    }

    interface StarsNativeListener {
        void onNativeLoadSuccess(StarsNativeAd ad);

        void onNativeLoadFail(StarsAdError error);
    }
}
