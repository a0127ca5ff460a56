package com.bravora.commonutils.odm;

import java.util.List;

/**
 * The app's ODM configuration: its theme colour ("#RRGGBB"), its store's page and the demo
 * (tutorial) videos it offers.
 */
public class JAODMConfigInfo {

    private String themeColor;
    private String storeURL;
    private List<DemoVideoBean> demoVideo;

    public String getThemeColor() {
        return themeColor;
    }

    public String getStoreURL() {
        return storeURL;
    }

    public List<DemoVideoBean> getDemoVideo() {
        return demoVideo;
    }

    public static class DemoVideoBean {

        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
