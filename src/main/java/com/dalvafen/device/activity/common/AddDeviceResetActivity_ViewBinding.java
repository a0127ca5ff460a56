/*
 * Binds AddDeviceResetActivity's views and routes the confirm button's click and touch events to
 * onOKClicked and onOKTouch. The three prompt text views are collected into one list in prompt1,
 * prompt2, prompt3 order, which the activity relies on when it maps reset text ids by index.
 * unbind clears the fields, the list and both listeners, and throws if the binding was already
 * cleared.
 */
package com.dalvafen.device.activity.common;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class AddDeviceResetActivity_ViewBinding implements Unbinder {
  private AddDeviceResetActivity target;

  private View okBtnView;

  @UiThread
  public AddDeviceResetActivity_ViewBinding(AddDeviceResetActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Silences lint's check on touch listeners attached to clickable views, which the
   * setOnTouchListener call below would trigger.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public AddDeviceResetActivity_ViewBinding(final AddDeviceResetActivity target, View source) {
    this.target = target;

    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mResetIv = Utils.findRequiredViewAsType(source, R.id.reset_iv, "field 'mResetIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'mResetBtn', method 'onOKClicked', and method 'onOKTouch'");
    target.mResetBtn = Utils.castView(view, R.id.ok_btn, "field 'mResetBtn'", Button.class);
    okBtnView = view;
    // Debouncing drops further taps until the main thread runs its queued re-enable, so a quick
    // double tap does not start the next page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOKClicked(p0);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onOKTouch(p0, p1);
      }
    });
    target.mPrompt4Tv = Utils.findRequiredViewAsType(source, R.id.prompt4_tv, "field 'mPrompt4Tv'", TextView.class);
    // Each lookup is required, so a layout missing any of the three ids throws here instead of
    // yielding a shorter list.
    target.mPromptTvs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.prompt1_tv, "field 'mPromptTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.prompt2_tv, "field 'mPromptTvs'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.prompt3_tv, "field 'mPromptTvs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceResetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleTv = null;
    target.mResetIv = null;
    target.mResetBtn = null;
    target.mPrompt4Tv = null;
    target.mPromptTvs = null;

    okBtnView.setOnClickListener(null);
    okBtnView.setOnTouchListener(null);
    okBtnView = null;
  }
}
