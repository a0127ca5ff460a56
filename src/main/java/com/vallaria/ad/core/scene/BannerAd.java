package com.vallaria.ad.core.scene;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallaria.ad.core.scene.base.CommonAd;

public interface BannerAd extends CommonAd<BannerInteractionListener> {
    void show(Activity activity, ViewGroup container);

    View getAdView(Context context, ViewGroup container);

    void pause();

    void resume();

    void destroy();
}
