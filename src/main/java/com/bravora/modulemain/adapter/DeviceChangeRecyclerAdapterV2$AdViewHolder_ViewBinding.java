/*
 * Connects an ad row's views to its AdViewHolder. The constructor looks up the ad image and the
 * teach-video text by id, stores them in the holder's fields and attaches debounced click
 * listeners that forward to onAddClicked and onTeachClicked. unbind undoes this once: it clears
 * the holder's fields and detaches both listeners, so the holder stops referencing the row's
 * views.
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

public class DeviceChangeRecyclerAdapterV2$AdViewHolder_ViewBinding implements Unbinder {
  private DeviceChangeRecyclerAdapterV2.AdViewHolder target;

  /**
   * Kept so unbind can still reach the clicked view after the holder's own field has been nulled;
   * the same holds for the teach-text view below.
   */
  private View itemAdIvClickView;

  private View itemTeachTvClickView;

  @UiThread
  public DeviceChangeRecyclerAdapterV2$AdViewHolder_ViewBinding(final DeviceChangeRecyclerAdapterV2.AdViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the inflated layout lacks this id, so the ad layout must contain
    // both ids; the description string only feeds that error message.
    view = Utils.findRequiredView(source, R.id.item_ad_iv, "field 'itemAdIv' and method 'onAddClicked'");
    target.itemAdIv = Utils.castView(view, R.id.item_ad_iv, "field 'itemAdIv'", ImageView.class);
    itemAdIvClickView = view;
    // DebouncingOnClickListener drops a rapid second tap, so the holder's handler runs once per
    // deliberate click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_teach_tv, "field 'itemTeachTv' and method 'onTeachClicked'");
    target.itemTeachTv = Utils.castView(view, R.id.item_teach_tv, "field 'itemTeachTv'", TextView.class);
    itemTeachTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeachClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceChangeRecyclerAdapterV2.AdViewHolder target = this.target;
    // A second unbind fails fast here, before it could dereference click views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAdIv = null;
    target.itemTeachTv = null;

    itemAdIvClickView.setOnClickListener(null);
    itemAdIvClickView = null;
    itemTeachTvClickView.setOnClickListener(null);
    itemTeachTvClickView = null;
  }
}
