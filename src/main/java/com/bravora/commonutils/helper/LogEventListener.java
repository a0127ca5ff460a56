package com.bravora.commonutils.helper;

import java.util.ArrayList;
import java.util.List;

/**
 * The log events of the app's current play session, kept until they are handed on.
 */
public class LogEventListener {

    private final List<String> mLogData = new ArrayList<>();

    public synchronized void onLogEvent(String event) {
        mLogData.add(event);
    }

    public synchronized List<String> getLogData() {
        return new ArrayList<>(mLogData);
    }

    /** Starts a new session: the events so far are dropped. */
    public synchronized void resetLogData() {
        mLogData.clear();
    }
}
