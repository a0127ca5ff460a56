package com.selvavio.open.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The splash's shake hint: its label (from the layout) wiggles from side to side while the splash waits for the user. */
public class StarsShakeView extends TextView {
    private ObjectAnimator animator;

    public StarsShakeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        release();
        animator = ObjectAnimator.ofFloat(this, "rotation", -15f,15f);
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.start();
    }

    public void pause() {
        if (animator != null) {
            animator.pause();
        }
    }

    public void resume() {
        if (animator != null) {
            animator.resume();
        }
    }

    public void release() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
