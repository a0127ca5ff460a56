/*
 * Binds the views of AddDeviceGuideActivity to its fields and wires its no and yes buttons to the
 * target's click and touch methods, then undoes this in unbind. The constructor looks up each
 * required view under the given root, casts it and stores it in the target. It keeps the two
 * button views in their own fields so unbind can detach their listeners later. Each button gets a
 * debouncing click listener and a touch listener, both forwarding to the same target. unbind may
 * run once; after it the target's view fields are null.
 */
package com.dalvafen.device.activity.common;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class AddDeviceGuideActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks the bindings as already released.
   */
  private AddDeviceGuideActivity target;

  private View view2131493257;

  private View view2131493529;

  @UiThread
  public AddDeviceGuideActivity_ViewBinding(AddDeviceGuideActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public AddDeviceGuideActivity_ViewBinding(final AddDeviceGuideActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mGuideIv = Utils.findRequiredViewAsType(source, R.id.guide_iv, "field 'mGuideIv'", ImageView.class);
    target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'mPromptTv'", TextView.class);
    // Throws IllegalStateException, using this description text, if no view with this id exists
    // under source.
    view = Utils.findRequiredView(source, R.id.no_btn, "field 'mNoBtn', method 'onNoClicked', and method 'onButtonTouch'");
    target.mNoBtn = Utils.castView(view, R.id.no_btn, "field 'mNoBtn'", TextView.class);
    view2131493257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoClicked(p0);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // Whatever the target returns is the touch result; returning true would consume the event
        // before the view's own click handling.
        return target.onButtonTouch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.yes_btn, "field 'mYesBtn', method 'onYesClicked', and method 'onButtonTouch'");
    target.mYesBtn = Utils.castView(view, R.id.yes_btn, "field 'mYesBtn'", TextView.class);
    view2131493529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesClicked(p0);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.onButtonTouch(p0, p1);
      }
    });
    target.mPrompt2Tv = Utils.findRequiredViewAsType(source, R.id.prompt2_tv, "field 'mPrompt2Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceGuideActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second call fail here
    // instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleTv = null;
    target.mGuideIv = null;
    target.mPromptTv = null;
    target.mNoBtn = null;
    target.mYesBtn = null;
    target.mPrompt2Tv = null;

    view2131493257.setOnClickListener(null);
    view2131493257.setOnTouchListener(null);
    view2131493257 = null;
    view2131493529.setOnClickListener(null);
    view2131493529.setOnTouchListener(null);
    view2131493529 = null;
  }
}
