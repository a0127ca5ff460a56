/*
 * Connects the single-camera card row to its CardViewHolder. The constructor first runs the base
 * device binding (card background, name, id, offline panel, more button), then looks up the card's
 * own views, casting each to its declared class. It attaches debounced listeners for the
 * video-service button and the low-traffic tip. unbind clears this level's fields and listeners
 * before calling the base unbind, so the shared views are released last; a repeated call throws at
 * this level before the base is reached.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JAImageView;
import com.bravora.modulemain.R;

public class DeviceChangeRecyclerAdapterV2$CardViewHolder_ViewBinding extends DeviceChangeRecyclerAdapterV2$DeviceViewHolder_ViewBinding {
  /**
   * Typed as the card holder so card-only fields can be assigned without casts; it and the base
   * binding's target refer to the same holder object.
   */
  private DeviceChangeRecyclerAdapterV2.CardViewHolder target;

  /**
   * Both click views are kept here so unbind can detach their listeners after the holder's fields
   * are nulled.
   */
  private View videoServiceBtnClickView;

  private View noFlowTipLlClickView;

  @UiThread
  public DeviceChangeRecyclerAdapterV2$CardViewHolder_ViewBinding(final DeviceChangeRecyclerAdapterV2.CardViewHolder target,
      View source) {
    // Must come first: the base constructor binds the shared fields and the card, offline-help and
    // more click listeners that this row also uses.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is of another class, so a
    // layout change that swaps a widget type fails when the row is created rather than on first
    // use.
    target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", JAImageView.class);
    target.itemPlayIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'itemPlayIv'", ImageView.class);
    target.itemNetworkTipIv = Utils.findRequiredViewAsType(source, R.id.item_network_tip_iv, "field 'itemNetworkTipIv'", ImageView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    target.itemOfflineTv = Utils.findRequiredViewAsType(source, R.id.item_offline_tv, "field 'itemOfflineTv'", TextView.class);
    target.itemVideoServiceTv = Utils.findRequiredViewAsType(source, R.id.item_video_service_tv, "field 'itemVideoServiceTv'", TextView.class);
    target.itemVideoServiceSubTv = Utils.findRequiredViewAsType(source, R.id.item_video_service_sub_tv, "field 'itemVideoServiceSubTv'", TextView.class);
    // This button is both stored as a field and given a click listener, so its view is looked up
    // once and then cast.
    view = Utils.findRequiredView(source, R.id.item_video_service_btn, "field 'itemVideoServiceBtn' and method 'onVideoServiceClicked'");
    target.itemVideoServiceBtn = Utils.castView(view, R.id.item_video_service_btn, "field 'itemVideoServiceBtn'", Button.class);
    videoServiceBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoServiceClicked(p0);
      }
    });
    target.itemVideoServiceLl = Utils.findRequiredViewAsType(source, R.id.item_video_service_ll, "field 'itemVideoServiceLl'", LinearLayout.class);
    // target is typed as CardViewHolder, so this fills the card holder's own setNameTv, which
    // hides the base field of the same name; the base binding already set that one to the same
    // view.
    target.setNameTv = Utils.findRequiredViewAsType(source, R.id.set_name_tv, "field 'setNameTv'", TextView.class);
    target.setIdTv = Utils.findRequiredViewAsType(source, R.id.set_id_tv, "field 'setIdTv'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.more_iv, "field 'moreIv'", ImageView.class);
    target.noFlowTipTv = Utils.findRequiredViewAsType(source, R.id.no_flow_tip_tv, "field 'noFlowTipTv'", TextView.class);
    // The low-traffic tip container is clickable as a whole, not just its text.
    view = Utils.findRequiredView(source, R.id.no_flow_tip_ll, "field 'noFlowTipLl' and method 'onNoFlowClicked'");
    target.noFlowTipLl = Utils.castView(view, R.id.no_flow_tip_ll, "field 'noFlowTipLl'", LinearLayout.class);
    noFlowTipLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoFlowClicked(p0);
      }
    });
    target.item_name_id_rl = Utils.findRequiredViewAsType(source, R.id.item_name_id_rl, "field 'item_name_id_rl'", RelativeLayout.class);
    // more_function_fl already carries the base binding's onMoreClicked listener; storing it here
    // only fills a field and does not replace that listener.
    target.more_function_fl = Utils.findRequiredViewAsType(source, R.id.more_function_fl, "field 'more_function_fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DeviceChangeRecyclerAdapterV2.CardViewHolder target = this.target;
    // A repeated unbind throws here, so the base unbind is never reached twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemThumbIv = null;
    target.itemPlayIv = null;
    target.itemNetworkTipIv = null;
    target.itemStateTv = null;
    target.itemOfflineTv = null;
    target.itemVideoServiceTv = null;
    target.itemVideoServiceSubTv = null;
    target.itemVideoServiceBtn = null;
    target.itemVideoServiceLl = null;
    target.setNameTv = null;
    target.setIdTv = null;
    target.moreIv = null;
    target.noFlowTipTv = null;
    target.noFlowTipLl = null;
    target.item_name_id_rl = null;
    target.more_function_fl = null;

    videoServiceBtnClickView.setOnClickListener(null);
    videoServiceBtnClickView = null;
    noFlowTipLlClickView.setOnClickListener(null);
    noFlowTipLlClickView = null;

    // Runs last so the base clears the shared fields and the card, offline and more listeners
    // after this level's own listeners are gone.
    super.unbind();
  }
}
