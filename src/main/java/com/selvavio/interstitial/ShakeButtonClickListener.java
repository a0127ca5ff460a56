package com.selvavio.interstitial;

import android.view.View;

/** A click on the shake hint's button. */
public final class ShakeButtonClickListener implements View.OnClickListener {
    private final InterstitialDialog dialog;

    public ShakeButtonClickListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.reportClick(dialog.interactionType);
    }
}
