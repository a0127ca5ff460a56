package com.vallaria.ad;

import com.vallaria.ad.core.scene.BannerInteractionListener;
import com.vallaria.ad.core.scene.FeedInteractionListener;
import com.vallaria.ad.core.scene.InterstitialInteractionListener;
import com.vallaria.ad.core.scene.NativeInteractionListener;
import com.vallaria.ad.core.scene.RewardInteractionListener;
import com.vallaria.ad.core.scene.SplashInteractionListener;
import com.vallaria.ad.core.scene.base.CommonInteractionListener;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the app's listener of a scene ad, the ad and request that it belongs to, and how many
 * showings hold the ad (an ad that one holds is not handed out again).
 */
public final class AdHolder implements AdInteraction, SplashInteractionListener, BannerInteractionListener,
        InterstitialInteractionListener, RewardInteractionListener, NativeInteractionListener, FeedInteractionListener {
    public CommonInteractionListener listener;
    public WeakReference<AdInstance> adRef;
    public WeakReference<AdLoader3> requestRef;
    public final AtomicInteger activeCount = new AtomicInteger();

    public AdHolder(CommonInteractionListener listener) {
        this.listener = listener;
    }
}
