/*
 * Binds the views of AddDeviceGuideTipVoiceV2Activity to its annotated fields and connects the yes
 * button and the help text to the activity's handlers. The constructor finds each required view
 * under the root, writes it into the target, and keeps the two clickable views in fields. It
 * attaches debouncing click listeners to both, plus a touch listener on the yes button. unbind
 * reverses this once: it nulls the target's five view fields and detaches every listener it set.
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

public class AddDeviceGuideTipVoiceV2Activity_ViewBinding implements Unbinder {
  private AddDeviceGuideTipVoiceV2Activity target;

  private View view2131493529;

  private View view2131493309;

  @UiThread
  public AddDeviceGuideTipVoiceV2Activity_ViewBinding(AddDeviceGuideTipVoiceV2Activity target) {
    // Searches from the decor view, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public AddDeviceGuideTipVoiceV2Activity_ViewBinding(final AddDeviceGuideTipVoiceV2Activity target,
      View source) {
    this.target = target;

    View view;
    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mGuideIv = Utils.findRequiredViewAsType(source, R.id.guide_iv, "field 'mGuideIv'", ImageView.class);
    target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'mPromptTv'", TextView.class);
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
        // Forwards the touch; the target's handler returns false, so the click listener above
        // still fires after the alpha change.
        return target.onButtonTouch(p0, p1);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceGuideTipVoiceV2Activity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleTv = null;
    target.mGuideIv = null;
    target.mPromptTv = null;
    target.mYesBtn = null;
    target.mPrompt2Tv = null;

    view2131493529.setOnClickListener(null);
    view2131493529.setOnTouchListener(null);
    view2131493529 = null;
    // The help text never got a touch listener, so only its click listener needs clearing.
    view2131493309.setOnClickListener(null);
    view2131493309 = null;
  }
}
