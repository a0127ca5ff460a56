/*
 * Binds a StaggeredViewHolder of DeviceChangeRecyclerAdapter to its layout. Only the name text and
 * the thumbnail are looked up, and clicks on the item background go to onClickBg through a
 * debouncing listener. unbind clears the two fields and the listener, and throws if the binding
 * was already cleared.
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

public class DeviceChangeRecyclerAdapter$StaggeredViewHolder_ViewBinding implements Unbinder {
  private DeviceChangeRecyclerAdapter.StaggeredViewHolder target;

  /**
   * Holds the clicked background view so unbind can remove its listener.
   */
  private View view2131494483;

  @UiThread
  public DeviceChangeRecyclerAdapter$StaggeredViewHolder_ViewBinding(
      final DeviceChangeRecyclerAdapter.StaggeredViewHolder target, View source) {
    this.target = target;

    View view;
    // Unlike the linear holder, this layout needs no card or state views. A missing name or
    // thumbnail ID throws.
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_bg_ll, "method 'onClickBg'");
    view2131494483 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBg(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceChangeRecyclerAdapter.StaggeredViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target nulled first, a second unbind fails at the check above.
    this.target = null;

    target.itemNameTv = null;
    target.itemThumbIv = null;

    view2131494483.setOnClickListener(null);
    view2131494483 = null;
  }
}
