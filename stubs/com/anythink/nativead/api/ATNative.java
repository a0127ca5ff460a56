// Stand-in for AnyThink's (not served) native placement: makeAdRequest lets the placement's
// adapter (named by the ad server's settings) load or bid; getNativeAd gives the loaded ad.
package com.anythink.nativead.api;

import android.content.Context;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.AdError;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationRequest;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.HashMap;
import java.util.Map;

public class ATNative {

    private final Context context;
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra = new HashMap<>();
    private CustomNativeAd nativeAd;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    public void makeAdRequest() {
        MediationRequest.load(context, placementId, localExtra, new MediationRequest.Result() {
            @Override
            public void onLoaded(ATBaseAdAdapter adapter, BaseAd ad) {
                nativeAd = (CustomNativeAd) ad;
                listener.onNativeAdLoaded();
            }

            @Override
            public void onFailed(AdError error) {
                listener.onNativeAdLoadFail(error);
            }
        });
    }

    public CustomNativeAd getNativeAd() {
        return nativeAd;
    }
}
