/*
 * Extends the shared device-card binding with the parts found only on the single-channel card. The
 * parent constructor runs first and binds the common fields and clicks. This constructor then
 * binds the thumbnail, play icon, video-service panel, PIR switch, no-flow tip and card
 * background. unbind releases this level first and then calls the parent unbind, so teardown runs
 * in the reverse order of setup.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JAImageView;
import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;

public class DeviceRecyclerAdapterV2$CardViewHolder_ViewBinding extends DeviceRecyclerAdapterV2$DeviceViewHolder_ViewBinding {
  /**
   * This is its own field, separate from the parent's private target, and it has the narrower
   * CardViewHolder type so the card-only fields can be reached.
   */
  private DeviceRecyclerAdapterV2.CardViewHolder target;

  private View videoServiceBtnClickView;

  private View pirSwitchClickView;

  private View noFlowLlClickView;

  private View itemCardClickView;

  @UiThread
  public DeviceRecyclerAdapterV2$CardViewHolder_ViewBinding(
          final DeviceRecyclerAdapterV2.CardViewHolder target, View source) {
    // The parent binding must run first, because the card holder also depends on the shared fields
    // such as name, state and network tip.
    super(target, source);

    this.target = target;

    View view;
    target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", JAImageView.class);
    target.itemPlayIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'itemPlayIv'", ImageView.class);
    target.itemVsLl = Utils.findRequiredViewAsType(source, R.id.item_video_service_ll, "field 'itemVsLl'", LinearLayout.class);
    target.itemVsTv = Utils.findRequiredViewAsType(source, R.id.item_video_service_tv, "field 'itemVsTv'", TextView.class);
    target.itemVsSubTv = Utils.findRequiredViewAsType(source, R.id.item_video_service_sub_tv, "field 'itemVsSubTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_video_service_btn, "field 'itemVsBtn' and method 'onVideoServiceClicked'");
    target.itemVsBtn = Utils.castView(view, R.id.item_video_service_btn, "field 'itemVsBtn'", Button.class);
    videoServiceBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVideoServiceClicked(p0);
      }
    });
    target.itemPIRLl = Utils.findRequiredViewAsType(source, R.id.pir_ll, "field 'itemPIRLl'", LinearLayout.class);
    // The PIR switch is both stored on the holder and clicked. On each tap, onPIRClicked reads the
    // switch's checked state.
    view = Utils.findRequiredView(source, R.id.pir_checkbox_cb, "field 'itemPIRSwitch' and method 'onPIRClicked'");
    target.itemPIRSwitch = Utils.castView(view, R.id.pir_checkbox_cb, "field 'itemPIRSwitch'", SwitchButton.class);
    pirSwitchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPIRClicked(p0);
      }
    });
    // The no-flow tip is required at this point even though the holder marks its field @Nullable.
    // A card layout without this view fails here instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.no_flow_tip_ll, "method 'onNoFlowClicked'");
    target.itemNoFlowLl = Utils.castView(view, R.id.no_flow_tip_ll, "field 'itemNoFlowLl'", LinearLayout.class);
    noFlowLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoFlowClicked(p0);
      }
    });
    // The tip text is optional. When the layout lacks it, the field stays null, and
    // CardViewHolder.handleItem checks for that before setting text.
    target.itemNoFlowTv = Utils.findOptionalViewAsType(source, R.id.no_flow_tip_tv, "field 'itemNoFlowTv'", TextView.class);
    // The card background is bound only for clicks, and these clicks become TYPE_CLICK_CONTENT in
    // onBgClicked.
    view = Utils.findRequiredView(source, R.id.item_card_view, "method 'onBgClicked'");
    itemCardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBgClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DeviceRecyclerAdapterV2.CardViewHolder target = this.target;
    // Only this level's target is checked here. The parent unbind then performs its own check
    // against its own target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemThumbIv = null;
    target.itemPlayIv = null;
    target.itemVsLl = null;
    target.itemVsTv = null;
    target.itemVsSubTv = null;
    target.itemVsBtn = null;
    target.itemPIRLl = null;
    target.itemPIRSwitch = null;
    target.itemNoFlowLl = null;
    target.itemNoFlowTv = null;

    videoServiceBtnClickView.setOnClickListener(null);
    videoServiceBtnClickView = null;
    pirSwitchClickView.setOnClickListener(null);
    pirSwitchClickView = null;
    noFlowLlClickView.setOnClickListener(null);
    noFlowLlClickView = null;
    itemCardClickView.setOnClickListener(null);
    itemCardClickView = null;

    // The parent fields and listeners are released last. The parent is annotated @CallSuper, so
    // this call must stay.
    super.unbind();
  }
}
