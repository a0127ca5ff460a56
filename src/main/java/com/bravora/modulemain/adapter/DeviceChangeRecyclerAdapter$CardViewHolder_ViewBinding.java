/*
 * Binds a device card list item to its DeviceChangeRecyclerAdapter.CardViewHolder. The constructor
 * looks up each required id in the item layout, assigns the view to the holder's field with a type
 * check, and routes six of them to holder methods through debounced click listeners. The six
 * clicked views are also kept in this object's private fields, because unbind later nulls every
 * holder field and must still reach those views to remove their listeners. Create it on the UI
 * thread. unbind can run only once per binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JAImageView;
import com.bravora.modulemain.R;

public class DeviceChangeRecyclerAdapter$CardViewHolder_ViewBinding implements Unbinder {
  private DeviceChangeRecyclerAdapter.CardViewHolder target;

  /**
   * Each of the six private View fields pairs with one listener set in the constructor. If a new
   * click binding is added, a field and a matching clear in unbind are needed too.
   */
  private View offlineBtnView;

  private View videoServiceBtnView;

  private View noFlowTipLlView;

  private View itemCardViewView;

  private View itemNameIdRlView;

  private View moreFunctionFlView;

  @UiThread
  public DeviceChangeRecyclerAdapter$CardViewHolder_ViewBinding(
      final DeviceChangeRecyclerAdapter.CardViewHolder target, View source) {
    this.target = target;

    View view;
    // Display-only views are found and type-checked in one call. A missing id or a wrong class
    // throws, and the quoted field name appears in the message.
    target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", JAImageView.class);
    target.itemPlayIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'itemPlayIv'", ImageView.class);
    target.itemNetworkTipIv = Utils.findRequiredViewAsType(source, R.id.item_network_tip_iv, "field 'itemNetworkTipIv'", ImageView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    target.itemOfflineTimeTv = Utils.findRequiredViewAsType(source, R.id.item_offline_time_tv, "field 'itemOfflineTimeTv'", TextView.class);
    target.itemOfflineTv = Utils.findRequiredViewAsType(source, R.id.item_offline_tv, "field 'itemOfflineTv'", TextView.class);
    // For clickable views, one findRequiredView result feeds both the typed holder field and the
    // listener. This avoids a second lookup of the same id.
    view = Utils.findRequiredView(source, R.id.item_offline_btn, "field 'itemOfflineBtn' and method 'onClickOfflineHelp'");
    target.itemOfflineBtn = Utils.castView(view, R.id.item_offline_btn, "field 'itemOfflineBtn'", Button.class);
    offlineBtnView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and forwards an accepted click to
    // doClick, which calls the holder method with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOfflineHelp(p0);
      }
    });
    target.itemOfflineFl = Utils.findRequiredViewAsType(source, R.id.item_offline_fl, "field 'itemOfflineFl'", FrameLayout.class);
    target.itemVideoServiceTv = Utils.findRequiredViewAsType(source, R.id.item_video_service_tv, "field 'itemVideoServiceTv'", TextView.class);
    target.itemVideoServiceSubTv = Utils.findRequiredViewAsType(source, R.id.item_video_service_sub_tv, "field 'itemVideoServiceSubTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_video_service_btn, "field 'itemVideoServiceBtn' and method 'onClickVideoService'");
    target.itemVideoServiceBtn = Utils.castView(view, R.id.item_video_service_btn, "field 'itemVideoServiceBtn'", Button.class);
    videoServiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideoService(p0);
      }
    });
    target.itemVideoServiceLl = Utils.findRequiredViewAsType(source, R.id.item_video_service_ll, "field 'itemVideoServiceLl'", LinearLayout.class);
    target.setNameTv = Utils.findRequiredViewAsType(source, R.id.set_name_tv, "field 'setNameTv'", TextView.class);
    target.setIdTv = Utils.findRequiredViewAsType(source, R.id.set_id_tv, "field 'setIdTv'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.more_iv, "field 'moreIv'", ImageView.class);
    target.noFlowTipTv = Utils.findRequiredViewAsType(source, R.id.no_flow_tip_tv, "field 'noFlowTipTv'", TextView.class);
    // The no-flow tip text above is display-only. Its enclosing layout here is the clickable part
    // and goes to onCLickNoFlow.
    view = Utils.findRequiredView(source, R.id.no_flow_tip_ll, "field 'noFlowTipLl' and method 'onCLickNoFlow'");
    target.noFlowTipLl = Utils.castView(view, R.id.no_flow_tip_ll, "field 'noFlowTipLl'", LinearLayout.class);
    noFlowTipLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickNoFlow(p0);
      }
    });
    // The whole card is clickable and goes to onClickBg. It is cast to CardView, so the layout
    // must use that class for item_card_view.
    view = Utils.findRequiredView(source, R.id.item_card_view, "field 'itemCardView' and method 'onClickBg'");
    target.itemCardView = Utils.castView(view, R.id.item_card_view, "field 'itemCardView'", CardView.class);
    itemCardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBg(p0);
      }
    });
    // The name-and-id block sends clicks to onClickCloud. The field name item_name_id_rl is used
    // exactly as the holder declares it.
    view = Utils.findRequiredView(source, R.id.item_name_id_rl, "field 'item_name_id_rl' and method 'onClickCloud'");
    target.item_name_id_rl = Utils.castView(view, R.id.item_name_id_rl, "field 'item_name_id_rl'", RelativeLayout.class);
    itemNameIdRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloud(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.more_function_fl, "field 'more_function_fl' and method 'onClickMore'");
    target.more_function_fl = Utils.castView(view, R.id.more_function_fl, "field 'more_function_fl'", FrameLayout.class);
    moreFunctionFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceChangeRecyclerAdapter.CardViewHolder target = this.target;
    // target is nulled before any clearing, so a second call stops here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the holder drop its references to the item views, including
    // the display-only ones that have no listener.
    target.itemThumbIv = null;
    target.itemPlayIv = null;
    target.itemNetworkTipIv = null;
    target.itemStateTv = null;
    target.itemOfflineTimeTv = null;
    target.itemOfflineTv = null;
    target.itemOfflineBtn = null;
    target.itemOfflineFl = null;
    target.itemVideoServiceTv = null;
    target.itemVideoServiceSubTv = null;
    target.itemVideoServiceBtn = null;
    target.itemVideoServiceLl = null;
    target.setNameTv = null;
    target.setIdTv = null;
    target.moreIv = null;
    target.noFlowTipTv = null;
    target.noFlowTipLl = null;
    target.itemCardView = null;
    target.item_name_id_rl = null;
    target.more_function_fl = null;

    // Removing each listener breaks the link from the view back to the holder, which the anonymous
    // listeners hold through the final target.
    offlineBtnView.setOnClickListener(null);
    offlineBtnView = null;
    videoServiceBtnView.setOnClickListener(null);
    videoServiceBtnView = null;
    noFlowTipLlView.setOnClickListener(null);
    noFlowTipLlView = null;
    itemCardViewView.setOnClickListener(null);
    itemCardViewView = null;
    itemNameIdRlView.setOnClickListener(null);
    itemNameIdRlView = null;
    moreFunctionFlView.setOnClickListener(null);
    moreFunctionFlView = null;
  }
}
