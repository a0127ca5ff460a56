/*
 * Timer given a span of 3000 that, when it finishes, clears the controller's recorded touch
 * coordinates and sets state 0.
 */
package com.selvavio.ad3;

import com.selvavio.util.CountdownTimer;

public final class ResetCountdownTimer extends CountdownTimer {
    public final AdController adView;

    public ResetCountdownTimer(AdController adView) {
        super(3000L);
        this.adView = adView;
    }

    @Override
    public final void onFinish() {
        // All four coordinates are zeroed before setState runs.
        this.adView.upY = 0.0f;
        this.adView.upX = 0.0f;
        this.adView.downY = 0.0f;
        this.adView.downX = 0.0f;
        this.adView.setState(0);
    }
}
