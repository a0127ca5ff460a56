package com.dalvafen.bussiness.ad;

/**
 * Where in the app an ad shows, as the ad trackers name it.
 */
public enum AdScene {
    ALARM_VIDEO_END_SHOPPING_CART("alarm_video_end_shopping_cart", "interstitial_full"),
    PERSONAL_CENTER_SHOPPING_CART("personal_center_shopping_cart", "interstitial_full");

    private final String scene;
    private final String trackerAdTypeName;

    AdScene(String scene, String trackerAdTypeName) {
        this.scene = scene;
        this.trackerAdTypeName = trackerAdTypeName;
    }

    public String getScene() {
        return scene;
    }

    /** The ad format that the trackers record. */
    public String getTrackerAdTypeName() {
        return trackerAdTypeName;
    }
}
