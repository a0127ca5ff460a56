package com.selvavio.banner;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.selvavio.ad.BannerAdImpl;
import com.selvavio.ad.BannerCloseHandler;
import com.selvavio.ad.BannerLayoutListener;
import com.selvavio.ad.DeeplinkStateListener;
import com.selvavio.ad2.AdCacheManager;
import com.selvavio.ad2.AdLoader;
import com.selvavio.ad2.BidUtils;
import com.selvavio.ad2.BidValidator;
import com.selvavio.ad2.CountDownTimer2;
import com.selvavio.ad2.DeeplinkTracker;
import com.selvavio.ad2.EventTracker;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.BidBean;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.widget.StarsShakeHintView;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * A banner ad's view: the ad's image, a close button and, for an ad with a shake, the shake hint.
 * Once on screen it counts its impression, watches its host's lifecycle and starts the banner's
 * refresh; a click (or shake) opens the ad. A refresh shows the next ad in the same view.
 */
public class BannerAdView extends FrameLayout {
    public boolean initSuccess;
    public ConfigBean.SlotConfigBean slotConfig;
    public View.OnClickListener closeListener;
    public View.OnClickListener clickListener;
    public StarsShakeHintView shakeHintView;
    public ImageView imageView;
    public View mediaView;
    public BidBean bidBean;
    public AdSlot adSlot;
    /** A countdown shown on the banner: the banner has none. */
    public CountDownTimer2 countDownTimer;
    public boolean clicked;
    public boolean exposed;
    public String adId = "";
    public String sessionId = "";
    public String deeplinkUrl = "";
    public Activity activity;
    public long mid;
    public long slotId;
    public String uuid;

    private final BannerCloseHandler closeHandler;

    public BannerAdView(BidBean bid, AdSlot slot, ConfigBean.SlotConfigBean slotConfig, int viewType,
                        final BannerCloseHandler closeHandler) {
        super(closeHandler.bannerAd.activity);
        this.closeHandler = closeHandler;
        activity = closeHandler.bannerAd.activity;
        imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mediaView = imageView;
        TextView close = new TextView(activity);
        close.setId(ResourcesUtils.getViewId(activity, "selvavio_banner_close"));
        close.setText(ResourcesUtils.getStringId(activity, "selvavio_banner_close"));
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0x99000000);
        close.setPadding(12, 4, 12, 4);
        addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        closeListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeHandler.onClose();
            }
        };
        close.setOnClickListener(closeListener);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click(0);
            }
        };
        imageView.setOnClickListener(clickListener);
        bind(bid, slot, slotConfig);
    }

    /** Shows the ad of the bid; initSuccess tells whether its image could be shown. */
    public void bind(BidBean bid, AdSlot slot, ConfigBean.SlotConfigBean slotConfig) {
        BannerAdImpl bannerAd = closeHandler.bannerAd;
        this.bidBean = bid;
        this.adSlot = slot;
        this.slotConfig = slotConfig;
        adId = bannerAd.adId;
        sessionId = bannerAd.sessionId;
        mid = bannerAd.mid;
        slotId = bannerAd.slotId;
        uuid = bannerAd.uuid;
        clicked = false;
        exposed = false;
        deeplinkUrl = bid.getAds().get(0).getDeeplinkUrl();
        File image = AdLoader.cache.get(bid.getAds().get(0).getCreative().getAdm().getImgs().get(0).getUrl());
        Bitmap bitmap = image == null ? null : BitmapFactory.decodeFile(image.getPath());
        imageView.setImageBitmap(bitmap);
        initSuccess = bitmap != null;
        if (shakeHintView != null) {
            shakeHintView.stopShake();
            removeView(shakeHintView);
            shakeHintView = null;
        }
        if (BidValidator.hasInteraction(bid) && bid.getAds().get(0).getInteraction().getShake() > 0) {
            shakeHintView = new StarsShakeHintView(activity);
            shakeHintView.setShowText(true);
            shakeHintView.setMaxImageDp(30);
            addView(shakeHintView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            shakeHintView.startShake(activity.getString(ResourcesUtils.getStringId(activity, "selvavio_shake_hint")),
                    bid.getAds().get(0).getInteraction().getShake(), 5, new Runnable() {
                        @Override
                        public void run() {
                            click(2);
                        }
                    });
        }
        if (isAttachedToWindow()) {
            if (initSuccess) {
                expose();
            } else {
                bannerAd.scheduleRefresh();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        expose();
    }

    /** The first time the ad is on screen: its impression, and the banner starts to watch and refresh. */
    private void expose() {
        BannerAdImpl bannerAd = closeHandler.bannerAd;
        if (exposed || bannerAd == null || bannerAd.adView != this) {
            return;
        }
        exposed = true;
        if (bannerAd.adListener != null) {
            bannerAd.adListener.onBannerAdShow();
        }
        if (BidValidator.hasEvents(bidBean) && BidValidator.isNotEmpty(bidBean.getAds().get(0).getEvents().getImpUrls())) {
            EventTracker.trackImpression(sessionId, String.valueOf(bidBean.getAds().get(0).getBidPrice()),
                    bidBean.getAds().get(0).getEvents().getImpUrls());
        }
        if (bannerAd.layoutListener == null) {
            bannerAd.layoutListener = new BannerLayoutListener(bannerAd);
            getViewTreeObserver().addOnGlobalLayoutListener(bannerAd.layoutListener);
        }
        if (bannerAd.cacheEntry == null) {
            bannerAd.cacheEntry = new DeeplinkStateListener(closeHandler);
            AdCacheManager.getInstance().listeners.add(new WeakReference<>(bannerAd.cacheEntry));
        }
        bannerAd.scheduleRefresh();
    }

    /** A click on the ad (0 a tap, 2 a shake): the host hears of the first, or of each where the slot allows. */
    void click(int clickType) {
        BannerAdImpl bannerAd = closeHandler.bannerAd;
        if (bannerAd == null || bidBean == null) {
            return;
        }
        if (bannerAd.adListener != null && (!clicked || BidUtils.allowsRepeatClick(slotConfig))) {
            bannerAd.adListener.onBannerAdClick();
        }
        clicked = true;
        if (BidValidator.hasEvents(bidBean) && BidValidator.isNotEmpty(bidBean.getAds().get(0).getEvents().getClickUrls())) {
            EventTracker.trackClick(sessionId, bidBean.getAds().get(0).getEvents().getClickUrls(), 0, 0, 0, 0, clickType);
        }
        DeeplinkTracker.getInstance().handleClick(activity, bidBean, mid, slotId, uuid);
    }
}
