package com.bravora.commonutils.debug;

/**
 * Where a debug build's leak watcher would be found; this build installs none, so screens watch
 * nothing.
 */
public class LeakCanaryHelper {

    /** Watches an object that should soon be garbage. */
    public interface RefWatcher {
        void watch(Object watchedReference);
    }

    private static RefWatcher sRefWatcher;

    public static RefWatcher getRefWatcher() {
        return sRefWatcher;
    }
}
