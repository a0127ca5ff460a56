/*
 * Drives one CountDownTimer2 tick per interval on the timer's handler, reposting itself until the
 * remaining time reaches zero or running is false.
 */
package com.selvavio.ad2;

// 表示一个可执行的任务，可以被线程执行。
public final class CountdownRunnable implements Runnable {

    public final CountDownTimer2 timer;

    public CountdownRunnable(CountDownTimer2 timer) {
        this.timer = timer;
    }

    @Override
    public void run() {
        if (timer.running) {
            // Remaining milliseconds: duration 5000, started 1000 ms ago, elapsedOffset 500 gives
            // 5000 - 1500 = 3500.
            long lastTime =
                timer.duration - (System.currentTimeMillis() - timer.startTime + timer.elapsedOffset);
    
            if (lastTime <= 0) {
                timer.onTick(0L);
                timer.cancel();
                timer.onFinish();
                timer.finished = true;
            } else {
                timer.onTick(lastTime);
                timer.handler.postDelayed(this, timer.interval);
            }
        }
    }
}
