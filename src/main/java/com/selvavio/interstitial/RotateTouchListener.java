package com.selvavio.interstitial;

import android.view.MotionEvent;
import android.view.View;

/** Records where a touch on the interstitial went down and up, for the click's report; never consumes it. */
public final class RotateTouchListener implements View.OnTouchListener {
    private final InterstitialDialog dialog;

    public RotateTouchListener(InterstitialDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dialog.downX = event.getX();
            dialog.downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            dialog.upX = event.getX();
            dialog.upY = event.getY();
        }
        return false;
    }
}
