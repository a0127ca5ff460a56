package com.selvavio.interstitial;

import android.view.View;

/** A click on the rotate hint's button. */
public final class RotateButtonClickListener implements View.OnClickListener {
    private final InterstitialDialog dialog;

    public RotateButtonClickListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.reportClick(dialog.interactionType);
    }
}
