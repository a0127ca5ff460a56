/*
 * Loads and shows one splash ad from the SDK for the aggregator, either as an ordinary load or as
 * a client-side bid. A load checks app_id and slot_id from serverExtra, initializes the SDK once
 * per process, requests ads for the slot and keeps the first one. mIsC2SBidding decides whether
 * results and failures go to the bidding listener or to mLoadListener. show() then attaches
 * mSplashListener and starts rendering; that listener posts showAd() on success, and each show
 * failure reports error 4006 with dismiss type 99 before a single dismiss.
 */
package com.nordatra.topon.adapter.oneAdSdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ErrorCode;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.ixvovo.openadsdk.api.AdSlot;
import com.ixvovo.openadsdk.api.FanTiAdSdk;
import com.ixvovo.openadsdk.api.FanTiAppConfig;
import com.ixvovo.openadsdk.api.IAdLoader;
import com.ixvovo.openadsdk.api.listener.ISplashInteractionListener;
import com.ixvovo.openadsdk.common.AdError;
import com.ixvovo.openadsdk.template.rendering.splash.SplashExpressAd;

import java.util.List;
import java.util.Map;

/**
 * Splash adapter for FanTi SDK
 */
public class OneAdSplashAdapter extends CustomSplashAdapter {

    private Context mContext;
    private ViewGroup mContainer;
    private String mAppId;
    private String mSlotId;
    private String mAppName;
    private SplashExpressAd mSplashExpressAd;
    /**
     * Reset by show() and set by doDismissIfNeed(), so each show reports at most one dismiss even
     * when several closing callbacks arrive.
     */
    private boolean mHasDismissed = false;
    /**
     * Set only by startBiddingRequest() and cleared only by destory(); while it is true, load
     * results and failures go to mBiddingListener instead of mLoadListener.
     */
    private boolean mIsC2SBidding = false;
    private ATBiddingListener mBiddingListener;

    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_SLOT_ID = "slot_id";
    private static final String KEY_APP_NAME = "app_name";
    /**
     * Static and volatile, so one successful initialization serves every adapter instance and the
     * unlocked read in initFanTiSdkIfNeed() sees a write made under the lock.
     */
    private static volatile boolean sSdkInited = false;

