/*
 * Connects a SmartLinkConnectFailedActivity's title views and its retry and back handlers to a
 * view tree, and undoes that in unbind. The retry handler is on the right title text view, not on
 * the frame that holds it. The two clickable views are kept here so unbind can detach their
 * listeners. unbind works once, and a second call throws.
 */
package com.dalvafen.device.activity.smartlink;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class SmartLinkConnectFailedActivity_ViewBinding implements Unbinder {
  private SmartLinkConnectFailedActivity target;

  private View view605;

  private View view50d;

  @UiThread
  public SmartLinkConnectFailedActivity_ViewBinding(SmartLinkConnectFailedActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartLinkConnectFailedActivity_ViewBinding(final SmartLinkConnectFailedActivity target,
      View source) {
    this.target = target;

    View view;
    // Found once and used both for the text field and the retry click, so both refer to the same
    // view.
    view = Utils.findRequiredView(source, R.id.common_title_right_tv, "field 'mTitleRightTv' and method 'onRetry'");
    target.mTitleRightTv = Utils.castView(view, R.id.common_title_right_tv, "field 'mTitleRightTv'", TextView.class);
    view605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetry();
      }
    });
    // The frame is only stored, with no listener, so taps on the frame outside the text do not
    // retry.
    target.mTitleRightFl = Utils.findRequiredViewAsType(source, R.id.common_title_right_fl, "field 'mTitleRightFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    view50d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartLinkConnectFailedActivity target = this.target;
    // A null target means unbind already ran. It is cleared before the fields so a repeat call
    // fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleRightTv = null;
    target.mTitleRightFl = null;

    view605.setOnClickListener(null);
    view605 = null;
    view50d.setOnClickListener(null);
    view50d = null;
  }
}
