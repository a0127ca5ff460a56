// Stand-in for AnyThink (not served): what a splash placement tells the app.
package com.anythink.splashad.api;

import com.anythink.core.api.AdError;

public interface ATSplashAdListener {

    void onAdLoaded();

    void onNoAdError(AdError error);

    void onAdShow();

    void onAdClick();

    void onAdShowFail(AdError error);

    /** The splash ended; dismissType is the adapter's (99: it could not show). */
    void onAdDismiss(int dismissType);
}
