/*
 * Builds and runs a full-screen splash ad for one bid. The constructor calls setup, which takes
 * timing and interaction settings from the bid's interaction data, or from the slot configuration
 * when the bid has none. Setup then inflates the XML layout, picks one interaction mode, and binds
 * either a video player or a static image from cached bytes; ready shows whether it got that far.
 * show starts the countdown, sensors, animations and impression reporting; click and close react
 * to input, and close always ends in destroy, which cancels timers, releases child views and
 * clears the state fields.
 */
package com.selvavio.splash;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;

import com.selvavio.ad.AdActivityEventHandler;
import com.selvavio.ad.AdContainer;
import com.selvavio.ad2.AdCacheManager;
import com.selvavio.ad2.BidUtils;
import com.selvavio.ad2.BidValidator;
import com.selvavio.ad2.BitmapBlurUtils;
import com.selvavio.ad2.CacheCleaner;
import com.selvavio.ad2.CountDownTimer2;
import com.selvavio.ad2.DeeplinkTracker;
import com.selvavio.ad2.EventTracker;
import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.BidBean;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.core.util.DensityUtils;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.interaction.AdTracker;
import com.selvavio.interaction.MotionSensorController;
import com.selvavio.interaction.SlideTouchListener;
import com.selvavio.open.logging.StarsLog;
import com.selvavio.open.widget.FeedbackDialog;
import com.selvavio.open.widget.StarsRotateView;
import com.selvavio.open.widget.StarsShakeView;
import com.selvavio.open.widget.StarsSkipView;
import com.selvavio.open.widget.StarsSlideView;
import com.selvavio.open.widget.redpack.StarsRedPacketRainView;
import com.selvavio.open.widget.video.StarsVideoView;

import java.io.File;
import java.lang.ref.WeakReference;

public final class SplashAdView extends FrameLayout {
   // ================================================================================
   public Activity activity;            // 上下文
   public AdContainer adHolder;         // 广告holder
   public final AdSlot adSlot;          // 广告位
   public BidBean bid;                  // 本次广告
   public ConfigBean.SlotConfigBean slotConfig;    // 广告位配置

   public StarsVideoView videoView;     // 视频广告播放器
   public ImageView soundIcon;          // 声音按钮
   public StarsSkipView skipView;       // 跳过view
   public StarsRedPacketRainView redPacketRainView;// 红包雨view
   public StarsShakeView shakeView;     // 摇一摇view
   public StarsRotateView rotateView;   // 旋转view
   public StarsSlideView slideView;     // 滑动view

   /**
    * Created in show only when a shake or rotate view was inflated, and unregistered and cleared
    * in destroy.
    */
   public MotionSensorController motionDetector;// 运动检测器
   /**
    * Created or restarted in show only when BidUtils.needsTimer says so for the bid; cancelled and
    * set to null by both click and destroy.
    */
   public SplashCountDownTimer pollTimer;      // 定时器

   public final boolean redPacketEnabled;       // 是否开启红包雨

   // 状态信息 ========================================================================
   public boolean ready;                        // 广告是否加载完成
   /**
    * Set on the first click that passes the shown check; it decides whether later clicks still
    * fire the click callback.
    */
   public boolean clicked;                      // 广告是否点击过
   public boolean shown;                        // 广告是否展示过
   public String requestId;                     // 请求id
   public String chargePrice;                   // 计费价格
   /**
    * Used as the skip countdown length and, in close, compared with the video duration to decide
    * whether a completion event is reported.
    */
   public int showDuration;                     // 展示时长
   /**
    * Chosen in setup from the sensitivities and flags, from 0 to 9; it stays 0 on a fresh instance
    * when no condition matches, which selects the top action bar layout.
    */
   public int interactionType;                  // 交互类型
   public int shakeSensitivity;                 // 摇一摇灵敏度
   public int rotateSensitivity;                // 旋转灵敏度
   public String redPacketRainIcon;             // 红包雨icon

   // event params
   public float downX = 0;                      // 按下时X轴的位置
   public float downY = 0;                      // 按下时Y轴的位置
   public float upX = 0;                        // 抬起时X轴的位置
   public float upY = 0;                        // 抬起时Y轴的位置
   // ================================================================================

