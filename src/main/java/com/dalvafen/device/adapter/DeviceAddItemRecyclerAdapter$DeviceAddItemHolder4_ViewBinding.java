/*
 * Connects a DeviceAddItemHolder4 to its item view. It stores the title, content and image views
 * on the holder, and it makes a tap on the item_rl container call the holder's onItemClicked, with
 * repeated clicks debounced. Unbind clears the three fields and the container's click listener,
 * and it can run only once.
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

public class DeviceAddItemRecyclerAdapter$DeviceAddItemHolder4_ViewBinding implements Unbinder {
  private DeviceAddItemRecyclerAdapter.DeviceAddItemHolder4 target;

  private View itemRlView;

  @UiThread
  public DeviceAddItemRecyclerAdapter$DeviceAddItemHolder4_ViewBinding(
      final DeviceAddItemRecyclerAdapter.DeviceAddItemHolder4 target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
    target.imageIv = Utils.findRequiredViewAsType(source, R.id.image_iv, "field 'imageIv'", ImageView.class);
    View view;
    // item_rl has only a method binding and no field on the holder, so its view is kept here so
    // that unbind can reach it.
    view = Utils.findRequiredView(source, R.id.item_rl, "method 'onItemClicked'");
    itemRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAddItemRecyclerAdapter.DeviceAddItemHolder4 target = this.target;
    // target is set to null on the first unbind, so calling unbind again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.contentTv = null;
    target.imageIv = null;

    // Removing the listener stops a recycled or detached container from calling onItemClicked on a
    // holder whose views are now null.
    itemRlView.setOnClickListener(null);
    itemRlView = null;
  }
}
