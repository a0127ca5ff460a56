package com.dalvafen.modulelist.listener;

/**
 * Told how a list manager's command ended. A caller overrides what it waits for.
 */
public abstract class ListChangedCallback {

    /** result 0 is success; -1 a failure to give up on, -2 one worth retrying. */
    public void onCommandResult(int result) {
    }

    /** The list is loaded; fromCache when it came from the local copy, not the server. */
    public void onRefreshCompleted(int type, boolean fromCache) {
    }
}
