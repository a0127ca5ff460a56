/*
 * Loads one native ad through the shared bidding flow and turns its content into an SARenderAdBean
 * that the app renders itself. loadAd starts the bid with a NativeLoadStarter, which asks the SDK
 * to load with this object as listener. On success the ad gets video and download listeners. Its
 * title, description, images, video and app info are copied into a bean, and the bean is cached in
 * the holder under the slot key, along with a video view for template type 100. showAd later wires
 * the holder's click and interaction views to the ad.
 */
package com.selvavio.sa.ad;

import android.text.TextUtils;
import android.view.View;

import com.selvavio.core.bean.StarsAdError;
import com.selvavio.sa.bean.SARenderAdBean;
import com.selvavio.sa.loader.NativeAdBase;
import com.selvavio.sa.model.AdSlotInfo;
import com.selvavio.sa.model.BidResult;
import com.selvavio.sa.nativead.NativeAdHolder;
import com.selvavio.sa.nativead.NativeAdHolderImpl;
import com.selvavio.sy.api.AdBidLossInfo;
import com.selvavio.sy.api.AdBidWinInfo;
import com.selvavio.sy.api.ad.AdError;
import com.selvavio.sy.api.ad.SYImage;
import com.selvavio.sy.api.ad.SYNativeAd;
import com.selvavio.sy.api.listener.SYNativeAdLoaderListener;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public final class NativeAdLoader extends NativeAdBase implements SYNativeAdLoaderListener {


    /**
     * Set by onNativeLoadSuccess and null until then; showAd, onBidResult and destroyAd check for
     * that.
     */
    public SYNativeAd nativeAd;
    public final NativeAdHolder container;


    public NativeAdLoader(SoftReference referActivity, NativeAdHolder nativeAdHolder) {
        super(referActivity, nativeAdHolder);
        this.container = nativeAdHolder;
    }

    @Override
    public void loadAd() {
        BidUtils.startBid(this, new NativeLoadStarter(this));
    }

    @Override
    public void showAd() {
        // Nothing is wired up until a valid ad has loaded, so calling showAd early does nothing.
        if (nativeAd == null || !nativeAd.isValid()) return;
        //绑定点击事件
        List<View> views = ((NativeAdHolderImpl) container).clickViews;
        if (views != null) {
            // Each click view gets a NativeClickListener, which empties the ad container when
            // tapped.
            for (View view : views) {
                view.setOnClickListener(new NativeClickListener(this));
            }
        }
        // The SDK tracks interactions on the container and the interaction views, and reports show
        // and click through NativeAdListener2.
        nativeAd.registerViewForInteraction(((NativeAdHolderImpl) container).adContainer, ((NativeAdHolderImpl) container).interactionViews, new NativeAdListener2(this));
    }

    @Override
    public void onNativeLoadFail(AdError adError) {

        reportError(StarsAdError.parseErr(String.valueOf(adError.getCode()), adError.getMessage()));
    }


    @Override
    public void onNativeLoadSuccess(List adList) {
        nativeAd = (SYNativeAd) adList.get(0);
        nativeAd.setVideoListener(new NativeVideoListener(NativeAdLoader.this));//监听视频播放
        nativeAd.setDownloadListener(new NoOpDownloadListener());

        // Slot info and holder are read into locals once. With no holder, nothing is cached and
        // only load success is reported.
        AdSlotInfo slotInfo = this.slotInfo;
        NativeAdHolder currentHolder = this.container;
        if (currentHolder != null) {
            // Without slot info the key is empty, and an empty key skips both caches below.
            String key = slotInfo != null ? slotInfo.key : "";

            SYNativeAd nativeAd = this.nativeAd;

            SARenderAdBean renderAdBean = new SARenderAdBean();

            // Each section is filled only when the SDK supplies that part, so absent parts stay
            // unset in the bean. Any exception stops the filling and reports error 9906. The bean
            // built so far is still cached and success is still reported.
            try {
                //adApp
                if (nativeAd.getComplianceInfo() != null) {
                    renderAdBean.setAdApp(buildAppInfo(nativeAd));
                }
                //图片列表
                if (nativeAd.getImageList() != null) {
                    renderAdBean.setImgList(buildImageList(nativeAd));
                }
                //视频
                if (nativeAd.getCustomVideo() != null) {
                    // The video list holds at most one entry, built from the custom video URL.
                    ArrayList<SARenderAdBean.VideoBean> videoBeanList = new ArrayList<>();
                    if (nativeAd.getCustomVideo() != null) {
                        SARenderAdBean.VideoBean videoBean = new SARenderAdBean.VideoBean();
                        videoBean.setUrl(nativeAd.getCustomVideo().getVideoUrl());
                        videoBeanList.add(videoBean);
                    }
                    renderAdBean.setVideoList(videoBeanList);
                }

                //设置标题
                if (!TextUtils.isEmpty(nativeAd.getTitle())) {
                    SARenderAdBean.TitleBean titleBean;
                    titleBean = new SARenderAdBean.TitleBean();
                    titleBean.setText(nativeAd.getTitle());
                    renderAdBean.setTitle(titleBean);
                }
                //设置描述信息
                if (!TextUtils.isEmpty(nativeAd.getDescription())) {
                    SARenderAdBean.TitleBean titleBean;
                    titleBean = new SARenderAdBean.TitleBean();
                    titleBean.setText(nativeAd.getDescription());
                    renderAdBean.setDesc(titleBean);
                }


            } catch (Exception e) {
                reportError(StarsAdError.parseErr(String.valueOf(9906), "数据处理错误"));
            }
            NativeAdHolderImpl holderImpl = (NativeAdHolderImpl) currentHolder;
            // The bean goes into beanMap under the slot key, and also becomes currentBean when
            // that key equals the holder's currentKey. Example: key "a" with currentKey "a"
            // updates both, while key "b" updates only the map.
            if (!TextUtils.isEmpty(key)) {
                holderImpl.beanMap.put(key, renderAdBean);
                if (key.equals(holderImpl.currentKey)) {
                    holderImpl.currentBean = renderAdBean;
                }
            }

            //视频模板
            if (this.nativeAd != null && this.nativeAd.getTemplateType() == 100) {
                NativeAdHolder holder = this.container;
                SYNativeAd nativeAd2 = this.nativeAd;
                NativeAdHolderImpl videoHolder = (NativeAdHolderImpl) holder;
                // The video view is built from the ad container's context and cached the same way
                // as the bean: in videoViewMap, and as currentVideoView on a key match. A null
                // view is not stored.
                View nativeAdView = nativeAd2.getVideoView(videoHolder.adContainer.getContext());
                if (!TextUtils.isEmpty(key) && nativeAdView != null) {
                    videoHolder.videoViewMap.put(key, nativeAdView);
                    if (key.equals(videoHolder.currentKey)) {
                        videoHolder.currentVideoView = nativeAdView;
                    }
                }
            }

        }
        // Load success is reported after caching, including when the holder is null or building
        // the bean failed.
        reportLoadSuccess(nativeAd.getEcpm());
    }

    @Override
    public void onBidResult(boolean isWin, BidResult bidResult) {
        if (nativeAd == null) return;
        if (isWin) {
            nativeAd.notifyBidWin(new AdBidWinInfo(bidResult.price));
        } else {
            // A loss sends the mapped reason, the price as text and the winner named OTHER plus
            // "_ADN".
            AdBidLossInfo lossInfo = new AdBidLossInfo(BidUtils.lossReason(bidResult.reason), String.valueOf(bidResult.price));

            lossInfo.setAdnName(AdBidLossInfo.AdLoseAdn.Companion.getOTHER() + "_ADN");

            nativeAd.notifyBidLoss(lossInfo);
        }
    }

    @Override
    public void destroyAd() {
        if (nativeAd != null) nativeAd.destroy();
    }

    /**
     * Copies the URL, width and height of each SDK image in order; returns an empty list when the
     * SDK has no image list.
     */
    public static ArrayList<SARenderAdBean.ImgBean> buildImageList(SYNativeAd nativeAd) {
        ArrayList<SARenderAdBean.ImgBean> imgBeanArrayList = new ArrayList<>();
        if (nativeAd.getImageList() != null) {
            for (int i = 0; i < nativeAd.getImageList().size(); i++) {
                SARenderAdBean.ImgBean imgBean = new SARenderAdBean.ImgBean();
                imgBean.setUrl(((SYImage) nativeAd.getImageList().get(i)).getUrl());
                imgBean.setWidth(((SYImage) nativeAd.getImageList().get(i)).getWidth());
                imgBean.setHeight(((SYImage) nativeAd.getImageList().get(i)).getHeight());
                imgBeanArrayList.add(imgBean);
            }
        }

        return imgBeanArrayList;
    }

    /**
     * Fills the app name, package, version, developer and the description, privacy and permission
     * URLs from the compliance info, using the ad icon as icon URL. Without compliance info the
     * bean stays empty.
     */
    public static SARenderAdBean.AdAppBean buildAppInfo(SYNativeAd nativeAd) {
        SARenderAdBean.AdAppBean adAppBean = new SARenderAdBean.AdAppBean();
        if (nativeAd.getComplianceInfo() != null) {
            adAppBean.setAppName(nativeAd.getComplianceInfo().getAppName());
            adAppBean.setIconUrl(nativeAd.getAdIcon());
            adAppBean.setPackageName(nativeAd.getComplianceInfo().getAppPkgName());
            adAppBean.setAppVersion(nativeAd.getComplianceInfo().getAppVersion());
            adAppBean.setDescUrl(nativeAd.getComplianceInfo().getDescUrl());
            adAppBean.setPrivacyUrl(nativeAd.getComplianceInfo().getPrivacyUrl());
            adAppBean.setPermissionUrl(nativeAd.getComplianceInfo().getPermissionUrl());
            adAppBean.setDeveloper(nativeAd.getComplianceInfo().getDeveloper());
        }

        return adAppBean;
    }

}
