/*
 * Binds a PTZControlFragment's view fields to views found under a root view, wires its touch and
 * click callbacks, and later undoes both. The constructor looks up each required view by id and
 * assigns it to the target. It sets touch listeners on six adjust buttons that forward to
 * target.onPTZAdjustTouch, and a debounced click listener that forwards to onPTZAreaClicked. Each
 * view that gets a listener is also kept in this object, so unbind can null the target's fields
 * and detach every listener. unbind may run once after construction; a second call throws.
 */
package com.bravora.modulemain.mvpdisplay.fragment;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.widget.JARemoteSensorV2;

public class PTZControlFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private PTZControlFragment target;

  /**
   * The view2131494… fields hold only views that received a listener, so unbind can detach those
   * listeners without looking the views up again.
   */
  private View view2131494029;

  private View view2131494031;

  private View view2131494021;

  private View view2131494023;

  private View view2131494025;

  private View view2131494026;

  private View view2131494042;

  /**
   * The lint suppression covers the touch listeners set below. The constructor runs on the UI
   * thread and expects source to contain every listed id.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public PTZControlFragment_ViewBinding(final PTZControlFragment target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails with an exception if the id is absent or the view has
    // another type. The quoted description names the field in that error.
    target.mDisplayPtzControlRv = Utils.findRequiredViewAsType(source, R.id.display_ptz_control_rv, "field 'mDisplayPtzControlRv'", JARecyclerView.class);
    target.mDisplayPtzControl2Rv = Utils.findRequiredViewAsType(source, R.id.display_ptz_control2_rv, "field 'mDisplayPtzControl2Rv'", JARecyclerView.class);
    target.mDisplayPtzControlSensorV = Utils.findRequiredViewAsType(source, R.id.display_ptz_control_sensor_v, "field 'mDisplayPtzControlSensorV'", JARemoteSensorV2.class);
    target.mDisplayPtzAdjustSv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_sv, "field 'mDisplayPtzAdjustSv'", ScrollView.class);
    target.mDisplayPtzAdjustZoomFl = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_zoom_fl, "field 'mDisplayPtzAdjustZoomFl'", FrameLayout.class);
    // This lookup is split into findRequiredView plus castView because one view is needed twice:
    // as the ImageView field and as the host of the touch listener.
    view2131494029 = Utils.findRequiredView(source, R.id.display_ptz_adjust_zoom_dec_iv, "field 'mDisplayPtzAdjustZoomDecIv' and method 'onPTZAdjustTouch'");
    target.mDisplayPtzAdjustZoomDecIv = Utils.castView(view2131494029, R.id.display_ptz_adjust_zoom_dec_iv, "field 'mDisplayPtzAdjustZoomDecIv'", ImageView.class);
    // The listener returns target's boolean unchanged, so target.onPTZAdjustTouch decides whether
    // this view's own touch handling still runs.
    view2131494029.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onPTZAdjustTouch(v, event);
      }
    });
    target.mDisplayPtzAdjustZoomTv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_zoom_tv, "field 'mDisplayPtzAdjustZoomTv'", TextView.class);
    // All six adjust buttons share onPTZAdjustTouch, so that method must tell them apart by the
    // View v it receives.
    view2131494031 = Utils.findRequiredView(source, R.id.display_ptz_adjust_zoom_sub_iv, "field 'mDisplayPtzAdjustZoomSubIv' and method 'onPTZAdjustTouch'");
    target.mDisplayPtzAdjustZoomSubIv = Utils.castView(view2131494031, R.id.display_ptz_adjust_zoom_sub_iv, "field 'mDisplayPtzAdjustZoomSubIv'", ImageView.class);
    view2131494031.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onPTZAdjustTouch(v, event);
      }
    });
    target.mDisplayPtzAdjustFocusFl = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_focus_fl, "field 'mDisplayPtzAdjustFocusFl'", FrameLayout.class);
    view2131494021 = Utils.findRequiredView(source, R.id.display_ptz_adjust_focus_dec_iv, "field 'mDisplayPtzAdjustFocusDecIv' and method 'onPTZAdjustTouch'");
    target.mDisplayPtzAdjustFocusDecIv = Utils.castView(view2131494021, R.id.display_ptz_adjust_focus_dec_iv, "field 'mDisplayPtzAdjustFocusDecIv'", ImageView.class);
    view2131494021.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onPTZAdjustTouch(v, event);
      }
    });
    target.mDisplayPtzAdjustFocusTv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_focus_tv, "field 'mDisplayPtzAdjustFocusTv'", TextView.class);
    view2131494023 = Utils.findRequiredView(source, R.id.display_ptz_adjust_focus_sub_iv, "field 'mDisplayPtzAdjustFocusSubIv' and method 'onPTZAdjustTouch'");
    target.mDisplayPtzAdjustFocusSubIv = Utils.castView(view2131494023, R.id.display_ptz_adjust_focus_sub_iv, "field 'mDisplayPtzAdjustFocusSubIv'", ImageView.class);
    view2131494023.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onPTZAdjustTouch(v, event);
      }
    });
    // Unlike zoom and focus, the scale row has no FrameLayout field bound here. Only its buttons
    // and text view are bound.
    view2131494025 = Utils.findRequiredView(source, R.id.display_ptz_adjust_scale_dec_iv, "field 'mDisplayPtzAdjustScaleDecIv' and method 'onPTZAdjustTouch'");
    target.mDisplayPtzAdjustScaleDecIv = Utils.castView(view2131494025, R.id.display_ptz_adjust_scale_dec_iv, "field 'mDisplayPtzAdjustScaleDecIv'", ImageView.class);
    view2131494025.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onPTZAdjustTouch(v, event);
      }
    });
    target.mDisplayPtzAdjustScaleTv = Utils.findRequiredViewAsType(source, R.id.display_ptz_adjust_scale_tv, "field 'mDisplayPtzAdjustScaleTv'", TextView.class);
    view2131494026 = Utils.findRequiredView(source, R.id.display_ptz_adjust_scale_sub_iv, "field 'mDisplayPtzAdjustScaleSubIv' and method 'onPTZAdjustTouch'");
    target.mDisplayPtzAdjustScaleSubIv = Utils.castView(view2131494026, R.id.display_ptz_adjust_scale_sub_iv, "field 'mDisplayPtzAdjustScaleSubIv'", ImageView.class);
    view2131494026.setOnTouchListener(new View.OnTouchListener() {
      public boolean onTouch(View v, MotionEvent event) {
        return target.onPTZAdjustTouch(v, event);
      }
    });
    target.mDisplayPtzControlIv = Utils.findRequiredViewAsType(source, R.id.display_ptz_control_iv, "field 'mDisplayPtzControlIv'", ImageView.class);
    target.mDisplayPtzPresetFl = Utils.findRequiredViewAsType(source, R.id.display_ptz_preset_fl, "field 'mDisplayPtzPresetFl'", FrameLayout.class);
    // display_ptz_control_fl is bound only for its click method and gets no field on target. This
    // local reference exists solely so unbind can clear the listener.
    view2131494042 = Utils.findRequiredView(source, R.id.display_ptz_control_fl, "method 'onPTZAreaClicked'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap burst calls onPTZAreaClicked
    // once instead of several times.
    view2131494042.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onPTZAreaClicked();
      }
    });
  }

  /**
   * Call once, when the target's views go away. Afterwards the target's bound fields are null and
   * must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    // this.target is cleared before the fields are touched. A second call then fails fast at the
    // null check instead of nulling fields again.
    PTZControlFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every bound field to null stops the fragment from keeping references to views that
    // belong to a torn-down hierarchy.
    target.mDisplayPtzControlRv = null;
    target.mDisplayPtzControl2Rv = null;
    target.mDisplayPtzControlSensorV = null;
    target.mDisplayPtzAdjustSv = null;
    target.mDisplayPtzAdjustZoomFl = null;
    target.mDisplayPtzAdjustZoomDecIv = null;
    target.mDisplayPtzAdjustZoomTv = null;
    target.mDisplayPtzAdjustZoomSubIv = null;
    target.mDisplayPtzAdjustFocusFl = null;
    target.mDisplayPtzAdjustFocusDecIv = null;
    target.mDisplayPtzAdjustFocusTv = null;
    target.mDisplayPtzAdjustFocusSubIv = null;
    target.mDisplayPtzAdjustScaleDecIv = null;
    target.mDisplayPtzAdjustScaleTv = null;
    target.mDisplayPtzAdjustScaleSubIv = null;
    target.mDisplayPtzControlIv = null;
    target.mDisplayPtzPresetFl = null;

    // Each anonymous listener captures target. Removing the listeners breaks the path from the
    // views back to the fragment, and nulling the field releases the view from this binding.
    view2131494029.setOnTouchListener(null);
    view2131494029 = null;
    view2131494031.setOnTouchListener(null);
    view2131494031 = null;
    view2131494021.setOnTouchListener(null);
    view2131494021 = null;
    view2131494023.setOnTouchListener(null);
    view2131494023 = null;
    view2131494025.setOnTouchListener(null);
    view2131494025 = null;
    view2131494026.setOnTouchListener(null);
    view2131494026 = null;
    // The area view is cleared through setOnClickListener rather than setOnTouchListener because
    // it only ever received a click listener.
    view2131494042.setOnClickListener(null);
    view2131494042 = null;
  }
}
