package com.vallaria.ad.core.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.vallaria.ad.CountDownListener;

/** The splash's skip control: counts down the time left (in seconds) and tells its listener at zero. */
public class YoCountDownView extends TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long total;
    private long step;
    private long delay;
    private long left;
    private CountDownListener listener;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            left -= step;
            show();
            if (left <= 0) {
                running = false;
                if (listener != null) {
                    listener.onSuccess();
                }
            } else {
                handler.postDelayed(this, step);
            }
        }
    };

    public YoCountDownView(Context context) {
        super(context);
        setTextColor(0xFFFFFFFF);
        setBackgroundColor(0x99000000);
        int padding = Math.round(8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding / 2, padding, padding / 2);
    }

    /** Counts totalMillis down by intervalMillis steps (the delay before the first). */
    public void setConfig(long totalMillis, long delayMillis, long intervalMillis, CountDownListener listener) {
        total = totalMillis;
        left = totalMillis;
        step = Math.max(1, intervalMillis);
        delay = delayMillis;
        this.listener = listener;
        show();
    }

    public void setSkipListener(View.OnClickListener skipListener) {
        setOnClickListener(skipListener);
    }

    private void show() {
        setText("跳过 " + (long) Math.ceil(Math.max(0, left) / 1000.0));
    }

    public void startCount() {
        if (!running && left > 0 && total > 0) {
            running = true;
            handler.postDelayed(tick, left == total ? delay : step);
        }
    }

    public void stopCount() {
        running = false;
        handler.removeCallbacks(tick);
    }

    public void destroyCount() {
        stopCount();
        listener = null;
    }
}
