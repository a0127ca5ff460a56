/*
 * Binds a staggered grid item's name and thumbnail views to a
 * DeviceRecyclerAdapter.StaggeredViewHolder and sends debounced taps on item_bg_ll to its
 * onClickBg. unbind clears both fields and the listener, and throws if called again.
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

public class DeviceRecyclerAdapter$StaggeredViewHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapter.StaggeredViewHolder target;

  private View itemBgLlClickView;

  @UiThread
  public DeviceRecyclerAdapter$StaggeredViewHolder_ViewBinding(
      DeviceRecyclerAdapter.StaggeredViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", ImageView.class);
    // No holder field is set for item_bg_ll; the view is kept only in itemBgLlClickView so its
    // listener can be detached later.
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
    DeviceRecyclerAdapter.StaggeredViewHolder target = this.target;
    // The first unbind nulls target, so a second one throws here rather than touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTv = null;
    target.itemThumbIv = null;

    itemBgLlClickView.setOnClickListener(null);
    itemBgLlClickView = null;
  }
}
