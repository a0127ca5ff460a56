package com.selvavio.open.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.selvavio.ad2.CountDownTimer2;

/** The splash's skip button: shows its text and the seconds left, and tells its callback at zero. */
public class StarsSkipView extends TextView {
    public CountDownTimer2 timer;
    private String skipText = "";
    private Callback callback;
    private int downTime;

    public StarsSkipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSkipText(String text) {
        skipText = text;
        setText(skipText);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /** The countdown's length in seconds. */
    public void setDownTime(int seconds) {
        downTime = seconds;
        setText(skipText + " " + seconds);
    }

    public void start() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer2(downTime * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(skipText + " " + (millisUntilFinished + 999) / 1000);
            }

            @Override
            public void onFinish() {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        };
        timer.start();
    }

    public interface Callback {
        void onFinish();
    }
}
