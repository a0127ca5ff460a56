/*
 * Wires the views of a light-control popup into the fields of
 * SingleDisplayActivity.InitLightControlPopupWindow, and sends clicks on its four mode views to
 * that object's onClickLightControl, using ButterKnife's Utils lookups. The constructor runs once
 * on the UI thread with a source view that must contain every id it looks up. unbind then clears
 * the same fields and listeners, and only one unbind is allowed per binding.
 */
package com.bravora.modulemain.activity.display;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.LightProgressBar;
import com.bravora.modulemain.R;

public class SingleDisplayActivity$InitLightControlPopupWindow_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the fields the constructor filled; unbind sets it to null, which also
   * marks this binding as finished.
   */
  private SingleDisplayActivity.InitLightControlPopupWindow target;

  /**
   * Kept so unbind can remove the click listener from the switch-on view; the three View fields
   * below do the same for the switch-off, auto and intelligent views.
   */
  private View view2131494732;

  private View view2131494729;

  private View view2131494718;

  private View view2131494726;

  @UiThread
  public SingleDisplayActivity$InitLightControlPopupWindow_ViewBinding(
      final SingleDisplayActivity.InitLightControlPopupWindow target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is not under source or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_num_tv, "field 'mProgressTv'", TextView.class);
    target.mLightProgressBar = Utils.findRequiredViewAsType(source, R.id.light_progress_bar, "field 'mLightProgressBar'", LightProgressBar.class);
    target.mLightBottomFl = Utils.findRequiredViewAsType(source, R.id.light_control_bottom_fl, "field 'mLightBottomFl'", FrameLayout.class);
    target.mLightControlTitleTv = Utils.findRequiredViewAsType(source, R.id.light_control_title_tv, "field 'mLightControlTitleTv'", TextView.class);
    target.mLightControlBrightTv = Utils.findRequiredViewAsType(source, R.id.light_control_bright_tv, "field 'mLightControlBrightTv'", TextView.class);
    // All four mode views share one handler, which gets the clicked view so it can tell the modes
    // apart.
    view = Utils.findRequiredView(source, R.id.light_control_switch_on, "method 'onClickLightControl'");
    view2131494732 = view;
    // DebouncingOnClickListener ignores further clicks until the re-enable it posts to the main
    // thread has run, so a quick double tap yields one onClickLightControl call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_switch_off, "method 'onClickLightControl'");
    view2131494729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_auto, "method 'onClickLightControl'");
    view2131494718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_intelligent, "method 'onClickLightControl'");
    view2131494726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    // The same four mode views, looked up again as TextView, are collected in on, off, auto,
    // intelligent order, and that order is each view's index in mListTv.
    target.mListTv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_on, "field 'mListTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_off, "field 'mListTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_auto, "field 'mListTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_intelligent, "field 'mListTv'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleDisplayActivity.InitLightControlPopupWindow target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the check above trips on any later call.
    this.target = null;

    target.mProgressTv = null;
    target.mLightProgressBar = null;
    target.mLightBottomFl = null;
    target.mLightControlTitleTv = null;
    target.mLightControlBrightTv = null;
    target.mListTv = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which each
    // reference the target.
    view2131494732.setOnClickListener(null);
    view2131494732 = null;
    view2131494729.setOnClickListener(null);
    view2131494729 = null;
    view2131494718.setOnClickListener(null);
    view2131494718 = null;
    view2131494726.setOnClickListener(null);
    view2131494726 = null;
  }
}
