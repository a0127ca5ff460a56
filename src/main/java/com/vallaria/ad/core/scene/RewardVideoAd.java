package com.vallaria.ad.core.scene;

import android.app.Activity;

import com.vallaria.ad.core.scene.base.CommonAd;

public interface RewardVideoAd extends CommonAd<RewardInteractionListener> {
    void show(Activity activity);
}
