/*
 * Connects an NVRDisplayActivity to its layout through Butter Knife. After the parent binding
 * attaches its views, the constructor assigns the title, mode, page and action views to the
 * activity's fields and installs debounced click listeners that forward taps to the activity's
 * handlers. Compared with the GroupDisplayActivity binding, it binds no PTZ speed frame and no
 * icon or label for the second action row. Every view given a listener is also kept in a private
 * field so unbind can remove the listener after the activity's fields are nulled; unbind then
 * calls the parent and throws if run twice.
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

public class NVRDisplayActivity_ViewBinding extends BaseDisplayActivity_ViewBinding {
  /**
   * Non-null from the constructor until unbind; unbind reads it as its only guard against being
   * called twice.
   */
  private NVRDisplayActivity target;

  /**
   * These twelve fields exist only so unbind can detach the listeners; each anonymous listener
   * captures the activity, so an attached one keeps the activity reachable through its view.
   */
  private View timeDateFlView;

  private View modeSelectModeLlView;

  private View actionScreenshotLlView;

  private View actionRecordLlView;

  private View actionPlaybackLlView;

  private View dateIvView;

  private View currentTimeTvView;

  private View previousDayIvView;

  private View nextDayIvView;

  private View cloudFlView;

  private View ptzBackFlView;

  private View ptzPresetPositionFlView;

  @UiThread
  public NVRDisplayActivity_ViewBinding(NVRDisplayActivity target) {
    // The decor view covers the whole window, so the content view has to be in place already; a
    // missing id makes findRequiredView throw IllegalStateException with the quoted field or
    // method description.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NVRDisplayActivity_ViewBinding(final NVRDisplayActivity target, View source) {
    // Parent views are bound first; unbind releases them last.
    super(target, source);

    this.target = target;

    View view;
    target.mSettingsFl = Utils.findRequiredViewAsType(source, R.id.common_title_right2_fl, "field 'mSettingsFl'", FrameLayout.class);
    target.mSettingsIv = Utils.findRequiredViewAsType(source, R.id.common_title_right_iv, "field 'mSettingsIv'", ImageView.class);
    target.mTalkIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_mode_two_layer_two_iv, "field 'mTalkIv'", ImageView.class);
    // The seek frame is fetched once as a plain View, cast with castView, which throws if the
    // layout uses another widget class, then given its listener.
    view = Utils.findRequiredView(source, R.id.time_line_seeker_fl, "field 'mTimeDateFl' and method 'onClickTimeLineSeek'");
    target.mTimeDateFl = Utils.castView(view, R.id.time_line_seeker_fl, "field 'mTimeDateFl'", FrameLayout.class);
    timeDateFlView = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs on the main
    // thread, so a double tap invokes onClickTimeLineSeek once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTimeLineSeek(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_bottom_mode_one_ll, "field 'mModeSelectModeLl' and method 'onClickModeSelectSplit'");
    target.mModeSelectModeLl = Utils.castView(view, R.id.display_bottom_mode_one_ll, "field 'mModeSelectModeLl'", LinearLayout.class);
    modeSelectModeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModeSelectSplit(p0);
      }
    });
    target.mModeSelectModeIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_mode_one_iv, "field 'mModeSelectModeIv'", ImageView.class);
    target.mDisplayPageFl = Utils.findRequiredViewAsType(source, R.id.display_page_fl, "field 'mDisplayPageFl'", FrameLayout.class);
    target.mDisplayPageTv = Utils.findRequiredViewAsType(source, R.id.display_page_tv, "field 'mDisplayPageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.display_bottom_action_one_ll, "field 'mActionScreenshotLl' and method 'onClickOne'");
    target.mActionScreenshotLl = Utils.castView(view, R.id.display_bottom_action_one_ll, "field 'mActionScreenshotLl'", LinearLayout.class);
    actionScreenshotLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOne(p0);
      }
    });
    target.mActionScreenshotIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_one_iv, "field 'mActionScreenshotIv'", ImageView.class);
    target.mActionScreenshotTv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_one_tv, "field 'mActionScreenshotTv'", TextView.class);
    // Only the container of the second action row is bound; its icon and label are not assigned to
    // any field by this binding.
    view = Utils.findRequiredView(source, R.id.display_bottom_action_two_ll, "field 'mActionRecordLl' and method 'onClickTwo'");
    target.mActionRecordLl = Utils.castView(view, R.id.display_bottom_action_two_ll, "field 'mActionRecordLl'", LinearLayout.class);
    actionRecordLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_bottom_action_three_ll, "field 'mActionPlaybackLl' and method 'onClickPlayBack'");
    target.mActionPlaybackLl = Utils.castView(view, R.id.display_bottom_action_three_ll, "field 'mActionPlaybackLl'", LinearLayout.class);
    actionPlaybackLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPlayBack(p0);
      }
    });
    target.mActionPlaybackIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_three_iv, "field 'mActionPlaybackIv'", ImageView.class);
    target.mActionPlaybackTv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_three_tv, "field 'mActionPlaybackTv'", TextView.class);
    // The fourth action row is a field only, with no listener from this class.
    target.mActionFourLl = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_four_ll, "field 'mActionFourLl'", LinearLayout.class);
    // The date icon and the current time text share onClickTimeBack, which receives whichever view
    // was tapped.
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
    // Views bound only for a listener are stored solely in the binding's private fields; the
    // activity holds no reference to them.
    view = Utils.findRequiredView(source, R.id.previous_day_iv, "method 'onClickPreviousDay'");
    previousDayIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, since onClickPreviousDay takes no parameter.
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
    view = Utils.findRequiredView(source, R.id.display_bottom_mode_two_layer_three_fl, "method 'onClickCloud'");
    cloudFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloud(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_ptz_back_fl, "method 'onClickCloudBack'");
    ptzBackFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloudBack(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_ptz_preset_position_fl, "method 'onClickPresetPosition'");
    ptzPresetPositionFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPresetPosition(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NVRDisplayActivity target = this.target;
    // A repeat call fails here before any field or the parent binding is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are exactly the sixteen fields the constructor assigned; nulling each leaves the
    // activity with no view references from this binding.
    target.mSettingsFl = null;
    target.mSettingsIv = null;
    target.mTalkIv = null;
    target.mTimeDateFl = null;
    target.mModeSelectModeLl = null;
    target.mModeSelectModeIv = null;
    target.mDisplayPageFl = null;
    target.mDisplayPageTv = null;
    target.mActionScreenshotLl = null;
    target.mActionScreenshotIv = null;
    target.mActionScreenshotTv = null;
    target.mActionRecordLl = null;
    target.mActionPlaybackLl = null;
    target.mActionPlaybackIv = null;
    target.mActionPlaybackTv = null;
    target.mActionFourLl = null;

    // Listeners are cleared through the binding's own references, since the activity fields that
    // pointed to some of these views were nulled just above.
    timeDateFlView.setOnClickListener(null);
    timeDateFlView = null;
    modeSelectModeLlView.setOnClickListener(null);
    modeSelectModeLlView = null;
    actionScreenshotLlView.setOnClickListener(null);
    actionScreenshotLlView = null;
    actionRecordLlView.setOnClickListener(null);
    actionRecordLlView = null;
    actionPlaybackLlView.setOnClickListener(null);
    actionPlaybackLlView = null;
    dateIvView.setOnClickListener(null);
    dateIvView = null;
    currentTimeTvView.setOnClickListener(null);
    currentTimeTvView = null;
    previousDayIvView.setOnClickListener(null);
    previousDayIvView = null;
    nextDayIvView.setOnClickListener(null);
    nextDayIvView = null;
    cloudFlView.setOnClickListener(null);
    cloudFlView = null;
    ptzBackFlView.setOnClickListener(null);
    ptzBackFlView = null;
    ptzPresetPositionFlView.setOnClickListener(null);
    ptzPresetPositionFlView = null;

    // Parent cleanup runs last, the reverse of the constructor's order.
    super.unbind();
  }
}
