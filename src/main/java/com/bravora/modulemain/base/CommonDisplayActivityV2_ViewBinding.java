/*
 * Connects CommonDisplayActivityV2 to the views of its inflated layout and routes their clicks to
 * the activity's handler methods. The constructor first lets BasePlayActivityV2_ViewBinding bind
 * its own views. It then looks up each required id under the source view, checks its type and
 * stores it in the matching activity field. For every view that also has a click handler it
 * installs a debouncing listener and keeps the view in a private field. unbind reverses all of
 * this and must run at most once per binding.
 */
package com.bravora.modulemain.base;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.DateTimeBarViewForSecond;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.commonutils.weight.ScreenshotNotifyView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.widget.JARemoteSensorV2;

/**
 * Each instance serves one activity and one view tree; the activity fields it fills stay valid
 * from the end of the constructor until unbind is called.
 */
public class CommonDisplayActivityV2_ViewBinding extends BasePlayActivityV2_ViewBinding {
  /**
   * Non-null while the binding is live; unbind nulls it and treats an already-null value as a
   * second call, which it rejects.
   */
  private CommonDisplayActivityV2 target;

  /**
   * Holds the view whose listener calls onCruiseClicked, so unbind can detach that listener; each
   * of the fourteen view fields below follows the same pattern for its own handler.
   */
  private View cruiseIvView;

  private View fullScreenIvView;

  private View playIvView;

  private View playbackPreviousIvView;

  /**
   * The date icon, the playback time text and the record time text all route to onDateClicked, so
   * each of these three fields keeps a separate reference for unbind.
   */
  private View playbackDateIvView;

  private View playbackTimeTvView;

  private View playbackRecordTimeTvView;

  private View playbackNextIvView;

  private View screenshotSnvView;

  private View playErrorBtnView;

  private View playErrorBuyTipsTvView;

  private View playBackBuyTvView;

  private View playbackTimeSeekIvView;

  /**
   * Holds the title back container, which has no activity field of its own; this is the only
   * reference unbind has to clear its listener.
   */
  private View backFlView;

