// Stand-in for AnyThink's (not served) splash placement: loadAd lets the placement's adapter load or
// bid; show hands it the container and passes its events on to the app's listener.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.anythink.core.api.ATBaseAdAdapter;
import com.anythink.core.api.AdError;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationRequest;
import com.anythink.splashad.unitgroup.api.CustomSplashAdapter;
import com.anythink.splashad.unitgroup.api.CustomSplashEventListener;

import java.util.HashMap;

public class ATSplashAd {

    private final Context context;
    private final String placementId;
    private final ATSplashAdListener listener;
    private CustomSplashAdapter adapter;

    public ATSplashAd(Context context, String placementId, ATSplashAdListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        MediationRequest.load(context, placementId, new HashMap<>(), new MediationRequest.Result() {
            @Override
            public void onLoaded(ATBaseAdAdapter loaded, BaseAd ad) {
                adapter = (CustomSplashAdapter) loaded;
                listener.onAdLoaded();
            }

            @Override
            public void onFailed(AdError error) {
                listener.onNoAdError(error);
            }
        });
    }

    public boolean isAdReady() {
        return adapter != null && adapter.isAdReady();
    }

    public void show(Activity activity, ViewGroup container) {
        final CustomSplashAdapter shown = adapter;
        shown.internalShow(activity, container, new CustomSplashEventListener() {
            @Override
            public void onSplashAdShow() {
                listener.onAdShow();
            }

            @Override
            public void onSplashAdClicked() {
                listener.onAdClick();
            }

            @Override
            public void onSplashAdShowFail(AdError error) {
                listener.onAdShowFail(error);
            }

            @Override
            public void onSplashAdDismiss() {
                listener.onAdDismiss(shown.getDismissType());
            }
        });
    }
}
