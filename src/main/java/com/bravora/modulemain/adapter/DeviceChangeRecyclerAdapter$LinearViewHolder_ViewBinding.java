/*
 * Binds a LinearViewHolder of DeviceChangeRecyclerAdapter to its item layout. The constructor
 * finds the card, name, state and thumbnail views by ID, stores them in the holder, and sends
 * clicks on the item background to onClickBg. unbind undoes this and may run only once per
 * binding.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceChangeRecyclerAdapter$LinearViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind sees null and throws.
   */
  private DeviceChangeRecyclerAdapter.LinearViewHolder target;

  /**
   * Keeps the view that got the click listener so unbind can detach it, because the holder has no
   * field for that view.
   */
  private View view2131494483;

  @UiThread
  public DeviceChangeRecyclerAdapter$LinearViewHolder_ViewBinding(
      final DeviceChangeRecyclerAdapter.LinearViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the ID is missing from the layout or the view has another
    // type, so the layout must contain all four.
    target.itemCardView = Utils.findRequiredViewAsType(source, R.id.item_card_view, "field 'itemCardView'", CardView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_bg_ll, "method 'onClickBg'");
    view2131494483 = view;
    // The debouncing listener drops rapid repeated clicks before they reach onClickBg.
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
    DeviceChangeRecyclerAdapter.LinearViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, any later unbind call fails at the null check above.
    this.target = null;

    target.itemCardView = null;
    target.itemNameTv = null;
    target.itemStateTv = null;
    target.itemThumbIv = null;

    // Removing the listener drops the anonymous class's reference to the holder.
    view2131494483.setOnClickListener(null);
    view2131494483 = null;
  }
}
