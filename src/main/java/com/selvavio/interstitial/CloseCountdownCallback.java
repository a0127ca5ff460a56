package com.selvavio.interstitial;

import com.selvavio.open.widget.StarsCountdownImageView;

/** The close countdown is over: the close button shows and works. */
public final class CloseCountdownCallback implements StarsCountdownImageView.CallBack {
    private final InterstitialDialog dialog;

    public CloseCountdownCallback(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        if (dialog.closeButton != null) {
            dialog.closeButton.setVisibility(android.view.View.VISIBLE);
            dialog.closeButton.setEnabled(true);
        }
    }
}
