/*
 * Connects a DeviceTypeRecyclerAdapter2.GridViewHolder to its item view with ButterKnife. The
 * constructor looks up the icon and label views and sends clicks on the type_rl container through
 * a debouncing listener to the holder's onItemClick. unbind reverses this by nulling the holder's
 * view fields and detaching the listener, and it may run only once per binding.
 */
package com.dalvafen.device.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class DeviceTypeRecyclerAdapter2$GridViewHolder_ViewBinding implements Unbinder {
  private DeviceTypeRecyclerAdapter2.GridViewHolder target;

  private View typeRlView;

  @UiThread
  public DeviceTypeRecyclerAdapter2$GridViewHolder_ViewBinding(
      final DeviceTypeRecyclerAdapter2.GridViewHolder target, View source) {
    this.target = target;

    View view;
    target.typeIv = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'typeIv'", ImageView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    // The click target is kept only in typeRlView so that unbind can remove its listener later,
    // because the holder itself keeps no reference to type_rl.
    view = Utils.findRequiredView(source, R.id.type_rl, "method 'onItemClick'");
    typeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceTypeRecyclerAdapter2.GridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeIv = null;
    target.typeTv = null;

    typeRlView.setOnClickListener(null);
    typeRlView = null;
  }
}
