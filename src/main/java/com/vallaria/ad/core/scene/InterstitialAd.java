package com.vallaria.ad.core.scene;

import android.app.Activity;

import com.vallaria.ad.core.scene.base.CommonAd;

public interface InterstitialAd extends CommonAd<InterstitialInteractionListener> {
    void show(Activity activity);
}
