package com.selvavio.interstitial;

import com.selvavio.interaction.SlideTouchListener;

/** An upward slide opens the interstitial (type 5). */
public final class SlideActionListener implements SlideTouchListener.Listener {
    private final InterstitialDialog dialog;

    public SlideActionListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSlide() {
        dialog.reportClick(5);
    }
}
