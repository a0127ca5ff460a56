package com.dalvafen.modulelist.event;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when a device reports another SIM card (ICCID) than before.
 */
public class IccidRefreshEvent {

    public interface OnIccidRefreshListener {
        void iccidChange(String uid, String pre, String curr);
    }

    private static final IccidRefreshEvent sInstance = new IccidRefreshEvent();

    private final CopyOnWriteArrayList<OnIccidRefreshListener> mListeners = new CopyOnWriteArrayList<>();

    public static IccidRefreshEvent getInstance() {
        return sInstance;
    }

    public void addListener(OnIccidRefreshListener listener) {
        mListeners.addIfAbsent(listener);
    }

    public void removeListener(OnIccidRefreshListener listener) {
        mListeners.remove(listener);
    }

    /** The device uid read the ICCID curr; it had pre before (null when none was known). */
    public void refresh(String uid, String pre, String curr) {
        for (OnIccidRefreshListener listener : mListeners) {
            listener.iccidChange(uid, pre, curr);
        }
    }
}
