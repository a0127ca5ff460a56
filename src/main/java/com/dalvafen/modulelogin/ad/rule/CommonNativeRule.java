package com.dalvafen.modulelogin.ad.rule;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.dalvafen.bussiness.ad.ADTYPE;
import com.dalvafen.modulelogin.ad.placement.nat.BaseNativeAD;

/**
 * Whether a native placement may load and show: only with an ad unit of its platform. Keeps, per
 * placement type, when its ad was last requested and last shown (SPUtils file "CommonNativeRule").
 */
public class CommonNativeRule {

    private static final String TABLE = "CommonNativeRule";

    protected final BaseNativeAD mAd;

    public CommonNativeRule(BaseNativeAD ad) {
        this.mAd = ad;
    }

    public boolean allowLoad() {
        return !TextUtils.isEmpty(mAd.getPlacementId());
    }

    public boolean allowShow() {
        return allowLoad();
    }

    public static void performASplashLoaded(ADTYPE type) {
        SPUtils.getInstance(TABLE).put(type.name() + "_request_time", System.currentTimeMillis());
    }

    public static void performASplashShown(ADTYPE type) {
        SPUtils.getInstance(TABLE).put(type.name() + "_show_time", System.currentTimeMillis());
    }
}
