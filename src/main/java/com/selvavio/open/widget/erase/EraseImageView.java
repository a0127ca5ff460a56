package com.selvavio.open.widget.erase;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

/**
 * A cover over an ad that the user wipes away with a finger; once half of it is gone it hides and
 * tells its listener. While it waits, its hint animation (a pulse) runs: message 1 on its handler
 * starts it, message 0 stops it. Until the cover is laid out (ready) a start waits (pendingStart).
 */
public class EraseImageView extends View {
    private static final int STOP = 0;
    private static final int START = 1;

    public boolean ready;
    public boolean pendingStart;
    public long startDelay = 300L;
    public OnEraseListener listener;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == START) {
                startHint();
            } else if (msg.what == STOP) {
                stopHint();
            }
        }
    };

    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap cover;
    private Canvas coverCanvas;
    private ObjectAnimator hint;
    private float lastX;
    private float lastY;

    public EraseImageView(Context context) {
        super(context);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeWidth(40 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0 || cover != null) {
            return;
        }
        cover = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        cover.eraseColor(Color.LTGRAY);
        coverCanvas = new Canvas(cover);
        ready = true;
        if (pendingStart) {
            pendingStart = false;
            handler.sendEmptyMessageDelayed(START, startDelay);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cover != null) {
            canvas.drawBitmap(cover, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (coverCanvas == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopHint();
                lastX = event.getX();
                lastY = event.getY();
                coverCanvas.drawPoint(lastX, lastY, eraser);
                break;
            case MotionEvent.ACTION_MOVE:
                coverCanvas.drawLine(lastX, lastY, event.getX(), event.getY(), eraser);
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (erasedShare() >= 0.5f) {
                    setVisibility(GONE);
                    if (listener != null) {
                        listener.onErased();
                    }
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /** The share of the cover wiped away, sampled on a 10 x 10 grid. */
    private float erasedShare() {
        int clear = 0;
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                int x = (int) ((i + 0.5f) * cover.getWidth() / 10);
                int y = (int) ((j + 0.5f) * cover.getHeight() / 10);
                if (Color.alpha(cover.getPixel(x, y)) == 0) {
                    clear++;
                }
            }
        }
        return clear / 100f;
    }

    private void startHint() {
        if (hint != null && hint.isRunning()) {
            return;
        }
        hint = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.6f);
        hint.setDuration(600L);
        hint.setRepeatMode(ValueAnimator.REVERSE);
        hint.setRepeatCount(ValueAnimator.INFINITE);
        hint.start();
        if (listener != null) {
            listener.onAnimationStart();
        }
    }

    private void stopHint() {
        if (hint != null) {
            hint.cancel();
            hint = null;
        }
        setAlpha(1f);
    }
}