  /**
   * Uses the window's decor view as the search root, so every id below is looked up across the
   * whole window, including the base class's views.
   */
  @UiThread
  public CommonDisplayActivityV2_ViewBinding(CommonDisplayActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonDisplayActivityV2_ViewBinding(CommonDisplayActivityV2 target, View source) {
    // Runs before any field of this class is set, so base-class fields are already filled when the
    // lookups below start.
    super(target, source);

    // The anonymous listeners capture the constructor parameter rather than this field, so
    // clearing this field in unbind does not cut their link to the activity; only removing the
    // listeners does.
    this.target = target;

    // Reused scratch reference for every view that needs both a field and a click listener. Each
    // block overwrites it before use.
    View view;
    // findRequiredViewAsType searches by id and casts to the given class in one step; the quoted
    // string names the field only so that an error message can point to it.
    target.mTitleBgFl = Utils.findRequiredViewAsType(source, R.id.common_title_bg_fl, "field 'mTitleBgFl'", FrameLayout.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
    target.mCommonTitleBackIv = Utils.findRequiredViewAsType(source, R.id.common_title_back_iv, "field 'mCommonTitleBackIv'", ImageView.class);
    target.mSettingsIv = Utils.findRequiredViewAsType(source, R.id.common_title_right_iv, "field 'mSettingsIv'", ImageView.class);
    target.mDisplayAreaFl = Utils.findRequiredViewAsType(source, R.id.display_area_fl, "field 'mDisplayAreaFl'", FrameLayout.class);
    target.mDisplayFloatSnapshotThumbIv = Utils.findRequiredViewAsType(source, R.id.display_float_snapshot_thumb_iv, "field 'mDisplayFloatSnapshotThumbIv'", ImageView.class);
    // Bound with findRequiredView and no class argument, so this field receives a plain View and
    // no type check is made.
    target.mDisplayFloatRecordStatusV = Utils.findRequiredView(source, R.id.display_float_record_status_v, "field 'mDisplayFloatRecordStatusV'");
    target.mDisplayFloatRecordStatusTv = Utils.findRequiredViewAsType(source, R.id.display_float_record_status_tv, "field 'mDisplayFloatRecordStatusTv'", TextView.class);
    target.mDisplayFloatRecordStatusLl = Utils.findRequiredViewAsType(source, R.id.display_float_record_status_ll, "field 'mDisplayFloatRecordStatusLl'", LinearLayout.class);
    target.mDisplayFloatVoiceStatusIv = Utils.findRequiredViewAsType(source, R.id.display_float_voice_status_iv, "field 'mDisplayFloatVoiceStatusIv'", ImageView.class);
    target.mDisplayFloatVoiceStatusTv = Utils.findRequiredViewAsType(source, R.id.display_float_voice_status_tv, "field 'mDisplayFloatVoiceStatusTv'", TextView.class);
    target.mDisplayFloatVoiceStatusLl = Utils.findRequiredViewAsType(source, R.id.display_float_voice_status_ll, "field 'mDisplayFloatVoiceStatusLl'", LinearLayout.class);
    target.mDisplayFloatPageTv = Utils.findRequiredViewAsType(source, R.id.display_float_page_tv, "field 'mDisplayFloatPageTv'", TextView.class);
    target.mDisplayFloatPageLl = Utils.findRequiredViewAsType(source, R.id.display_float_page_ll, "field 'mDisplayFloatPageLl'", LinearLayout.class);
    target.mDisplayFloatNetworkTv = Utils.findRequiredViewAsType(source, R.id.display_float_network_tv, "field 'mDisplayFloatNetworkTv'", TextView.class);
    target.mDisplayFloatNetworkIv = Utils.findRequiredViewAsType(source, R.id.display_float_network_iv, "field 'mDisplayFloatNetworkIv'", ImageView.class);
    target.mDisplayFloatNetworkLl = Utils.findRequiredViewAsType(source, R.id.display_float_network_ll, "field 'mDisplayFloatNetworkLl'", LinearLayout.class);
    // For clickable views the lookup and the cast are split: findRequiredView fetches the view
    // once, castView fills the typed field, and the same untyped reference receives the listener.
    view = Utils.findRequiredView(source, R.id.display_float_cruise_iv, "field 'mDisplayFloatCruiseIv' and method 'onCruiseClicked'");
    target.mDisplayFloatCruiseIv = Utils.castView(view, R.id.display_float_cruise_iv, "field 'mDisplayFloatCruiseIv'", ImageView.class);
    cruiseIvView = view;
    // The debouncing listener drops a second click that arrives before its re-enable step has run,
    // so a quick double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler takes no argument, while others below take the clicked view; the call must
        // match the activity method's signature.
        target.onCruiseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.display_float_full_screen_iv, "field 'mDisplayFloatFullScreenIv' and method 'onFullScreenClicked'");
    target.mDisplayFloatFullScreenIv = Utils.castView(view, R.id.display_float_full_screen_iv, "field 'mDisplayFloatFullScreenIv'", ImageView.class);
    fullScreenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFullScreenClicked();
      }
    });
    // onPlayClicked receives the tapped view p0, which is the same object now held in
    // mDisplayFloatPlayIv.
    view = Utils.findRequiredView(source, R.id.display_float_play_iv, "field 'mDisplayFloatPlayIv' and method 'onPlayClicked'");
    target.mDisplayFloatPlayIv = Utils.castView(view, R.id.display_float_play_iv, "field 'mDisplayFloatPlayIv'", ImageView.class);
    playIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClicked(p0);
      }
    });
    // From here the lookups cover the function control areas: plain FrameLayout containers,
    // JARecyclerView lists, and the pan-tilt controls.
    target.mDisplayFloatFl = Utils.findRequiredViewAsType(source, R.id.display_float_fl, "field 'mDisplayFloatFl'", FrameLayout.class);
    target.mDisplayFunctionControlRv = Utils.findRequiredViewAsType(source, R.id.display_function_control_rv, "field 'mDisplayFunctionControlRv'", JARecyclerView.class);
    target.mDisplayFunctionControl2Fl = Utils.findRequiredViewAsType(source, R.id.display_function_control2_fl, "field 'mDisplayFunctionControl2Fl'", FrameLayout.class);
    target.mDisplayFunctionControl2Rv = Utils.findRequiredViewAsType(source, R.id.display_function_control2_rv, "field 'mDisplayFunctionControl2Rv'", JARecyclerView.class);
    target.mDisplayFunctionTalkFl = Utils.findRequiredViewAsType(source, R.id.display_function_talk_fl, "field 'mDisplayFunctionTalkFl'", FrameLayout.class);
    target.mDisplayFunctionTalkRv = Utils.findRequiredViewAsType(source, R.id.display_function_talk_rv, "field 'mDisplayFunctionTalkRv'", JARecyclerView.class);
    target.mDisplayPtzControlFl = Utils.findRequiredViewAsType(source, R.id.display_ptz_control_fl, "field 'mDisplayPtzControlFl'", FrameLayout.class);
    target.mDisplayPtzControlIv = Utils.findRequiredViewAsType(source, R.id.display_ptz_control_iv, "field 'mDisplayPtzControlIv'", ImageView.class);
    target.mDisplayPtzControlRv = Utils.findRequiredViewAsType(source, R.id.display_ptz_control_rv, "field 'mDisplayPtzControlRv'", JARecyclerView.class);
    target.mDisplayPtzControl2Rv = Utils.findRequiredViewAsType(source, R.id.display_ptz_control2_rv, "field 'mDisplayPtzControl2Rv'", JARecyclerView.class);
    // The field takes the custom JARemoteSensorV2 type; if the layout holds a different class
    // under this id, the cast fails and the binding stops here.
    target.mDisplayPtzControlSensorV = Utils.findRequiredViewAsType(source, R.id.display_ptz_control_sensor_v, "field 'mDisplayPtzControlSensorV'", JARemoteSensorV2.class);
    target.mDisplayFunctionPtzPresetFl = Utils.findRequiredViewAsType(source, R.id.display_function_ptz_preset_fl, "field 'mDisplayFunctionPtzPresetFl'", FrameLayout.class);
    target.mDisplayPtzAdjustZoomDecIv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_zoom_dec_iv, "field 'mDisplayPtzAdjustZoomDecIv'", ImageView.class);
    target.mDisplayPtzAdjustZoomTv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_zoom_tv, "field 'mDisplayPtzAdjustZoomTv'", TextView.class);
    target.mDisplayPtzAdjustZoomSubIv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_zoom_sub_iv, "field 'mDisplayPtzAdjustZoomSubIv'", ImageView.class);
    target.mDisplayPtzAdjustFocusDecIv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_focus_dec_iv, "field 'mDisplayPtzAdjustFocusDecIv'", ImageView.class);
    target.mDisplayPtzAdjustFocusTv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_focus_tv, "field 'mDisplayPtzAdjustFocusTv'", TextView.class);
    target.mDisplayPtzAdjustFocusSubIv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_focus_sub_iv, "field 'mDisplayPtzAdjustFocusSubIv'", ImageView.class);
    // The adjust area is bound as a ScrollView, so any code that uses mDisplayPtzAdjustFl relies
    // on that type and not on FrameLayout.
    target.mDisplayPtzAdjustFl = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_fl, "field 'mDisplayPtzAdjustFl'", ScrollView.class);
    target.mDisplayPtzAdjustScaleDecIv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_scale_dec_iv, "field 'mDisplayPtzAdjustScaleDecIv'", ImageView.class);
    target.mDisplayPtzAdjustScaleTv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_scale_tv, "field 'mDisplayPtzAdjustScaleTv'", TextView.class);
    target.mDisplayPtzAdjustScaleSubIv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_scale_sub_iv, "field 'mDisplayPtzAdjustScaleSubIv'", ImageView.class);
    target.mDisplayFunctionMediaFl = Utils.findRequiredViewAsType(source, R.id.display_function_media_fl, "field 'mDisplayFunctionMediaFl'", FrameLayout.class);
    target.mDisplayFunctionControl3Rv = Utils.findRequiredViewAsType(source, R.id.display_function_control3_rv, "field 'mDisplayFunctionControl3Rv'", JARecyclerView.class);
    target.mDisplayFunctionControlLl = Utils.findRequiredViewAsType(source, R.id.display_function_control_ll, "field 'mDisplayFunctionControlLl'", LinearLayout.class);
    // The playback navigation row starts here. Its previous, date, time, record time and next
    // views each get a listener, and all of these handlers receive the clicked view.
    view = Utils.findRequiredView(source, R.id.display_function_playback_previous_iv, "field 'mDisplayFunctionPlaybackPreviousIv' and method 'onPreviousDayClicked'");
    target.mDisplayFunctionPlaybackPreviousIv = Utils.castView(view, R.id.display_function_playback_previous_iv, "field 'mDisplayFunctionPlaybackPreviousIv'", ImageView.class);
    playbackPreviousIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPreviousDayClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_function_playback_date_iv, "field 'mDisplayFunctionPlaybackDateIv' and method 'onDateClicked'");
    target.mDisplayFunctionPlaybackDateIv = Utils.castView(view, R.id.display_function_playback_date_iv, "field 'mDisplayFunctionPlaybackDateIv'", ImageView.class);
    playbackDateIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked(p0);
      }
    });
    // A second view wired to onDateClicked; because p0 is passed on, the handler can tell from its
    // argument which of the three date views was tapped.
    view = Utils.findRequiredView(source, R.id.display_function_playback_time_tv, "field 'mDisplayFunctionPlaybackTimeTv' and method 'onDateClicked'");
    target.mDisplayFunctionPlaybackTimeTv = Utils.castView(view, R.id.display_function_playback_time_tv, "field 'mDisplayFunctionPlaybackTimeTv'", TextView.class);
    playbackTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked(p0);
      }
    });
    // Third view routed to onDateClicked; removing any of these blocks leaves that view with no
    // click response, since nothing else sets its listener here.
    view = Utils.findRequiredView(source, R.id.display_function_playback_record_time_tv, "field 'mDisplayFunctionPlaybackRecordTimeTv' and method 'onDateClicked'");
    target.mDisplayFunctionPlaybackRecordTimeTv = Utils.castView(view, R.id.display_function_playback_record_time_tv, "field 'mDisplayFunctionPlaybackRecordTimeTv'", TextView.class);
    playbackRecordTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_function_playback_next_iv, "field 'mDisplayFunctionPlaybackNextIv' and method 'onNextDayClicked'");
    target.mDisplayFunctionPlaybackNextIv = Utils.castView(view, R.id.display_function_playback_next_iv, "field 'mDisplayFunctionPlaybackNextIv'", ImageView.class);
    playbackNextIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextDayClicked(p0);
      }
    });
    // The playback panel is bound as a LinearLayout.
    target.mDisplayFunctionPlaybackFl = Utils.findRequiredViewAsType(source, R.id.display_function_playback_fl, "field 'mDisplayFunctionPlaybackFl'", LinearLayout.class);
    target.mPlayBackDescriptionIv = Utils.findRequiredViewAsType(source, R.id.play_back_description_iv, "field 'mPlayBackDescriptionIv'", ImageView.class);
    // The landscape control lists and the landscape sensor view are bound next to their portrait
    // counterparts; all are required, so both sets of ids must be present in the same layout.
    target.mDisplayFunctionControlLandFl = Utils.findRequiredViewAsType(source, R.id.display_function_control_land_fl, "field 'mDisplayFunctionControlLandFl'", FrameLayout.class);
    target.mDisplayFunctionControlLandMainRv = Utils.findRequiredViewAsType(source, R.id.display_function_control_land_main_rv, "field 'mDisplayFunctionControlLandMainRv'", JARecyclerView.class);
    target.mDisplayFunctionControlLandPlaybackRv = Utils.findRequiredViewAsType(source, R.id.display_function_control_land_playback_rv, "field 'mDisplayFunctionControlLandPlaybackRv'", JARecyclerView.class);
    target.mDisplayFunctionControlLandPlaybackLeftRv = Utils.findRequiredViewAsType(source, R.id.display_function_control_land_playback_left_rv, "field 'mDisplayFunctionControlLandPlaybackLeftRv'", JARecyclerView.class);
    target.mDisplayFunctionPTZControlLandSensorV = Utils.findRequiredViewAsType(source, R.id.display_function_ptz_control_land_sensor_v, "field 'mDisplayFunctionPTZControlLandSensorV'", JARemoteSensorV2.class);
    // The screenshot notice is both a typed ScreenshotNotifyView field and a click target that
    // calls onScreenshotClick with no argument.
    view = Utils.findRequiredView(source, R.id.screenshot_snv, "field 'mScreenshotNotifyView' and method 'onScreenshotClick'");
    target.mScreenshotNotifyView = Utils.castView(view, R.id.screenshot_snv, "field 'mScreenshotNotifyView'", ScreenshotNotifyView.class);
    screenshotSnvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScreenshotClick();
      }
    });
    target.mDisplayFloatTalkStatusLl = Utils.findRequiredViewAsType(source, R.id.display_float_talk_status_ll, "field 'mDisplayFloatTalkStatusLl'", LinearLayout.class);
    target.mDisplayFloatTalkStatusIv = Utils.findRequiredViewAsType(source, R.id.display_float_talk_status_iv, "field 'mDisplayFloatTalkStatusIv'", ImageView.class);
    target.mDisplayFloatTalkStatusTv = Utils.findRequiredViewAsType(source, R.id.display_float_talk_status_tv, "field 'mDisplayFloatTalkStatusTv'", TextView.class);
    // The id display_float_play_error_fl is cast to FrameLayout and stored in
    // mDisplayFloatPlayErrorLl; a change to either the layout type or the field type must be made
    // on both sides.
    target.mDisplayFloatPlayErrorLl = Utils.findRequiredViewAsType(source, R.id.display_float_play_error_fl, "field 'mDisplayFloatPlayErrorLl'", FrameLayout.class);
    target.mDisplayFloatPlayErrorTv = Utils.findRequiredViewAsType(source, R.id.display_float_play_error_tv, "field 'mDisplayFloatPlayErrorTv'", TextView.class);
    // The error button is cast to TextView and calls onPlayErrorHelp with no argument.
    view = Utils.findRequiredView(source, R.id.display_float_play_error_btn, "field 'mDisplayFloatErrorBtn' and method 'onPlayErrorHelp'");
    target.mDisplayFloatErrorBtn = Utils.castView(view, R.id.display_float_play_error_btn, "field 'mDisplayFloatErrorBtn'", TextView.class);
    playErrorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayErrorHelp();
      }
    });
    target.mDisplayFloatBadNetworkTv = Utils.findRequiredViewAsType(source, R.id.display_float_bad_network_tip_tv, "field 'mDisplayFloatBadNetworkTv'", TextView.class);
    target.mDisplayFloatReplayLl = Utils.findRequiredViewAsType(source, R.id.display_float_replay_ll, "field 'mDisplayFloatReplayLl'", LinearLayout.class);
    target.mDisplayFloatReplayTv = Utils.findRequiredViewAsType(source, R.id.display_float_replay_tip_tv, "field 'mDisplayFloatReplayTv'", TextView.class);
    target.mFloatPlayErrorLl = Utils.findRequiredViewAsType(source, R.id.display_float_play_error_ll, "field 'mFloatPlayErrorLl'", LinearLayout.class);
    // The buy-tips container is cast to FrameLayout; the clickable buy-tips text inside it is
    // bound separately below.
    target.mFullDisplayErrorBuyTipsLl = Utils.findRequiredViewAsType(source, R.id.display_float_play_error_buy_tips_ll, "field 'mFullDisplayErrorBuyTipsLl'", FrameLayout.class);
    target.mPlayErrorDescriptionTv = Utils.findRequiredViewAsType(source, R.id.display_float_play_error_description_tv, "field 'mPlayErrorDescriptionTv'", TextView.class);
    target.mPlayErrorTitleTv = Utils.findRequiredViewAsType(source, R.id.display_float_play_error_title_tv, "field 'mPlayErrorTitleTv'", TextView.class);
    // onPlayErrorBuyAndOpen receives the tapped TextView as its argument.
    view = Utils.findRequiredView(source, R.id.display_float_play_error_buy_tips_tv, "field 'mPlayErrorBuyTipsTv' and method 'onPlayErrorBuyAndOpen'");
    target.mPlayErrorBuyTipsTv = Utils.castView(view, R.id.display_float_play_error_buy_tips_tv, "field 'mPlayErrorBuyTipsTv'", TextView.class);
    playErrorBuyTipsTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayErrorBuyAndOpen(p0);
      }
    });
    target.mDisplayFloatPlayTipsLl = Utils.findRequiredViewAsType(source, R.id.display_float_play_tips_ll, "field 'mDisplayFloatPlayTipsLl'", FrameLayout.class);
    target.mDisplayFloatPlayTipsIv = Utils.findRequiredViewAsType(source, R.id.display_float_play_tips_iv, "field 'mDisplayFloatPlayTipsIv'", ImageView.class);
    target.mDisplayFloatPlayTipsTv = Utils.findRequiredViewAsType(source, R.id.display_float_play_tips_tv, "field 'mDisplayFloatPlayTipsTv'", TextView.class);
    // The lowper tips container and its four text fields are bound as plain lookups with no
    // listeners.
    target.mDisplayFloatLowperTipsLl = Utils.findRequiredViewAsType(source, R.id.display_float_lowper_tips_ll, "field 'mDisplayFloatLowperTipsLl'", FrameLayout.class);
    target.mLowperOnetv = Utils.findRequiredViewAsType(source, R.id.lowperOne_tv, "field 'mLowperOnetv'", TextView.class);
    target.mLowperTwotv = Utils.findRequiredViewAsType(source, R.id.lowperTwo_tv, "field 'mLowperTwotv'", TextView.class);
    target.mLowperThreetv = Utils.findRequiredViewAsType(source, R.id.lowperThree_tv, "field 'mLowperThreetv'", TextView.class);
    target.mLowperFourtv = Utils.findRequiredViewAsType(source, R.id.lowperFour_tv, "field 'mLowperFourtv'", TextView.class);
    // Both record-type radio buttons and their RadioGroup are bound here, but no check-change
    // listener is set in this class.
    target.mPlayBackCloudRecordRb = Utils.findRequiredViewAsType(source, R.id.play_back_cloud_record_rb, "field 'mPlayBackCloudRecordRb'", RadioButton.class);
    target.mPlayBackTfRecordRb = Utils.findRequiredViewAsType(source, R.id.play_back_tf_record_rb, "field 'mPlayBackTfRecordRb'", RadioButton.class);
    target.mPlayBackRecordTypeRg = Utils.findRequiredViewAsType(source, R.id.play_back_record_type_rg, "field 'mPlayBackRecordTypeRg'", RadioGroup.class);
    target.mPlayBackTitleTv = Utils.findRequiredViewAsType(source, R.id.play_back_title_tv, "field 'mPlayBackTitleTv'", TextView.class);
    target.mPlayBackDescriptionTv = Utils.findRequiredViewAsType(source, R.id.play_back_description_tv, "field 'mPlayBackDescriptionTv'", TextView.class);
    // The playback buy text calls onPlayBackBuyAndOpen with the clicked view.
    view = Utils.findRequiredView(source, R.id.play_back_buy_tv, "field 'mPlayBackBuyTv' and method 'onPlayBackBuyAndOpen'");
    target.mPlayBackBuyTv = Utils.castView(view, R.id.play_back_buy_tv, "field 'mPlayBackBuyTv'", TextView.class);
    playBackBuyTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayBackBuyAndOpen(p0);
      }
    });
    target.mPlayBackTipLl = Utils.findRequiredViewAsType(source, R.id.play_back_tip_ll, "field 'mPlayBackTipLl'", LinearLayout.class);
    target.mPlayBackBottomRv = Utils.findRequiredViewAsType(source, R.id.play_back_bottom_rv, "field 'mPlayBackBottomRv'", JARecyclerView.class);
    // The time zone row is the only view in this class bound as a RelativeLayout.
    target.mPlayBackTimeZoneRl = Utils.findRequiredViewAsType(source, R.id.playback_timezone_rl, "field 'mPlayBackTimeZoneRl'", RelativeLayout.class);
    target.mPlayBackTimeFl = Utils.findRequiredViewAsType(source, R.id.playback_time_layout_fl, "field 'mPlayBackTimeFl'", FrameLayout.class);
    // The time bar is cast to DateTimeBarViewForSecond; only the seek icon next to it gets a click
    // listener here.
    target.mDisplayFunctionPlaybackTimeBarV = Utils.findRequiredViewAsType(source, R.id.playback_time_dtv, "field 'mDisplayFunctionPlaybackTimeBarV'", DateTimeBarViewForSecond.class);
    // The seek icon calls onTimebarSeekerClicked and passes the icon itself.
    view = Utils.findRequiredView(source, R.id.playback_time_seek_iv, "field 'mDisplayFunctionPlaybackSeekerIv' and method 'onTimebarSeekerClicked'");
    target.mDisplayFunctionPlaybackSeekerIv = Utils.castView(view, R.id.playback_time_seek_iv, "field 'mDisplayFunctionPlaybackSeekerIv'", ImageView.class);
    playbackTimeSeekIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimebarSeekerClicked(p0);
      }
    });
    target.mPlayBackVideoThumbnailFl = Utils.findRequiredViewAsType(source, R.id.playback_video_thumbnail_fl, "field 'mPlayBackVideoThumbnailFl'", FrameLayout.class);
    target.mDisplayFunctionPlaybackTimeLl = Utils.findRequiredViewAsType(source, R.id.playback_date_time_ll, "field 'mDisplayFunctionPlaybackTimeLl'", LinearLayout.class);
    target.mPlayBackFunctionLl = Utils.findRequiredViewAsType(source, R.id.playback_function_ll, "field 'mPlayBackFunctionLl'", LinearLayout.class);
    target.mPlayBackFunctionFl = Utils.findRequiredViewAsType(source, R.id.playback_function_fl, "field 'mPlayBackFunctionFl'", FrameLayout.class);
    target.mPlayBackRecordThumbnailRv = Utils.findRequiredViewAsType(source, R.id.playback_record_thumbnail_rv, "field 'mPlayBackRecordThumbnailRv'", JARecyclerView.class);
    // The two no-data fields do not use the m prefix the other fields have, but they are bound and
    // cleared the same way.
    target.noDataTopTv = Utils.findRequiredViewAsType(source, R.id.play_back_nodata_tip, "field 'noDataTopTv'", TextView.class);
    target.noDataTopLv = Utils.findRequiredViewAsType(source, R.id.play_back_nodata_tip_lv, "field 'noDataTopLv'", LinearLayout.class);
    // This lookup's description names only a method, and no castView follows, because the activity
    // has no field for this view; the reference lives only in backFlView.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onBackClicked'");
    backFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
  }

  /**
   * Releases the activity's view references and listeners. Unlike the constructor, it works from
   * subclass to base: its own fields are cleared first and the base class's unbind runs last.
   */
  @Override
  public void unbind() {
    // Copies the field into a local first so the checks and clearing below use one snapshot of it.
    CommonDisplayActivityV2 target = this.target;
    // A second call finds the field already null and throws IllegalStateException instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field work, so even if a later step throws, a repeated unbind still fails
    // at the check above.
    this.target = null;

    // Nulling each activity field leaves the activity without references to the view tree; code
    // that reads these fields after unbind gets null.
    target.mTitleBgFl = null;
    target.mTitleTv = null;
    target.mCommonTitleBackIv = null;
    target.mSettingsIv = null;
    target.mDisplayAreaFl = null;
    target.mDisplayFloatSnapshotThumbIv = null;
    target.mDisplayFloatRecordStatusV = null;
    target.mDisplayFloatRecordStatusTv = null;
    target.mDisplayFloatRecordStatusLl = null;
    target.mDisplayFloatVoiceStatusIv = null;
    target.mDisplayFloatVoiceStatusTv = null;
    target.mDisplayFloatVoiceStatusLl = null;
    target.mDisplayFloatPageTv = null;
    target.mDisplayFloatPageLl = null;
    target.mDisplayFloatNetworkTv = null;
    target.mDisplayFloatNetworkIv = null;
    target.mDisplayFloatNetworkLl = null;
    target.mDisplayFloatCruiseIv = null;
    target.mDisplayFloatFullScreenIv = null;
    target.mDisplayFloatPlayIv = null;
    target.mDisplayFloatFl = null;
    target.mDisplayFunctionControlRv = null;
    target.mDisplayFunctionControl2Fl = null;
    target.mDisplayFunctionControl2Rv = null;
    target.mDisplayFunctionTalkFl = null;
    target.mDisplayFunctionTalkRv = null;
    target.mDisplayPtzControlFl = null;
    target.mDisplayPtzControlIv = null;
    target.mDisplayPtzControlRv = null;
    target.mDisplayPtzControl2Rv = null;
    target.mDisplayPtzControlSensorV = null;
    target.mDisplayFunctionPtzPresetFl = null;
    target.mDisplayPtzAdjustZoomDecIv = null;
    target.mDisplayPtzAdjustZoomTv = null;
    target.mDisplayPtzAdjustZoomSubIv = null;
    target.mDisplayPtzAdjustFocusDecIv = null;
    target.mDisplayPtzAdjustFocusTv = null;
    target.mDisplayPtzAdjustFocusSubIv = null;
    target.mDisplayPtzAdjustFl = null;
    target.mDisplayPtzAdjustScaleDecIv = null;
    target.mDisplayPtzAdjustScaleTv = null;
    target.mDisplayPtzAdjustScaleSubIv = null;
    target.mDisplayFunctionMediaFl = null;
    target.mDisplayFunctionControl3Rv = null;
    target.mDisplayFunctionControlLl = null;
    target.mDisplayFunctionPlaybackPreviousIv = null;
    target.mDisplayFunctionPlaybackDateIv = null;
    target.mDisplayFunctionPlaybackTimeTv = null;
    target.mDisplayFunctionPlaybackRecordTimeTv = null;
    target.mDisplayFunctionPlaybackNextIv = null;
    target.mDisplayFunctionPlaybackFl = null;
    target.mPlayBackDescriptionIv = null;
    target.mDisplayFunctionControlLandFl = null;
    target.mDisplayFunctionControlLandMainRv = null;
    target.mDisplayFunctionControlLandPlaybackRv = null;
    target.mDisplayFunctionControlLandPlaybackLeftRv = null;
    target.mDisplayFunctionPTZControlLandSensorV = null;
    target.mScreenshotNotifyView = null;
    target.mDisplayFloatTalkStatusLl = null;
    target.mDisplayFloatTalkStatusIv = null;
    target.mDisplayFloatTalkStatusTv = null;
    target.mDisplayFloatPlayErrorLl = null;
    target.mDisplayFloatPlayErrorTv = null;
    target.mDisplayFloatErrorBtn = null;
    target.mDisplayFloatBadNetworkTv = null;
    target.mDisplayFloatReplayLl = null;
    target.mDisplayFloatReplayTv = null;
    target.mFloatPlayErrorLl = null;
    target.mFullDisplayErrorBuyTipsLl = null;
    target.mPlayErrorDescriptionTv = null;
    target.mPlayErrorTitleTv = null;
    target.mPlayErrorBuyTipsTv = null;
    target.mDisplayFloatPlayTipsLl = null;
    target.mDisplayFloatPlayTipsIv = null;
    target.mDisplayFloatPlayTipsTv = null;
    target.mDisplayFloatLowperTipsLl = null;
    target.mLowperOnetv = null;
    target.mLowperTwotv = null;
    target.mLowperThreetv = null;
    target.mLowperFourtv = null;
    target.mPlayBackCloudRecordRb = null;
    target.mPlayBackTfRecordRb = null;
    target.mPlayBackRecordTypeRg = null;
    target.mPlayBackTitleTv = null;
    target.mPlayBackDescriptionTv = null;
    target.mPlayBackBuyTv = null;
    target.mPlayBackTipLl = null;
    target.mPlayBackBottomRv = null;
    target.mPlayBackTimeZoneRl = null;
    target.mPlayBackTimeFl = null;
    target.mDisplayFunctionPlaybackTimeBarV = null;
    target.mDisplayFunctionPlaybackSeekerIv = null;
    target.mPlayBackVideoThumbnailFl = null;
    target.mDisplayFunctionPlaybackTimeLl = null;
    target.mPlayBackFunctionLl = null;
    target.mPlayBackFunctionFl = null;
    target.mPlayBackRecordThumbnailRv = null;
    target.noDataTopTv = null;
    target.noDataTopLv = null;

    // Removing the listeners is required as well as nulling the fields: each anonymous listener
    // captured the activity, so a view that outlives the activity would otherwise keep it
    // reachable and could still call its handlers.
    cruiseIvView.setOnClickListener(null);
    cruiseIvView = null;
    fullScreenIvView.setOnClickListener(null);
    fullScreenIvView = null;
    playIvView.setOnClickListener(null);
    playIvView = null;
    playbackPreviousIvView.setOnClickListener(null);
    playbackPreviousIvView = null;
    playbackDateIvView.setOnClickListener(null);
    playbackDateIvView = null;
    playbackTimeTvView.setOnClickListener(null);
    playbackTimeTvView = null;
    playbackRecordTimeTvView.setOnClickListener(null);
    playbackRecordTimeTvView = null;
    playbackNextIvView.setOnClickListener(null);
    playbackNextIvView = null;
    screenshotSnvView.setOnClickListener(null);
    screenshotSnvView = null;
    playErrorBtnView.setOnClickListener(null);
    playErrorBtnView = null;
    playErrorBuyTipsTvView.setOnClickListener(null);
    playErrorBuyTipsTvView = null;
    playBackBuyTvView.setOnClickListener(null);
    playBackBuyTvView = null;
    playbackTimeSeekIvView.setOnClickListener(null);
    playbackTimeSeekIvView = null;
    backFlView.setOnClickListener(null);
    backFlView = null;

    // Runs after this class's fields and listeners are cleared, so the base binding releases its
    // own views last.
    super.unbind();
  }
}
