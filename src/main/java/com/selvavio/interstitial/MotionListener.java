package com.selvavio.interstitial;

import com.selvavio.interaction.MotionSensorController;

/** A shake (or turn) of the phone opens the interstitial. */
public final class MotionListener implements MotionSensorController.Listener {
    private final InterstitialDialog dialog;

    public MotionListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onMotion() {
        dialog.reportClick(dialog.interactionType);
    }
}
