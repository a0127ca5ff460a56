package com.ixvovo.openadsdk.api;

import android.view.View;
import android.view.ViewGroup;

import com.ixvovo.openadsdk.api.listener.INativeInteractionListener;

import java.util.List;

/**
 * A native ad's material; the app renders it and registers its view for impressions and clicks.
 */
public interface INativeAd {
    String getAdLogoUrl();

    IImageInfo getImageInfo();

    IVideoInfo getVideoInfo();

    String getTitle();

    String getSubtitle();

    IDownloadAppInfo getDownloadAppInfo();

    void registerViewForInteraction(ViewGroup view, List<View> clickViews, INativeInteractionListener listener);
}
