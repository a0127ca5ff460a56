package com.selvavio.ad;

import android.app.Activity;

import com.google.gson.Gson;
import com.selvavio.ad2.BidValidator;
import com.selvavio.core.bean.BidBean;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.http.impl.TextResponseHandler;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.logging.StarsLog;

/**
 * The banner's bid answer: an ad with an image is cached (cache key 2) and its image loaded; else a
 * cached banner stands in, or the failure is reported (23002 network, 23006 unreadable, else the
 * server's code), and the deadline ends.
 */
public final class BannerLoadHandler extends TextResponseHandler {
    private final BannerAdImpl bannerAd;
    private final StarsAdManage.StarsBannerListener listener;
    private final Activity activity;

    public BannerLoadHandler(BannerAdImpl bannerAd, StarsAdManage.StarsBannerListener listener, Activity activity) {
        this.bannerAd = bannerAd;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable error) {
        StarsLog.w(bannerAd.slotId, error, "banner ad request fail");
        fallBack("23002", "stars_network_error");
    }

    @Override
    public void onSuccess(String text) {
        BidBean bid;
        try {
            bid = new Gson().fromJson(text, BidBean.class);
        } catch (RuntimeException e) {
            fallBack("23006", "stars_data_analysis_error");
            return;
        }
        if (bid != null && bid.getCode() == 0 && BidValidator.hasAds(bid) && bid.getAds().get(0).getCreative() != null
                && bid.getAds().get(0).getCreative().getAdm() != null
                && BidValidator.isNotEmpty(bid.getAds().get(0).getCreative().getAdm().getImgs())) {
            bannerAd.bid = DataHelperFactory.getInstance().cacheAD(text, 2);
            bannerAd.requestBidding(listener);
            return;
        }
        int code = bid == null ? 0 : bid.getCode();
        fallBack(code == 0 ? "23006" : String.valueOf(code), code == 0 ? "stars_data_analysis_error" : "stars_no_ad_error");
    }

    private void fallBack(String code, String message) {
        bannerAd.bid = DataHelperFactory.getInstance().getCacheAD(2);
        if (bannerAd.bid != null) {
            bannerAd.requestBidding(listener);
            return;
        }
        bannerAd.reportLoadFail(code, activity.getString(ResourcesUtils.getStringId(activity, message)));
        if (bannerAd.timeoutTimer != null) {
            bannerAd.timeoutTimer.cancel();
        }
    }
}
