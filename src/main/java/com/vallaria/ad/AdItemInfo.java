package com.vallaria.ad;

import java.util.List;

public final class AdItemInfo {
    public String miniProgramPath;
    public int adSourceType;
    public int adStyleType;
    public int width;
    public int height;
    public AdStyle style;
    public int openType;
    public AppInfo target;
    public String miniProgramId;
    public String miniProgramExtra;
    public AdTrack eventUrls;
    public int priority;
    public int price;
    public long expireTime;
    public int showCount;
    public int clickCount;
    public int closeDelay;
    public int skipDelay;
    public List<AdTemplate> templates;
    /**
     * Starts at 10.0, unlike the other numeric fields here, which Java leaves at 0 or null.
     */
    public double weight = 10.0;
    /** The click's target (the server's "targetType"): 1 page, 2 download, 3 app by deeplink, 4 app else download, 5 and 6 mini-program, 7 none. */
    public int downloadAction;
    /** How a download goes (the server's "pkgChannelType"): 2 resumable with a pre-download dialog, 3 the download page. */
    public int pkgChannelType;
    public int interactionStyle;
    public long clickDelay;
    public int touchRate;
    public int slidePx;
    public int interactionCount;
    public int dpTime;
    public List<AdMotion> motions;
}
