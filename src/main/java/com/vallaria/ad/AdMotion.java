package com.vallaria.ad;

/** One motion effect of an own ad: its kind and when it runs (ms from the show). */
public final class AdMotion {
    public int type;
    public int startTime;
    public int duration;
}
