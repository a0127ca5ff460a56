// Stand-in for the BeiZi ad SDK's (not served) self-rendered native ad: loads the material and hands
// it over as a NativeUnifiedAdResponse.
package com.beizi.fusion;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class NativeUnifiedAd extends BeiZiAd {

    private final NativeUnifiedAdListener listener;
    private boolean hideAdLogo;
    private boolean hideDownloadInfo;

    public NativeUnifiedAd(Context context, String unitId, NativeUnifiedAdListener listener, long timeout, int templateType) {
        super(unitId, timeout);
        this.listener = listener;
    }

    public void setHideAdLogo(boolean hide) {
        hideAdLogo = hide;
    }

    public void setHideDownloadInfo(boolean hide) {
        hideDownloadInfo = hide;
    }

    public void loadAd() {
        request();
    }

    @Override
    void onFailed(int code) {
        listener.onAdFailed(code);
    }

    @Override
    void onLoaded() {
        listener.onAdLoaded(new NativeUnifiedAdResponse(this));
    }

    void shown() {
        Map<String, Object> info = new HashMap<>();
        info.put("hideAdLogo", hideAdLogo);
        info.put("hideDownloadInfo", hideDownloadInfo);
        report("show", info);
        listener.onAdShown();
    }

    void clicked() {
        report("click", Collections.emptyMap());
        listener.onAdClick();
    }
}
