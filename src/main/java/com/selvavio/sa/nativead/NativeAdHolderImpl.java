package com.selvavio.sa.nativead;

import android.view.View;
import android.view.ViewGroup;

import com.selvavio.sa.base.SABaseADListener;
import com.selvavio.sa.bean.SARenderAdBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A native ad request: the container that the host renders the ad in, the views whose click is
 * the ad's click (interactionViews) and those that clear the container (clickViews), and the
 * listeners. Each slot's ad content (and video view) is kept by its slot key; the current ones
 * are those of the key that the host shows (currentKey).
 */
public class NativeAdHolderImpl extends NativeAdHolder {
    public final ViewGroup adContainer;
    public final List<View> clickViews;
    public final List<View> interactionViews;
    public final SABaseADListener listener;
    public VideoListener videoListener;
    public String currentKey;
    public SARenderAdBean currentBean;
    public View currentVideoView;
    public final Map<String, SARenderAdBean> beanMap = new HashMap<>();
    public final Map<String, View> videoViewMap = new HashMap<>();

    public NativeAdHolderImpl(ViewGroup adContainer, List<View> clickViews, List<View> interactionViews, SABaseADListener listener) {
        this.adContainer = adContainer;
        this.clickViews = clickViews;
        this.interactionViews = interactionViews;
        this.listener = listener;
    }

    @Override
    protected SABaseADListener listener() {
        return listener;
    }
}
