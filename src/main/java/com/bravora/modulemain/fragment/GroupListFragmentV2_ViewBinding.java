/*
 * Binds GroupListFragmentV2's annotated fields to views in a given root by id, and wires the add
 * button's click to onAddDeviceClicked through a debouncing listener. The constructor requires
 * each view to exist with the expected type. unbind clears those fields and the click listener,
 * and it may run only once.
 */
package com.bravora.modulemain.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class GroupListFragmentV2_ViewBinding implements Unbinder {
  private GroupListFragmentV2 target;

  /**
   * Kept so unbind can detach the click listener even after the target's own field has been
   * cleared.
   */
  private View deviceAddBtnView;

  @UiThread
  public GroupListFragmentV2_ViewBinding(final GroupListFragmentV2 target, View source) {
    this.target = target;

    View view;
    target.mNetworkTitleLl = Utils.findRequiredViewAsType(source, R.id.list_not_network_ll, "field 'mNetworkTitleLl'", LinearLayout.class);
    target.mNetworkTipTv = Utils.findRequiredViewAsType(source, R.id.list_network_tip_tv, "field 'mNetworkTipTv'", TextView.class);
    target.mDeviceErrorLayout = Utils.findRequiredViewAsType(source, R.id.device_error_ll, "field 'mDeviceErrorLayout'", LinearLayout.class);
    target.mDeviceErrorTv = Utils.findRequiredViewAsType(source, R.id.device_error_tv, "field 'mDeviceErrorTv'", TextView.class);
    target.mDeviceErrorIv = Utils.findRequiredViewAsType(source, R.id.device_error_iv, "field 'mDeviceErrorIv'", ImageView.class);
    // Looked up once and used both to fill the field and as the click source.
    view = Utils.findRequiredView(source, R.id.device_add_btn, "field 'mDeviceAddBtn' and method 'onAddDeviceClicked'");
    target.mDeviceAddBtn = Utils.castView(view, R.id.device_add_btn, "field 'mDeviceAddBtn'", Button.class);
    deviceAddBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddDeviceClicked(clicked);
      }
    });
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    target.mGroupRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mGroupRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupListFragmentV2 target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNetworkTitleLl = null;
    target.mNetworkTipTv = null;
    target.mDeviceErrorLayout = null;
    target.mDeviceErrorTv = null;
    target.mDeviceErrorIv = null;
    target.mDeviceAddBtn = null;
    target.mRefreshLayout = null;
    target.mGroupRecyclerView = null;

    // Removing the listener stops a later click from calling into a fragment that is no longer
    // bound.
    deviceAddBtnView.setOnClickListener(null);
    deviceAddBtnView = null;
  }
}
