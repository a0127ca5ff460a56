package com.dalrito.sdk.api;

import java.util.List;

public interface NativeAdLoadListener {
    void onAdLoad(List<NativeAdData> ads);

    void onAdError(AdError error);
}
