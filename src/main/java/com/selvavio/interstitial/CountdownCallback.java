package com.selvavio.interstitial;

import com.selvavio.open.widget.StarsCountdownImageView;

/** The popup countdown shown round the close button is over: its ring goes. */
public final class CountdownCallback implements StarsCountdownImageView.CallBack {
    private final InterstitialDialog dialog;

    public CountdownCallback(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFinish() {
        if (dialog.closeButton != null) {
            dialog.closeButton.setDrawOutLine(false);
        }
    }
}
