/*
 * Wires one ad item's image view into an AdViewHolder with Butter Knife. The constructor finds the
 * view by id, stores it in the holder and sends its clicks to onClickAdd, and unbind undoes both.
 * The view is also kept in adIvView so unbind can still detach its listener after the holder's
 * field is nulled.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceRecyclerAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapter.AdViewHolder target;

  private View adIvView;

  @UiThread
  public DeviceRecyclerAdapter$AdViewHolder_ViewBinding(final DeviceRecyclerAdapter.AdViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if item_ad_iv is not inside source, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.item_ad_iv, "field 'itemAdIv' and method 'onClickAdd'");
    target.itemAdIv = Utils.castView(view, R.id.item_ad_iv, "field 'itemAdIv'", ImageView.class);
    adIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecyclerAdapter.AdViewHolder target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the already nulled
    // adIvView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAdIv = null;

    adIvView.setOnClickListener(null);
    adIvView = null;
  }
}
