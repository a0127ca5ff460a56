package com.selvavio.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The ad server's answer to a bid request: the ads that it offers. */
public class BidBean {
    @SerializedName("ads")
    private List<AdsBean> ads;

    public List<AdsBean> getAds() {
        return ads;
    }

    public static class AdsBean {
        @SerializedName("id")
        private String id;
        @SerializedName("landing_url")
        private String landingUrl;
        @SerializedName("deeplink_url")
        private String deeplinkUrl;
        @SerializedName("ad_app")
        private AdAppBean adApp;
        @SerializedName("events")
        private EventsBean events;

        public String getId() {
            return id;
        }

        public String getLandingUrl() {
            return landingUrl;
        }

        public String getDeeplinkUrl() {
            return deeplinkUrl;
        }

        public AdAppBean getAdApp() {
            return adApp;
        }

        public EventsBean getEvents() {
            return events;
        }
    }

    /** The app that a download ad offers. */
    public static class AdAppBean {
        @SerializedName("app_name")
        private String appName;
        @SerializedName("download_url")
        private String downloadUrl;

        public String getAppName() {
            return appName;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }
    }

    /** The tracking urls of an ad's events. */
    public static class EventsBean {
        @SerializedName("click_urls")
        private List<String> clickUrls;
        @SerializedName("downloaded_urls")
        private List<String> downloadedUrls;
        @SerializedName("dp_start_urls")
        private List<String> dpStartUrls;
        @SerializedName("dp_end_urls")
        private List<String> dpEndUrls;

        public List<String> getClickUrls() {
            return clickUrls;
        }

        public List<String> getDownloadedUrls() {
            return downloadedUrls;
        }

        public List<String> getDpStartUrls() {
            return dpStartUrls;
        }

        public List<String> getDpEndUrls() {
            return dpEndUrls;
        }
    }
}
