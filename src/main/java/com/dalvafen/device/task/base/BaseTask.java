package com.dalvafen.device.task.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.listener.OnTaskChangedListener;

/**
 * One step of a device setup, run on a thread of its own; its results reach the callback on the
 * main thread, under the task's tag. A task with a timeout (above 0) ends when the time is up and
 * reports onTaskTimeout, unless it ended before.
 */
public abstract class BaseTask {

    protected final Context mContext;
    private final DeviceSetupTag mTag;
    private final long mTimeout;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private volatile OnTaskChangedListener mCallback;
    private volatile Thread mThread;
    private volatile boolean mStopRequested;
    /** Counts the runs and stops; a report belongs to the run that posted it. */
    private volatile int mRun;
    private final ThreadLocal<Integer> mThreadRun = new ThreadLocal<>();
    private long mStartTime;

    public BaseTask(Context context, DeviceSetupTag tag, long timeout) {
        mContext = context.getApplicationContext();
        mTag = tag;
        mTimeout = timeout;
    }

    public void setCallback(OnTaskChangedListener callback) {
        mCallback = callback;
    }

    /** Runs the task after the delay (ms) with the parameters; does nothing while it runs. */
    public synchronized boolean exec(final int delay, final Object... params) {
        if (isRunning()) {
            return false;
        }
        mStopRequested = false;
        final int run = ++mRun;
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                mThreadRun.set(run);
                try {
                    if (delay > 0) {
                        Thread.sleep(delay);
                    }
                    mStartTime = SystemClock.elapsedRealtime();
                    doTask(params == null ? new Object[0] : params);
                } catch (InterruptedException e) {
                    // Stopped.
                } catch (Exception e) {
                    postError(e.getMessage());
                } finally {
                    synchronized (BaseTask.this) {
                        if (mThread == Thread.currentThread()) {
                            mThread = null;
                        }
                    }
                }
            }
        }, "task-" + mTag);
        mThread = thread;
        thread.start();
        return true;
    }

    public boolean isRunning() {
        return mThread != null;
    }

    /** Asks the task to stop; it reports nothing more. */
    public synchronized void requestStop() {
        mStopRequested = true;
        mRun++;
        if (mThread != null) {
            mThread.interrupt();
            mThread = null;
        }
    }

    /** Stops the task and lets go of its callback. */
    public void release() {
        requestStop();
        mCallback = null;
    }

    /** The work, on the task's thread; reports through the post methods. */
    protected abstract void doTask(Object[] params) throws Exception;

    protected boolean isStopRequested() {
        return mStopRequested || Thread.currentThread().isInterrupted();
    }

    /** Milliseconds left before the timeout (Long.MAX_VALUE without one). */
    protected long timeLeft() {
        return mTimeout > 0 ? mTimeout - runningTime() : Long.MAX_VALUE;
    }

    protected long runningTime() {
        return SystemClock.elapsedRealtime() - mStartTime;
    }

    protected void postChanged(final Object result, final boolean isEnd) {
        post(new Runnable() {
            @Override
            public void run() {
                mCallback.onTaskChanged(mTag, result, isEnd);
            }
        });
    }

    protected void postTimeout(final Object result) {
        final long time = runningTime();
        post(new Runnable() {
            @Override
            public void run() {
                mCallback.onTaskTimeout(mTag, result, time);
            }
        });
    }

    protected void postError(final Object result) {
        post(new Runnable() {
            @Override
            public void run() {
                mCallback.onTaskError(mTag, result);
            }
        });
    }

    private void post(final Runnable report) {
        final Integer run = mThreadRun.get();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                // The reports of a run that was stopped or followed by another are dropped.
                if (mCallback != null && run != null && run == mRun) {
                    report.run();
                }
            }
        });
    }
}
