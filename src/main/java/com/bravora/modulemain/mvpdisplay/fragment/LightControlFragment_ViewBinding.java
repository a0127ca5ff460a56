/*
 * Connects LightControlFragment's view fields and click handlers to views found under a root view,
 * and detaches them again in unbind. The constructor looks up each required view by id and assigns
 * it to the fragment. It wraps each clickable view in a DebouncingOnClickListener that calls
 * onBackClicked or onLightClicked. The four mode buttons are both click sources and members of
 * mListTv. The five view fields keep the clickable views so that unbind can remove their listeners
 * and release the fragment.
 */
package com.bravora.modulemain.mvpdisplay.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class LightControlFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null marks the bindings as already cleared.
   */
  private LightControlFragment target;

  /**
   * Back button, kept so unbind can remove its click listener.
   */
  private View view2131494721;

  private View view2131494732;

  private View view2131494729;

  private View view2131494718;

  private View view2131494726;

  @UiThread
  public LightControlFragment_ViewBinding(final LightControlFragment target, View source) {
    this.target = target;

    View view;
    target.mLightControlTitleTv = Utils.findRequiredViewAsType(source, R.id.light_control_title_tv, "field 'mLightControlTitleTv'", TextView.class);
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_num_tv, "field 'mProgressTv'", TextView.class);
    target.mLightProgressBar = Utils.findRequiredViewAsType(source, R.id.light_progress_bar, "field 'mLightProgressBar'", SeekBar.class);
    target.mLightBottomFl = Utils.findRequiredViewAsType(source, R.id.light_control_bottom_fl, "field 'mLightBottomFl'", FrameLayout.class);
    target.mLightControlBrightTv = Utils.findRequiredViewAsType(source, R.id.light_control_bright_tv, "field 'mLightControlBrightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.light_control_back_iv, "method 'onBackClicked'");
    view2131494721 = view;
    // Wrapped in a debouncing listener so that repeat clicks arriving before the main thread runs
    // again are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_switch_on, "method 'onLightClicked'");
    view2131494732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because onLightClicked branches on its id.
        target.onLightClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_switch_off, "method 'onLightClicked'");
    view2131494729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_auto, "method 'onLightClicked'");
    view2131494718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_intelligent, "method 'onLightClicked'");
    view2131494726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightClicked(p0);
      }
    });
    // The list order (on, off, auto, intelligent) fixes the indexes the fragment uses when
    // relabelling and highlighting buttons.
    target.mListTv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_on, "field 'mListTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_off, "field 'mListTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_auto, "field 'mListTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_intelligent, "field 'mListTv'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    LightControlFragment target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the fragment's view fields so it holds no stale views after unbinding.
    target.mLightControlTitleTv = null;
    target.mProgressTv = null;
    target.mLightProgressBar = null;
    target.mLightBottomFl = null;
    target.mLightControlBrightTv = null;
    target.mListTv = null;

    // Removing the listeners drops the views' references back to the fragment before the fields
    // are cleared.
    view2131494721.setOnClickListener(null);
    view2131494721 = null;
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
