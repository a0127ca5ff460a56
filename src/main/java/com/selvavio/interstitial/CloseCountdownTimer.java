package com.selvavio.interstitial;

import com.selvavio.ad2.CountDownTimer2;

/** Closes the interstitial when its popup countdown passes without a click (auto close). */
public final class CloseCountdownTimer extends CountDownTimer2 {
    private final InterstitialDialog dialog;

    public CloseCountdownTimer(InterstitialDialog dialog) {
        super(dialog.bidBean.getAds().get(0).getInteraction().getPopupCountdown() * 1000L);
        this.dialog = dialog;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (dialog.shown) {
            CloseClickListener.close(dialog);
        }
    }
}
