package com.selvavio.interstitial;

import android.view.View;

/** The sound button: turns the video's sound on or off (selected: sound on). */
public final class SoundClickListener implements View.OnClickListener {
    private final InterstitialDialog dialog;

    public SoundClickListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        boolean soundOn = !dialog.soundButton.isSelected();
        dialog.soundButton.setSelected(soundOn);
        dialog.muted = !soundOn;
        if (dialog.videoView != null) {
            dialog.videoView.setMuted(!soundOn);
        }
    }
}
