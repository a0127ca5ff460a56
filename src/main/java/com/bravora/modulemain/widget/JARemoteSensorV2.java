package com.bravora.modulemain.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The PTZ direction pad: a touch tells which way from the pad's centre the finger is (up, down,
 * left, right), held until the finger lifts.
 */
public class JARemoteSensorV2 extends View {

    public static final int DIRECTION_UP = 0;
    public static final int DIRECTION_DOWN = 1;
    public static final int DIRECTION_LEFT = 2;
    public static final int DIRECTION_RIGHT = 3;

    public interface OnDirectionListener {

        void onDirectionPressed(int direction);

        void onDirectionReleased();
    }

    private OnDirectionListener mListener;
    private int mDirection = -1;

    public JARemoteSensorV2(Context context) {
        super(context);
    }

    public JARemoteSensorV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnDirectionListener(OnDirectionListener listener) {
        mListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - getWidth() / 2f;
                float dy = event.getY() - getHeight() / 2f;
                int direction = Math.abs(dx) > Math.abs(dy)
                        ? (dx < 0 ? DIRECTION_LEFT : DIRECTION_RIGHT)
                        : (dy < 0 ? DIRECTION_UP : DIRECTION_DOWN);
                if (direction != mDirection) {
                    mDirection = direction;
                    if (mListener != null) {
                        mListener.onDirectionPressed(direction);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDirection = -1;
                if (mListener != null) {
                    mListener.onDirectionReleased();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
