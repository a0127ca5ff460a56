/*
 * Turns the text response of a native ad request into either a load success or a load failure on
 * the NativeAdImpl it was built with. Each failing path first asks DataHelperFactory for the
 * cached ad of type 4. If one exists, it reports success with that ad instead of the error. A
 * fresh response is cached and used only when the parsed bid passes isValidNativeBid and its code
 * is 0. Errors use 25002 for a network failure, 25006 for unparsable or incomplete data, and the
 * server's own non-zero code when no ad was returned.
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
 * 信息流广告请求结果处理
 *
 */
public final class NativeAdResponseHandler extends TextResponseHandler {


    public final NativeAdImpl nativeAd;
    public final StarsAdManage.StarsNativeListener listener;
    public final Activity activity;

    public NativeAdResponseHandler(NativeAdImpl nativeAd, StarsAdManage.StarsNativeListener listener, Activity activity) {
        this.nativeAd = nativeAd;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onFailure(Throwable e) {
        // The cached bid stands in for the lost response, so the listener never sees a network
        // error while a cached ad exists.
        nativeAd.bidBean = DataHelperFactory.getInstance().getCacheAD(4);
        if (nativeAd.bidBean != null) {
            nativeAd.handleLoadSuccess(listener);
            return;
        }
        StarsLog.w(nativeAd.slotId, e, "native ad request fail");
        nativeAd.failLoad(listener, new StarsAdError("25002", activity.getString(ResourcesUtils.getStringId(activity, "stars_network_error"))));
    }

    @Override
    public void onSuccess(String response) {
        // The text from MockUtil.getMock is the one that is parsed, logged and cached. The raw
        // response is not used after this line.
        String nativeAdData = MockUtil.getMock(response);
        try {
            nativeAd.bidBean = new Gson().fromJson(nativeAdData, BidBean.class);
        }catch (Exception e){
            nativeAd.bidBean = DataHelperFactory.getInstance().getCacheAD(4);
            if (nativeAd.bidBean != null) {
                nativeAd.handleLoadSuccess(listener);
                return;
            }
            StarsLog.hiddenInPrint().e(e,"native ad analysis fail,native ad response:"+nativeAdData);
            nativeAd.failLoad(listener,new StarsAdError("25006",activity.getString(ResourcesUtils.getStringId(activity, "stars_data_analysis_error"))));
            return;
        }
        if (BidValidator.isValidNativeBid(nativeAd.bidBean) && nativeAd.bidBean.getCode() == 0) {
            // bidBean becomes whatever cacheAD returns for the text, not the object parsed just
            // above.
            nativeAd.bidBean = DataHelperFactory.getInstance().cacheAD(nativeAdData,4);
            nativeAd.handleLoadSuccess(listener);
            return;
        }
        // The server code is read before the cache lookup overwrites bidBean. A null parse, which
        // Gson gives for empty text, counts as code 0.
        int code = nativeAd.bidBean != null ? nativeAd.bidBean.getCode() : 0;
        nativeAd.bidBean = DataHelperFactory.getInstance().getCacheAD(4);
        if (nativeAd.bidBean != null) {
            nativeAd.handleLoadSuccess(listener);
            return;
        }
        // A bid with code 0 that fails validation lacks required data, so it is treated like a
        // parse error. For example, such a bid gives 25006, while a bid with code 5 gives an error
        // that carries 5.
        if (code == 0) {
            StarsLog.hiddenInPrint().e("ad no important data, ad response:" + nativeAdData);
            nativeAd.failLoad(listener,new StarsAdError("25006",activity.getString(ResourcesUtils.getStringId(activity, "stars_data_analysis_error"))));
            return;
        }
        //处理无广告返回
        StarsLog.w(nativeAd.slotId,"no ad fail");
        nativeAd.failLoad(listener, new StarsAdError(code, activity.getString(ResourcesUtils.getStringId(activity, "stars_no_ad_error"))));
    }
}
