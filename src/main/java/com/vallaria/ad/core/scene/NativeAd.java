package com.vallaria.ad.core.scene;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallaria.ad.core.scene.base.CommonAd;

import java.util.List;
import java.util.Map;

/** A native ad: its material, which the app lays out itself, and the promoted app's facts. */
public interface NativeAd extends CommonAd<NativeInteractionListener> {
    void destroy();

    int getAdLogoResource();

    int getAdStyle();

    View getAdvanceView(Context context, ViewGroup container);

    String getButtonText();

    String getDescription();

    String getImageUrl();

    List<String> getImageUrlList();

    int getInteractionType();

    Map<String, Object> getMediaExtraInfo();

    String getProductDeveloper();

    long getProductFileSize();

    String getProductFunctionText();

    String getProductFunctionUrl();

    String getProductIconUrl();

    String getProductIcpText();

    String getProductIcpUrl();

    String getProductName();

    String getProductPermissionText();

    String getProductPermissionUrl();

    String getProductPrivacyText();

    String getProductPrivacyUrl();

    int getProductVersionCode();

    String getProductVersionName();

    String getSource();

    String getTitle();

    long getVideoDuration();

    String getVideoUrl();

    void pause();

    void registerViewForInteraction(ViewGroup rootView, NativeViewProvider nativeViewProvider);

    void resume();
}
