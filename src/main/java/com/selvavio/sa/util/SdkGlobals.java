/*
 * Holds the single process-wide SdkState that the init callbacks write and other code reads.
 */
package com.selvavio.sa.util;

public abstract class SdkGlobals {
    public static final SdkState state = new SdkState();
}
