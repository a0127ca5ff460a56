package com.selvavio.open.widget;

import com.selvavio.ad2.CountDownTimer2;

/** Runs a close button's countdown (seconds), emptying its ring. */
public final class CountdownImageTimer extends CountDownTimer2 {
    private final StarsCountdownImageView view;

    public CountdownImageTimer(StarsCountdownImageView view, int seconds) {
        super(seconds * 1000L);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        view.setLeft(millisUntilFinished / (float) duration);
    }

    @Override
    public void onFinish() {
        view.finish();
    }
}
