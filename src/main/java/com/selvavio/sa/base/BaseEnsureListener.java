package com.selvavio.sa.base;

/** A step that runs once its thread is ensured (UiThreadUtils.runOnMainThread). */
public interface BaseEnsureListener {
    void ensure();
}
