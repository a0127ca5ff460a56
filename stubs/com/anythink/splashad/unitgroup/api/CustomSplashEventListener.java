// Stand-in for AnyThink (not served): what a splash adapter reports while it shows.
package com.anythink.splashad.unitgroup.api;

import com.anythink.core.api.AdError;

public interface CustomSplashEventListener {

    void onSplashAdShow();

    void onSplashAdClicked();

    void onSplashAdShowFail(AdError error);

    void onSplashAdDismiss();
}
