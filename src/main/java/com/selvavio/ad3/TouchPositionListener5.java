/*
 * Touch listener that records where a gesture starts into downX/downY and where it ends into
 * upX/upY on the controller.
 */
package com.selvavio.ad3;

import android.view.MotionEvent;
import android.view.View;

public final class TouchPositionListener5 implements View.OnTouchListener {
    public final AdController adView;

    public TouchPositionListener5(AdController adView) {
        this.adView = adView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        AdController adView = this.adView;
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            adView.downX = motionEvent.getX();
            adView.downY = motionEvent.getY();
        }
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            adView.upX = motionEvent.getX();
            adView.upY = motionEvent.getY();
        }
        // Returning false leaves the event unconsumed, so the view's own handling, such as click
        // listeners, still runs after the coordinates are stored.
        return false;
    }
}
