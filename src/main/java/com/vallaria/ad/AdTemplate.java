package com.vallaria.ad;

/** One of an own ad's interaction templates. */
public final class AdTemplate {
    /** The motion's kind (the server's motion "type"; 31 ends the countdown). */
    public int code;
}
