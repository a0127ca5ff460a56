/*
 * Binds a linear list item's card, name, state and thumbnail views to a
 * DeviceRecyclerAdapter.LinearViewHolder and forwards debounced taps on item_bg_ll to its
 * onClickBg. All four fields are required, so the layout must contain each id or construction
 * throws IllegalStateException. unbind may run only once.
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

public class DeviceRecyclerAdapter$LinearViewHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapter.LinearViewHolder target;

  /**
   * The only reference to the tapped background view, which the holder has no field for; unbind
   * needs it to remove the listener.
   */
  private View itemBgLlClickView;

  @UiThread
  public DeviceRecyclerAdapter$LinearViewHolder_ViewBinding(
      DeviceRecyclerAdapter.LinearViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemCardView = Utils.findRequiredViewAsType(source, R.id.item_card_view, "field 'itemCardView'", CardView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_bg_ll, "method 'onClickBg'");
    itemBgLlClickView = view;
    // Debouncing drops a second tap made before the re-enable task posted after the first one
    // runs.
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
    DeviceRecyclerAdapter.LinearViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCardView = null;
    target.itemNameTv = null;
    target.itemStateTv = null;
    target.itemThumbIv = null;

    // Removing the listener keeps taps from reaching the holder after unbinding.
    itemBgLlClickView.setOnClickListener(null);
    itemBgLlClickView = null;
  }
}
