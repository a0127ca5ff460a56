/*
 * Connects a DeviceChangeRecyclerAdapter.CardViewNVRHelper to one item layout through Butterknife.
 * The constructor looks up each view by ID and stores it in the helper's fields. It also attaches
 * debounced click listeners to the card, the offline help button and the update-fail layout, which
 * forward to onClickBg, onClickOfflineHelp and onClickUpdateFailIv. unbind reverses all of this
 * and may run only once per binding, so the helper's view fields are valid only between the two
 * calls.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceChangeRecyclerAdapter$CardViewNVRHelper_ViewBinding implements Unbinder {
  private DeviceChangeRecyclerAdapter.CardViewNVRHelper target;

  /**
   * Kept so unbind can detach the listener after the helper's own field has been cleared; the same
   * holds for the next two fields.
   */
  private View itemCardViewView;

  private View itemOfflineBtnView;

  private View updateFailLayoutView;

  @UiThread
  public DeviceChangeRecyclerAdapter$CardViewNVRHelper_ViewBinding(
      final DeviceChangeRecyclerAdapter.CardViewNVRHelper target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the quoted field if source lacks the ID
    // or the view has another type, so a layout mismatch fails at bind time rather than later.
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    // The view is found untyped once, then cast for the field, remembered for unbind and given a
    // listener, so all three refer to one view.
    view = Utils.findRequiredView(source, R.id.item_card_view, "field 'itemCardView' and method 'onClickBg'");
    target.itemCardView = Utils.castView(view, R.id.item_card_view, "field 'itemCardView'", CardView.class);
    itemCardViewView = view;
    // Debouncing drops clicks until the main thread runs the re-enable posted after a handled
    // click, so a quick double tap reaches onClickBg once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBg(v);
      }
    });
    target.itemPlayIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'itemPlayIv'", ImageView.class);
    target.itemCloudFl = Utils.findRequiredViewAsType(source, R.id.item_cloud_fl, "field 'itemCloudFl'", FrameLayout.class);
    target.itemCloudTv = Utils.findRequiredViewAsType(source, R.id.item_cloud_tv, "field 'itemCloudTv'", TextView.class);
    target.itemNetworkTipIv = Utils.findRequiredViewAsType(source, R.id.item_network_tip_iv, "field 'itemNetworkTipIv'", ImageView.class);
    // This is the only optional lookup: if the layout has no item_eseeid_tv, the field stays null,
    // so the helper must check itemEseeidName before use.
    target.itemEseeidName = Utils.findOptionalViewAsType(source, R.id.item_eseeid_tv, "field 'itemEseeidName'", TextView.class);
    target.itemOfflineFl = Utils.findRequiredViewAsType(source, R.id.item_offline_fl, "field 'itemOfflineFl'", FrameLayout.class);
    target.itemOfflineTv = Utils.findRequiredViewAsType(source, R.id.item_offline_tv, "field 'itemOfflineTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_offline_btn, "field 'itemOfflineBtn' and method 'onClickOfflineHelp'");
    target.itemOfflineBtn = Utils.castView(view, R.id.item_offline_btn, "field 'itemOfflineBtn'", Button.class);
    itemOfflineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOfflineHelp(v);
      }
    });
    target.itemOfflineTimeTv = Utils.findRequiredViewAsType(source, R.id.item_offline_time_tv, "field 'itemOfflineTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.update_fail_layout, "field 'updateFailLayout' and method 'onClickUpdateFailIv'");
    target.updateFailLayout = Utils.castView(view, R.id.update_fail_layout, "field 'updateFailLayout'", LinearLayout.class);
    updateFailLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickUpdateFailIv(v);
      }
    });
    target.updateFailTv = Utils.findRequiredViewAsType(source, R.id.update_fail_tv, "field 'updateFailTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceChangeRecyclerAdapter.CardViewNVRHelper target = this.target;
    // target is nulled before anything is cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTv = null;
    target.itemStateTv = null;
    target.itemCardView = null;
    target.itemPlayIv = null;
    target.itemCloudFl = null;
    target.itemCloudTv = null;
    target.itemNetworkTipIv = null;
    target.itemEseeidName = null;
    target.itemOfflineFl = null;
    target.itemOfflineTv = null;
    target.itemOfflineBtn = null;
    target.itemOfflineTimeTv = null;
    target.updateFailLayout = null;
    target.updateFailTv = null;

    // Each listener captures the helper, so removing them stops a view that outlives the binding
    // from keeping the helper reachable or calling it after its fields are null.
    itemCardViewView.setOnClickListener(null);
    itemCardViewView = null;
    itemOfflineBtnView.setOnClickListener(null);
    itemOfflineBtnView = null;
    updateFailLayoutView.setOnClickListener(null);
    updateFailLayoutView = null;
  }
}
