package com.selvavio.ad3;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvavio.ad.NativeExpressAdImpl;
import com.selvavio.ad.NativeExpressCloseHandler;
import com.selvavio.ad.NativeLayoutListener;
import com.selvavio.ad2.AdLoader;
import com.selvavio.ad2.BidValidator;
import com.selvavio.ad2.DeeplinkTracker;
import com.selvavio.ad2.EventTracker;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.BidBean;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.widget.erase.EraseImageView;
import com.selvavio.open.widget.erase.OnEraseListener;
import com.selvavio.open.widget.video.StarsVideoView;

import java.io.File;

/**
 * A native express ad's view: the ad's image (or its video over the image), its title and a bar
 * with the close button (and, for a video, the sound toggle). An ad with a slide interaction starts
 * under an erase cover that the user wipes away. On screen it counts its impression once; a click
 * opens the ad. setState(2) closes it; animateLayout grows or shrinks a part of it.
 */
public class AdController extends FrameLayout {
    public boolean rendered;
    public boolean animating;
    public boolean expanded;
    public int expandedHeight;
    public float downX;
    public float downY;
    public float upX;
    public float upY;
    public BidBean bidBean;
    public String sessionId;
    public StarsVideoView videoView;
    public EraseImageView eraseView;
    public ContentView contentView;
    /** The notice over the ad while it closes, when one is shown. */
    public CloseView closeView;
    public final NativeExpressCloseHandler closer;

    private final Activity activity;
    private final ConfigBean.SlotConfigBean slotConfig;
    private final AdSlot adSlot;
    private final int width;
    private boolean shown;
    private boolean clicked;

    public AdController(Activity activity, BidBean bidBean, ConfigBean.SlotConfigBean slotConfig, AdSlot adSlot,
                        int width, int layoutType, String bidToken, NativeExpressCloseHandler closer) {
        super(activity);
        this.activity = activity;
        this.bidBean = bidBean;
        this.slotConfig = slotConfig;
        this.adSlot = adSlot;
        this.width = width;
        this.sessionId = bidToken;
        this.closer = closer;
    }

    /** Builds the ad's views; rendered tells whether its image could be shown. */
    public void init() {
        BidBean.AdsBean ad = bidBean.getAds().get(0);
        contentView = new ContentView();
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        File image = AdLoader.cache.get(ad.getCreative().getAdm().getImgs().get(0).getUrl());
        Bitmap bitmap = image == null ? null : BitmapFactory.decodeFile(image.getPath());
        rendered = bitmap != null;
        expandedHeight = bitmap == null ? 0 : width * bitmap.getHeight() / Math.max(1, bitmap.getWidth());
        RelativeLayout media = new RelativeLayout(activity);
        ImageView cover = new ImageView(activity);
        cover.setScaleType(ImageView.ScaleType.FIT_XY);
        cover.setImageBitmap(bitmap);
        media.addView(cover, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, expandedHeight));
        contentView.addView(media, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TextView title = new TextView(activity);
        title.setText(ad.getCreative().getTitle());
        title.setTextColor(Color.BLACK);
        contentView.addView(title);

        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.END);
        contentView.addView(bar, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (BidValidator.hasVideo(bidBean)) {
            BidBean.AdsBean.CreativeBean.AdmBean.VideoBean video = ad.getCreative().getAdm().getVideos().get(0);
            videoView = new StarsVideoView(activity);
            videoView.videoUrl = video.getUrl();
            videoView.sourceType = 2;
            videoView.setMode(4);
            ImageView sound = new ImageView(activity);
            sound.setImageResource(android.R.drawable.ic_lock_silent_mode_off);
            sound.setSelected(!(BidValidator.hasInteraction(bidBean) && ad.getInteraction().isVideoSound()));
            sound.setOnClickListener(new SelectToggleClickListener(this, sound));
            contentView.sound = sound;
            bar.addView(sound);
            LinearLayout panel = new LinearLayout(activity);
            videoView.setPlayerCallBack(new VideoProgressTracker(this, new RelativeLayout(activity), cover, sound, panel, new LinearLayout(activity)));
            media.addView(videoView, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, expandedHeight));
            contentView.refresh();
        }
        TextView close = new TextView(activity);
        close.setId(ResourcesUtils.getViewId(activity, "selvavio_express_close"));
        close.setText(ResourcesUtils.getStringId(activity, "selvavio_banner_close"));
        close.setTextColor(Color.WHITE);
        close.setBackgroundColor(0x99000000);
        close.setPadding(12, 4, 12, 4);
        close.setOnClickListener(new AdCloseClickListener1(this));
        bar.addView(close);

