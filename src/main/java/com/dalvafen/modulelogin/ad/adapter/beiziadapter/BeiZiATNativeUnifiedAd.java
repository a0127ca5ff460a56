package com.dalvafen.modulelogin.ad.adapter.beiziadapter;

import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.beizi.fusion.NativeUnifiedAd;
import com.beizi.fusion.NativeUnifiedAdResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a BeiZi self-rendered native ad: its material goes to the AnyThink ad, which the app renders;
 * prepare registers the rendered view (its click views, or the whole view) with BeiZi.
 */
public class BeiZiATNativeUnifiedAd extends CustomNativeAd {

    private NativeUnifiedAd nativeUnifiedAd;
    private final NativeUnifiedAdResponse response;

    public BeiZiATNativeUnifiedAd(NativeUnifiedAd nativeUnifiedAd, NativeUnifiedAdResponse response) {
        this.nativeUnifiedAd = nativeUnifiedAd;
        this.response = response;
        mAdSourceType = "2";
        setTitle(response.getTitle());
        setDescriptionText(response.getDescription());
        setMainImageUrl(response.getImageUrl());
        setIconImageUrl(response.getIconUrl());
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        if (!(view instanceof ViewGroup)) {
            return;
        }
        List<View> clickViews = nativePrepareInfo == null ? null : nativePrepareInfo.getClickViewList();
        if (clickViews == null || clickViews.isEmpty()) {
            clickViews = new ArrayList<>();
            clickViews.add(view);
        }
        response.registerViewForInteraction((ViewGroup) view, clickViews);
    }

    @Override
    public void destroy() {
        super.destroy();
        if (nativeUnifiedAd != null) {
            nativeUnifiedAd.destroy();
            nativeUnifiedAd = null;
        }
    }
}
