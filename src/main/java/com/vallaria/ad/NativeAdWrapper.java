/*
 * Exposes a platform's native feed ad through the NativeAd interface by forwarding each call to
 * the platform ad held by BaseSceneAd, cast to YMNativeAd. When no platform ad is bound, content
 * getters return null for objects and -1 for numbers, and pause, resume and
 * registerViewForInteraction do nothing. Bidding, price and show checks go to the base class's own
 * methods rather than to the platform ad. destroy releases both the base's current ad and the
 * platform ad.
 */
package com.vallaria.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.vallaria.ad.core.adapter.YMNativeAd;
import com.vallaria.ad.core.scene.AdInfo;
import com.vallaria.ad.core.scene.NativeAd;
import com.vallaria.ad.core.scene.NativeInteractionListener;
import com.vallaria.ad.core.scene.NativeViewProvider;
import com.vallaria.ad.core.scene.base.BaseInteractionListener;

import java.util.List;
import java.util.Map;

/**
 * Description: 信息流广告包装类
 */
public final class NativeAdWrapper extends BaseSceneAd
        <NativeInteractionListener, NativeAd, YMNativeAd>
        implements NativeAd {

    @Override
    public void destroy() {
        // The base class's current ad is released through AdUtils before the platform ad, and a
        // missing platform ad is tolerated.
        AdUtils.destroyAd(currentAd);
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            adWrapper.destroy();
        }
    }

    @Override
    public void setInteractionListener(BaseInteractionListener listener) {
        // The listener arrives as the base interface and is cast, so callers must pass a
        // NativeInteractionListener.
        setListener((NativeInteractionListener) listener);
    }

    @Override
    public void bidLoss(int price, String platformId, int win) {
        // Bidding results are handled by the base class's bookkeeping and are not forwarded to the
        // platform ad.
        bidLoss2(price, platformId, win);
    }

    @Override
    public void bidWin(String platformId, int win) {
        bidWin2(platformId, win);
    }

    @Override
    public AdInfo getAdInfo() {
        // Returns the base class's status object directly rather than information read from the
        // platform ad.
        return adStatus;
    }

    @Override
    public int getAdLogoResource() {
        // Returns -1 when no platform ad is bound, meaning no logo resource is available.
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getAdLogoResource();
        }
        return -1;
    }

    @Override
    public int getAdStyle() {
        // Always 0, whatever platform ad is bound.
        return 0;
    }

    @Override
    public View getAdvanceView(Context context, ViewGroup container) {
        // prepareAd runs before the platform ad is checked, so it runs even when this method
        // returns null.
        prepareAd();
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getAdvanceView(context, container);
        }
        return null;
    }

    @Override
    public String getButtonText() {
        // This getter and the text and media getters below it return the platform ad's value
        // unchanged, or null when no platform ad is bound.
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getButtonText();
        }
        return null;
    }

    @Override
    public String getDescription() {
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getDescription();
        }
        return null;
    }

    @Override
    public String getImageUrl() {
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getImageUrl();
        }
        return null;
    }

    @Override
    public List<String> getImageUrlList() {
        // The list comes straight from the platform ad; no empty list is built here when there is
        // no platform ad.
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getImageUrlList();
        }
        return null;
    }

    @Override
    public int getInteractionType() {
        // Returns -1 when no platform ad is bound.
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getInteractionType();
        }
        return -1;
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        // The extra-info map is returned exactly as the platform ad gives it; no copy or filtering
        // happens here.
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getMediaExtraInfo();
        }
        return null;
    }

    @Override
    public int getPrice() {
        // The price is taken from the base class, not from the platform ad.
        return getPrice2();
    }

    @Override
    public String getProductDeveloper() {
        // The product fields from here to getProductVersionName describe the advertised app, and
        // each is taken from the platform ad as it reports it.
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getProductDeveloper();
        }
        return null;
    }

    @Override
    public long getProductFileSize() {
        // File size falls back to -1, not 0, when no platform ad is bound.
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getProductFileSize();
        }
        return -1;
    }

    @Override
    public String getProductFunctionText() {
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getProductFunctionText();
        }
        return null;
    }

    @Override
    public String getProductFunctionUrl() {
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getProductFunctionUrl();
        }
        return null;
    }

    @Override
    public String getProductIconUrl() {
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getProductIconUrl();
        }
        return null;
    }

    @Override
    public String getProductIcpText() {
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getProductIcpText();
        }
        return null;
    }

    @Override
    public String getProductIcpUrl() {
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getProductIcpUrl();
        }
        return null;
    }

    @Override
    public String getProductName() {
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getProductName();
        }
        return null;
    }

    @Override
    public String getProductPermissionText() {
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getProductPermissionText();
        }
        return null;
    }

    @Override
    public String getProductPermissionUrl() {
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getProductPermissionUrl();
        }
        return null;
    }

    @Override
    public String getProductPrivacyText() {
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getProductPrivacyText();
        }
        return null;
    }

    @Override
    public String getProductPrivacyUrl() {
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getProductPrivacyUrl();
        }
        return null;
    }

    @Override
    public int getProductVersionCode() {
        // Version code falls back to -1 when no platform ad is bound, as the other numeric getters
        // do.
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getProductVersionCode();
        }
        return -1;
    }

    @Override
    public String getProductVersionName() {
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getProductVersionName();
        }
        return null;
    }

    @Override
    public String getSource() {
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getSource();
        }
        return null;
    }

    @Override
    public String getTitle() {
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getTitle();
        }
        return null;
    }

    @Override
    public long getVideoDuration() {
        // Video duration also falls back to -1 when no platform ad is bound.
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getVideoDuration();
        }
        return -1;
    }

    @Override
    public String getVideoUrl() {
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            return adWrapper.getVideoUrl();
        }
        return null;
    }

    @Override
    public boolean isCanShow() {
        // Whether the ad can be shown is decided by the base class's tryShowCachedAd, not by
        // asking the platform ad.
        return tryShowCachedAd();
    }

    @Override
    public boolean isRealPrice() {
        // Whether the price is real is also answered by the base class.
        return isRealPrice2();
    }

    @Override
    public void pause() {
        // pause, resume and registerViewForInteraction are skipped without error when no platform
        // ad is bound.
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            adWrapper.pause();
        }
    }

    @Override
    public void registerViewForInteraction(ViewGroup rootView, NativeViewProvider nativeViewProvider) {
        // The root view and provider go to the platform ad unchanged, and this wrapper registers
        // nothing on the views itself.
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            adWrapper.registerViewForInteraction(rootView, nativeViewProvider);
        }
    }

    @Override
    public void resume() {
        YMNativeAd adWrapper = (YMNativeAd) platformAd;
        if (adWrapper != null) {
            adWrapper.resume();
        }
    }

}
