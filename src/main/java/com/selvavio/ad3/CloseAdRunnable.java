/*
 * Task that closes the ad. If the controller is expanded, it animates the given view back to the
 * expanded height. Otherwise it clears the recorded touch points and sets state 2. Either way, it
 * then removes the close view.
 */
package com.selvavio.ad3;

import android.view.View;

public final class CloseAdRunnable implements Runnable {
    public final AdController adView;
    public final View view;

    public CloseAdRunnable(AdController adView, View view) {
        this.adView = adView;
        this.view = view;
    }

    @Override
    public final void run() {
        AdController adView = this.adView;
        View view = this.view;
        // closeView is dismissed, hidden and set to null at the end, so it must be non-null each
        // time this task runs.
        if (adView.expanded) {
            adView.animateLayout(adView.expandedHeight, view);
        } else {
            adView.upY = 0.0f;
            adView.upX = 0.0f;
            adView.downY = 0.0f;
            adView.downX = 0.0f;
            adView.setState(2);
        }
        adView.closeView.dismiss();
        adView.closeView.setVisibility(View.GONE);
        adView.closeView = null;
    }
}
