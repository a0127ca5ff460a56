package com.bravora.modulemain.helper.log;

import android.content.Context;
import android.util.Log;

import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.helper.LogEventListener;

/**
 * The live view's play log: its events go to the app's log events and are written to the app's
 * log when the screen closes.
 */
public class DisplayLogger implements DisplayLogCollector {

    private static final String TAG = "DisplayLogger";

    private final LogEventListener mEvents = ApplicationHelper.getLogEventListener();

    public DisplayLogger(Context context) {
    }

    @Override
    public void id(String uid) {
        mEvents.onLogEvent("id=" + uid);
    }

    @Override
    public void spilt(int mode) {
        mEvents.onLogEvent("split=" + mode);
    }

    @Override
    public void install(int mode) {
        mEvents.onLogEvent("install=" + mode);
    }

    @Override
    public void lightCtrl() {
        mEvents.onLogEvent("light");
    }

    @Override
    public void upload(Context context, int key) {
        Log.i(TAG, key + ": " + mEvents.getLogData());
        mEvents.resetLogData();
    }
}
