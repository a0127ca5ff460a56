package com.selvavio.ad3;

import android.view.View;

public final class CloseAdRunnable implements Runnable {
    public final AdController adView;
    public final View view;

    public CloseAdRunnable(AdController adView, View view2) {
        this.adView = adView;
        this.view = view2;
    }

    @Override
    public final void run() {
        AdController adView2 = this.adView;
        View view2 = this.view;
        // When expanded, animate back to expandedHeight. Otherwise clear all recorded touch
        // coordinates and set state 2.
        if (adView2.expanded) {
            adView2.animateLayout(adView2.expandedHeight, view2);
        } else {
            adView2.upY = 0.0f;
            adView2.upX = 0.0f;
            adView2.downY = 0.0f;
            adView2.downX = 0.0f;
            adView2.setState(2);
        }
        // closeView must be non-null on entry. It is dismissed, hidden (8 is View.GONE), then
        // cleared.
        adView2.closeView.dismiss();
        adView2.closeView.setVisibility(8);
        adView2.closeView = null;
    }
}
