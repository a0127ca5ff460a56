/*
 * Binds the floating overlay views of a video display fragment, such as tips, error panels, status
 * indicators for voice, talk, record, network and battery, and the playback control icons, to
 * fields of a DisplayFloatFragment. It also attaches debounced click handlers that forward to the
 * fragment. The constructor looks up each view under a supplied root and assigns it; five
 * clickable views are also kept here so unbind can detach their listeners. The order is construct
 * once, then unbind once. unbind nulls every field it set and throws if the bindings were already
 * cleared.
 */
package com.bravora.modulemain.mvpdisplay.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.BatteryView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.widget.LoadingLayout;

public class DisplayFloatFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to reject a second call.
   */
  private DisplayFloatFragment target;

  /**
   * References to the five clickable views, kept only for removing their listeners during unbind;
   * the fragment's matching fields are cleared on their own.
   */
  private View reconnectBtnView;

  private View playErrorBtnView;

  private View cruiseIvView;

  private View fullScreenIvView;

  private View playIvView;

  /**
   * The only constructor takes an explicit root, so the caller must pass a view whose hierarchy
   * already contains every id below. If any lookup throws, the earlier fields and listeners stay
   * set, but no binding object is returned, so there is nothing to unbind.
   */
  @UiThread
  public DisplayFloatFragment_ViewBinding(final DisplayFloatFragment target, View source) {
    this.target = target;

    // Temporary reused by each block that needs both a field assignment and a listener, so it is
    // overwritten at the next such lookup.
    View view;
    // Every lookup in this constructor is required: a missing id or a view of the wrong class
    // throws IllegalStateException, and the message names the field.
    target.mDisplayFloatLowperTipsLl = Utils.findRequiredViewAsType(source, R.id.display_float_lowper_tips_ll, "field 'mDisplayFloatLowperTipsLl'", LinearLayout.class);
    target.mDisplayFloatLowperTipsLlSingle = Utils.findRequiredViewAsType(source, R.id.display_float_lowper_tips_ll_single, "field 'mDisplayFloatLowperTipsLlSingle'", LinearLayout.class);
    target.mLowpeSingleTv = Utils.findRequiredViewAsType(source, R.id.display_float_lowper_tips_ll_single_tv, "field 'mLowpeSingleTv'", TextView.class);
    target.mDisplayFloatLowperTipsLlTouchNvr = Utils.findRequiredViewAsType(source, R.id.display_float_lowper_tips_ll_touch_nvr, "field 'mDisplayFloatLowperTipsLlTouchNvr'", LinearLayout.class);
    target.mLowperOneTv = Utils.findRequiredViewAsType(source, R.id.lowperOne_tv, "field 'mLowperOneTv'", TextView.class);
    target.mLowperTwoTv = Utils.findRequiredViewAsType(source, R.id.lowperTwo_tv, "field 'mLowperTwoTv'", TextView.class);
    target.mLowperThreeTv = Utils.findRequiredViewAsType(source, R.id.lowperThree_tv, "field 'mLowperThreeTv'", TextView.class);
    target.mLowperFourTv = Utils.findRequiredViewAsType(source, R.id.lowperFour_tv, "field 'mLowperFourTv'", TextView.class);
    target.mDisplayFloatPlayTipsIv = Utils.findRequiredViewAsType(source, R.id.display_float_play_tips_iv, "field 'mDisplayFloatPlayTipsIv'", ImageView.class);
    target.mDisplayFloatPlayTipsTv = Utils.findRequiredViewAsType(source, R.id.display_float_play_tips_tv, "field 'mDisplayFloatPlayTipsTv'", TextView.class);
    // The reconnect button is both stored as a Button and given a click handler, so the
    // description names both in case the lookup fails.
    view = Utils.findRequiredView(source, R.id.reconnect_btn, "field 'mReconnectBtn' and method 'onReconnect'");
    target.mReconnectBtn = Utils.castView(view, R.id.reconnect_btn, "field 'mReconnectBtn'", Button.class);
    reconnectBtnView = view;
    // Debounced so a repeated click that arrives before the listener's reset runs on the main
    // thread is dropped and onReconnect runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike most handlers here, onReconnect receives the clicked view.
        target.onReconnect(v);
      }
    });
    target.mDisplayFloatPlayTipsLl = Utils.findRequiredViewAsType(source, R.id.display_float_play_tips_ll, "field 'mDisplayFloatPlayTipsLl'", LinearLayout.class);
    target.mDisplayFloatPlayErrorTv = Utils.findRequiredViewAsType(source, R.id.display_float_play_error_tv, "field 'mDisplayFloatPlayErrorTv'", TextView.class);
    // The error panel's button forwards to onHelpClicked with no arguments; its field is also
    // typed Button, so a different widget class at this id throws.
    view = Utils.findRequiredView(source, R.id.display_float_play_error_btn, "field 'mDisplayFloatPlayErrorBtn' and method 'onHelpClicked'");
    target.mDisplayFloatPlayErrorBtn = Utils.castView(view, R.id.display_float_play_error_btn, "field 'mDisplayFloatPlayErrorBtn'", Button.class);
    playErrorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHelpClicked();
      }
    });
    target.mDisplayFloatPlayErrorLl = Utils.findRequiredViewAsType(source, R.id.display_float_play_error_ll, "field 'mDisplayFloatPlayErrorLl'", LinearLayout.class);
    target.mDisplayFloatPlayErrorTitleTv = Utils.findRequiredViewAsType(source, R.id.display_float_play_error_title_tv, "field 'mDisplayFloatPlayErrorTitleTv'", TextView.class);
    target.mDisplayFloatPlayErrorDescriptionTv = Utils.findRequiredViewAsType(source, R.id.display_float_play_error_description_tv, "field 'mDisplayFloatPlayErrorDescriptionTv'", TextView.class);
    target.mDisplayFloatPlayErrorBuyTipsTv = Utils.findRequiredViewAsType(source, R.id.display_float_play_error_buy_tips_tv, "field 'mDisplayFloatPlayErrorBuyTipsTv'", TextView.class);
    target.mDisplayFloatPlayErrorBuyTipsLl = Utils.findRequiredViewAsType(source, R.id.display_float_play_error_buy_tips_ll, "field 'mDisplayFloatPlayErrorBuyTipsLl'", LinearLayout.class);
    target.mDisplayFloatBadNetworkTipTv = Utils.findRequiredViewAsType(source, R.id.display_float_bad_network_tip_tv, "field 'mDisplayFloatBadNetworkTipTv'", TextView.class);
    // Typed as the module's LoadingLayout, so the layout must declare that class (or a subclass)
    // at this id.
    target.replayLoadingLl = Utils.findRequiredViewAsType(source, R.id.replay_loading_ll, "field 'replayLoadingLl'", LoadingLayout.class);
    target.mDisplayFloatReplayTipTv = Utils.findRequiredViewAsType(source, R.id.display_float_replay_tip_tv, "field 'mDisplayFloatReplayTipTv'", TextView.class);
    target.mDisplayFloatReplayLl = Utils.findRequiredViewAsType(source, R.id.display_float_replay_ll, "field 'mDisplayFloatReplayLl'", LinearLayout.class);
    target.mDisplayFloatVoiceStatusIv = Utils.findRequiredViewAsType(source, R.id.display_float_voice_status_iv, "field 'mDisplayFloatVoiceStatusIv'", ImageView.class);
    target.mDisplayFloatVoiceStatusTv = Utils.findRequiredViewAsType(source, R.id.display_float_voice_status_tv, "field 'mDisplayFloatVoiceStatusTv'", TextView.class);
    target.mDisplayFloatVoiceStatusLl = Utils.findRequiredViewAsType(source, R.id.display_float_voice_status_ll, "field 'mDisplayFloatVoiceStatusLl'", LinearLayout.class);
    // Bound as a plain View without a type check; the record status text and container below must
    // still match their declared classes.
    target.mDisplayFloatRecordStatusV = Utils.findRequiredView(source, R.id.display_float_record_status_v, "field 'mDisplayFloatRecordStatusV'");
    target.mDisplayFloatRecordStatusTv = Utils.findRequiredViewAsType(source, R.id.display_float_record_status_tv, "field 'mDisplayFloatRecordStatusTv'", TextView.class);
    target.mDisplayFloatRecordStatusLl = Utils.findRequiredViewAsType(source, R.id.display_float_record_status_ll, "field 'mDisplayFloatRecordStatusLl'", LinearLayout.class);
    target.mDisplayFloatPageTv = Utils.findRequiredViewAsType(source, R.id.display_float_page_tv, "field 'mDisplayFloatPageTv'", TextView.class);
    target.mDisplayFloatPageLl = Utils.findRequiredViewAsType(source, R.id.display_float_page_ll, "field 'mDisplayFloatPageLl'", LinearLayout.class);
    target.mDisplayFloatSignalCancelIv = Utils.findRequiredViewAsType(source, R.id.display_float_signal_cancel_iv, "field 'mDisplayFloatSignalCancelIv'", ImageView.class);
    target.mDisplayFloatSignalLl = Utils.findRequiredViewAsType(source, R.id.display_float_signal_ll, "field 'mDisplayFloatSignalLl'", LinearLayout.class);
    target.mDisplayFloatNetworkIv = Utils.findRequiredViewAsType(source, R.id.display_float_network_iv, "field 'mDisplayFloatNetworkIv'", ImageView.class);
    target.mDisplayFloatNetworkTv = Utils.findRequiredViewAsType(source, R.id.display_float_network_tv, "field 'mDisplayFloatNetworkTv'", TextView.class);
    target.mDisplayFloatNetworkLl = Utils.findRequiredViewAsType(source, R.id.display_float_network_ll, "field 'mDisplayFloatNetworkLl'", LinearLayout.class);
    target.mDisplayFloatNetworkFlowTv = Utils.findRequiredViewAsType(source, R.id.display_float_network_flow_tv, "field 'mDisplayFloatNetworkFlowTv'", TextView.class);
    target.mDisplayFloatNetworkFlowLl = Utils.findRequiredViewAsType(source, R.id.display_float_network_flow_ll, "field 'mDisplayFloatNetworkFlowLl'", LinearLayout.class);
    // The cruise, full screen and play icons are each stored as an ImageView and wired to their
    // own handler, and each reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.display_float_cruise_iv, "field 'mDisplayFloatCruiseIv' and method 'onCruiseClicked'");
    target.mDisplayFloatCruiseIv = Utils.castView(view, R.id.display_float_cruise_iv, "field 'mDisplayFloatCruiseIv'", ImageView.class);
    cruiseIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCruiseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.display_float_full_screen_iv, "field 'mDisplayFloatFullScreenIv' and method 'onFullScreenClicked'");
    target.mDisplayFloatFullScreenIv = Utils.castView(view, R.id.display_float_full_screen_iv, "field 'mDisplayFloatFullScreenIv'", ImageView.class);
    fullScreenIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFullScreenClicked();
      }
    });
    // The play icon's handler gets the clicked view, like the reconnect button.
    view = Utils.findRequiredView(source, R.id.display_float_play_iv, "field 'mDisplayFloatPlayIv' and method 'onPlayClicked'");
    target.mDisplayFloatPlayIv = Utils.castView(view, R.id.display_float_play_iv, "field 'mDisplayFloatPlayIv'", ImageView.class);
    playIvView = view;
    // Shares the debouncing behaviour of the other click handlers, so rapid taps on play and on
    // any other debounced view are filtered together, not per view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayClicked(v);
      }
    });
    // The remaining battery, talk status and container views are display only and get no listener,
    // so unbind only nulls their fields.
    target.mDisplayFloatBatteryLl = Utils.findRequiredViewAsType(source, R.id.display_float_battery_ll, "field 'mDisplayFloatBatteryLl'", LinearLayout.class);
    // Typed as BatteryView, so a plain view at this id fails the cast.
    target.mDisplayFloatBatteryBv = Utils.findRequiredViewAsType(source, R.id.display_float_battery_bv, "field 'mDisplayFloatBatteryBv'", BatteryView.class);
    target.mDisplayFloatBatteryTv = Utils.findRequiredViewAsType(source, R.id.display_float_battery_tv, "field 'mDisplayFloatBatteryTv'", TextView.class);
    target.mDisplayFloatTalkStatusIv = Utils.findRequiredViewAsType(source, R.id.display_float_talk_status_iv, "field 'mDisplayFloatTalkStatusIv'", ImageView.class);
    target.mDisplayFloatTalkStatusTv = Utils.findRequiredViewAsType(source, R.id.display_float_talk_status_tv, "field 'mDisplayFloatTalkStatusTv'", TextView.class);
    target.mDisplayFloatTalkStatusLl = Utils.findRequiredViewAsType(source, R.id.display_float_talk_status_ll, "field 'mDisplayFloatTalkStatusLl'", LinearLayout.class);
    target.mDisplayFloatFl = Utils.findRequiredViewAsType(source, R.id.display_float_fl, "field 'mDisplayFloatFl'", FrameLayout.class);
  }

  /**
   * Reverses the constructor. It may be called only once; the second call throws instead of
   * silently doing nothing.
   */
  @Override
  @CallSuper
  public void unbind() {
    DisplayFloatFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call hits the guard, even if a listener removal below throws.
    this.target = null;

    // Every field assigned in the constructor is nulled, so the fragment must not touch these
    // views after unbind.
    target.mDisplayFloatLowperTipsLl = null;
    target.mDisplayFloatLowperTipsLlSingle = null;
    target.mLowpeSingleTv = null;
    target.mDisplayFloatLowperTipsLlTouchNvr = null;
    target.mLowperOneTv = null;
    target.mLowperTwoTv = null;
    target.mLowperThreeTv = null;
    target.mLowperFourTv = null;
    target.mDisplayFloatPlayTipsIv = null;
    target.mDisplayFloatPlayTipsTv = null;
    target.mReconnectBtn = null;
    target.mDisplayFloatPlayTipsLl = null;
    target.mDisplayFloatPlayErrorTv = null;
    target.mDisplayFloatPlayErrorBtn = null;
    target.mDisplayFloatPlayErrorLl = null;
    target.mDisplayFloatPlayErrorTitleTv = null;
    target.mDisplayFloatPlayErrorDescriptionTv = null;
    target.mDisplayFloatPlayErrorBuyTipsTv = null;
    target.mDisplayFloatPlayErrorBuyTipsLl = null;
    target.mDisplayFloatBadNetworkTipTv = null;
    target.replayLoadingLl = null;
    target.mDisplayFloatReplayTipTv = null;
    target.mDisplayFloatReplayLl = null;
    target.mDisplayFloatVoiceStatusIv = null;
    target.mDisplayFloatVoiceStatusTv = null;
    target.mDisplayFloatVoiceStatusLl = null;
    target.mDisplayFloatRecordStatusV = null;
    target.mDisplayFloatRecordStatusTv = null;
    target.mDisplayFloatRecordStatusLl = null;
    target.mDisplayFloatPageTv = null;
    target.mDisplayFloatPageLl = null;
    target.mDisplayFloatSignalCancelIv = null;
    target.mDisplayFloatSignalLl = null;
    target.mDisplayFloatNetworkIv = null;
    target.mDisplayFloatNetworkTv = null;
    target.mDisplayFloatNetworkLl = null;
    target.mDisplayFloatNetworkFlowTv = null;
    target.mDisplayFloatNetworkFlowLl = null;
    target.mDisplayFloatCruiseIv = null;
    target.mDisplayFloatFullScreenIv = null;
    target.mDisplayFloatPlayIv = null;
    target.mDisplayFloatBatteryLl = null;
    target.mDisplayFloatBatteryBv = null;
    target.mDisplayFloatBatteryTv = null;
    target.mDisplayFloatTalkStatusIv = null;
    target.mDisplayFloatTalkStatusTv = null;
    target.mDisplayFloatTalkStatusLl = null;
    target.mDisplayFloatFl = null;

    // Each anonymous listener captured the fragment, so removing it stops the views from keeping
    // the fragment reachable; the view reference is then dropped.
    reconnectBtnView.setOnClickListener(null);
    reconnectBtnView = null;
    playErrorBtnView.setOnClickListener(null);
    playErrorBtnView = null;
    cruiseIvView.setOnClickListener(null);
    cruiseIvView = null;
    fullScreenIvView.setOnClickListener(null);
    fullScreenIvView = null;
    // The last listener removed is the play icon's; after this, the binding holds no view or
    // fragment references.
    playIvView.setOnClickListener(null);
    playIvView = null;
  }
}
