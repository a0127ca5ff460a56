package com.vallaria.ad;

/** A countdown's progress: what is left of the total. */
public interface ProgressCallback {
    void onProgress(int current, int total);
}
