/*
 * Connects a DeviceSettingActivity to its layout. The constructor finds seven views by id and
 * stores them in the activity's fields, then routes three clicks to the activity's reset, save and
 * back handlers. unbind reverses all of this. The three clickable views are also held in this
 * object's own fields, so unbind can still detach their listeners after the activity's references
 * are cleared.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class DeviceSettingActivity_ViewBinding implements Unbinder {
  private DeviceSettingActivity target;

  /**
   * This is the same view as the activity's mRestTv, but it stays set until its listener is
   * removed.
   */
  private View view2131495428;

  private View view2131493608;

  private View view2131493592;

  @UiThread
  public DeviceSettingActivity_ViewBinding(DeviceSettingActivity target) {
    // The search starts from the window's decor view, so every id below must exist in the
    // activity's content. If one is missing, the lookup throws IllegalStateException naming the
    // field or method in its description string.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceSettingActivity_ViewBinding(final DeviceSettingActivity target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mJARecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mJARecyclerView'", JARecyclerView.class);
    target.mAlertLl = Utils.findRequiredViewAsType(source, R.id.alert_ll, "field 'mAlertLl'", LinearLayout.class);
    target.mAlertTitleTv = Utils.findRequiredViewAsType(source, R.id.alert_title_tv, "field 'mAlertTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.reset_device_tv, "field 'mRestTv' and method 'onClickReset'");
    target.mRestTv = Utils.castView(view, R.id.reset_device_tv, "field 'mRestTv'", TextView.class);
    view2131495428 = view;
    // The debouncing listener drops any tap that arrives before clicks are re-enabled on the main
    // thread. A quick double tap therefore runs onClickReset once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReset(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'mSaveFl' and method 'onClickSave'");
    target.mSaveFl = Utils.castView(view, R.id.common_title_right_fl, "field 'mSaveFl'", FrameLayout.class);
    view2131493608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSave(p0);
      }
    });
    target.mSaveTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mSaveTv'", TextView.class);
    // The back button has no field in the activity, so this private field is the only reference
    // used to detach its listener.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    view2131493592 = view;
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
    DeviceSettingActivity target = this.target;
    // A second call to unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mJARecyclerView = null;
    target.mAlertLl = null;
    target.mAlertTitleTv = null;
    target.mRestTv = null;
    target.mSaveFl = null;
    target.mSaveTv = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listener classes.
    view2131495428.setOnClickListener(null);
    view2131495428 = null;
    view2131493608.setOnClickListener(null);
    view2131493608 = null;
    view2131493592.setOnClickListener(null);
    view2131493592 = null;
  }
}
