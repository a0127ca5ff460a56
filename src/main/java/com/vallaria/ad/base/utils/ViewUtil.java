package com.vallaria.ad.base.utils;

import android.view.View;
import android.view.ViewGroup;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

/** View helpers of the SDK's ad layouts. */
public final class ViewUtil {
    /** Takes the view out of its container. */
    public static void removeParent(ViewGroup container, View view) {
        if (container != null && view != null) {
            container.removeView(view);
        }
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /** Adds the view to fill the layout. */
    public static void addToFrameLayout(FrameLayout layout, View view) {
        if (layout != null && view != null) {
            layout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }
    }

    /** Grows to scale and back, over and over (a button that calls for a tap). */
    public static Animation getScaleAnim(float scale) {
        ScaleAnimation animation = new ScaleAnimation(1f, scale, 1f, scale, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(800);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }

    /** Rocks to and fro, over and over (a phone being shaken). */
    public static Animation getShakeAnim() {
        RotateAnimation animation = new RotateAnimation(-20f, 20f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(300);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setRepeatCount(Animation.INFINITE);
        return animation;
    }
}
