/*
 * Parses a native express bid response. A valid bid with code 0 is cached and bidding starts from
 * the stored copy. On a network failure, a parse failure or an unusable response, the handler
 * falls back to the ad returned by getCacheAD(5) and starts bidding with it if one exists. Only
 * when no cached ad exists does the load fail: 24002 for network errors, the server code when it
 * is nonzero, and otherwise 24006.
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

public final class NativeExpressLoadHandler extends TextResponseHandler {
    public final NativeExpressAdImpl nativeAd;
    public final StarsAdManage.StarsNativeExpressListener listener;
    public final Activity activity;

    public NativeExpressLoadHandler(NativeExpressAdImpl nativeExpressAdImpl, StarsAdManage.StarsNativeExpressListener listener, Activity activity) {
        this.nativeAd = nativeExpressAdImpl;
        this.listener = listener;
        this.activity = activity;
    }


    @Override
    public final void onFailure(Throwable e) {
        // Example: the request fails but a cached ad exists, so bidding proceeds with it and no
        // error is reported.
        nativeAd.bidBean = DataHelperFactory.getInstance().getCacheAD(5);
        if (null != nativeAd.bidBean) {
            nativeAd.startBidding(listener);
            return;
        }

        StarsLog.w(nativeAd.slotId, e, "native express ad request fail");
        nativeAd.failLoad(listener, new StarsAdError("24002", activity.getString(ResourcesUtils.getStringId(activity, "stars_network_error"))));
    }

    @Override
    public final void onSuccess(String responseText) {
        String data = MockUtil.getMock(responseText);

        try {
            nativeAd.bidBean = new Gson().fromJson(data, BidBean.class);
        } catch (Exception e) {
            nativeAd.bidBean = DataHelperFactory.getInstance().getCacheAD(5);
            if (null != nativeAd.bidBean) {
                nativeAd.startBidding(listener);
                return;
            }

            StarsLog.hiddenInPrint().e("native express ad analysis fail," + "native express ad response:" + data);
            nativeAd.failLoad(listener, new StarsAdError("24006", activity.getString(ResourcesUtils.getStringId(activity, "stars_data_analysis_error"))));
            return;
        }

        if (BidValidator.isValidNativeBid(nativeAd.bidBean) && nativeAd.bidBean.getCode() == 0) {
            // bidBean is replaced by the object cacheAD returns, not the one parsed above.
            nativeAd.bidBean = DataHelperFactory.getInstance().cacheAD(data, 5);
            nativeAd.startBidding(listener);
        } else {
            // The code is taken before the fallback overwrites bidBean. For example, code 3 with
            // no cached ad fails with 3, while code 0 with an invalid bid fails with 24006.
            int code = null == nativeAd.bidBean ? 0 : nativeAd.bidBean.getCode();
            nativeAd.bidBean = DataHelperFactory.getInstance().getCacheAD(5);
            if (null != nativeAd.bidBean) {
                nativeAd.startBidding(listener);
                return;
            }

            if (code != 0) {
                StarsLog.w(nativeAd.slotId, "no ad fail");
                nativeAd.failLoad(listener, new StarsAdError(code, activity.getString(ResourcesUtils.getStringId(activity, "stars_no_ad_error"))));
            } else {
                StarsLog.hiddenInPrint().e("ad no important data, ad response:" + data);
                nativeAd.failLoad(listener, new StarsAdError("24006", activity.getString(ResourcesUtils.getStringId(activity, "stars_data_analysis_error"))));
            }
        }
    }
}
