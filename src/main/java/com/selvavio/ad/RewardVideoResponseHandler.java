/*
 * Turns the reward video bid server's reply into a bid for the loader. The locally cached bid of
 * type 6 replaces it after a network failure, an unparsable body or a rejected bid. Each path
 * leaves the bid to use in loader.bidBean and then calls prepareAdRequest. failLoad with an error
 * code is reached only when that cache is empty. A valid fresh bid is stored through cacheAD, and
 * the bean that call returns is the one used.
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
 * 激励视频广告请求回调
 */
public final class RewardVideoResponseHandler extends TextResponseHandler {
    public final Activity activity;
    public final RewardVideoAdImpl loader;
    public final StarsAdManage.StarsRewardVideoListener listener;

    public RewardVideoResponseHandler(RewardVideoAdImpl loader, StarsAdManage.StarsRewardVideoListener listener, Activity activity) {
        super();
        this.loader = loader;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable error) {
        // A network error reaches the listener as 22002 only when no cached bid exists.
        loader.bidBean = DataHelperFactory.getInstance().getCacheAD(6);
        if (null != loader.bidBean) {
            loader.prepareAdRequest(listener);
            return;
        }
        StarsLog.w(loader.slotId, error, "reward video ad request fail");
        loader.failLoad(listener, new StarsAdError("22002", activity.getString(ResourcesUtils.getStringId(activity, "stars_network_error"))));
    }

    @Override
    public void onSuccess(String response) {
        // The text returned by MockUtil.getMock, not the raw body, is what gets parsed, cached and
        // logged.
        String result = MockUtil.getMock(response);
        try {
            loader.bidBean = new Gson().fromJson(result, BidBean.class);
        } catch (Exception e) {
            loader.bidBean = DataHelperFactory.getInstance().getCacheAD(6);
            if (null != loader.bidBean) {
                loader.prepareAdRequest(listener);
            } else {
                StarsLog.hiddenInPrint().e("reward video ad analysis fail,reward video ad response:" + result);
                loader.failLoad(listener, new StarsAdError("22006", activity.getString(ResourcesUtils.getStringId(activity, "stars_data_analysis_error"))));
            }
            return;
        }
        // Validity here rests on isValidRewardBid alone, with no separate check of the response
        // code.
        if (BidValidator.isValidRewardBid(loader.bidBean)) {
            // 保存缓存
            loader.bidBean = DataHelperFactory.getInstance().cacheAD(result, 6);
            loader.prepareAdRequest(listener);
        } else {
            // The code is read before the cache lookup overwrites loader.bidBean. Example: a
            // rejected reply with code 7 and an empty cache gives StarsAdError(7, no-ad text),
            // while a null bean or code 0 gives 22006.
            int code = null != loader.bidBean ? loader.bidBean.getCode() : 0;
            loader.bidBean = DataHelperFactory.getInstance().getCacheAD(6);
            if (null != loader.bidBean) {
                loader.prepareAdRequest(listener);
                return;
            }
            if (code == 0) {
                StarsLog.hiddenInPrint().e("ad no important data, ad response:" + result);
                loader.failLoad(listener, new StarsAdError("22006", activity.getString(ResourcesUtils.getStringId(activity, "stars_data_analysis_error"))));
            } else {
                StarsLog.w(loader.slotId, "no ad fail");
                loader.failLoad(listener, new StarsAdError(code, activity.getString(ResourcesUtils.getStringId(activity, "stars_no_ad_error"))));
            }
        }
    }

}
