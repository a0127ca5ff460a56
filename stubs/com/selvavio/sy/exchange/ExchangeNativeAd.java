// Stand-in for the SY ad SDK's ad manager, which lives in the SDK's plugin (not served): it loads from standin.SelvavioAdServer.
package com.selvavio.sy.exchange;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.selvavio.core.bean.BidBean;
import com.selvavio.sy.api.ad.SYDownloadListener;
import com.selvavio.sy.api.ad.SYImage;
import com.selvavio.sy.api.ad.SYNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * A native ad of the exchange: its title, description, images and video from the creative; an app
 * that it offers gives its name. Its video view shows the video's url (no player here); the
 * registered views report the show and the clicks.
 */
final class ExchangeNativeAd extends ExchangeAd implements SYNativeAd {

    ExchangeNativeAd(BidBean.AdsBean ad) {
        super(ad);
    }

    @Override
    public String getTitle() {
        return title();
    }

    @Override
    public String getDescription() {
        return ad.getCreative() == null ? null : ad.getCreative().getDesc();
    }

    @Override
    public String getAdIcon() {
        return null;
    }

    @Override
    public List<SYImage> getImageList() {
        if (ad.getCreative() == null || ad.getCreative().getAdm() == null || ad.getCreative().getAdm().getImgs() == null) {
            return null;
        }
        List<SYImage> images = new ArrayList<>();
        for (BidBean.AdsBean.CreativeBean.AdmBean.ImgBean image : ad.getCreative().getAdm().getImgs()) {
            images.add(new SYImage(image.getUrl(), 0, 0));
        }
        return images;
    }

    @Override
    public CustomVideo getCustomVideo() {
        if (ad.getCreative() == null || ad.getCreative().getAdm() == null || ad.getCreative().getAdm().getVideos() == null
                || ad.getCreative().getAdm().getVideos().isEmpty()) {
            return null;
        }
        final String url = ad.getCreative().getAdm().getVideos().get(0).getUrl();
        return () -> url;
    }

    @Override
    public int getTemplateType() {
        return getCustomVideo() != null ? TEMPLATE_VIDEO : 0;
    }

    @Override
    public View getVideoView(Context context) {
        CustomVideo video = getCustomVideo();
        return video == null ? null : label(context, video.getVideoUrl());
    }

    @Override
    public ComplianceInfo getComplianceInfo() {
        final BidBean.AdAppBean app = ad.getAdApp();
        if (app == null) {
            return null;
        }
        return new ComplianceInfo() {
            @Override
            public String getAppName() {
                return app.getAppName();
            }

            @Override
            public String getAppPkgName() {
                return null;
            }

            @Override
            public String getAppVersion() {
                return null;
            }

            @Override
            public String getDeveloper() {
                return null;
            }

            @Override
            public String getDescUrl() {
                return null;
            }

            @Override
            public String getPrivacyUrl() {
                return null;
            }

            @Override
            public String getPermissionUrl() {
                return null;
            }
        };
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, final AdInteractionListener listener) {
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    click(v.getContext());
                    listener.onAdClicked(this);
                });
            }
        }
        if (impression()) {
            listener.onAdShow(this);
        }
    }

    @Override
    public void setVideoListener(AdVideoListener listener) {
        // No video plays here: nothing to tell.
    }

    @Override
    public void setDownloadListener(SYDownloadListener listener) {
        // A click opens the landing page; no app is downloaded here.
    }
}
