// Stand-in for the BeiZi ad SDK (not served): what a template native ad reports.
package com.beizi.fusion;

import android.view.View;

public interface NativeAdListener {

    void onAdFailed(int code);

    void onAdLoaded(View view);

    void onAdShown();

    void onAdClosed();

    void onAdClosed(View view);

    void onAdClick();
}
