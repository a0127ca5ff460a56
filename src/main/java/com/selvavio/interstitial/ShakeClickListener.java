package com.selvavio.interstitial;

import android.view.View;

/** A click anywhere on a shake interstitial that also opens on a click. */
public final class ShakeClickListener implements View.OnClickListener {
    private final InterstitialDialog dialog;

    public ShakeClickListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.reportClick(dialog.interactionType);
    }
}
