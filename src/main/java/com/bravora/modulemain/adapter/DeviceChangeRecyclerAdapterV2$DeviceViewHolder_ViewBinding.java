/*
 * Connects the views every device row shares to DeviceViewHolder: the card background, name and id
 * labels, the offline panel with its time text and help button, and the more-functions area. Three
 * of them get debounced click listeners routed to onBgClicked, onOfflineHelpClicked and
 * onMoreClicked. The card and gateway bindings extend this class, calling its constructor first
 * and its unbind last.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceChangeRecyclerAdapterV2$DeviceViewHolder_ViewBinding implements Unbinder {
  private DeviceChangeRecyclerAdapterV2.DeviceViewHolder target;

  /**
   * The three click views are held here so unbind can detach their listeners; more_function_fl has
   * no holder field at this level, so this is its only reference.
   */
  private View cardClickView;

  private View offlineHelpClickView;

  private View moreClickView;

  @UiThread
  public DeviceChangeRecyclerAdapterV2$DeviceViewHolder_ViewBinding(final DeviceChangeRecyclerAdapterV2.DeviceViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.item_card_view, "field 'itemCardView' and method 'onBgClicked'");
    // Stored without a cast because the holder field is declared as a plain View.
    target.itemCardView = view;
    cardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBgClicked(p0);
      }
    });
    target.setNameTv = Utils.findRequiredViewAsType(source, R.id.set_name_tv, "field 'setNameTv'", TextView.class);
    target.setIdTv = Utils.findRequiredViewAsType(source, R.id.set_id_tv, "field 'setIdTv'", TextView.class);
    target.itemOfflineFl = Utils.findRequiredViewAsType(source, R.id.item_offline_fl, "field 'itemOfflineFl'", FrameLayout.class);
    target.itemOfflineTimeTv = Utils.findRequiredViewAsType(source, R.id.item_offline_time_tv, "field 'itemOfflineTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_offline_btn, "field 'itemOfflineBtn' and method 'onOfflineHelpClicked'");
    target.itemOfflineBtn = Utils.castView(view, R.id.item_offline_btn, "field 'itemOfflineBtn'", Button.class);
    offlineHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOfflineHelpClicked(p0);
      }
    });
    // The description names only a method: this view is looked up for its click alone, and
    // subclasses that need it as a field store it in their own bindings.
    view = Utils.findRequiredView(source, R.id.more_function_fl, "method 'onMoreClicked'");
    moreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceChangeRecyclerAdapterV2.DeviceViewHolder target = this.target;
    // @CallSuper above obliges subclass bindings to call this method; a second call throws because
    // target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemCardView = null;
    target.setNameTv = null;
    target.setIdTv = null;
    target.itemOfflineFl = null;
    target.itemOfflineTimeTv = null;
    target.itemOfflineBtn = null;

    cardClickView.setOnClickListener(null);
    cardClickView = null;
    offlineHelpClickView.setOnClickListener(null);
    offlineHelpClickView = null;
    moreClickView.setOnClickListener(null);
    moreClickView = null;
  }
}
