/*
 * Turns the interstitial bid server's reply into a bid for the loader. The locally cached bid of
 * type 3 replaces it whenever the network fails, the body does not parse or the bid is rejected.
 * Each path leaves the bid to use in loader.bidBean and then calls prepareAdRequest. failLoad with
 * an error code is reached only when that cache is empty. A fresh valid bid is first stored
 * through cacheAD, and the bean that call returns replaces the parsed one.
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
 * 插屏广告请求回调
 */
public final class InterstitialResponseHandler extends TextResponseHandler {
    public final Activity activity;
    public final InterstitialAdImpl loader;
    public final StarsAdManage.StarsInterstitialListener listener;

    public InterstitialResponseHandler(InterstitialAdImpl loader, StarsAdManage.StarsInterstitialListener listener, Activity activity) {
        this.loader = loader;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable error) {
        // A network error reaches the listener as 21002 only when no cached bid exists; otherwise
        // it is hidden and loading goes on with the cached bid.
        loader.bidBean = DataHelperFactory.getInstance().getCacheAD(3);
        if (null != loader.bidBean) {
            loader.prepareAdRequest(listener);
            return;
        }
        StarsLog.w(loader.slotId, error, "interstitial ad load fail");
        loader.failLoad(listener, new StarsAdError("21002", activity.getString(ResourcesUtils.getStringId(activity, "stars_network_error"))));
    }

    @Override
    public void onSuccess(String response) {
        // The text returned by MockUtil.getMock, not the raw body, is what gets parsed, cached and
        // logged.
        String result = MockUtil.getMock(response);
        try {
            loader.bidBean = new Gson().fromJson(result, BidBean.class);
        } catch (Exception e) {
            loader.bidBean = DataHelperFactory.getInstance().getCacheAD(3);
            if (null != loader.bidBean) {
                loader.prepareAdRequest(listener);
            } else {
                StarsLog.hiddenInPrint().e("interstitial ad analysis fail,interstitial ad response:" + result);
                loader.failLoad(listener, new StarsAdError("21006", activity.getString(ResourcesUtils.getStringId(activity, "stars_data_analysis_error"))));
            }
            return;
        }
        // A bid must pass hasValidBid and also carry code 0 before it is cached and used.
        if (BidValidator.hasValidBid(loader.bidBean) && loader.bidBean.getCode() == 0) {
            // 保存缓存
            loader.bidBean = DataHelperFactory.getInstance().cacheAD(result, 3);
            loader.prepareAdRequest(listener);
        } else {
            // The server code is read before the cache lookup overwrites loader.bidBean. Example:
            // a reply with code 5 and an empty cache gives StarsAdError(5, no-ad text), while a
            // null bean or code 0 gives 21006.
            int code = null == loader.bidBean ? 0 : loader.bidBean.getCode();
            loader.bidBean = DataHelperFactory.getInstance().getCacheAD(3);
            if (null != loader.bidBean) {
                loader.prepareAdRequest(listener);
                return;
            }
            if (code == 0) {
                StarsLog.hiddenInPrint().e("ad no important data, ad response:" + result);
                loader.failLoad(listener, new StarsAdError("21006", activity.getString(ResourcesUtils.getStringId(activity, "stars_data_analysis_error"))));
            } else {
                StarsLog.w(loader.slotId, "no ad fail");
                loader.failLoad(listener, new StarsAdError(code, activity.getString(ResourcesUtils.getStringId(activity, "stars_no_ad_error"))));
            }
        }
    }
}
