/*
 * Binds the AP password screen's recycler, refresh layout, alert row and bottom button to a
 * DeviceAPInfoActivity. Taps on the bottom button go to onClickModify and taps on the back frame
 * go to onClickBack. unbind undoes all of it and fails if called twice.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class DeviceAPInfoActivity_ViewBinding implements Unbinder {
  private DeviceAPInfoActivity target;

  private View viewBottomTv;

  private View viewCommonTitleBackFl;

  @UiThread
  public DeviceAPInfoActivity_ViewBinding(DeviceAPInfoActivity target) {
    // The window decor view is the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceAPInfoActivity_ViewBinding(final DeviceAPInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", JARecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mAlertLl = Utils.findRequiredViewAsType(source, R.id.alert_ll, "field 'mAlertLl'", LinearLayout.class);
    // The bottom text view is both the mModifyTv field and the modify trigger. One lookup supplies
    // both, and the same instance is kept in viewBottomTv for unbind.
    view = Utils.findRequiredView(source, R.id.bottom_tv, "field 'mModifyTv' and method 'onClickModify'");
    target.mModifyTv = Utils.castView(view, R.id.bottom_tv, "field 'mModifyTv'", TextView.class);
    viewBottomTv = view;
    // The debouncing listener drops a repeat tap that arrives before the first is handled, so one
    // double tap sends a single password request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModify(p0);
      }
    });
    // The back frame only gets a listener; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    viewCommonTitleBackFl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAPInfoActivity target = this.target;
    // The nulled target marks an already-unbound object, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mAlertLl = null;
    target.mModifyTv = null;

    // Detaching the listeners drops their captured reference to the activity.
    viewBottomTv.setOnClickListener(null);
    viewBottomTv = null;
    viewCommonTitleBackFl.setOnClickListener(null);
    viewCommonTitleBackFl = null;
  }
}
