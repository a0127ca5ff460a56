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

        /**
         * How the user may act on the ad: a shake or rotation sensitivity, a slide distance (0
         * none), a click anywhere, a red packet rain; and the splash's countdown (s) and sound.
         */
        public static class InteractionBean {
            @SerializedName("countdown")
            private int countdown;
            @SerializedName("shake")
            private int shake;
            @SerializedName("rotate")
            private int rotate;
            @SerializedName("slide")
            private int slide;
            @SerializedName("full_screen_click")
            private boolean fullScreenClick;
            @SerializedName("red_packet_rain")
            private boolean redPacketRain;
            @SerializedName("red_packet_rain_icon")
            private String redPacketRainIcon;
            @SerializedName("video_sound")
            private boolean videoSound;
            /** An interstitial's countdown (s) on its close button, after which it closes. */
            @SerializedName("popup_countdown")
            private int popupCountdown;
            /** How long (s) an interstitial's close button stays hidden. */
            @SerializedName("popup_close_countdown")
            private int popupCloseCountdown;

            public int getCountdown() {
                return countdown;
            }

            public int getShake() {
                return shake;
            }

            public int getRotate() {
                return rotate;
            }

            public int getSlide() {
                return slide;
            }

            public boolean isFullScreenClick() {
                return fullScreenClick;
            }

            public boolean isRedPacketRain() {
                return redPacketRain;
            }

            public String getRedPacketRainIcon() {
                return redPacketRainIcon;
            }

            public boolean isVideoSound() {
                return videoSound;
            }

            public int getPopupCountdown() {
                return popupCountdown;
            }

            public int getPopupCloseCountdown() {
                return popupCloseCountdown;
            }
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
                    /** Seconds. */
                    @SerializedName("duration")
                    private int duration;

                    public String getUrl() {
                        return url;
                    }

                    public int getDuration() {
                        return duration;
                    }
                }
            }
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
        @SerializedName("video_first_quartile_urls")
        private List<String> videoFirstQuartileUrls;
        @SerializedName("video_mid_point_urls")
        private List<String> videoMidPointUrls;
        @SerializedName("video_third_quartile_urls")
        private List<String> videoThirdQuartileUrls;
        @SerializedName("video_complete_urls")
        private List<String> videoCompleteUrls;
        @SerializedName("video_close_urls")
        private List<String> videoCloseUrls;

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

        public List<String> getVideoFirstQuartileUrls() {
            return videoFirstQuartileUrls;
        }

        public List<String> getVideoMidPointUrls() {
            return videoMidPointUrls;
        }

        public List<String> getVideoThirdQuartileUrls() {
            return videoThirdQuartileUrls;
        }

        public List<String> getVideoCompleteUrls() {
            return videoCompleteUrls;
        }

        public List<String> getVideoCloseUrls() {
            return videoCloseUrls;
        }
    }
}
