// Stand-in for AnyThink's (not served) native ad as an adapter fills it: its texts, images, video
// and app info; prepare binds it to the rendered view; impressions, clicks and dislikes go to the
// app's ATNativeEventListener.
package com.anythink.nativead.unitgroup.api;

import android.view.View;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativePrepareInfo;

public abstract class CustomNativeAd extends BaseAd {

    /** "1" video, "2" image. */
    protected String mAdSourceType;

    private String title;
    private String descriptionText;
    private String iconImageUrl;
    private String mainImageUrl;
    private int mainImageWidth;
    private int mainImageHeight;
    private String videoUrl;
    private int videoWidth;
    private int videoHeight;
    private double videoDuration;
    private ATAdAppInfo adAppInfo;
    private ATNativeEventListener eventListener;

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
    }

    public View getAdMediaView(Object... object) {
        return null;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public final void notifyAdImpression() {
        if (eventListener != null) {
            eventListener.onAdImpressed();
        }
    }

    public final void notifyAdClicked() {
        if (eventListener != null) {
            eventListener.onAdClicked();
        }
    }

    public final void notifyAdDislikeClick() {
        if (eventListener != null) {
            eventListener.onAdDislike();
        }
    }

    public String getAdType() {
        return mAdSourceType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public void setMainImageWidth(int width) {
        this.mainImageWidth = width;
    }

    public void setMainImageHeight(int height) {
        this.mainImageHeight = height;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoWidth(int width) {
        this.videoWidth = width;
    }

    public void setVideoHeight(int height) {
        this.videoHeight = height;
    }

    public double getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(double seconds) {
        this.videoDuration = seconds;
    }

    public ATAdAppInfo getAdAppInfo() {
        return adAppInfo;
    }

    public void setAdAppInfo(ATAdAppInfo adAppInfo) {
        this.adAppInfo = adAppInfo;
    }
}
