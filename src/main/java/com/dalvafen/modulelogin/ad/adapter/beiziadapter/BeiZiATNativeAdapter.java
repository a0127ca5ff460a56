/*
 * Adapts BeiZi SDK native ads to the mediation framework's custom native adapter, for both plain
 * loads and client-side bidding. Both entry points parse server settings into fields. startLoad
 * then checks the ids, works out a template size from local extras, and on the UI thread
 * initialises the SDK and loads either a template (express) ad or a unified ad, chosen by
 * renderType. SDK callbacks wrap the result in BeiZiATNativeExpressAd or BeiZiATNativeUnifiedAd
 * and pass it either to the bidding listener with its eCPM or to mLoadListener. The same
 * renderType later decides which SDK object destroy, win and loss notices act on.
 */
package com.dalvafen.modulelogin.ad.adapter.beiziadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.beizi.fusion.BeiZis;
import com.beizi.fusion.NativeAd;
import com.beizi.fusion.NativeAdListener;
import com.beizi.fusion.NativeUnifiedAd;
import com.beizi.fusion.NativeUnifiedAdListener;
import com.beizi.fusion.NativeUnifiedAdResponse;
import com.nordatra.base.utils.view.DisplayUtil;
import com.dalvafen.bussiness.ad.ADService;
import com.dalvafen.modulelogin.ad.adapter.beiziadapter.util.BeiZiLogUtil;
import com.dalvafen.modulelogin.ad.adapter.beiziadapter.util.BeiZiThreadUtils;
import com.dalvafen.modulelogin.ad.adapter.beiziadapter.util.BeiZiUIUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BeiZiATNativeAdapter extends CustomNativeAdapter implements ATBiddingNotice {
    private String appId = "";
    private String unitid = "";

    /**
     * Load timeout in milliseconds, 5000 by default and replaced by the server "timeout" string;
     * only the template ad receives it.
     */
    private long timeout = 5 * 1000;
    private int width = 0;
    private int height = 0;
    /**
     * Template style handed to NativeAd, taken from the server "templateType" string.
     */
    private int templateType = 1;
    /**
     * Starts at 0, so a missing setting or any value other than 1 selects the template path; only
     * 1 selects the unified path.
     */
    private int renderType;
    private int RENDER_TYPE_UNIFIED = 1;
    /**
     * Becomes true only on the unified path when the server sends "isHideDownloadInfo" as "1".
     */
    private boolean isHideDownloadInfo;

    //数据
    private NativeAd mNativeAd;
    private NativeUnifiedAd mNativeUnifiedAd;

    /**
     * Wrapper from the last successful template load; SDK callbacks forward impressions, clicks
     * and close to it, and destory releases it.
     */
    private BeiZiATNativeExpressAd mBeiZiATNativeExpressAd;

    /**
     * Wrapper from the last successful unified load, used the same way as the express wrapper.
     */
    private BeiZiATNativeUnifiedAd mBeiZiATNativeUnifiedAd;

    public BeiZiATNativeAdapter() {

    }

    /**
     * Plain (non-bidding) load whose results go to mLoadListener. Parse errors, such as a
     * non-numeric timeout, are caught here and reported as a load error.
     */
    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {


        try {

            parseServerExtraData(serverExtra);
            startLoad(context, localExtra, null);
        } catch (Exception e) {
            e.printStackTrace();
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "e : " + e);
            }
        }
    }

    /**
     * Bidding entry with the same flow as a plain load, except results go through biddingListener.
     * It returns true at once, before the ad loads, and a parse exception propagates to the
     * caller.
     */
    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        parseServerExtraData(serverExtra);
        startLoad(context, localExtra, biddingListener);
        return true;
    }

    /**
     * Reads string values from the server map and parses the numeric ones with Integer.parseInt,
     * so "3000" sets timeout to 3000 ms. Empty strings and absent keys leave the current field
     * values in place, so settings from an earlier call carry over when the adapter is reused.
     */
    private void parseServerExtraData(Map<String, Object> serverExtra) {
        if (serverExtra.containsKey("appid")) {
            appId = (String) serverExtra.get("appid");
        }
        if (serverExtra.containsKey("unitid")) {
            unitid = (String) serverExtra.get("unitid");
        }

        if (serverExtra.containsKey("timeout")) {
            if (!TextUtils.isEmpty((String) serverExtra.get("timeout"))) {
                timeout = Integer.parseInt((String) serverExtra.get("timeout"));
            }
        }

        if (serverExtra.containsKey("templateType")) {
            if (!TextUtils.isEmpty((String) serverExtra.get("templateType"))) {
                templateType = Integer.parseInt((String) serverExtra.get("templateType"));
            }
        }

        if (serverExtra.containsKey("renderType")) {
            if (!TextUtils.isEmpty((String) serverExtra.get("renderType"))) {
                renderType = Integer.parseInt((String) serverExtra.get("renderType"));
            }
        }

        // This check depends on renderType, so it has to come after the renderType parse above.
        if (renderType == RENDER_TYPE_UNIFIED) {
            if (serverExtra.containsKey("isHideDownloadInfo")) {
                if (!TextUtils.isEmpty((String) serverExtra.get("isHideDownloadInfo"))) {
                    int hide = Integer.parseInt((String) serverExtra.get("isHideDownloadInfo"));
                    if (hide == 1) {
                        isHideDownloadInfo = true;
                    }
                }
            }
        }

    }

    /**
     * Validates the ids, then computes a width and height in dp for template ads. The SDK calls
     * run inside a Runnable posted through BeiZiThreadUtils, so results arrive later through the
     * SDK listeners.
     */
    private void startLoad(final Context context, Map<String, Object> localExtra, final ATBiddingListener biddingListener) {

        // A missing id is reported through the bidding listener when bidding, else through mLoadListener.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(unitid)) {
            if (biddingListener != null) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("appid or unitid is empty!"), null);
            } else if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "appid or unitid is empty!");
            }
            return;
        }
        BeiZiLogUtil.i("BeiZisAdapter", "loadCustomNetworkAd appId : " + appId + " , unitid : " + unitid);


        // Only the template path is sized here; the unified path skips this block.
        if (renderType != RENDER_TYPE_UNIFIED) {
            localExtra.isEmpty();
            try {
                // Width comes from "bz_ad_width", else "key_width", else getAdViewWidth. Values
                // are parsed from toString(), so both Integer and String entries work. If the
                // parse fails, the failure is printed and the fallback is skipped, leaving width
                // at its current value.
                if (localExtra.containsKey("bz_ad_width")) {
                    width = Integer.parseInt(localExtra.get("bz_ad_width").toString());
                } else if (localExtra.containsKey("key_width")) {
                    width = Integer.parseInt(localExtra.get("key_width").toString());
                }
                if (width == 0) {
                    width = getAdViewWidth(context);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            try {
                // Height follows the same order, using the height keys and getAdViewHeight.
                if (localExtra.containsKey("bz_ad_height")) {
                    height = Integer.parseInt(localExtra.get("bz_ad_height").toString());
                } else if (localExtra.containsKey("key_height")) {
                    height = Integer.parseInt(localExtra.get("key_height").toString());
                }
                if (height == 0) {
                    height = getAdViewHeight(context);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Entries 0 and 2 are subtracted from the width and entries 1 and 3 from the height;
            // if the key is missing, no padding is applied.
            int[] padding = new int[]{0, 0, 0, 0};
            try {
                if (localExtra.containsKey("key_beizi_padding")) {
                    padding = (int[]) localExtra.get("key_beizi_padding");
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // Example: a width of 1080 px with padding {30,0,30,0} becomes px2dip(context, 1020)
            // before it reaches NativeAd.loadAd.
            width = BeiZiUIUtil.px2dip(context, width - padding[0] - padding[2]);
            height = BeiZiUIUtil.px2dip(context, height - padding[1] - padding[3]);
        }


        try {
            // initSDK runs before the load inside the same Runnable, so every load is preceded by
            // an init call with the current appId.
            BeiZiThreadUtils.runOnUIThreadByThreadPool(new Runnable() {
                @Override
                public void run() {
                    BeiZiATInitManager.getInstance().initSDK(context, appId);
                    if (renderType != RENDER_TYPE_UNIFIED) {
                        loadNativeTemplateAd(context, biddingListener);
                    } else {
                        loadNativeUnifiedAd(context, biddingListener);
                    }
                }
            });
        } catch (Exception e) {
            // Only an exception thrown while posting is caught here; errors inside the Runnable
            // are not.
            if (mLoadListener != null) {
                mLoadListener.onAdLoadError("", "e : " + e);
            }
        }
    }


    /**
     * Fallback width in pixels, taken from ADService. With no context it returns 0, and padding
     * subtraction and px2dip still apply to that 0.
     */
    protected int getAdViewWidth(Context context) {

        if (context == null) {
            return 0;
        }
        return ADService.getAvailableAdWidth(context);
    }

    /**
     * Fallback height: 340 dp minus 10 dp on each side, converted to pixels. At a 3x scale this
     * gives 1020 - 2*30 = 960.
     */
    protected int getAdViewHeight(Context context) {
        if (context == null) {
            return 0;
        }
        int padding = (int) DisplayUtil.dp2px(context, 10f);
        return (int) DisplayUtil.dp2px(context, 340f) - padding * 2;
    }

    /**
     * Template path. The NativeAd and its listener are created only once and then reused. The
     * listener therefore keeps the biddingListener from the first call, and later calls only run
     * loadAd with the current width and height.
     */
    private void loadNativeTemplateAd(final Context context, final ATBiddingListener biddingListener) {

        if (renderType == RENDER_TYPE_UNIFIED) {
            return;
        }

        if (mNativeAd == null) {
            mNativeAd = new NativeAd(context, unitid, new NativeAdListener() {
                @Override
                public void onAdFailed(int code) {
                    BeiZiLogUtil.i("BeiZisAdapter", "NativeAd onAdFailed() i : " + code);
                    // A failure is routed as in startLoad: to the bidding listener when bidding,
                    // else to mLoadListener, with the SDK code as text.
                    if (biddingListener != null) {
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("" + code), null);
                    } else {
                        if (mLoadListener != null) {
                            mLoadListener.onAdLoadError("", "i : " + code);
                        }
                    }
                }

                @Override
                public void onAdLoaded(View view) {
                    BeiZiLogUtil.i("BeiZisAdapter", "NativeAd onAdLoaded() biddingListener ");


                    List<CustomNativeAd> nativeAdAssets = new ArrayList<>();
                    // The wrapper is created before routing so that later show, click and close
                    // callbacks can reach it through the field.
                    mBeiZiATNativeExpressAd = new BeiZiATNativeExpressAd(mNativeAd, view);
                    if (biddingListener != null) {
                        int ecpm = mNativeAd.getECPM();
                        BeiZiLogUtil.i("BeiZisAdapter", "NativeAd ecpm : " + ecpm);
                        // A negative eCPM is clamped, so -1 becomes 0. The price is in RMB cents,
                        // matching getNoticePriceCurrency. A fresh UUID serves as the bid id, and
                        // the wrapper is passed along as the cached ad.
                        if (ecpm < 0) {
                            ecpm = 0;
                        }
                        ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.RMB_CENT;
                        String bidId = UUID.randomUUID().toString();
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(ecpm, bidId, BeiZiATNativeAdapter.this, currency), mBeiZiATNativeExpressAd);
                    } else {
                        // A plain load delivers a one-element array to mLoadListener.
                        nativeAdAssets.add(mBeiZiATNativeExpressAd);
                        if (mLoadListener != null) {
                            CustomNativeAd[] cna = new CustomNativeAd[nativeAdAssets.size()];
                            nativeAdAssets.toArray(cna);
                            mLoadListener.onAdCacheLoaded(cna);
                        }
                    }
                }

                @Override
                public void onAdShown() {
                    BeiZiLogUtil.i("BeiZisAdapter", "NativeAd onAdShown() ");

                    if (mBeiZiATNativeExpressAd != null) {
                        mBeiZiATNativeExpressAd.notifyAdImpression();
                    }
                }

                @Override
                public void onAdClosed() {
                    BeiZiLogUtil.i("BeiZisAdapter", "NativeAd onAdClosed() ");
                }

                // A close that carries a view detaches the express view from its parent and then
                // reports a dislike to the framework; the no-argument onAdClosed above only logs.
                @Override
                public void onAdClosed(View view) {
                    BeiZiLogUtil.i("BeiZisAdapter", "NativeAd onAdClosed() ");

                    if (mBeiZiATNativeExpressAd != null) {
                        mBeiZiATNativeExpressAd.onAdClose();
                    }

                    if (mBeiZiATNativeExpressAd != null) {
                        mBeiZiATNativeExpressAd.notifyAdDislikeClick();
                    }
                }

                @Override
                public void onAdClick() {
                    BeiZiLogUtil.i("BeiZisAdapter", "NativeAd onAdClick() ");

                    if (mBeiZiATNativeExpressAd != null) {
                        mBeiZiATNativeExpressAd.notifyAdClicked();
                    }
                }

            }, timeout, templateType);
        }
        mNativeAd.loadAd(width, height);
    }

    /**
     * Unified path. As with the template path, the SDK object and its listener are created once.
     * It uses a fixed 5000 ms timeout and type 1 rather than the parsed timeout and templateType.
     */
    private void loadNativeUnifiedAd(final Context context, final ATBiddingListener biddingListener) {

        if (renderType != RENDER_TYPE_UNIFIED) {
            return;
        }

        if (mNativeUnifiedAd == null) {
            final long timeout = 5 * 1000L;
            mNativeUnifiedAd = new NativeUnifiedAd(context, unitid, new NativeUnifiedAdListener() {
                @Override
                public void onAdFailed(int code) {
                    BeiZiLogUtil.i("BeiZisAdapter", "NativeUnifiedAd onAdFailed() i : " + code);
                    if (biddingListener != null) {
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("" + code), null);
                    } else {
                        if (mLoadListener != null) {
                            mLoadListener.onAdLoadError("", "i : " + code);
                        }
                    }
                }

                @Override
                public void onAdLoaded(NativeUnifiedAdResponse nativeUnifiedAdResponse) {

                    BeiZiLogUtil.i("BeiZisAdapter", "NativeUnifiedAd onAdLoaded() biddingListener ");
                    List<CustomNativeAd> nativeAdAssets = new ArrayList<>();
                    mBeiZiATNativeUnifiedAd = new BeiZiATNativeUnifiedAd(mNativeUnifiedAd, nativeUnifiedAdResponse);
                    if (biddingListener != null) {
                        int ecpm = mNativeUnifiedAd.getECPM();
                        BeiZiLogUtil.i("BeiZisAdapter", "NativeUnifiedAd ecpm : " + ecpm);
                        if (ecpm < 0) {
                            ecpm = 0;
                        }
                        ATAdConst.CURRENCY currency = ATAdConst.CURRENCY.RMB_CENT;
                        String bidId = UUID.randomUUID().toString();
                        biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(ecpm, bidId, BeiZiATNativeAdapter.this, currency), mBeiZiATNativeUnifiedAd);
                    } else {
                        nativeAdAssets.add(mBeiZiATNativeUnifiedAd);
                        if (mLoadListener != null) {
                            CustomNativeAd[] cna = new CustomNativeAd[nativeAdAssets.size()];
                            nativeAdAssets.toArray(cna);
                            mLoadListener.onAdCacheLoaded(cna);
                        }
                    }
                }

                @Override
                public void onAdShown() {
                    BeiZiLogUtil.i("BeiZisAdapter", "NativeUnifiedAd onAdShown() ");

                    if (mBeiZiATNativeUnifiedAd != null) {
                        mBeiZiATNativeUnifiedAd.notifyAdImpression();
                    }
                }

                @Override
                public void onAdClick() {
                    BeiZiLogUtil.i("BeiZisAdapter", "NativeUnifiedAd onAdClick() ");

                    if (mBeiZiATNativeUnifiedAd != null) {
                        mBeiZiATNativeUnifiedAd.notifyAdClicked();
                    }
                }
            }, timeout, 1);
        }
        // The logo setting is applied before every load, and download-info hiding is applied only
        // when the flag is set.
        mNativeUnifiedAd.setHideAdLogo(true);
        if (isHideDownloadInfo) {
            mNativeUnifiedAd.setHideDownloadInfo(true);
        }
        mNativeUnifiedAd.loadAd();
    }

    /**
     * Releases only the wrapper that matches the current renderType. The express wrapper's destroy
     * in turn destroys the NativeAd it holds.
     */
    @Override
    public void destory() {
        if (renderType != RENDER_TYPE_UNIFIED) {
            if (mBeiZiATNativeExpressAd != null) {
                mBeiZiATNativeExpressAd.destroy();
            }
        } else {
            if (mBeiZiATNativeUnifiedAd != null) {
                mBeiZiATNativeUnifiedAd.destroy();
            }
        }

    }

    @Override
    public String getNetworkPlacementId() {
        return unitid;
    }

    @Override
    public String getNetworkSDKVersion() {
        return BeiZis.getSdkVersion();
    }

    @Override
    public String getNetworkName() {
        return "BeiZi";
    }

    /**
     * Sends the SDK object's own eCPM as "winPrice" instead of the framework's winPrice. It also
     * sends the second price rounded to an int, or 0 if it is not positive: 123.6 gives "124" and
     * -5 gives "0". A fixed "adnId" goes with them, and exceptions are printed and ignored.
     */
    @Override
    public void notifyBidWin(double winPrice, double secondPrice, Map<String, Object> map) {
        try {

            int ecpm = 0;
            if (renderType != RENDER_TYPE_UNIFIED) {
                if (mNativeAd != null) {
                    ecpm = mNativeAd.getECPM();
                }
            } else {
                if (mNativeUnifiedAd != null) {
                    ecpm = mNativeUnifiedAd.getECPM();
                }
            }

            Map mapInfo = new HashMap<>();
            mapInfo.put("winPrice", String.valueOf(ecpm));
            mapInfo.put("highestLossPrice", String.valueOf(secondPrice > 0 ? (int) Math.round(secondPrice) : 0));
            mapInfo.put("adnId", "9999");

            if (renderType != RENDER_TYPE_UNIFIED) {
                if (mNativeAd != null) {
                    mNativeAd.sendWinNotificationWithInfo(mapInfo);
                }
            } else {
                if (mNativeUnifiedAd != null) {
                    mNativeUnifiedAd.sendWinNotificationWithInfo(mapInfo);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the framework's winning price as a double string, so 150.0 becomes "150.0". It adds a
     * loss reason that BeiZiATInitManager maps from lossCode, and sends the notice to the SDK
     * object matching renderType.
     */
    @Override
    public void notifyBidLoss(String lossCode, double winPrice, Map<String, Object> map) {
        try {

            Map mapInfo = new HashMap<>();
            mapInfo.put("winPrice", String.valueOf(winPrice));
            mapInfo.put("adnId", "9999");
            mapInfo.put("lossReason", BeiZiATInitManager.getInstance().getLossReason(lossCode));

            if (renderType != RENDER_TYPE_UNIFIED) {
                if (mNativeAd != null) {
                    mNativeAd.sendLossNotificationWithInfo(mapInfo);
                }
            } else {
                if (mNativeUnifiedAd != null) {
                    mNativeUnifiedAd.sendLossNotificationWithInfo(mapInfo);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Display notices are ignored.
     */
    @Override
    public void notifyBidDisplay(boolean isWinner, double displayPrice) {

    }

    /**
     * Prices exchanged with the framework are in RMB cents, the same currency used in the bidding
     * results above.
     */
    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        return ATAdConst.CURRENCY.RMB_CENT;
    }
}
