/*
 * Binds AddDeviceGuideV22Activity's views to its fields and connects three clickable views to its
 * handlers: the yes button, the help text and the title back area. Each clickable view is stored
 * in its own field so unbind can clear its click listener. The back area is bound for its click
 * only and has no target field. unbind runs once, nulling the target's seven view fields and then
 * the three listeners.
 */
package com.dalvafen.device.activity.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class AddDeviceGuideV22Activity_ViewBinding implements Unbinder {
  private AddDeviceGuideV22Activity target;

  private View view2131493529;

  private View view2131493309;

  private View view2131492968;

  @UiThread
  public AddDeviceGuideV22Activity_ViewBinding(AddDeviceGuideV22Activity target) {
    // The decor view is the search root, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceGuideV22Activity_ViewBinding(final AddDeviceGuideV22Activity target,
      View source) {
    this.target = target;

    View view;
    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mGuideIv = Utils.findRequiredViewAsType(source, R.id.guide_iv, "field 'mGuideIv'", ImageView.class);
    target.mPromptTv1 = Utils.findRequiredViewAsType(source, R.id.prompt_tv1, "field 'mPromptTv1'", TextView.class);
    target.mPromptTv2 = Utils.findRequiredViewAsType(source, R.id.prompt_tv2, "field 'mPromptTv2'", TextView.class);
    target.mPromptTv3 = Utils.findRequiredViewAsType(source, R.id.prompt_tv3, "field 'mPromptTv3'", TextView.class);
    // If the id is missing, the lookup throws IllegalStateException, using this description text
    // in its message.
    view = Utils.findRequiredView(source, R.id.yes_btn, "field 'mYesBtn' and method 'onYesClicked'");
    target.mYesBtn = Utils.castView(view, R.id.yes_btn, "field 'mYesBtn'", TextView.class);
    view2131493529 = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap opens the scanner once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prompt2_tv, "field 'mPrompt2Tv' and method 'onPrompt2Clicked'");
    target.mPrompt2Tv = Utils.castView(view, R.id.prompt2_tv, "field 'mPrompt2Tv'", TextView.class);
    view2131493309 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrompt2Clicked(p0);
      }
    });
    // Fetched only to attach onBack; no field of the target holds this view.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onBack'");
    view2131492968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceGuideV22Activity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleTv = null;
    target.mGuideIv = null;
    target.mPromptTv1 = null;
    target.mPromptTv2 = null;
    target.mPromptTv3 = null;
    target.mYesBtn = null;
    target.mPrompt2Tv = null;

    view2131493529.setOnClickListener(null);
    view2131493529 = null;
    view2131493309.setOnClickListener(null);
    view2131493309 = null;
    view2131492968.setOnClickListener(null);
    view2131492968 = null;
  }
}
