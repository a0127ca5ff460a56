package com.selvavio.splash;

import com.selvavio.open.widget.redpack.StarsRedPacketRainView;

/** A tap on a falling red packet opens the splash. */
public final class RedPacketClickListener implements StarsRedPacketRainView.OnRedPacketClickListener {
    private final SplashAdView adView;

    public RedPacketClickListener(SplashAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onRedPacketClick() {
        adView.click(adView.interactionType);
    }
}
