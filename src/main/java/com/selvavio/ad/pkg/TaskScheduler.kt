package com.selvavio.ad.pkg

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

/** The SY layer's background threads, and its work on the main thread. */
object TaskScheduler {

    val instance: TaskScheduler
        get() = this

    private val executor = Executors.newCachedThreadPool { runnable ->
        Thread(runnable, "sy-task").apply { isDaemon = true }
    }
    val mainHandler = Handler(Looper.getMainLooper())

    fun execute(block: () -> Unit) {
        executor.execute {
            try {
                block()
            } catch (t: Throwable) {
                Logger2.log(t)
            }
        }
    }

    /** Runs the task's background part on a background thread, then its result on the main thread. */
    fun <R> execute(task: ContextAsyncTask<*, *, R>) {
        execute {
            val result = task.doInBackground(null)
            mainHandler.post { task.onPostExecute(result) }
        }
    }

    /** Runs the block on the main thread after the delay; the returned id cancels it. */
    fun postDelayed(block: () -> Unit, delayMillis: Long): Runnable {
        val runnable = Runnable { block() }
        mainHandler.postDelayed(runnable, delayMillis)
        return runnable
    }

    fun cancel(id: Runnable) {
        mainHandler.removeCallbacks(id)
    }
}

/** TaskScheduler under the name that the slot loaders call it by. */
typealias ThreadHelper = TaskScheduler
