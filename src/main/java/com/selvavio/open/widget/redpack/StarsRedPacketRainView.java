package com.selvavio.open.widget.redpack;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/** Red packets falling over the splash; a tap on one tells the listener. */
public class StarsRedPacketRainView extends FrameLayout {
    private static final int PACKETS = 6;
    private final List<ObjectAnimator> animators = new ArrayList<>();
    private Bitmap packet;
    private OnRedPacketClickListener listener;

    public StarsRedPacketRainView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRedPacketBitmap(Bitmap bitmap) {
        packet = bitmap;
    }

    public void setOnRedPacketClickListener(OnRedPacketClickListener listener) {
        this.listener = listener;
    }

    /** Lets the packets fall across a screen of the given size. */
    public void start(Activity activity, int width, int height) {
        release();
        int size = Math.max(width / 8, 1);
        for (int i = 0; i < PACKETS; i++) {
            ImageView view = new ImageView(activity);
            if (packet != null) {
                view.setImageBitmap(packet);
            } else {
                GradientDrawable red = new GradientDrawable();
                red.setColor(Color.rgb(0xd3, 0x2f, 0x2f));
                red.setCornerRadius(size / 6f);
                view.setImageDrawable(red);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onRedPacketClick();
                    }
                }
            });
            addView(view, new LayoutParams(size, size * 4 / 3));
            view.setTranslationX((width - size) * i / (float) (PACKETS - 1));
            ObjectAnimator fall = ObjectAnimator.ofFloat(view, "translationY", -size * 2f, height);
            fall.setDuration(2400);
            fall.setStartDelay(i * 400L);
            fall.setRepeatCount(ValueAnimator.INFINITE);
            fall.start();
            animators.add(fall);
        }
    }

    public void pause() {
        for (ObjectAnimator animator : animators) {
            animator.pause();
        }
    }

    public void resume() {
        for (ObjectAnimator animator : animators) {
            animator.resume();
        }
    }

    public void release() {
        for (ObjectAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
        removeAllViews();
    }

    public interface OnRedPacketClickListener {
        void onRedPacketClick();
    }
}
