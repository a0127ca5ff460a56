/*
 * Connects the add-device tile holder to its layout. The constructor finds the teach text, the add
 * text and the add image. It stores the two text views on the holder and gives all three debounced
 * click listeners that forward to the holder's handlers. unbind sets the holder fields to null,
 * then removes the three listeners. It must be called at most once.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceRecyclerAdapterV2$AddViewHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapterV2.AddViewHolder target;

  /**
   * Each of these fields keeps a clicked view so unbind can later set its listener to null.
   */
  private View teachTvClickView;

  private View addTvClickView;

  private View addIvClickView;

  @UiThread
  public DeviceRecyclerAdapterV2$AddViewHolder_ViewBinding(
          final DeviceRecyclerAdapterV2.AddViewHolder target, View source) {
    this.target = target;

    View view;
    // If any required view is missing from the layout, findRequiredView throws at this point. The
    // exception text lists the holder field and the handler that needed the view.
    view = Utils.findRequiredView(source, R.id.item_teach_tv, "field 'itemTeachTv' and method 'onTeachClicked'");
    target.itemTeachTv = Utils.castView(view, R.id.item_teach_tv, "field 'itemTeachTv'", TextView.class);
    teachTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeachClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_add_tv, "field 'itemAddTv' and method 'onAddTvClicked'");
    target.itemAddTv = Utils.castView(view, R.id.item_add_tv, "field 'itemAddTv'", TextView.class);
    addTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTvClicked(p0);
      }
    });
    // The add image is bound for clicks only, with no holder field, so unbind has no field of its
    // own to clear for it.
    view = Utils.findRequiredView(source, R.id.item_add_iv, "method 'onAddClicked'");
    addIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecyclerAdapterV2.AddViewHolder target = this.target;
    // target is set to null before the fields are cleared, so a repeated call throws instead of
    // running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTeachTv = null;
    target.itemAddTv = null;

    teachTvClickView.setOnClickListener(null);
    teachTvClickView = null;
    addTvClickView.setOnClickListener(null);
    addTvClickView = null;
    addIvClickView.setOnClickListener(null);
    addIvClickView = null;
  }
}
