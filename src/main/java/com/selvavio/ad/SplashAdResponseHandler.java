/*
 * Turns the text response of a splash ad request into either a load success or a load failure on
 * its SplashAd2. Each failing path first asks DataHelperFactory for the cached ad of type 1. If
 * one exists, it reports success with that ad instead of the error. A fresh response is cached and
 * used when isValidSplashBid accepts it. Errors use 20002 for a network failure, 20006 for
 * unparsable or incomplete data, and the server's own non-zero code when no ad was returned.
 */
package com.selvavio.ad;

import android.app.Activity;

import com.google.gson.Gson;
import com.selvavio.ad2.BidValidator;
import com.selvavio.core.bean.BidBean;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.http.impl.TextResponseHandler;
import com.selvavio.core.util.MockUtil;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.logging.StarsLog;

/**
 * 开屏广告请求结果处理
 *
 */
public final class SplashAdResponseHandler extends TextResponseHandler {

    public final SplashAd2 splashAd;
    public final StarsAdManage.StarsSplashListener listener;
    public final Activity activity;


    public SplashAdResponseHandler(SplashAd2 splashAd, StarsAdManage.StarsSplashListener listener, Activity activity) {
        this.splashAd = splashAd;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable e) {
        // The cached bid stands in for the failed request, so the listener only sees 20002 when no
        // cached ad exists.
        splashAd.bidBean = DataHelperFactory.getInstance().getCacheAD(1);
        if (splashAd.bidBean != null) {
            splashAd.handleLoadSuccess(listener);
            return;
        }
        StarsLog.w(splashAd.slotId, e, "splash ad request fail");
        splashAd.failLoad(listener, new StarsAdError("20002", activity.getString(ResourcesUtils.getStringId(activity, "stars_network_error"))));
    }

    @Override
    public void onSuccess(String response) {
        // The mock-processed text is parsed, cached and logged in place of the raw response.
        String adData = MockUtil.getMock(response);
        try {
            splashAd.bidBean = new Gson().fromJson(adData, BidBean.class);
        }catch (Exception e){
            splashAd.bidBean = DataHelperFactory.getInstance().getCacheAD(1);
            if (splashAd.bidBean != null) {
                splashAd.handleLoadSuccess(listener);
                return;
            }
            StarsLog.hiddenInPrint().e("splash ad analysis fail,splash ad response:"+adData);
            splashAd.failLoad(listener,new StarsAdError("20006",activity.getString(ResourcesUtils.getStringId(activity, "stars_data_analysis_error"))));
            return;
        }
        // Unlike the native handler, there is no code == 0 test here. Acceptance rests on
        // isValidSplashBid alone.
        if (BidValidator.isValidSplashBid(splashAd.bidBean)) {
            splashAd.bidBean = DataHelperFactory.getInstance().cacheAD(adData,1);
            splashAd.handleLoadSuccess(listener);
            return;
        }
        // The code is taken before the cache lookup replaces bidBean. A null parse gives 0.
        int code = splashAd.bidBean == null ? 0 : splashAd.bidBean.getCode();
        splashAd.bidBean = DataHelperFactory.getInstance().getCacheAD(1);
        if (splashAd.bidBean != null) {
            splashAd.handleLoadSuccess(listener);
            return;
        }
        // Code 0 here means the bid parsed but failed validation, so it gets 20006. For example, a
        // bid with code 3 instead yields an error that carries 3.
        if (code == 0) {
            StarsLog.hiddenInPrint().e("ad no important data, ad response:" + adData);
            splashAd.failLoad(listener,new StarsAdError("20006",activity.getString(ResourcesUtils.getStringId(activity, "stars_data_analysis_error"))));
            return;
        }
        //处理无广告返回
        StarsLog.w(splashAd.slotId,"no ad fail");
        splashAd.failLoad(listener, new StarsAdError(code, activity.getString(ResourcesUtils.getStringId(activity, "stars_no_ad_error"))));
    }
}
