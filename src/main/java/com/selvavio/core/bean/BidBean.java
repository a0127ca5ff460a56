package com.selvavio.core.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The ad server's answer to a bid request: its code (0 filled) and the ads that it offers. */
public class BidBean {
    @SerializedName("id")
    private String id;
    @SerializedName("code")
    private int code;
    @SerializedName("ads")
    private List<AdsBean> ads;

    public String getId() {
        return id;
    }

    public int getCode() {
        return code;
    }

    public List<AdsBean> getAds() {
        return ads;
    }

    public static class AdsBean {
        @SerializedName("id")
        private String id;
        @SerializedName("bid_price")
        private int bidPrice;
        @SerializedName("landing_url")
        private String landingUrl;
        @SerializedName("deeplink_url")
        private String deeplinkUrl;
        @SerializedName("ad_app")
        private AdAppBean adApp;
        @SerializedName("wx_info")
        private WxInfoBean wxInfo;
        @SerializedName("creative")
        private CreativeBean creative;
        @SerializedName("interaction")
        private InteractionBean interaction;
        @SerializedName("events")
        private EventsBean events;

        public String getId() {
            return id;
        }

        public int getBidPrice() {
            return bidPrice;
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

        public WxInfoBean getWxInfo() {
            return wxInfo;
        }

        public CreativeBean getCreative() {
            return creative;
        }

        public InteractionBean getInteraction() {
            return interaction;
        }

        public EventsBean getEvents() {
            return events;
        }

        /** What the ad shows: its title, text and media. */
        public static class CreativeBean {
            @SerializedName("title")
            private String title;
            @SerializedName("desc")
            private String desc;
            @SerializedName("adm")
            private AdmBean adm;

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public AdmBean getAdm() {
                return adm;
            }

            public static class AdmBean {
                @SerializedName("imgs")
                private List<ImgBean> imgs;
                @SerializedName("videos")
                private List<VideoBean> videos;

                public List<ImgBean> getImgs() {
                    return imgs;
                }

                public List<VideoBean> getVideos() {
                    return videos;
                }

                public static class ImgBean {
                    @SerializedName("url")
                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }

                public static class VideoBean {
                    @SerializedName("url")
                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }
            }
        }
    }

    /** How the user may act on the ad: the shake sensitivity (0 none) and the video's sound. */
    public static class InteractionBean {
        @SerializedName("shake")
        private int shake;
        @SerializedName("video_sound")
        private boolean videoSound;

        public int getShake() {
            return shake;
        }

        public boolean isVideoSound() {
            return videoSound;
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

    /** The mini program that an ad opens. */
    public static class WxInfoBean {
        @SerializedName("user_name")
        private String userName;
        @SerializedName("path")
        private String path;

        public String getUserName() {
            return userName;
        }

        public String getPath() {
            return path;
        }
    }

    /** The tracking urls of an ad's events. */
    public static class EventsBean {
        @SerializedName("imp_urls")
        private List<String> impUrls;
        @SerializedName("click_urls")
        private List<String> clickUrls;
        @SerializedName("win_urls")
        private List<String> winUrls;
        @SerializedName("lose_urls")
        private List<String> loseUrls;
        @SerializedName("downloaded_urls")
        private List<String> downloadedUrls;
        @SerializedName("dp_start_urls")
        private List<String> dpStartUrls;
        @SerializedName("dp_end_urls")
        private List<String> dpEndUrls;
        @SerializedName("video_start_urls")
        private List<String> videoStartUrls;
        @SerializedName("video_complete_urls")
        private List<String> videoCompleteUrls;

        public List<String> getImpUrls() {
            return impUrls;
        }

        public List<String> getClickUrls() {
            return clickUrls;
        }

        public List<String> getWinUrls() {
            return winUrls;
        }

        public List<String> getLoseUrls() {
            return loseUrls;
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

        public List<String> getVideoStartUrls() {
            return videoStartUrls;
        }

        public List<String> getVideoCompleteUrls() {
            return videoCompleteUrls;
        }
    }
}
