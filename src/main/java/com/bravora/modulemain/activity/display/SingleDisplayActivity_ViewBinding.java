/*
 * Connects a SingleDisplayActivity to the views of its layout and undoes that link later. The
 * constructor first lets the base binding attach its own views, then looks up each view by
 * resource id under the given root and stores it in a field of the activity. It also gives the
 * clickable views listeners that forward each click to a handler method on the activity. The
 * clickable views are kept in this class's own fields so that unbind can remove their listeners.
 * Call order matters: build once, call unbind at most once, and do not use the activity's bound
 * fields after unbind.
 */
package com.bravora.modulemain.activity.display;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseDisplayActivity_ViewBinding;

public class SingleDisplayActivity_ViewBinding extends BaseDisplayActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses it as the guard that detects a second
   * call.
   */
  private SingleDisplayActivity target;

  /**
   * Each View field below holds a view that got a click listener, kept only so unbind can detach
   * it. For click-only views such as back or record video, the activity has no field, so these are
   * the sole references.
   */
  private View bottomThreeLlView;

  private View screenCaptureLlView;

  private View displayModeLlView;

  private View lightControlLlView;

  private View ptzSpeedFlView;

  private View backFlView;

  private View recordVideoLlView;

  private View cloudBackFlView;

  private View presetPositionFlView;

  private View showPtzControlFlView;

  private View dateIvView;

  private View currentTimeTvView;

  private View timeLineSeekerFlView;

  private View previousDayIvView;

  private View nextDayIvView;

  @UiThread
  public SingleDisplayActivity_ViewBinding(SingleDisplayActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity window;
    // the content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleDisplayActivity_ViewBinding(final SingleDisplayActivity target, View source) {
    // The base binding runs before this class's own lookups, so the base class's fields are set
    // first.
    super(target, source);

    this.target = target;

    // Reused for every view that needs both a typed field and a listener, or only a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has a
    // different class; the quoted text names the field in that message.
    target.mSettingsFl = Utils.findRequiredViewAsType(source, R.id.common_title_right2_fl, "field 'mSettingsFl'", FrameLayout.class);
    target.mSettingsIv = Utils.findRequiredViewAsType(source, R.id.common_title_right_iv, "field 'mSettingsIv'", ImageView.class);
    // The lookup and the cast are split here because the same untyped view is also needed as the
    // listener host and stored for unbind.
    view = Utils.findRequiredView(source, R.id.display_bottom_action_three_ll, "field 'mBottomThreeLl' and method 'onClickPlayBack'");
    target.mBottomThreeLl = Utils.castView(view, R.id.display_bottom_action_three_ll, "field 'mBottomThreeLl'", LinearLayout.class);
    bottomThreeLlView = view;
    // The debouncing listener suppresses rapid repeated clicks, and doClick passes the clicked
    // view to the activity handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayBack(p0);
      }
    });
    target.displayNetworkLl = Utils.findRequiredViewAsType(source, R.id.display_network_ll, "field 'displayNetworkLl'", LinearLayout.class);
    target.displayNetworkTv = Utils.findRequiredViewAsType(source, R.id.display_network_tv, "field 'displayNetworkTv'", TextView.class);
    target.displayNetworkIv = Utils.findRequiredViewAsType(source, R.id.display_network_iv, "field 'displayNetworkIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.display_bottom_action_one_ll, "field 'mScreenCaptureLl' and method 'onClickScreenCapture'");
    target.mScreenCaptureLl = Utils.castView(view, R.id.display_bottom_action_one_ll, "field 'mScreenCaptureLl'", LinearLayout.class);
    screenCaptureLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScreenCapture(p0);
      }
    });
    target.mScreenCaptureIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_one_iv, "field 'mScreenCaptureIv'", ImageView.class);
    target.mScreenCaptureTv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_one_tv, "field 'mScreenCaptureTv'", TextView.class);
    target.mPlayBackIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_three_iv, "field 'mPlayBackIv'", ImageView.class);
    target.mPlayBackTv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_three_tv, "field 'mPlayBackTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.display_bottom_action_four_ll, "field 'mDisplayModeLl' and method 'onClickShowDisplayMode'");
    target.mDisplayModeLl = Utils.castView(view, R.id.display_bottom_action_four_ll, "field 'mDisplayModeLl'", LinearLayout.class);
    displayModeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowDisplayMode(p0);
      }
    });
    target.mDisplayModeIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_four_iv, "field 'mDisplayModeIv'", ImageView.class);
    target.mDisplayModeTv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_four_tv, "field 'mDisplayModeTv'", TextView.class);
    // The talk row and icon get fields only; no listener is attached to them in this class.
    target.mTalkLl = Utils.findRequiredViewAsType(source, R.id.display_bottom_mode_two_layer_two_ll, "field 'mTalkLl'", LinearLayout.class);
    target.mTalkIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_mode_two_layer_two_iv, "field 'mTalkIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.display_bottom_mode_one_ll, "field 'mLightControlLl' and method 'onClickShowLightControl'");
    target.mLightControlLl = Utils.castView(view, R.id.display_bottom_mode_one_ll, "field 'mLightControlLl'", LinearLayout.class);
    lightControlLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowLightControl(p0);
      }
    });
    target.mLightControlIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_mode_one_iv, "field 'mLightControlIv'", ImageView.class);
    // The PTZ speed frame is stored both as the activity's mPtzSpeedFl and as ptzSpeedFlView, the
    // latter only for unbind.
    view = Utils.findRequiredView(source, R.id.display_ptz_speed_fl, "field 'mPtzSpeedFl' and method 'onClickPtzSpeed'");
    target.mPtzSpeedFl = Utils.castView(view, R.id.display_ptz_speed_fl, "field 'mPtzSpeedFl'", FrameLayout.class);
    ptzSpeedFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPtzSpeed(p0);
      }
    });
    target.mDisplayViewFl = Utils.findRequiredViewAsType(source, R.id.display_view_fl, "field 'mDisplayViewFl'", FrameLayout.class);
    // The back frame has no activity field; it is bound only to deliver clicks to onClickBack.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    backFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_bottom_action_two_ll, "method 'onClickRecordVideo'");
    recordVideoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRecordVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_ptz_back_fl, "method 'onClickCloudBack'");
    cloudBackFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloudBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_ptz_preset_position_fl, "method 'onClickPresetPosition'");
    presetPositionFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPresetPosition(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_bottom_mode_two_layer_three_fl, "method 'onClickShowPtzControl'");
    showPtzControlFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowPtzControl(p0);
      }
    });
    // The date icon and the current time text both call onClickTimeBack. Each gets its own
    // listener and its own stored view, so unbind detaches both.
    view = Utils.findRequiredView(source, R.id.display_date_iv, "method 'onClickTimeBack'");
    dateIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_current_time_tv, "method 'onClickTimeBack'");
    currentTimeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.time_line_seeker_fl, "method 'onClickTimeLineSeek'");
    timeLineSeekerFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeLineSeek(p0);
      }
    });
    // The previous-day and next-day handlers take no argument, so the clicked view passed to
    // doClick is dropped.
    view = Utils.findRequiredView(source, R.id.previous_day_iv, "method 'onClickPreviousDay'");
    previousDayIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPreviousDay();
      }
    });
    view = Utils.findRequiredView(source, R.id.next_day_iv, "method 'onClickNextDay'");
    nextDayIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNextDay();
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken before the field is nulled, so the check and the field clearing both
    // use the same reference.
    SingleDisplayActivity target = this.target;
    // A second unbind finds target already null and throws instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every typed view field that the constructor set on the activity, so the activity no
    // longer references these views.
    target.mSettingsFl = null;
    target.mSettingsIv = null;
    target.mBottomThreeLl = null;
    target.displayNetworkLl = null;
    target.displayNetworkTv = null;
    target.displayNetworkIv = null;
    target.mScreenCaptureLl = null;
    target.mScreenCaptureIv = null;
    target.mScreenCaptureTv = null;
    target.mPlayBackIv = null;
    target.mPlayBackTv = null;
    target.mDisplayModeLl = null;
    target.mDisplayModeIv = null;
    target.mDisplayModeTv = null;
    target.mTalkLl = null;
    target.mTalkIv = null;
    target.mLightControlLl = null;
    target.mLightControlIv = null;
    target.mPtzSpeedFl = null;
    target.mDisplayViewFl = null;

    // The anonymous listeners capture the activity. Detaching them stops the views from calling
    // its handlers after unbind, and the stored view fields are then released.
    bottomThreeLlView.setOnClickListener(null);
    bottomThreeLlView = null;
    screenCaptureLlView.setOnClickListener(null);
    screenCaptureLlView = null;
    displayModeLlView.setOnClickListener(null);
    displayModeLlView = null;
    lightControlLlView.setOnClickListener(null);
    lightControlLlView = null;
    ptzSpeedFlView.setOnClickListener(null);
    ptzSpeedFlView = null;
    backFlView.setOnClickListener(null);
    backFlView = null;
    recordVideoLlView.setOnClickListener(null);
    recordVideoLlView = null;
    cloudBackFlView.setOnClickListener(null);
    cloudBackFlView = null;
    presetPositionFlView.setOnClickListener(null);
    presetPositionFlView = null;
    showPtzControlFlView.setOnClickListener(null);
    showPtzControlFlView = null;
    dateIvView.setOnClickListener(null);
    dateIvView = null;
    currentTimeTvView.setOnClickListener(null);
    currentTimeTvView = null;
    timeLineSeekerFlView.setOnClickListener(null);
    timeLineSeekerFlView = null;
    previousDayIvView.setOnClickListener(null);
    previousDayIvView = null;
    nextDayIvView.setOnClickListener(null);
    nextDayIvView = null;

    // Base bindings are cleared last, mirroring the constructor, where the base class bound first.
    super.unbind();
  }
}
