/*
 * Connects the four-channel gateway row to GatewayViewHolder. After the base device binding it
 * stores each single view, then attaches debounced listeners: the four channel frames all call
 * onChannelItemClicked and the four status buttons all call onChannelStatusItemClicked, the holder
 * telling channels apart by which view was clicked. It then fills five four-element lists (frames,
 * thumbnails, play icons, status buttons, status frames) whose indexes line up channel by channel.
 * unbind nulls every field and list, detaches the eight listeners, then runs the base unbind.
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

public class DeviceChangeRecyclerAdapterV2$GatewayViewHolder_ViewBinding extends DeviceChangeRecyclerAdapterV2$DeviceViewHolder_ViewBinding {
  /**
   * Typed as the gateway holder so gateway-only fields are reachable; it and the base binding's
   * target refer to the same holder object.
   */
  private DeviceChangeRecyclerAdapterV2.GatewayViewHolder target;

  /**
   * One field per clickable view, eight in all, so unbind can remove each listener after the
   * holder's lists have been nulled.
   */
  private View nvr1ClickView;

  private View nvr2ClickView;

  private View nvr3ClickView;

  private View nvr4ClickView;

  private View statusBtn1ClickView;

  private View statusBtn2ClickView;

  private View statusBtn3ClickView;

  private View statusBtn4ClickView;

  @UiThread
  public DeviceChangeRecyclerAdapterV2$GatewayViewHolder_ViewBinding(final DeviceChangeRecyclerAdapterV2.GatewayViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    // Stored as a plain View with no cast, so any widget class under this id is accepted.
    target.viewStu = Utils.findRequiredView(source, R.id.view_stu, "field 'viewStu'");
    // The four thumbnails are bound twice, here as single fields and again in itemThumbIvs below;
    // both hold the same view objects.
    target.itemNvr01Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_01_iv, "field 'itemNvr01Iv'", JAImageView.class);
    target.itemNvr02Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_02_iv, "field 'itemNvr02Iv'", JAImageView.class);
    target.itemNvr03Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_03_iv, "field 'itemNvr03Iv'", JAImageView.class);
    target.itemNvr04Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_04_iv, "field 'itemNvr04Iv'", JAImageView.class);
    target.itemNetworkTipIv = Utils.findRequiredViewAsType(source, R.id.item_network_tip_iv, "field 'itemNetworkTipIv'", ImageView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    target.itemOfflineTv = Utils.findRequiredViewAsType(source, R.id.item_offline_tv, "field 'itemOfflineTv'", TextView.class);
    // These names also exist on DeviceViewHolder; because target is typed as the gateway holder,
    // these lines fill the gateway holder's own same-named fields, while the base constructor
    // already filled the base ones with the same views.
    target.setNameTv = Utils.findRequiredViewAsType(source, R.id.set_name_tv, "field 'setNameTv'", TextView.class);
    target.setIdTv = Utils.findRequiredViewAsType(source, R.id.set_id_tv, "field 'setIdTv'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.more_iv, "field 'moreIv'", ImageView.class);
    // more_function_fl keeps the onMoreClicked listener the base binding attached; storing it here
    // adds no listener.
    target.moreFunctionFl = Utils.findRequiredViewAsType(source, R.id.more_function_fl, "field 'moreFunctionFl'", FrameLayout.class);
    target.noFlowTipTv = Utils.findRequiredViewAsType(source, R.id.no_flow_tip_tv, "field 'noFlowTipTv'", TextView.class);
    target.noFlowTipLl = Utils.findRequiredViewAsType(source, R.id.no_flow_tip_ll, "field 'noFlowTipLl'", LinearLayout.class);
    target.itemNameIdRl = Utils.findRequiredViewAsType(source, R.id.item_name_id_rl, "field 'itemNameIdRl'", RelativeLayout.class);
    // The frames reach the holder only through nvrFls below, so the description names just the
    // method; listeners fire only on later clicks, by which time the constructor has filled that
    // list.
    view = Utils.findRequiredView(source, R.id.nvr_1_fl, "method 'onChannelItemClicked'");
    nvr1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four frames forward to one method; the holder derives the channel from the clicked
        // view's index in nvrFls, e.g. a click on nvr_3_fl gives index 2.
        target.onChannelItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nvr_2_fl, "method 'onChannelItemClicked'");
    nvr2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nvr_3_fl, "method 'onChannelItemClicked'");
    nvr3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.nvr_4_fl, "method 'onChannelItemClicked'");
    nvr4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelItemClicked(p0);
      }
    });
    // Status buttons work the same way: the channel comes from the index in statusBtns, and the
    // click type comes from the tag handleItem stored on the button.
    view = Utils.findRequiredView(source, R.id.item_status_btn_1, "method 'onChannelStatusItemClicked'");
    statusBtn1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelStatusItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_status_btn_2, "method 'onChannelStatusItemClicked'");
    statusBtn2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelStatusItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_status_btn_3, "method 'onChannelStatusItemClicked'");
    statusBtn3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelStatusItemClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_status_btn_4, "method 'onChannelStatusItemClicked'");
    statusBtn4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChannelStatusItemClicked(p0);
      }
    });
    // Order matters: index i must be channel i in every list, because handleItem walks preIvs,
    // statusfls and statusBtns with one shared index and the click handlers rely on indexOf;
    // reordering the ids in one list would pair one channel's button with another channel's frame.
    target.nvrFls = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.nvr_1_fl, "field 'nvrFls'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.nvr_2_fl, "field 'nvrFls'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.nvr_3_fl, "field 'nvrFls'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.nvr_4_fl, "field 'nvrFls'", FrameLayout.class));
    target.itemThumbIvs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.item_nvr_01_iv, "field 'itemThumbIvs'", JAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_nvr_02_iv, "field 'itemThumbIvs'", JAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_nvr_03_iv, "field 'itemThumbIvs'", JAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_nvr_04_iv, "field 'itemThumbIvs'", JAImageView.class));
    // Play icons exist only in this list; the holder has no single fields for them.
    target.preIvs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.item_play_iv1, "field 'preIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_play_iv2, "field 'preIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_play_iv3, "field 'preIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_play_iv4, "field 'preIvs'", ImageView.class));
    target.statusBtns = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_1, "field 'statusBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_2, "field 'statusBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_3, "field 'statusBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_4, "field 'statusBtns'", Button.class));
    // The frames wrapping each status button; handleItem shows or hides these frames rather than
    // the buttons themselves.
    target.statusfls = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_1, "field 'statusfls'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_2, "field 'statusfls'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_3, "field 'statusfls'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_4, "field 'statusfls'", FrameLayout.class));
  }

  @Override
  public void unbind() {
    DeviceChangeRecyclerAdapterV2.GatewayViewHolder target = this.target;
    // A repeated unbind throws here, before any field is touched and before the base binding is
    // reached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStu = null;
    target.itemNvr01Iv = null;
    target.itemNvr02Iv = null;
    target.itemNvr03Iv = null;
    target.itemNvr04Iv = null;
    target.itemNetworkTipIv = null;
    target.itemStateTv = null;
    target.itemOfflineTv = null;
    target.setNameTv = null;
    target.setIdTv = null;
    target.moreIv = null;
    target.moreFunctionFl = null;
    target.noFlowTipTv = null;
    target.noFlowTipLl = null;
    target.itemNameIdRl = null;
    // Nulling the lists drops the holder's references; the clickable views are still reachable
    // below through this binding's own fields.
    target.nvrFls = null;
    target.itemThumbIvs = null;
    target.preIvs = null;
    target.statusBtns = null;
    target.statusfls = null;

    nvr1ClickView.setOnClickListener(null);
    nvr1ClickView = null;
    nvr2ClickView.setOnClickListener(null);
    nvr2ClickView = null;
    nvr3ClickView.setOnClickListener(null);
    nvr3ClickView = null;
    nvr4ClickView.setOnClickListener(null);
    nvr4ClickView = null;
    statusBtn1ClickView.setOnClickListener(null);
    statusBtn1ClickView = null;
    statusBtn2ClickView.setOnClickListener(null);
    statusBtn2ClickView = null;
    statusBtn3ClickView.setOnClickListener(null);
    statusBtn3ClickView = null;
    statusBtn4ClickView.setOnClickListener(null);
    statusBtn4ClickView = null;

    // Base teardown comes last, clearing the shared fields and the card, offline and more
    // listeners.
    super.unbind();
  }
}