        media.setOnTouchListener(new TouchPositionListener1(this));
        media.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click();
            }
        });

        if (BidValidator.hasInteraction(bidBean) && ad.getInteraction().getSlide() > 0) {
            eraseView = new EraseImageView(activity);
            eraseView.listener = new OnEraseListener() {
                @Override
                public void onAnimationStart() {
                    animating = true;
                }

                @Override
                public void onErased() {
                    animating = false;
                }
            };
            media.addView(eraseView, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, expandedHeight));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        NativeExpressAdImpl nativeAd = closer.nativeAd;
        if (shown || nativeAd.expressView != this) {
            return;
        }
        shown = true;
        if (nativeAd.adListener != null) {
            nativeAd.adListener.onNativeExpressAdShow();
        }
        BidBean.AdsBean ad = bidBean.getAds().get(0);
        if (BidValidator.hasEvents(bidBean) && BidValidator.isNotEmpty(ad.getEvents().getImpUrls())) {
            EventTracker.trackImpression(sessionId, String.valueOf(ad.getBidPrice()), ad.getEvents().getImpUrls());
        }
        StatisticsImpl.getInstance().sendBuriedData("native_express_do_show_action", new BuriedDataBuilder(nativeAd.mid, nativeAd.slotId, nativeAd.uuid));
        nativeAd.globalLayoutListener = new NativeLayoutListener(nativeAd);
        getViewTreeObserver().addOnGlobalLayoutListener(nativeAd.globalLayoutListener);
        nativeAd.registerScrollListeners();
        if (eraseView != null) {
            post(nativeAd.attachListener);
        }
        if (videoView != null) {
            videoView.setAutoPlay(true);
        }
    }

    /** A click on the ad: the host hears it (once unless the slot repeats clicks), then the ad opens. */
    public void click() {
        NativeExpressAdImpl nativeAd = closer.nativeAd;
        BidBean.AdsBean ad = bidBean.getAds().get(0);
        if (nativeAd.adListener != null && (!clicked || slotConfig.getRepeatClick() == 1)) {
            nativeAd.adListener.onNativeExpressAdClick();
        }
        clicked = true;
        if (BidValidator.hasEvents(bidBean) && BidValidator.isNotEmpty(ad.getEvents().getClickUrls())) {
            EventTracker.trackClick(sessionId, ad.getEvents().getClickUrls(), downX, downY, upX, upY, 0);
        }
        String action = DeeplinkTracker.getInstance().handleClick(activity, bidBean, nativeAd.mid, nativeAd.slotId, adSlot.getUuid());
        StatisticsImpl.getInstance().sendBuriedData("native_express_do_click_action", new BuriedDataBuilder(nativeAd.mid, nativeAd.slotId, nativeAd.uuid)
                .setClickPosition(downX, downY, action));
    }

    /** 0: the ad as shown at first; 2: the ad closes. */
    public void setState(int state) {
        if (state == 0) {
            expanded = false;
            contentView.setAlpha(1.0f);
            contentView.setVisibility(VISIBLE);
        } else if (state == 2) {
            closer.close();
        }
    }

    /** Grows or shrinks the view to the height (px); expanded tells whether it ends at expandedHeight. */
    public void animateLayout(int height, final View view) {
        ValueAnimator animator = ValueAnimator.ofInt(view.getHeight(), height);
        animator.setDuration(300L);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = (Integer) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        animator.start();
        expanded = height == expandedHeight;
    }

    public void destroy() {
        if (videoView != null) {
            videoView.release();
            videoView = null;
        }
        if (eraseView != null) {
            eraseView.handler.removeCallbacksAndMessages(null);
            eraseView = null;
        }
        if (closeView != null) {
            closeView.dismiss();
            closeView = null;
        }
        removeAllViews();
    }

    /** The ad's image, title and bar; refresh applies the sound toggle to the video. */
    public final class ContentView extends LinearLayout {
        ImageView sound;

        ContentView() {
            super(activity);
            setOrientation(VERTICAL);
        }

        public void refresh() {
            if (videoView != null && sound != null) {
                videoView.setMuted(sound.isSelected());
            }
        }
    }

    /** A notice laid over the ad; dismiss takes it off. */
    public final class CloseView extends TextView {
        CloseView() {
            super(activity);
        }

        public void dismiss() {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }
    }
}
