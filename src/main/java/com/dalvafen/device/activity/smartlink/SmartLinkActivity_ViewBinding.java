/*
 * Connects a SmartLinkActivity's views and click handlers to a view tree, and undoes that in
 * unbind. The constructor looks up each view by id, stores it in the activity's fields and
 * attaches debounced click listeners that call back into the activity. The three clickable views
 * are also kept in this object so unbind can remove their listeners. unbind works once after
 * construction, and a second call throws.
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
import com.dalvafen.device.widget.CircleProgressBar;

public class SmartLinkActivity_ViewBinding implements Unbinder {
  private SmartLinkActivity target;

  /**
   * Right title frame, kept only so unbind can remove the click listener attached to it.
   */
  private View view85c;

  private View view50d;

  private View view1f3;

  @UiThread
  public SmartLinkActivity_ViewBinding(SmartLinkActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartLinkActivity_ViewBinding(final SmartLinkActivity target, View source) {
    this.target = target;

    View view;
    // The Utils lookups throw if the id is missing from the tree or the view has the wrong class,
    // so a layout without any of these ids fails here.
    target.mSmartLinkPb = Utils.findRequiredViewAsType(source, R.id.progress_cp, "field 'mSmartLinkPb'", CircleProgressBar.class);
    target.mConnectTipTv = Utils.findRequiredViewAsType(source, R.id.distribution_networking_tv, "field 'mConnectTipTv'", TextView.class);
    target.mConnectTimeTv = Utils.findRequiredViewAsType(source, R.id.distribution_networking_time_tv, "field 'mConnectTimeTv'", TextView.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'mRightFl' and method 'onClickAdd'");
    target.mRightFl = Utils.castView(view, R.id.common_title_right_fl, "field 'mRightFl'", FrameLayout.class);
    view85c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd();
      }
    });
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    view50d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // This button and the back frame are only click targets, so no activity field receives them.
    view = Utils.findRequiredView(source, R.id.just_one_time_btn, "method 'justOneTime'");
    view1f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.justOneTime();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SmartLinkActivity target = this.target;
    // A null target marks bindings already removed, which makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartLinkPb = null;
    target.mConnectTipTv = null;
    target.mConnectTimeTv = null;
    target.mRightFl = null;
    target.mRightTv = null;

    // Listeners are detached before the references are dropped, so no view keeps calling into the
    // finished activity.
    view85c.setOnClickListener(null);
    view85c = null;
    view50d.setOnClickListener(null);
    view50d = null;
    view1f3.setOnClickListener(null);
    view1f3 = null;
  }
}
