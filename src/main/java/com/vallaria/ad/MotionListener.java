package com.vallaria.ad;

/** Hears an own ad's motion effects: one starting, one ending, and none ending in time. */
public interface MotionListener {
    void onMotionChanged(AdTemplate adInteraction);

    void onMotionFinished(AdTemplate adInteraction);

    void onMotionTimeOut();
}
