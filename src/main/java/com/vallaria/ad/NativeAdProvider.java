package com.vallaria.ad;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.vallaria.ad.base.image.ImageLoader;
import com.vallaria.ad.core.scene.AdInfo;
import com.vallaria.ad.core.scene.NativeAd;
import com.vallaria.ad.core.scene.NativeInteractionListener;
import com.vallaria.ad.core.scene.NativeViewProvider;
import com.vallaria.ad.core.scene.base.BaseInteractionListener;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** An own native ad: the app draws its material and hands in the views that click through or close it. */
public final class NativeAdProvider extends AdProvider2<NativeInteractionListener, NativeAd> implements NativeAd {
    private boolean shown;

    @Override
    public void createAd(int adType, AdHost adHost) {
    }

    private AdStyle style() {
        return adHost != null && adHost.itemInfo != null ? adHost.itemInfo.style : null;
    }

    private AppInfo app() {
        return adHost != null && adHost.itemInfo != null ? adHost.itemInfo.target : null;
    }

    @Override
    public void setInteractionListener(BaseInteractionListener listener) {
        setSplashListener((NativeInteractionListener) listener);
    }

    /** Clicks on the click views go to the ad's target; the close views close it. The first bind counts as its show. */
    @Override
    public void registerViewForInteraction(ViewGroup rootView, NativeViewProvider provider) {
        if (rootView == null || provider == null) {
            return;
        }
        List<View> clickViews = provider.getClickViewList();
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> OwnAdEvents.onClicked(v.getContext(), adHost, null));
            }
        }
        List<View> closeViews = provider.getCloseViewList();
        if (closeViews != null) {
            for (View view : closeViews) {
                view.setOnClickListener(v -> {
                    rootView.setVisibility(View.GONE);
                    OwnAdEvents.onClosed(adHost);
                });
            }
        }
        if (!shown) {
            shown = true;
            OwnAdEvents.onShown(adHost);
        }
    }

    /** The ad's picture, for the app to place. */
    @Override
    public View getAdvanceView(Context context, ViewGroup container) {
        if (context == null) {
            return null;
        }
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.load(getImageUrl()).into(imageView);
        return imageView;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public int getAdLogoResource() {
        return 0;
    }

    @Override
    public int getAdStyle() {
        return adHost != null && adHost.itemInfo != null ? adHost.itemInfo.adStyleType : 0;
    }

    @Override
    public String getButtonText() {
        return style() != null ? style().actionText : null;
    }

    @Override
    public String getDescription() {
        return style() != null ? style().description : null;
    }

    @Override
    public String getImageUrl() {
        return style() != null ? style().imageUrl : null;
    }

    @Override
    public List<String> getImageUrlList() {
        return style() != null && style().imageUrlList != null ? style().imageUrlList : Collections.emptyList();
    }

    @Override
    public int getInteractionType() {
        return AdDataHelper.getTargetType(adHost);
    }

    @Override
    public Map<String, Object> getMediaExtraInfo() {
        return Collections.emptyMap();
    }

    @Override
    public String getProductDeveloper() {
        return app() != null ? app().developer : null;
    }

    @Override
    public long getProductFileSize() {
        return app() != null ? app().fileSize : 0;
    }

    @Override
    public String getProductFunctionText() {
        return app() != null ? app().description : null;
    }

    @Override
    public String getProductFunctionUrl() {
        return null;
    }

    @Override
    public String getProductIconUrl() {
        return app() != null ? app().appIcon : null;
    }

    @Override
    public String getProductIcpText() {
        return app() != null ? app().icp : null;
    }

    @Override
    public String getProductIcpUrl() {
        return null;
    }

    @Override
    public String getProductName() {
        return AdDataHelper.getAppName(adHost);
    }

    @Override
    public String getProductPermissionText() {
        return app() != null ? app().permission : null;
    }

    @Override
    public String getProductPermissionUrl() {
        return app() != null ? app().permissionUrl : null;
    }

    @Override
    public String getProductPrivacyText() {
        return app() != null ? app().privacy : null;
    }

    @Override
    public String getProductPrivacyUrl() {
        return app() != null ? app().privacyUrl : null;
    }

    @Override
    public int getProductVersionCode() {
        return app() != null ? app().versionCode : 0;
    }

    @Override
    public String getProductVersionName() {
        return app() != null ? app().versionName : null;
    }

    @Override
    public String getSource() {
        return style() != null ? style().source : null;
    }

    @Override
    public String getTitle() {
        return style() != null ? style().title : null;
    }

    @Override
    public long getVideoDuration() {
        return 0;
    }

    @Override
    public String getVideoUrl() {
        AdStyle style = style();
        return style != null && style.video != null ? style.video.first : null;
    }

    @Override
    public int getPrice() {
        return AdDataHelper.getPrice(adHost);
    }

    @Override
    public boolean isRealPrice() {
        return true;
    }

    @Override
    public void bidWin(String winPlatform, int price) {
        reportBidWin(winPlatform, price);
    }

    @Override
    public void bidLoss(int lossReason, String winPlatform, int winPrice) {
        reportBidLoss(lossReason, winPlatform, winPrice);
    }

    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

    @Override
    public boolean isCanShow() {
        return true;
    }
}
