package com.vallaria.ad;

import android.view.MotionEvent;
import android.view.View;

/** A slide over an ad's view: a move of the ad's slide distance (or 60 px) from the touch tells the callback. */
public final class TouchMoveListener implements View.OnTouchListener {
    public final int action;
    public final InteractionOptions.Callback callback;
    private float downX;
    private float downY;

    public TouchMoveListener(int action, InteractionOptions.Callback callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            float distance = (float) Math.hypot(event.getX() - downX, event.getY() - downY);
            if (distance >= (action > 0 ? action : 60) && callback != null) {
                callback.onTrigger();
                return true;
            }
        }
        return false;
    }
}
