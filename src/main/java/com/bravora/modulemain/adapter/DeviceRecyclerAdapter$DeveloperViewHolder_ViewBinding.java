/*
 * Binds a developer list item's thumbnail, name and state views to a
 * DeviceRecyclerAdapter.DeveloperViewHolder and sends debounced taps on its item_bg_ll background
 * to onClickBg. unbind undoes this once, nulling the three fields and removing the listener.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceRecyclerAdapter$DeveloperViewHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapter.DeveloperViewHolder target;

  /**
   * The background view gets no holder field, so this is the only reference through which unbind
   * can detach its listener.
   */
  private View itemBgLlClickView;

  @UiThread
  public DeviceRecyclerAdapter$DeveloperViewHolder_ViewBinding(
      DeviceRecyclerAdapter.DeveloperViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", ImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    // Required: a layout without item_bg_ll throws IllegalStateException here, and the message
    // names only the onClickBg method.
    view = Utils.findRequiredView(source, R.id.item_bg_ll, "method 'onClickBg'");
    itemBgLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBg(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecyclerAdapter.DeveloperViewHolder target = this.target;
    // Guards against a second unbind, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemThumbIv = null;
    target.itemNameTv = null;
    target.itemStateTv = null;

    itemBgLlClickView.setOnClickListener(null);
    itemBgLlClickView = null;
  }
}