   public SplashAdView(Activity activity,                   // 窗口
                       AdSlot adSlot, BidBean bid,          // 广告位、广告
                       ConfigBean.SlotConfigBean config,    // 广告位配置
                       int resourceType,
                       boolean redPacketEnabled,
                       AdContainer adHolder) {
      // setup runs inside the constructor, so every view and listener is bound before the caller
      // gets the instance; the fields must be assigned first because setup reads bid, slotConfig
      // and redPacketEnabled.
      super(activity, null, 0);
      this.activity = activity;
      this.adSlot = adSlot;
      this.bid = bid;
      this.slotConfig = config;
      this.redPacketEnabled = redPacketEnabled;
      this.adHolder = adHolder;
      setup(resourceType);
   }

   /**
    * 广告初始化
    * @param resourceType 物料类型
    */
   public final void setup(int resourceType) {
      int countdown;
      int slideDistance;
      boolean fullScreenClick;
      boolean redPacketRain;
      boolean muted;
      requestId = BidUtils.getBidId(bid);
      // Interaction data carried by the bid takes priority; the slot configuration is only a
      // fallback, and in that path red packet rain is always off and redPacketRainIcon stays null.
      if (BidValidator.hasInteraction(bid)) {
         BidBean.AdsBean.InteractionBean interactionBean = bid.getAds().get(0).getInteraction();
         countdown = interactionBean.getCountdown();
         shakeSensitivity = interactionBean.getShake();
         rotateSensitivity = interactionBean.getRotate();
         slideDistance = interactionBean.getSlide();
         fullScreenClick = interactionBean.isFullScreenClick();
         redPacketRain = interactionBean.isRedPacketRain();
         // The bid flag says whether sound is on, so muted is its negation; in the config path a
         // video sound value of 0 means muted.
         muted = !interactionBean.isVideoSound();
         redPacketRainIcon = interactionBean.getRedPacketRainIcon();
      } else {
         countdown = slotConfig.getCountdown();
         shakeSensitivity = slotConfig.getShakeSensitivity();
         rotateSensitivity = slotConfig.getShakeSensitivity();
         slideDistance = slotConfig.getMinSlideDistance();
         fullScreenClick = slotConfig.getFullScreenClick() == 1;
         redPacketRain = false;
         muted = slotConfig.getVideoSound() == 0;
      }
      BidBean.AdsBean.CreativeBean.AdmBean.VideoBean video = null;
      if (BidValidator.hasVideo(bid)) {
         video = bid.getAds().get(0).getCreative().getAdm().getVideos().get(0);
      }

      // A missing video counts as duration 0. The shortest non-zero value of video length and
      // countdown wins, and 5 is used when both are 0. For example, video 15 and countdown 5 give
      // 5; video 12 and countdown 0 give 12.
      int videoDuration = video == null ? 0 : video.getDuration();
      if (videoDuration == 0 && countdown == 0) showDuration = 5;
      else if (videoDuration == 0) showDuration = countdown;
      else if (countdown == 0) showDuration = videoDuration;
      else showDuration = Math.min(videoDuration, countdown);

      // 初始化交互类型
      if (shakeSensitivity != 0) {
         // Shake has priority over rotate, then slide, then full-screen click, then red packet
         // rain. Within shake or rotate, full-screen click wins over red packet rain. For example,
         // shake 3 with fullScreenClick true gives 1; shake 0, rotate 0, slide 0 and only
         // redPacketRain true gives 9.
         if (fullScreenClick) interactionType = 1;
         else if (redPacketRain) interactionType = 3;
         else interactionType = 2;
      } else if (rotateSensitivity != 0) {
         if (fullScreenClick) interactionType = 4;
         else if (redPacketRain) interactionType = 6;
         else interactionType = 5;
      } else if (slideDistance != 0) {
         interactionType = 7;
      } else if (fullScreenClick) {
         interactionType = 8;
      } else if (redPacketRain) {
         interactionType = 9;
      }

      // 图片素材地址
      String imgUrl = "";
      // imgUrl stays empty when the bid has no image, and the cache lookup below then decides
      // whether setup can finish.
      if (BidValidator.hasImage(bid)) {
         imgUrl = bid.getAds().get(0).getCreative().getAdm().getImgs().get(0).getUrl();
      }

      // xml根布局
      LayoutInflater.from(activity).inflate(ResourcesUtils.getXmlPullParser(activity, "starsad_splash_layout"), this, true);
      // The layout is inflated into this FrameLayout with attachToRoot true, so the lookups below
      // search this view's own subtree.
      ConstraintLayout rootView =  findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_root"));
      // 顶部padding
      int topPadding = DensityUtils.getStatusBarHeight(activity);
      View topView = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_top"));
      // Pushes the top area down by the status bar height so its content is not drawn under the
      // status bar.
      topView.setPadding(0, topPadding, 0, 0);

      // 全局点击事件
      rootView.setOnTouchListener(new RootTouchListener(this));

      // 红包雨view
      redPacketRainView = findViewById(ResourcesUtils.getViewId(activity, "starsad_skip_red_pack_rain"));
      // The custom red packet image is used only when the feature is enabled, an icon URL exists
      // and the cache holds non-empty bytes for it; otherwise the rain view keeps whatever image
      // it has by default.
      if (redPacketEnabled && !TextUtils.isEmpty(redPacketRainIcon)) {
         byte[] redPacketBuffer = CacheCleaner.getInstance().getCacheBytes(4, redPacketRainIcon);
         if (redPacketBuffer != null && redPacketBuffer.length > 0) {
            Bitmap redPacketBitmap = BitmapFactory.decodeByteArray(redPacketBuffer, 0, redPacketBuffer.length);
            redPacketRainView.setRedPacketBitmap(redPacketBitmap);
         }
      }
      // 红包点击
      redPacketRainView.setOnRedPacketClickListener(new RedPacketClickListener(this));
      // 反馈view
      findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_btn_feedback")).setOnClickListener(v -> {
         // The feedback button does nothing when the bid has no ads, which avoids indexing an
         // empty list.
         if (BidValidator.hasAds(bid)) {
            FeedbackDialog.showFeedback(activity, bid.getAds().get(0));
         }
      });

      // 交互方式
      switch (interactionType) {
         // Each mode except full-screen click inflates its own ViewStub before calling
         // findViewById, because a stub's children do not exist in the hierarchy until it is
         // inflated. Modes 3 and 6 share the region layouts of 2 and 5 and add red packet rain
         // later in show.
         case 8:       // 全屏点击
            rootView.setOnClickListener(new FullScreenClickListener(this));
            break;
         case 1:       // 摇一摇
            ((ViewStub)findViewById(ResourcesUtils.getViewId(activity, "starsad_shake_layout"))).inflate();
            shakeView = findViewById(ResourcesUtils.getViewId(activity, "starsad_shake_view"));
            rootView.setOnClickListener(new ShakeClickListener(this));
            break;
         case 2:
         case 3:       // 摇一摇 + 摇一摇控件上的原生点击
            ((ViewStub)findViewById(ResourcesUtils.getViewId(activity, "starsad_shake_region_layout"))).inflate();
            shakeView = findViewById(ResourcesUtils.getViewId(activity, "starsad_shake_region_view"));
            LinearLayout shakeNativeLayout = findViewById(ResourcesUtils.getViewId(activity, "starsad_shake_region_native"));
            shakeNativeLayout.setOnTouchListener(new ShakeRegionTouchListener(this));
            shakeNativeLayout.setOnClickListener(new ShakeRegionClickListener(this));
            break;
         case 4:       // 旋转
            ((ViewStub)findViewById(ResourcesUtils.getViewId(activity, "starsad_rotate_layout"))).inflate();
            rotateView = findViewById(ResourcesUtils.getViewId(activity, "starsad_rotate_view"));
            rootView.setOnClickListener(new RotateClickListener(this));
            break;
         case 5:
         case 6:       // 旋转 + 旋转控件上的原生点击
            ((ViewStub)findViewById(ResourcesUtils.getViewId(activity, "starsad_rotate_region_layout"))).inflate();
            rotateView = findViewById(ResourcesUtils.getViewId(activity, "starsad_rotate_region_view"));
            LinearLayout rotateNativeLayout = findViewById(ResourcesUtils.getViewId(activity, "starsad_rotate_region_native"));
            rotateNativeLayout.setOnTouchListener(new RotateRegionTouchListener(this));
            rotateNativeLayout.setOnClickListener(new RotateRegionClickListener(this));
            break;
         case 7:       // 滑动
            ((ViewStub)findViewById(ResourcesUtils.getViewId(activity, "starsad_slide_layout"))).inflate();
            slideView = findViewById(ResourcesUtils.getViewId(activity, "starsad_slide_view"));
            // setOnTouchListener replaces the RootTouchListener set earlier, so in slide mode root
            // touches go only to the SlideTouchListener with the configured minimum distance.
            rootView.setOnTouchListener(new SlideTouchListener(slideDistance, new SlideListener(this)));
            break;
         case 0:       // 上方操作条
            ((ViewStub)findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_actionbar_native_stub"))).inflate();
            // Mode 0 is reached when no shake, rotate, slide, full-screen or red packet setting is
            // non-zero or true, so the ad is then clicked through the action bar.
            LinearLayout barBtn = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_actionbar_native"));
            barBtn.setOnTouchListener(new ActionBarTouchListener(this));
            barBtn.setOnClickListener(new ActionBarClickListener(this));
            break;
         default:
            break;
      }

      // 读取缓存图片
      byte[] imgBuffer = CacheCleaner.getInstance().getCacheBytes(1, imgUrl);
      // Without cached image bytes, setup stops here with ready false. The interaction views above
      // are already inflated, but the video, image and skip view are never bound, so skipView and
      // videoView stay null.
      if (imgBuffer == null) {
         ready = false;
         return;
      }

      // Maps resourceType to the player's sourceType: 1002 gives 1, and any other value gives 2.
      int sourceType = 2;
      if (resourceType == 1002) {
         sourceType = 1;
      }

      // A video is used only when the bid has one with a non-empty URL; otherwise the cached image
      // is shown as a static picture.
      if (video != null && !TextUtils.isEmpty(video.getUrl())) {
         // 视频播放器初始化
         videoView = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_video"));
         soundIcon = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_sound"));
         videoView.setVisibility(VISIBLE);
         soundIcon.setVisibility(VISIBLE);
         // The player gets the local cache file path, built from CacheCleaner's directory and a
         // file name derived from the URL, as well as the remote URL.
         File cacheFile = new File(CacheCleaner.getInstance().cacheDir, CacheCleaner.getFileName(video.getUrl()));
         videoView.sourceType = sourceType;
         videoView.cacheFile = cacheFile;
         videoView.videoUrl = video.getUrl();
         videoView.setMuted(muted);
         videoView.setMode(4);
         // The icon is selected while sound is on, so its state starts as the opposite of muted.
         soundIcon.setSelected(!muted);
         // 声音切换
         soundIcon.setOnClickListener(new SoundToggleListener(this));
         // video生命周期监听
         videoView.setPlayerCallBack(new VideoPlayerCallback(this));
         // 模糊背景
         ImageView videoBg = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_video_bg"));
         // The same cached image bytes are decoded, blurred and shown behind the video as its
         // background.
         Bitmap coverBitmap = BitmapFactory.decodeByteArray(imgBuffer, 0, imgBuffer.length);
         coverBitmap = BitmapBlurUtils.blur(coverBitmap, 40);
         videoBg.setImageDrawable(new BitmapDrawable(activity.getResources(), coverBitmap));
      } else {
         ImageView imageView = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_iv"));
         ImageView backgroundView = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_iv_bg"));
         Bitmap bitmap = BitmapFactory.decodeByteArray(imgBuffer, 0, imgBuffer.length);
         BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), bitmap);
         // Only landscape images, wider than tall, are re-laid out; portrait images keep the XML
         // layout. For example, 1080x608 is landscape and gets placed between the two guidelines
         // with 15dp side margins over a background drawable.
         if (bitmapDrawable.getIntrinsicWidth() > bitmapDrawable.getIntrinsicHeight()) {
            backgroundView.setBackgroundResource(ResourcesUtils.getDrawableId(activity, "starsad_ic_splash_bg"));
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ConstraintLayout.LayoutParams imageLayoutParams =
                    new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
            Guideline guidelineTop =  findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_guideline_top"));
            Guideline guidelineBottom =  findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_guideline_bottom"));
            imageLayoutParams.startToStart = ConstraintSet.PARENT_ID;
            imageLayoutParams.endToEnd = ConstraintSet.PARENT_ID;
            imageLayoutParams.topToTop = guidelineTop.getId();
            imageLayoutParams.bottomToBottom = guidelineBottom.getId();
            // A height of 0 in a ConstraintLayout means match constraints, so the image spans from
            // the top guideline to the bottom guideline.
            imageLayoutParams.height = 0;
            imageLayoutParams.setMargins(DensityUtils.dip2px(15), 0, DensityUtils.dip2px(15), 0);
            imageView.setLayoutParams(imageLayoutParams);
         }
         imageView.setImageDrawable(bitmapDrawable);
      }

      // 跳过view展示
      skipView = findViewById(ResourcesUtils.getViewId(activity, "starsad_splash_skip_view"));
      // The wider area around the skip view takes the taps, so the hit target is larger than the
      // skip label itself.
      findViewById(ResourcesUtils.getViewId(activity, "starsad_skip_view_area")).setOnClickListener(new SkipAreaClickListener(this));
      skipView.setSkipText("跳过");
      skipView.setCallback(new SkipCallback(this));
      // The skip countdown starts from showDuration, for example 5 when neither the video nor the
      // config gave a duration.
      skipView.setDownTime(showDuration);
      // ready becomes true only on this path, after the creative and skip view are bound.
      ready = true;
   }

   /**
    * 广告展示
    */
   public final void show() {
      // 播放视频
      if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
         // Playback starts only when setup made the video view visible, which happens only in the
         // video branch.
         videoView.setAutoPlay(true);
      }
      // These are the three modes chosen with redPacketRain, so the rain animation runs over the
      // full screen size together with any shake or rotate view.
      if (interactionType == 3 || interactionType == 6 || interactionType == 9) {
         redPacketRainView.start(activity, DensityUtils.getScreenWidth(), DensityUtils.getScreenHeight());
         redPacketRainView.setVisibility(View.VISIBLE);
      }
      // 摇一摇感应
      if (shakeView != null) {
         // Only one of shakeView and rotateView can be non-null after setup, because they come
         // from different switch cases, so motionDetector is assigned at most once here.
         motionDetector = new MotionSensorController(activity, new ShakeCallback(this, activity));
         // The integer sensitivity is scaled by 0.1, so a value of 15 gives 1.5.
         motionDetector.sensitivity = shakeSensitivity * 0.1f;
         AdTracker.getInstance().track(activity, adSlot.getUuid(), Sensor.TYPE_ACCELEROMETER);
         motionDetector.register();
         shakeView.start();
      }

      // 重力感应
      if (rotateView != null) {
         motionDetector = new MotionSensorController(activity, new ShakeCallback(this, activity));
         motionDetector.sensitivity = rotateSensitivity * 0.1f;
         AdTracker.getInstance().track(activity, adSlot.getUuid(), Sensor.TYPE_ACCELEROMETER);
         motionDetector.register();
         rotateView.start();
      }
      // 滑动
      if (slideView != null) {
         slideView.start();
      }

      // skipView is null when setup returned early for lack of image bytes, so the countdown is
      // then not started.
      if (skipView != null) {
         skipView.start();
      }
      StarsLog.i(adSlot.getSlotId(), "splash view show");
      // shown must be true before click will do anything, so clicks that arrive before show are
      // ignored.
      shown = true;
      if (adHolder != null) {
         StarsLog.i(adHolder.splashAd.slotId, "splash ad show");
         // Deletes the stored record for this ad id from the database as it is shown.
         DataHelperFactory.getInstance().deleteAdById(adHolder.splashAd.adId);
         adHolder.splashAd.eventHandler = new AdActivityEventHandler(adHolder);
         // The event handler is registered through a WeakReference, so the cache manager's
         // listener list does not by itself keep the handler reachable.
         AdCacheManager.getInstance().listeners.add(new WeakReference<>(adHolder.splashAd.eventHandler));
         adHolder.splashAd.container = adHolder.container;
         ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
         // Attaches the splash ad's view to the holder's container, filling it in both directions.
         adHolder.splashAd.container.addView(adHolder.splashAd.adView, layoutParams);
         if (adHolder.splashAd.listener != null) {
            adHolder.splashAd.listener.onSplashAdShow();
         }
      }

      // 展示上报
      if (BidValidator.hasEvents(bid)
              && BidValidator.isNotEmpty(bid.getAds().get(0).getEvents().getImpUrls())) {
         // The bid price is reported unless there is a slot config with a non-zero charge type and
         // a non-empty chargePrice; only then is chargePrice sent instead.
         if (slotConfig == null || slotConfig.getChargeType() == 0 || TextUtils.isEmpty(chargePrice)) {
            EventTracker.trackImpression(requestId, String.valueOf(bid.getAds().get(0).getBidPrice()),
                    bid.getAds().get(0).getEvents().getImpUrls());
         } else {
            EventTracker.trackImpression(requestId, chargePrice, bid.getAds().get(0).getEvents().getImpUrls());
         }
      }

      // bury data
      // do Show
      StatisticsImpl.getInstance().sendBuriedData("splash_do_show_action",
              new BuriedDataBuilder(adSlot.getMid(), adSlot.getSlotId(), adSlot.getUuid()));
      if (BidUtils.needsTimer(bid)) {
         // An existing timer is cancelled before it is restarted, so calling show again does not
         // leave two timers running.
         if (pollTimer == null) {
            pollTimer = new SplashCountDownTimer(this);
         } else {
            pollTimer.cancel();
         }
         pollTimer.start();
      }
   }

   /**
    * 点击事件
    */
   public final void click(int interactionType) {
      // Before show, and after destroy resets shown, clicks are ignored.
      if (shown) {
         StarsLog.i(adSlot.getSlotId(), "splash view click");

         // 首次点击时回调，重复点击按配置决定是否回调
         if (BidUtils.shouldNotifyClick(bid)
                 && (BidUtils.allowsRepeatClick(slotConfig)
                 || !BidUtils.allowsRepeatClick(slotConfig) && !clicked)) {
            // The holder callback runs only when the bid allows click notification and either
            // repeated clicks are allowed by the slot config or this is the first click; clicked
            // is set afterwards in either case, so a second click is silent unless repeats are
            // allowed.
            if (adHolder != null) {
               StarsLog.i(adHolder.splashAd.slotId, "splash ad click");

               // 点击回调
               if (adHolder.splashAd.listener != null) {
                  adHolder.splashAd.listener.onSplashAdClick();
               }
            }
         }
         clicked = true;

         // release pollTimer
         if (pollTimer != null) {
            // A click stops and drops the poll timer, so it does not keep running after the user
            // has clicked.
            pollTimer.cancel();
            pollTimer = null;
         }

         // 点击上报
         if (BidValidator.hasEvents(bid)
                 && BidValidator.isNotEmpty(bid.getAds().get(0).getEvents().getClickUrls())) {
            // The click report carries the press and release coordinates stored in the event
            // fields, plus the interaction type passed in by the caller.
            EventTracker.trackClick(requestId,
                    bid.getAds().get(0).getEvents().getClickUrls(),
                    downX, downY, upX, upY, interactionType);
         }

         // 点击跳转处理
         String clickPosition = DeeplinkTracker.getInstance().handleClick(activity, bid, adSlot.getMid(), adSlot.getSlotId(), adSlot.getUuid());

         // bury data
         // do Click
         StatisticsImpl.getInstance().sendBuriedData("splash_do_click_action",
                 new BuriedDataBuilder(adSlot.getMid(), adSlot.getSlotId(), adSlot.getUuid())
                         .setClickPosition(downX, downY, clickPosition));
      }
   }

   /**
    * 关闭
    *
    * @param isSkip true 跳过; false 关闭
    */
   public final void close(boolean isSkip, boolean isOverTime) {
      // isSkip chooses between the skip and close callbacks; isOverTime only affects whether video
      // completion is reported.
      StarsLog.d(adSlot.getSlotId(), "splash view close");

      // bury data
      // do Close
      StatisticsImpl.getInstance().sendBuriedData("splash_do_close_action",
              new BuriedDataBuilder(adSlot.getMid(), adSlot.getSlotId(), adSlot.getUuid()));
      if (videoView != null) {
         if (BidValidator.hasEvents(bid)
                 && BidValidator.isNotEmpty(bid.getAds().get(0).getEvents().getVideoCompleteUrls())) {
            // Completion is reported only when the countdown ran out and showDuration equals the
            // full video length, which happens when the countdown was 0 or at least as long as the
            // video. For example, video 15 with countdown 5 gives showDuration 5, so no completion
            // is sent.
            if (BidValidator.hasVideo(bid) && isOverTime &&
                    showDuration == bid.getAds().get(0).getCreative().getAdm().getVideos().get(0).getDuration()) {
               EventTracker.trackEvent(requestId,
                       "VIDEO_COMPLETE",
                       bid.getAds().get(0).getEvents().getVideoCompleteUrls());
            }
            // This event is sent whenever a video view exists and the bid has non-empty completion
            // URLs, whether or not completion itself was reported.
            EventTracker.trackEvent(requestId, "VIDEO_CLOSE", bid.getAds().get(0).getEvents().getVideoCloseUrls());
         }
      }

      if (adHolder != null) {
         // Callbacks are skipped when the holder was already cleared, for example by an earlier
         // destroy.
         if (isSkip) {
            StarsLog.d(adSlot.getSlotId(), "ad view skip");
            if (adHolder.splashAd.listener != null) {
               adHolder.splashAd.listener.onSplashAdSkip();
            }
         } else {
            StarsLog.d(adSlot.getSlotId(), "ad view close");
            if (adHolder.splashAd.listener != null) {
               adHolder.splashAd.listener.onSplashAdClose();
            }
         }
      }
      // Every close ends in destroy, so the view cannot be shown again afterwards without being
      // built anew.
      destroy();
   }

   /**
    * 广告销毁
    */
   public final void destroy() {
      StarsLog.d(adSlot.getSlotId(), "splash view destroy");
      // The skip view's countdown timer is cancelled before the view reference is dropped, so it
      // stops ticking once the ad is gone.
      if (skipView != null) {
         CountDownTimer2 skipTimer = skipView.timer;
         if (skipTimer != null) {
            skipTimer.cancel();
            skipView.timer = null;
         }
         skipView = null;
      }

      if (adHolder != null) {
         adHolder = null;
      }

      // Untracking must happen before activity is set to null below, because it needs the
      // activity; adSlot is final and stays usable here.
      AdTracker.getInstance().untrack(activity, adSlot.getUuid());
      // Unregistering the sensor listener stops motion callbacks that would otherwise keep
      // arriving for the destroyed ad.
      if (motionDetector != null) {
         motionDetector.unregister();
         motionDetector = null;
      }

      // Cancelling the poll timer here covers the case where no click happened to cancel it
      // earlier.
      if (pollTimer != null) {
         pollTimer.cancel();
         pollTimer = null;
      }

      if (redPacketRainView != null) {
         redPacketRainView.release();
         redPacketRainView = null;
      }

      if (shakeView != null) {
         shakeView.release();
         shakeView = null;
      }

      if (rotateView != null) {
         rotateView.release();
         rotateView = null;
      }

      if (slideView != null) {
         slideView.release();
         slideView = null;
      }

      if (videoView != null) {
         videoView.release();
         videoView = null;
      }

      // The activity, bid and slot config references are dropped so this view holds none of them
      // after destruction.
      if (activity != null) {
         activity = null;
      }
      if (bid != null) {
         bid = null;
      }
      if (slotConfig != null) {
         slotConfig = null;
      }

      // Resetting shown makes any later click a no-op, and clearing ready marks the view as
      // unusable.
      ready = false;
      clicked = false;
      shown = false;
      requestId = "";
      chargePrice = "";
   }
}
