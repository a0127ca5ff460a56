/*
 * Connects a GroupDisplayActivity to its layout through Butter Knife. The constructor lets the
 * parent binding attach its own views first, then assigns the title, mode, page, action and PTZ
 * views to the activity's fields and installs debounced click listeners that forward to the
 * activity's handlers. Each view that gets a listener is also held in a private field, because
 * several of them have no activity field and the ones that do are nulled in unbind before the
 * listeners are removed. unbind clears the fields, detaches every listener, then calls the
 * parent's unbind, and throws if called a second time.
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
import com.bravora.modulemain.base.BaseDisplayActivity02_ViewBinding;

public class GroupDisplayActivity_ViewBinding extends BaseDisplayActivity02_ViewBinding {
  /**
   * Set once in the constructor and nulled first in unbind; a null value is how unbind detects a
   * repeat call.
   */
  private GroupDisplayActivity target;

  /**
   * Each of these thirteen fields holds a view that received a click listener, so unbind can set
   * that listener back to null; the anonymous listeners capture the activity, so leaving them
   * attached would keep it reachable from the view.
   */
  private View timeDateFlView;

  private View modeSelectModeLlView;

  private View actionScreenshotLlView;

  private View actionRecordLlView;

  private View actionPlaybackLlView;

  private View ptzSpeedFlView;

  /**
   * From here on the views are bound only for their listener; the activity has no field for them,
   * so this is the sole reference the binding keeps.
   */
  private View dateIvView;

  private View currentTimeTvView;

  private View previousDayIvView;

  private View nextDayIvView;

  private View cloudFlView;

  private View ptzBackFlView;

  private View ptzPresetPositionFlView;

  @UiThread
  public GroupDisplayActivity_ViewBinding(GroupDisplayActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs; any missing id makes the lookups below throw IllegalStateException
    // carrying the quoted description.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDisplayActivity_ViewBinding(final GroupDisplayActivity target, View source) {
    // The parent binds its views before this class assigns its own; unbind reverses that order.
    super(target, source);

    this.target = target;

    View view;
    // Unlike the V2 binding, the settings frame is only assigned here and gets no click listener
    // from this class.
    target.mSettingsFl = Utils.findRequiredViewAsType(source, R.id.common_title_right2_fl, "field 'mSettingsFl'", FrameLayout.class);
    target.mSettingsIv = Utils.findRequiredViewAsType(source, R.id.common_title_right_iv, "field 'mSettingsIv'", ImageView.class);
    target.mTalkIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_mode_two_layer_two_iv, "field 'mTalkIv'", ImageView.class);
    // For a view that is both a field and a click target, the view is looked up once, cast to the
    // field's type, then given the listener; castView throws if the layout declares a different
    // widget class.
    view = Utils.findRequiredView(source, R.id.time_line_seeker_fl, "field 'mTimeDateFl' and method 'onClickTimeLineSeek'");
    target.mTimeDateFl = Utils.castView(view, R.id.time_line_seeker_fl, "field 'mTimeDateFl'", FrameLayout.class);
    timeDateFlView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs on the
    // main thread, so a quick double tap calls onClickTimeLineSeek once.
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
    view = Utils.findRequiredView(source, R.id.display_bottom_action_two_ll, "field 'mActionRecordLl' and method 'onClickTwo'");
    target.mActionRecordLl = Utils.castView(view, R.id.display_bottom_action_two_ll, "field 'mActionRecordLl'", LinearLayout.class);
    actionRecordLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTwo(p0);
      }
    });
    target.mActionRecordIv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_two_iv, "field 'mActionRecordIv'", ImageView.class);
    target.mActionRecordTv = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_two_tv, "field 'mActionRecordTv'", TextView.class);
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
    // This action row is assigned to a field but, unlike the first three, is given no listener
    // here.
    target.mActionFourLl = Utils.findRequiredViewAsType(source, R.id.display_bottom_action_four_ll, "field 'mActionFourLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.display_ptz_speed_fl, "field 'mPtzSpeedFl' and method 'onClickPtzSpeed'");
    target.mPtzSpeedFl = Utils.castView(view, R.id.display_ptz_speed_fl, "field 'mPtzSpeedFl'", FrameLayout.class);
    ptzSpeedFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPtzSpeed(p0);
      }
    });
    // The date icon and the current time text both route to onClickTimeBack, which receives
    // whichever of the two was tapped as its argument.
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
    view = Utils.findRequiredView(source, R.id.previous_day_iv, "method 'onClickPreviousDay'");
    previousDayIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickPreviousDay and onClickNextDay take no argument, so the tapped view is dropped
        // here.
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
    GroupDisplayActivity target = this.target;
    // Checked before any clearing, so a second unbind fails without touching the fields or the
    // parent binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields this class assigned are nulled; the date, time, day, cloud, PTZ back and preset
    // views have no activity field and are handled through the listener references below.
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
    target.mActionRecordIv = null;
    target.mActionRecordTv = null;
    target.mActionPlaybackLl = null;
    target.mActionPlaybackIv = null;
    target.mActionPlaybackTv = null;
    target.mActionFourLl = null;
    target.mPtzSpeedFl = null;

    // Removing each listener releases the anonymous class's hold on the activity; the reference is
    // then dropped too.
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
    ptzSpeedFlView.setOnClickListener(null);
    ptzSpeedFlView = null;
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

    // The parent is released last, mirroring the constructor where it was bound first.
    super.unbind();
  }
}
