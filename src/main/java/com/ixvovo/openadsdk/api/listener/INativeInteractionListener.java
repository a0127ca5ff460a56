package com.ixvovo.openadsdk.api.listener;

import android.view.View;

import com.ixvovo.openadsdk.api.INativeAd;

public interface INativeInteractionListener {
    void onAdClicked(View view, INativeAd nativeAd);

    void onAdShow(View view, INativeAd nativeAd);
}
