/*
 * Binds AddDeviceGuideV2Activity's view fields and its two click handlers, and later undoes that
 * binding. The constructor finds each view by id in the given root and assigns it to the
 * activity's field. For the yes button and the help text, it also installs a debouncing click
 * listener that forwards to onYesClicked or onPrompt2Clicked. Those two views are kept here so
 * unbind can remove their listeners; unbind then nulls every bound field and can run only once.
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

public class AddDeviceGuideV2Activity_ViewBinding implements Unbinder {
  private AddDeviceGuideV2Activity target;

  private View yesBtnView;

  private View prompt2TvView;

  @UiThread
  public AddDeviceGuideV2Activity_ViewBinding(AddDeviceGuideV2Activity target) {
    // Without an explicit root, the activity window's decor view is searched, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceGuideV2Activity_ViewBinding(final AddDeviceGuideV2Activity target, View source) {
    this.target = target;

    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mGuideIv = Utils.findRequiredViewAsType(source, R.id.guide_iv, "field 'mGuideIv'", ImageView.class);
    target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'mPromptTv'", TextView.class);
    target.mPromptMsgTv = Utils.findRequiredViewAsType(source, R.id.prompt_msg_tv, "field 'mPromptMsgTv'", TextView.class);
    View view;
    // One lookup serves both the field and the listener; the description string appears only in
    // the exception thrown when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.yes_btn, "field 'mYesBtn' and method 'onYesClicked'");
    target.mYesBtn = Utils.castView(view, R.id.yes_btn, "field 'mYesBtn'", TextView.class);
    yesBtnView = view;
    // Debouncing drops further taps until the main thread runs its queued re-enable, so a quick
    // double tap does not open the scan page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYesClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.prompt2_tv, "field 'mPrompt2Tv' and method 'onPrompt2Clicked'");
    target.mPrompt2Tv = Utils.castView(view, R.id.prompt2_tv, "field 'mPrompt2Tv'", TextView.class);
    prompt2TvView = view;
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
    AddDeviceGuideV2Activity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleTv = null;
    target.mGuideIv = null;
    target.mPromptTv = null;
    target.mPromptMsgTv = null;
    target.mYesBtn = null;
    target.mPrompt2Tv = null;

    yesBtnView.setOnClickListener(null);
    yesBtnView = null;
    prompt2TvView.setOnClickListener(null);
    prompt2TvView = null;
  }
}
