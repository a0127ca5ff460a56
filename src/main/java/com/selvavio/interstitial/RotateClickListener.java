package com.selvavio.interstitial;

import android.view.View;

/** A click anywhere on a rotate interstitial that also opens on a click. */
public final class RotateClickListener implements View.OnClickListener {
    private final InterstitialDialog dialog;

    public RotateClickListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.reportClick(dialog.interactionType);
    }
}
