// Stand-in for the BeiZi ad SDK (not served): what a self-rendered native ad reports.
package com.beizi.fusion;

public interface NativeUnifiedAdListener {

    void onAdFailed(int code);

    void onAdLoaded(NativeUnifiedAdResponse response);

    void onAdShown();

    void onAdClick();
}
