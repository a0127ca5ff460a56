/*
 * Relays video playback events from the SDK native ad to the video listener of the loader's
 * holder, casting the holder to NativeAdHolderImpl. Each event is dropped when the holder or its
 * listener is null. The SDK's error callback carries no details, so onVideoError always passes -1
 * and a fixed message.
 */
package com.selvavio.sa.ad;

import com.selvavio.sa.nativead.NativeAdHolder;
import com.selvavio.sa.nativead.NativeAdHolderImpl;
import com.selvavio.sy.api.ad.SYNativeAd;

public final class NativeVideoListener implements SYNativeAd.AdVideoListener {
    public final NativeAdLoader loader;

    public NativeVideoListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onVideoStart() {
        NativeAdHolder holder = loader.container;
        if (holder != null) {
            // videoListener is looked up on every event, so a listener assigned after the ad
            // loaded still receives later events.
            if (((NativeAdHolderImpl) holder).videoListener != null) {
                ((NativeAdHolderImpl) holder).videoListener.onVideoStart();
            }
        }
    }

    @Override
    public void onVideoPause() {
        NativeAdHolder holder = loader.container;
        if (holder != null) {
            if (((NativeAdHolderImpl) holder).videoListener != null) {
                ((NativeAdHolderImpl) holder).videoListener.onVideoPause();
            }
        }
    }

    @Override
    public void onVideoComplete() {
        NativeAdHolder holder = loader.container;
        if (holder != null) {
            if (((NativeAdHolderImpl) holder).videoListener != null) {
                ((NativeAdHolderImpl) holder).videoListener.onVideoComplete();
            }
        }
    }

    @Override
    public void onVideoError() {
        NativeAdHolder holder = loader.container;
        if (holder != null) {
            if (((NativeAdHolderImpl) holder).videoListener != null) {
                ((NativeAdHolderImpl) holder).videoListener.onVideoError(-1, "unknow error");
            }
        }
    }
}
