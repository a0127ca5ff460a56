/*
 * Holds the tracking URLs for one ad, one list per event such as start, click, deeplink, install
 * or close, plus single report, win and loss URLs. Lists like these can be passed to
 * AdReporter.reportUrls, which skips a null or empty list.
 */
package com.vallaria.ad;

import java.util.List;

/**
 * 广告跟踪信息
 */
public final class AdTrack {
    public String sdkId;
    public List<String> startUrls;
    public List<String> endUrls;
    public List<String> clickUrls;
    public List<String> dplUrls;
    public List<String> resumeUrls;
    public List<String> closeUrls;
    public List<String> pauseUrls;
    public List<String> playUrls;
    public List<String> videoStartUrls;
    public List<String> videoEndUrls;
    public List<String> skipUrls;
    public String reportUrl;
    public String winUrl;
    public String lossUrl;
    public List<String> impUrls;
    public List<String> delUrls;
    public List<String> finishDelUrls;
    public List<String> failDelUrls;
    public List<String> installUrls;
    public List<String> finishInstallUrls;
    public List<String> appActiveUrls;
    public List<String> deeplinkFailureUrls;
    public List<String> deeplinkFailUninstUrls;
}
