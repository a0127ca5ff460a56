/*
 * Binds a DeviceTypeRecyclerAdapter2.SimpleViewHolder, a text-only row, to its view. type_ll
 * becomes both the holder's container field and the source of debounced clicks forwarded to
 * onClickItem, and type_tv fills the label field. unbind nulls both fields, detaches the listener
 * and refuses a second call.
 */
package com.dalvafen.device.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class DeviceTypeRecyclerAdapter2$SimpleViewHolder_ViewBinding implements Unbinder {
  private DeviceTypeRecyclerAdapter2.SimpleViewHolder target;

  private View typeLlView;

  @UiThread
  public DeviceTypeRecyclerAdapter2$SimpleViewHolder_ViewBinding(
      final DeviceTypeRecyclerAdapter2.SimpleViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.type_ll, "field 'typeLl' and method 'onClickItem'");
    target.typeLl = Utils.castView(view, R.id.type_ll, "field 'typeLl'", LinearLayout.class);
    typeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceTypeRecyclerAdapter2.SimpleViewHolder target = this.target;
    // A null target marks a binding that has already been unbound, so a repeated unbind fails
    // loudly instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.typeLl = null;
    target.typeTv = null;

    typeLlView.setOnClickListener(null);
    typeLlView = null;
  }
}
