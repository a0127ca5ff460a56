/*
 * Binds the grid holder's image and text views and sends clicks on its type_rl container to
 * onItemClick. Because the container is the click source, a tap anywhere in the cell counts.
 * unbind clears the views and the listener, and it throws if called a second time.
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

public class DeviceTypeRecyclerAdapter$GridViewHolder_ViewBinding implements Unbinder {
  private DeviceTypeRecyclerAdapter.GridViewHolder target;

  private View view2131493491;

  @UiThread
  public DeviceTypeRecyclerAdapter$GridViewHolder_ViewBinding(
      final DeviceTypeRecyclerAdapter.GridViewHolder target, View source) {
    this.target = target;

    target.typeIv = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'typeIv'", ImageView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
    View view;
    // The container is looked up only to attach the click listener, since the holder has no field
    // for it.
    view = Utils.findRequiredView(source, R.id.type_rl, "method 'onItemClick'");
    view2131493491 = view;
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
    DeviceTypeRecyclerAdapter.GridViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a repeated unbind fail fast at the null check above.
    this.target = null;

    target.typeIv = null;
    target.typeTv = null;

    // Detaches the listener so the container stops calling into the released holder.
    view2131493491.setOnClickListener(null);
    view2131493491 = null;
  }
}
