package com.bravora.commonutils.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A grid laid over the video (the motion detection area): a touched cell turns on or off; all
 * cells can be cleared or selected at once.
 */
public class JAGridView extends View {

    private static final int ROWS = 18;
    private static final int COLUMNS = 22;

    private final boolean[] mCells = new boolean[ROWS * COLUMNS];
    private final Paint mLine = new Paint();
    private final Paint mFill = new Paint();

    public JAGridView(Context context) {
        this(context, null);
    }

    public JAGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLine.setColor(Color.WHITE);
        mFill.setColor(0x66E53935);
    }

    public void clear() {
        setAll(false);
    }

    public void selectAll() {
        setAll(true);
    }

    public int getSelectedCount() {
        int count = 0;
        for (boolean cell : mCells) {
            if (cell) {
                count++;
            }
        }
        return count;
    }

    private void setAll(boolean on) {
        java.util.Arrays.fill(mCells, on);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int column = Math.max(0, Math.min(COLUMNS - 1, (int) (event.getX() * COLUMNS / getWidth())));
            int row = Math.max(0, Math.min(ROWS - 1, (int) (event.getY() * ROWS / getHeight())));
            mCells[row * COLUMNS + column] = !mCells[row * COLUMNS + column];
            invalidate();
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / (float) COLUMNS;
        float cellHeight = getHeight() / (float) ROWS;
        for (int i = 0; i < mCells.length; i++) {
            float left = (i % COLUMNS) * cellWidth;
            float top = (i / COLUMNS) * cellHeight;
            if (mCells[i]) {
                canvas.drawRect(left, top, left + cellWidth, top + cellHeight, mFill);
            }
        }
        for (int c = 0; c <= COLUMNS; c++) {
            canvas.drawLine(c * cellWidth, 0, c * cellWidth, getHeight(), mLine);
        }
        for (int r = 0; r <= ROWS; r++) {
            canvas.drawLine(0, r * cellHeight, getWidth(), r * cellHeight, mLine);
        }
    }
}
