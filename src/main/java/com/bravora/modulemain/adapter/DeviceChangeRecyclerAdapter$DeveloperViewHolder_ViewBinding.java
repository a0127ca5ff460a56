/*
 * Binds a DeviceChangeRecyclerAdapter.DeveloperViewHolder to its item views with Butterknife.
 * Three views go into the holder's fields, and item_bg_ll gets a debounced click listener that
 * forwards to onClickBg; unbind clears both and throws if it is repeated.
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

public class DeviceChangeRecyclerAdapter$DeveloperViewHolder_ViewBinding implements Unbinder {
  private DeviceChangeRecyclerAdapter.DeveloperViewHolder target;

  /**
   * item_bg_ll has no field on the holder, so this reference is the only handle unbind has for
   * removing its listener.
   */
  private View itemBgLlView;

  @UiThread
  public DeviceChangeRecyclerAdapter$DeveloperViewHolder_ViewBinding(final DeviceChangeRecyclerAdapter.DeveloperViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", ImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    // If item_bg_ll is missing, this throws IllegalStateException at bind time, and the message
    // names onClickBg.
    view = Utils.findRequiredView(source, R.id.item_bg_ll, "method 'onClickBg'");
    itemBgLlView = view;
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
    DeviceChangeRecyclerAdapter.DeveloperViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemThumbIv = null;
    target.itemNameTv = null;
    target.itemStateTv = null;

    // Detaching the listener drops its captured reference to the holder, so the view no longer
    // keeps it reachable.
    itemBgLlView.setOnClickListener(null);
    itemBgLlView = null;
  }
}
