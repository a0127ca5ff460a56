package com.selvavio.open.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A close button ("×") that can count down: with its outline on, a ring round it empties as the
 * countdown (seconds) runs; its callback hears the end.
 */
public class StarsCountdownImageView extends ImageView {
    public CountdownImageTimer countdownTimer;
    public int countdownTime;
    private CallBack callBack;
    private boolean drawOutLine;
    private float left = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();

    public StarsCountdownImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
    }

    public void setDrawOutLine(boolean drawOutLine) {
        this.drawOutLine = drawOutLine;
        invalidate();
    }

    public void setCountdownTime(int seconds) {
        countdownTime = seconds;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /** How much of the countdown is left, 1 to 0. */
    void setLeft(float left) {
        this.left = left;
        invalidate();
    }

    void finish() {
        left = 0f;
        invalidate();
        if (callBack != null) {
            callBack.onFinish();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = Math.max(2f, getWidth() / 12f);
        paint.setStrokeWidth(stroke);
        float inset = getWidth() * 0.32f;
        canvas.drawLine(inset, inset, getWidth() - inset, getHeight() - inset, paint);
        canvas.drawLine(getWidth() - inset, inset, inset, getHeight() - inset, paint);
        if (drawOutLine) {
            ring.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
            canvas.drawArc(ring, -90f, 360f * left, false, paint);
        }
    }

    public interface CallBack {
        void onFinish();
    }
}
