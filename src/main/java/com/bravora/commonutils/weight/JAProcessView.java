package com.bravora.commonutils.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The steps of a process as dots on a line, those up to the current step filled.
 */
public class JAProcessView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mStepCount = 1;
    private int mStep;

    public JAProcessView(Context context) {
        super(context);
    }

    public JAProcessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows step (from 0) of stepCount. */
    public void setStep(int step, int stepCount) {
        mStepCount = Math.max(1, stepCount);
        mStep = Math.max(0, Math.min(step, mStepCount - 1));
        invalidate();
    }

    public int getStep() {
        return mStep;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 4f;
        float gap = mStepCount > 1 ? (getWidth() - 2 * radius) / (mStepCount - 1) : 0;
        for (int i = 0; i < mStepCount; i++) {
            mPaint.setColor(i <= mStep ? 0xFF1E88E5 : 0xFFDDDDDD);
            canvas.drawCircle(radius + i * gap, getHeight() / 2f, radius, mPaint);
        }
    }
}
