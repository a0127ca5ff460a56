package com.selvavio.interaction;

import android.view.MotionEvent;
import android.view.View;

/** Tells its listener of an upward slide of at least the distance (px). */
public final class SlideTouchListener implements View.OnTouchListener {
    private final int distance;
    private final Listener listener;
    private float downY;

    public SlideTouchListener(int distance, Listener listener) {
        this.distance = distance;
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && downY - event.getY() >= distance) {
            listener.onSlide();
        }
        return true;
    }

    public interface Listener {
        void onSlide();
    }
}
