package com.dalvafen.device.listener;

import com.dalvafen.device.dev.DeviceSetupTag;

/**
 * What a setup task reports, on the main thread.
 */
public interface OnTaskChangedListener {

    /**
     * A result of the task under the tag; isEnd is true for the task's final (successful) result,
     * false for one found on the way (a scan's find).
     */
    void onTaskChanged(DeviceSetupTag tag, Object result, boolean isEnd);

    /**
     * The task ran for its time without ending; result is what it holds then. True when the
     * listener has dealt with it.
     */
    boolean onTaskTimeout(DeviceSetupTag tag, Object result, long runningTime);

    /** The task failed; result says how (a cloud error code, a scan's error code...). */
    void onTaskError(DeviceSetupTag tag, Object result);
}
