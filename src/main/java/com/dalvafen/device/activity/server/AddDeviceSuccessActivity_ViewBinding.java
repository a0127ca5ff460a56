/*
 * Binds AddDeviceSuccessActivity's title, nick and preset-name views from its layout into the
 * activity's fields and connects the title's right frame to onCompleteClicked. It stands alone as
 * an Unbinder, with no parent binding to call. The test view is looked up optionally, so it works
 * with both layouts getLayoutId can choose. unbind clears every field and removes the one listener
 * it added.
 */
package com.dalvafen.device.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;
import com.dalvafen.device.widget.FlowLayout;

public class AddDeviceSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, and that null is what makes a second unbind throw.
   */
  private AddDeviceSuccessActivity target;

  /**
   * Kept only so unbind can remove the completion click listener.
   */
  private View view7f090259;

  @UiThread
  public AddDeviceSuccessActivity_ViewBinding(AddDeviceSuccessActivity target) {
    // The content view must already be set, because the search starts from the window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceSuccessActivity_ViewBinding(final AddDeviceSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mCommonTitleRightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mCommonTitleRightTv'", TextView.class);
    // This one view is both stored in a field and made a debounced trigger for onCompleteClicked.
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'mCommonTitleRightFl' and method 'onCompleteClicked'");
    target.mCommonTitleRightFl = Utils.castView(view, R.id.common_title_right_fl, "field 'mCommonTitleRightFl'", FrameLayout.class);
    view7f090259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteClicked();
      }
    });
    target.mNickTv = Utils.findRequiredViewAsType(source, R.id.nick_tv, "field 'mNickTv'", TextView.class);
    target.mNickEdt = Utils.findRequiredViewAsType(source, R.id.nick_edt, "field 'mNickEdt'", EditText.class);
    target.mCommonNickFl = Utils.findRequiredViewAsType(source, R.id.common_nick_fl, "field 'mCommonNickFl'", FlowLayout.class);
    target.mExamNickTv = Utils.findRequiredViewAsType(source, R.id.exam_nick_tv, "field 'mExamNickTv'", TextView.class);
    // Unlike the required lookups above, a missing test_tv leaves mTextTV null instead of
    // throwing.
    target.mTextTV = Utils.findOptionalViewAsType(source, R.id.test_tv, "field 'mTextTV'", TextView.class);
  }

  /**
   * Subclasses that override this must call it, or the activity's fields and listener stay bound.
   */
  @CallSuper
  @Override
  public void unbind() {
    AddDeviceSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleTv = null;
    target.mCommonTitleRightTv = null;
    target.mCommonTitleRightFl = null;
    target.mNickTv = null;
    target.mNickEdt = null;
    target.mCommonNickFl = null;
    target.mExamNickTv = null;
    target.mTextTV = null;

    // Removing the listener stops the title frame from holding a reference to the released
    // activity.
    view7f090259.setOnClickListener(null);
    view7f090259 = null;
  }
}
