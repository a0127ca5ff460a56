package com.selvavio.open.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The splash's slide hint: its label (from the layout) moves up while the splash waits for the user. */
public class StarsSlideView extends TextView {
    private ObjectAnimator animator;

    public StarsSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts a phone mark of the size (dp) above the label. */
    public void setPhoneSize(int dp) {
        int px = Math.round(dp * getResources().getDisplayMetrics().density);
        android.graphics.drawable.GradientDrawable phone = new android.graphics.drawable.GradientDrawable();
        phone.setStroke(Math.max(2, px / 12), android.graphics.Color.WHITE);
        phone.setCornerRadius(px / 6f);
        phone.setBounds(0, 0, px * 3 / 5, px);
        setCompoundDrawables(null, phone, null, null);
    }

    public void start() {
        release();
        animator = ObjectAnimator.ofFloat(this, "translationY", 0f,-40f);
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
