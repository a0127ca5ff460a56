// Stand-in for the ByteDance ads SDK's (not served) ad loader: asks the ad server (network
// "pangle") for the code id's ad; the answer comes on the main thread.
package com.bytedance.sdk.openadsdk;

import com.google.gson.JsonObject;

import java.io.IOException;

import standin.AdNetwork;

public class TTAdNative {

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    private final String appId;

    TTAdNative(String appId) {
        this.appId = appId;
    }

    public void loadFullScreenVideoAd(final AdSlot adSlot, final FullScreenVideoAdListener listener) {
        AdNetwork.request("ad/load", 10000, new AdNetwork.Answer() {
            @Override
            public void onAnswer(JsonObject answer) {
                int code = answer.get("code").getAsInt();
                if (code != 0) {
                    listener.onError(code, answer.get("msg").getAsString());
                    return;
                }
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd(adSlot.codeId, answer.getAsJsonArray("ads").get(0).getAsJsonObject());
                listener.onFullScreenVideoAdLoad(ad);
                listener.onFullScreenVideoCached();
                listener.onFullScreenVideoCached(ad);
            }

            @Override
            public void onError(IOException e) {
                listener.onError(-1, String.valueOf(e.getMessage()));
            }
        }, "network", "pangle", "app", appId, "slot", adSlot.codeId, "load_type", String.valueOf(adSlot.loadType),
                "orientation", String.valueOf(adSlot.orientation));
    }
}
