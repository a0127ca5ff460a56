package com.vallaria.ad;

/** The part of the init server's answer that the SDK's own ads keep. */
public final class InitResult {
    public String appId;
    public String settings;
    public String region;
    public int track;
}
