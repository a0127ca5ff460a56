package com.selvavio.splash;

import android.view.View;

/** The sound button: turns the splash video's sound on or off (selected: sound on). */
public final class SoundToggleListener implements View.OnClickListener {
    private final SplashAdView adView;

    public SoundToggleListener(SplashAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View view) {
        boolean soundOn = !adView.soundIcon.isSelected();
        adView.soundIcon.setSelected(soundOn);
        if (adView.videoView != null) {
            adView.videoView.setMuted(!soundOn);
        }
    }
}
