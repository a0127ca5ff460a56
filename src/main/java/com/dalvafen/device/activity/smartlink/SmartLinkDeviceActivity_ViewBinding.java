/*
 * Connects a SmartLinkDeviceActivity's recycler view and title views to a view tree, and routes
 * the done and back taps to the activity. The constructor stores each found view in the activity's
 * fields and keeps the two clickable views in this object. unbind later detaches their listeners
 * and clears the activity's fields. unbind works once, and a later call throws.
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
import com.bravora.commonutils.weight.JARecyclerView;

public class SmartLinkDeviceActivity_ViewBinding implements Unbinder {
  private SmartLinkDeviceActivity target;

  private View view85c;

  private View view50d;

  @UiThread
  public SmartLinkDeviceActivity_ViewBinding(SmartLinkDeviceActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmartLinkDeviceActivity_ViewBinding(final SmartLinkDeviceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing from the tree or the view is of another
    // class.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.device_list_rv, "field 'mRecyclerView'", JARecyclerView.class);
    target.mTitleRightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mTitleRightTv'", TextView.class);
    // The right frame is both a field and the done target, so it is looked up once and reused for
    // the listener.
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'mTitleRightFl' and method 'onClickDone'");
    target.mTitleRightFl = Utils.castView(view, R.id.common_title_right_fl, "field 'mTitleRightFl'", FrameLayout.class);
    view85c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDone();
      }
    });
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
    SmartLinkDeviceActivity target = this.target;
    // A null target shows the bindings were already cleared. It is nulled first so a repeated
    // unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTitleRightTv = null;
    target.mTitleRightFl = null;

    // Removing the listeners before dropping the references stops later taps from calling into the
    // activity.
    view85c.setOnClickListener(null);
    view85c = null;
    view50d.setOnClickListener(null);
    view50d = null;
  }
}