    @Override
    public void show(Activity activity, ViewGroup container) {
        // Without a container there is nowhere to render, so the failure is reported and the
        // splash is dismissed at once.
        if (container == null) {
            if (mImpressionListener != null) {
                mDismissType = 99;
                mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "", "Container is null"));
            }
            doDismissIfNeed();
            return;
        }
        if (mSplashExpressAd != null) {
            mHasDismissed = false;
            mContainer = container;
            // The listener must be attached before startRender() so that the render success or
            // failure callbacks reach mSplashListener.
            mSplashExpressAd.setInteractionListener(mSplashListener);
            mSplashExpressAd.startRender();
        } else {
            if (mImpressionListener != null) {
                mDismissType = 99;
                mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "", "SplashExpressAd is null"));
            }
            doDismissIfNeed();
        }
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra) {
        if (serverExtra == null) {
            handleLoadFail("3002", "serverExtra is null");
            return;
        }

        Object appIdObj = serverExtra.get(KEY_APP_ID);
        Object slotIdObj = serverExtra.get(KEY_SLOT_ID);
        Object appNameObj = serverExtra.get(KEY_APP_NAME);

        // Both ids must be non-empty strings; app_name is not checked and is null when absent.
        if (!(appIdObj instanceof String) || TextUtils.isEmpty((String) appIdObj)
                || !(slotIdObj instanceof String) || TextUtils.isEmpty((String) slotIdObj)) {
            handleLoadFail("10003", "app_id or slot_id is empty!");
            return;
        }

        mAppId = (String) appIdObj;
        mSlotId = (String) slotIdObj;
        mAppName = (String) appNameObj;
        // Keeps the application context rather than the caller's; a null context is reported as
        // load failure 9999.
        mContext = context != null ? context.getApplicationContext() : null;

        if (mContext == null) {
            handleLoadFail("9999", "context is null");
            return;
        }

        initFanTiSdkIfNeed();
        // A failed initialization has already been reported through handleLoadFail(), so the load
        // just stops here.
        if (!sSdkInited) {
            return;
        }
        startLoadSplashAd();
    }


    /**
     * Double-checked locking: the first adapter to initialize supplies the app id and name used
     * for the whole process. A Throwable from initialization leaves the flag false, so a later
     * load tries again.
     */
    private void initFanTiSdkIfNeed() {
        if (sSdkInited) {
            return;
        }
        synchronized (OneAdSplashAdapter.class) {
            if (sSdkInited) {
                return;
            }
            try {
                FanTiCustomControl control = new FanTiCustomControl();
                FanTiAppConfig config = new FanTiAppConfig.Builder(mAppId, mAppName, control).build();
                FanTiAdSdk.initialize((Application) mContext.getApplicationContext(), config);
                sSdkInited = true;
            } catch (Throwable e) {
                sSdkInited = false;
                handleLoadFail("9999", "FanTiAdSdk init fail: " + e.getMessage());
            }
        }
    }


    private void startLoadSplashAd() {
        IAdLoader adLoader;
        try {
            adLoader = FanTiAdSdk.getAdManager().createAdLoader(mContext);
        } catch (Throwable e) {
            handleLoadFail("9999", "createAdLoader exception: " + e.getMessage());
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .slotId(mSlotId)
                .build();
        adLoader.loadSplashAd(adSlot, new IAdLoader.OnTemplateAdLoadListener<SplashExpressAd>() {
            @Override
            public void onAdLoaded(List<SplashExpressAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    handleLoadFail("4001", "No ads available");
                    return;
                }
                // Only the first ad in the list is kept; any others are ignored.
                mSplashExpressAd = ads.get(0);
                double price = mSplashExpressAd.getPrice();
                if (mIsC2SBidding) {
                    if (mBiddingListener != null) {
                        // In bidding mode a non-positive price counts as a failed bid, so for
                        // example a price of 0 never reaches ATBiddingResult.success.
                        if (price <= 0) {
                            mBiddingListener.onC2SBidResult(ATBiddingResult.fail("FanTi Splash price <= 0"));
                        } else {
                            // The bid carries the ad's price in RMB cents, the current time in
                            // milliseconds as a string token, and a notice object that wraps the
                            // loaded ad.
                            ATBiddingResult result = ATBiddingResult.success(
                                    price,
                                    String.valueOf(System.currentTimeMillis()),
                                    new OneAdBiddingNotice(mSplashExpressAd),
                                    ATAdConst.CURRENCY.RMB_CENT
                            );
                            mBiddingListener.onC2SBiddingResultWithCache(result, null);
                        }
                    }
                } else if (mLoadListener != null) {
                    // Outside bidding, a loaded ad is reported as cached; the price is read but
                    // not used in this branch.
                    mLoadListener.onAdCacheLoaded();
                }
            }

            @Override
            public void onAdLoadErr(int errorCode, String errorMsg) {
                // The SDK's int code is turned into text, so -1 becomes "-1", to match the
                // aggregator's string error codes.
                handleLoadFail(String.valueOf(errorCode), errorMsg);
            }

        });
    }

    @Override
    public void destory() {
        // Errors from the SDK's destroy are swallowed, so the remaining fields are always cleared.
        if (mSplashExpressAd != null) {
            try {
                mSplashExpressAd.destroy();
            } catch (Throwable ignore) {
            }
            mSplashExpressAd = null;
        }
        mContainer = null;
        mContext = null;
        // Clearing the bidding state means a reused adapter loads in ordinary mode unless
        // startBiddingRequest() runs again.
        mIsC2SBidding = false;
        mBiddingListener = null;
    }

    @Override
    public boolean isAdReady() {
        // Ready as soon as an ad is loaded, and it stays true after showing until destory() clears
        // it.
        return mSplashExpressAd != null;
    }

    @Override
    public String getNetworkPlacementId() {
        return mSlotId;
    }

    @Override
    public String getNetworkSDKVersion() {
        try {
            return FanTiAdSdk.getAdManager().getSDKVersion();
        } catch (Throwable e) {
            return "";
        }
    }

    @Override
    public String getNetworkName() {
        return "OneAdSDK";
    }

    private void doDismissIfNeed() {
        if (!mHasDismissed && mImpressionListener != null) {
            mHasDismissed = true;
            mImpressionListener.onSplashAdDismiss();
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtra, Map<String, Object> localExtra, ATBiddingListener biddingListener) {
        // The flags are set before loading so that every failure inside loadCustomNetworkAd() goes
        // to the bidding listener. True is returned even when that load fails, because the failure
        // arrives through the listener.
        mIsC2SBidding = true;
        mBiddingListener = biddingListener;
        loadCustomNetworkAd(context, serverExtra, localExtra);
        return true;
    }

    private void handleLoadFail(String code, String msg) {
        // In bidding mode the code is dropped and only the message is passed on, with the prefix
        // "FanTi Splash load fail: ".
        if (mIsC2SBidding) {
            if (mBiddingListener != null) {
                mBiddingListener.onC2SBidResult(ATBiddingResult.fail("FanTi Splash load fail: " + msg));
            }
        } else if (mLoadListener != null) {
            mLoadListener.onAdLoadError(code, msg);
        }
    }

    private final ISplashInteractionListener mSplashListener = new ISplashInteractionListener() {
        @Override
        public void onAdClicked(View view) {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdClicked();
            }
        }

        @Override
        public void onAdShow(View view) {
            if (mImpressionListener != null) {
                mImpressionListener.onSplashAdShow();
            }
        }

        @Override
        public void onAdRenderSuccess() {
            // showAd() is posted to the container's message queue rather than called inside the
            // render callback, and the fields are read again when the runnable runs.
            if (mContainer != null && mSplashExpressAd != null) {
                mContainer.post(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            mSplashExpressAd.showAd(mContainer, mContext);
                        } catch (Throwable e) {
                            // An exception from showAd() is treated like a render failure: report
                            // 4006 and dismiss once.
                            if (mImpressionListener != null) {
                                mDismissType = 99;
                                mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "",
                                        "showAd exception: " + e.getMessage()));
                            }
                            doDismissIfNeed();
                        }
                    }
                });
            } else {
                if (mImpressionListener != null) {
                    mDismissType = 99;
                    mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "",
                            "Container or SplashExpressAd is null"));
                }
                doDismissIfNeed();
            }
        }

        @Override
        public void onAdRenderFail(AdError adError) {
            // A null error still produces a show failure, with the fixed message "render fail".
            String msg = adError != null ? adError.getErrorMessage() : "render fail";
            if (mImpressionListener != null) {
                mDismissType = 99;
                mImpressionListener.onSplashAdShowFail(ErrorCode.getErrorCode("4006", "", msg));
            }
            doDismissIfNeed();
        }

        @Override
        public void onAdShake() {
        }

        // Close and finish both dismiss; whichever arrives second does nothing because of
        // mHasDismissed.
        @Override
        public void onAdClosed() {
            doDismissIfNeed();
        }

        @Override
        public void onAdFinished() {
            doDismissIfNeed();
        }
    };
}
