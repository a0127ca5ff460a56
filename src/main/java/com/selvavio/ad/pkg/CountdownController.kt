/*
 * Wraps Android's CountDownTimer so a countdown can be stopped and later resumed from the time
 * that was left, with optional start, per-second tick and finish listeners. millisLeft is the
 * shared state: each tick lowers it, finish sets it to zero, and resume restarts from it. The
 * nested AppLifecycleListener stops the countdown when the app goes to the background, and the
 * owner must call resume to continue it.
 */
package com.selvavio.ad.pkg

import android.os.CountDownTimer
import com.selvavio.sy.api.internal.IAppLifecycle

/**
 * 可配置的倒计时工具类
 */
class CountdownController {

    /**
     * Remaining time in ms, kept after stop so resume can continue; e.g. if it is stopped after a
     * tick reported 4200 ms, resume starts a new 4200 ms timer.
     */
    var millisLeft = 0L
    var onTickListener: ((left: Long) -> Unit)? = null
    var onFinishListener: (() -> Unit)? = null
    var onStartListener: ((totalMills: Long) -> Unit)? = null

    var timer: CountDownTimer? = null
    var running = false

    fun start(timeout: Long) {
        if (timeout <= 0) {
            return
        }
        try {
            // The start listener fires before any earlier timer is cancelled, and it fires again
            // on each restart made by resume.
            onStartListener?.invoke(timeout)
            millisLeft = timeout
            if (running) {
                timer?.cancel()
            }
            running = true
            timer = object : CountDownTimer(timeout, 1_000L) {
                override fun onFinish() {
                    try {
                        millisLeft = 0L
                        onFinishListener?.invoke()
                        running = false
                    } catch (e: Throwable) {
                        SdkLogger.instance.logError(e)
                    }
                }

                override fun onTick(left: Long) {
                    try {
                        millisLeft = left
                        onTickListener?.invoke(left)
                    } catch (e: Throwable) {
                        SdkLogger.instance.logError(e)
                    }
                }
            }
            timer?.start()
        } catch (e: Throwable) {
            SdkLogger.instance.logError(e)
        }
    }

    fun stop() {
        try {
            running = false
            timer?.cancel()
            timer = null
        } catch (e: Throwable) {
            SdkLogger.instance.logError(e)
        }
    }

    fun resume() {
        try {
            // A countdown that is already running is left as is, so repeated resume calls don't
            // reset it.
            if (running) {
                return
            }
            if (millisLeft > 0) {
                start(millisLeft)
            }
        } catch (e: Throwable) {
            SdkLogger.instance.logError(e)
        }
    }

    class AppLifecycleListener(private val controller: CountdownController) :
        IAppLifecycle.Wrapper() {
        override fun onAppForeground(activityOpenCount: Int) {
        }

        override fun onAppBackground(activityOpenCount: Int, durationMills: Long) {
            controller.stop()
        }
    }

}
