package com.vallaria.ad;

import java.util.List;

/** An own ad's material. */
public final class AdStyle {
    public String title;
    public String description;
    public String source;
    public String actionText;
    /** 1 image, 2 video. */
    public int materialType;
    public String imageUrl;
    public List<String> imageUrlList;
    public String icon;
    public AdVideo video;
    public String landingUrl;
    public String actionUrl;
    public String deeplink;
    public String packageName;
    public int preLoad;
    public int retainType;
    public int skipDelay;
    public int clickScope;
    public int delType;
}
