/*
 * Connects the ad image view of a DeviceRecyclerAdapterV2.AdViewHolder to its layout and its click
 * handler. The constructor finds the required image view inside the item root, stores it on the
 * holder, and sends debounced clicks to onAdClicked. unbind undoes both steps. It can run only
 * once, because it clears target before anything else and throws if target is already null.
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

public class DeviceRecyclerAdapterV2$AdViewHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapterV2.AdViewHolder target;

  /**
   * The clicked view is kept here so that unbind can remove its listener after the holder's own
   * field has been set to null.
   */
  private View itemAdIvClickView;

  @UiThread
  public DeviceRecyclerAdapterV2$AdViewHolder_ViewBinding(
          final DeviceRecyclerAdapterV2.AdViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id, so a holder cannot be built
    // from a layout that lacks the ad image.
    view = Utils.findRequiredView(source, R.id.item_ad_iv, "field 'itemAdIv' and method 'onAdClicked'");
    target.itemAdIv = Utils.castView(view, R.id.item_ad_iv, "field 'itemAdIv'", ImageView.class);
    itemAdIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAdClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecyclerAdapterV2.AdViewHolder target = this.target;
    // A second unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAdIv = null;

    itemAdIvClickView.setOnClickListener(null);
    itemAdIvClickView = null;
  }
}
