/*
 * Binds a DeviceChangeRecyclerAdapter.GatewayViewHolder to its item layout with Butterknife. The
 * constructor looks up every view by ID, writes it into the holder's fields and attaches debounced
 * click listeners that forward to the holder's handlers. The clickable views are the four slot
 * frames (onClickgw1 to onClickgw4), the offline help and video service buttons, the more-function
 * frame, the no-flow tip and four status buttons. It also gathers the four thumbnails, play icons,
 * status buttons and status frames into lists, so the holder can address them by index. unbind
 * clears every field and listener and may run only once, and both calls belong on the UI thread.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class DeviceChangeRecyclerAdapter$GatewayViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a null here means the bindings were already cleared.
   */
  private DeviceChangeRecyclerAdapter.GatewayViewHolder target;

  /**
   * The twelve View fields below each hold one clickable view, so unbind can remove its listener
   * after the holder's fields are nulled.
   */
  private View nvr1FlView;

  private View nvr2FlView;

  private View nvr3FlView;

  private View nvr4FlView;

  private View itemOfflineBtnView;

  private View itemVideoServiceBtnView;

  private View moreFunctionFlView;

  private View noFlowTipLlView;

  private View itemStatusBtn4View;

  private View itemStatusBtn3View;

  private View itemStatusBtn2View;

  private View itemStatusBtn1View;

  @UiThread
  public DeviceChangeRecyclerAdapter$GatewayViewHolder_ViewBinding(
      final DeviceChangeRecyclerAdapter.GatewayViewHolder target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the quoted field when the ID is absent
    // or the view has another type; viewStu is kept as a plain View with no cast.
    target.viewStu = Utils.findRequiredView(source, R.id.view_stu, "field 'viewStu'");
    // The numbered thumbnails are typed as JAImageView, so the layout must use that class at these
    // IDs or the typed lookup fails.
    target.itemNvr01Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_01_iv, "field 'itemNvr01Iv'", JAImageView.class);
    target.itemPlayIv1 = Utils.findRequiredViewAsType(source, R.id.item_play_iv1, "field 'itemPlayIv1'", ImageView.class);
    // Each clickable view is found once untyped, then cast for the holder field, remembered for
    // unbind and given its listener, so all three refer to one instance.
    view = Utils.findRequiredView(source, R.id.nvr_1_fl, "field 'nvr1Fl' and method 'onClickgw1'");
    target.nvr1Fl = Utils.castView(view, R.id.nvr_1_fl, "field 'nvr1Fl'", FrameLayout.class);
    nvr1FlView = view;
    // The debouncing listener drops clicks until the main thread runs the re-enable it posts after
    // a handled click, so a quick double tap on this slot reaches onClickgw1 once; the same holds
    // for every listener below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickgw1(v);
      }
    });
    target.itemNvr02Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_02_iv, "field 'itemNvr02Iv'", JAImageView.class);
    target.itemPlayIv2 = Utils.findRequiredViewAsType(source, R.id.item_play_iv2, "field 'itemPlayIv2'", ImageView.class);
    // Slots two to four repeat the slot one pattern with their own IDs and handlers; each slot's
    // frame, thumbnail and play icon share its number.
    view = Utils.findRequiredView(source, R.id.nvr_2_fl, "field 'nvr2Fl' and method 'onClickgw2'");
    target.nvr2Fl = Utils.castView(view, R.id.nvr_2_fl, "field 'nvr2Fl'", FrameLayout.class);
    nvr2FlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickgw2(v);
      }
    });
    target.itemNvr03Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_03_iv, "field 'itemNvr03Iv'", JAImageView.class);
    target.itemPlayIv3 = Utils.findRequiredViewAsType(source, R.id.item_play_iv3, "field 'itemPlayIv3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nvr_3_fl, "field 'nvr3Fl' and method 'onClickgw3'");
    target.nvr3Fl = Utils.castView(view, R.id.nvr_3_fl, "field 'nvr3Fl'", FrameLayout.class);
    nvr3FlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickgw3(v);
      }
    });
    target.itemNvr04Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_04_iv, "field 'itemNvr04Iv'", JAImageView.class);
    target.itemPlayIv4 = Utils.findRequiredViewAsType(source, R.id.item_play_iv4, "field 'itemPlayIv4'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.nvr_4_fl, "field 'nvr4Fl' and method 'onClickgw4'");
    target.nvr4Fl = Utils.castView(view, R.id.nvr_4_fl, "field 'nvr4Fl'", FrameLayout.class);
    nvr4FlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickgw4(v);
      }
    });
    // The network tip, state and offline views are plain fields with no handlers; among them only
    // itemOfflineBtn takes clicks.
    target.itemNetworkTipIv = Utils.findRequiredViewAsType(source, R.id.item_network_tip_iv, "field 'itemNetworkTipIv'", ImageView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    target.itemOfflineTimeTv = Utils.findRequiredViewAsType(source, R.id.item_offline_time_tv, "field 'itemOfflineTimeTv'", TextView.class);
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
    target.itemOfflineFl = Utils.findRequiredViewAsType(source, R.id.item_offline_fl, "field 'itemOfflineFl'", FrameLayout.class);
    // itemVideoServiceTv and itemVideoServiceSubTv are display-only; the service action comes only
    // from itemVideoServiceBtn calling onClickVideoService.
    target.itemVideoServiceTv = Utils.findRequiredViewAsType(source, R.id.item_video_service_tv, "field 'itemVideoServiceTv'", TextView.class);
    target.itemVideoServiceSubTv = Utils.findRequiredViewAsType(source, R.id.item_video_service_sub_tv, "field 'itemVideoServiceSubTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_video_service_btn, "field 'itemVideoServiceBtn' and method 'onClickVideoService'");
    target.itemVideoServiceBtn = Utils.castView(view, R.id.item_video_service_btn, "field 'itemVideoServiceBtn'", Button.class);
    itemVideoServiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVideoService(v);
      }
    });
    target.itemVideoServiceLl = Utils.findRequiredViewAsType(source, R.id.item_video_service_ll, "field 'itemVideoServiceLl'", LinearLayout.class);
    target.setNameTv = Utils.findRequiredViewAsType(source, R.id.set_name_tv, "field 'setNameTv'", TextView.class);
    target.setIdTv = Utils.findRequiredViewAsType(source, R.id.set_id_tv, "field 'setIdTv'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.more_iv, "field 'moreIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.more_function_fl, "field 'moreFunctionFl' and method 'onClickMore'");
    target.moreFunctionFl = Utils.castView(view, R.id.more_function_fl, "field 'moreFunctionFl'", FrameLayout.class);
    moreFunctionFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMore(v);
      }
    });
    target.itemNameIdRl = Utils.findRequiredViewAsType(source, R.id.item_name_id_rl, "field 'itemNameIdRl'", RelativeLayout.class);
    target.noFlowTipTv = Utils.findRequiredViewAsType(source, R.id.no_flow_tip_tv, "field 'noFlowTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_flow_tip_ll, "field 'noFlowTipLl' and method 'onCLickNoFlow'");
    target.noFlowTipLl = Utils.castView(view, R.id.no_flow_tip_ll, "field 'noFlowTipLl'", LinearLayout.class);
    noFlowTipLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLickNoFlow(v);
      }
    });
    // Here itemCardView must be a RelativeLayout, unlike the CardView expected by the NVR card
    // helper, so a CardView at item_card_view would fail this cast.
    target.itemCardView = Utils.findRequiredViewAsType(source, R.id.item_card_view, "field 'itemCardView'", RelativeLayout.class);
    // The status buttons are bound from 4 down to 1, but the order has no effect: each lookup is
    // independent, and the list built below orders them 1 to 4.
    view = Utils.findRequiredView(source, R.id.item_status_btn_4, "field 'itemStatusBtn4' and method 'onClickitemStatusBtn4'");
    target.itemStatusBtn4 = Utils.castView(view, R.id.item_status_btn_4, "field 'itemStatusBtn4'", Button.class);
    itemStatusBtn4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickitemStatusBtn4(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_status_btn_3, "field 'itemStatusBtn3' and method 'onClickitemStatusBtn3'");
    target.itemStatusBtn3 = Utils.castView(view, R.id.item_status_btn_3, "field 'itemStatusBtn3'", Button.class);
    itemStatusBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickitemStatusBtn3(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_status_btn_2, "field 'itemStatusBtn2' and method 'onClickitemStatusBtn2'");
    target.itemStatusBtn2 = Utils.castView(view, R.id.item_status_btn_2, "field 'itemStatusBtn2'", Button.class);
    itemStatusBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickitemStatusBtn2(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_status_btn_1, "field 'itemStatusBtn1' and method 'onClickitemStatusBtn1'");
    target.itemStatusBtn1 = Utils.castView(view, R.id.item_status_btn_1, "field 'itemStatusBtn1'", Button.class);
    itemStatusBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickitemStatusBtn1(v);
      }
    });
    // These four frames have no click handlers; they are bound only as fields and again through
    // statusfls.
    target.itemStatusBtnFl1 = Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_1, "field 'itemStatusBtnFl1'", FrameLayout.class);
    target.itemStatusBtnFl2 = Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_2, "field 'itemStatusBtnFl2'", FrameLayout.class);
    target.itemStatusBtnFl3 = Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_3, "field 'itemStatusBtnFl3'", FrameLayout.class);
    target.itemStatusBtnFl4 = Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_4, "field 'itemStatusBtnFl4'", FrameLayout.class);
    // The lists come from fresh lookups of IDs already bound, so itemThumbIvs.get(0) is the same
    // view object as itemNvr01Iv, and likewise for each index: index 0 is slot 1 and index 3 is
    // slot 4.
    target.itemThumbIvs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.item_nvr_01_iv, "field 'itemThumbIvs'", JAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_nvr_02_iv, "field 'itemThumbIvs'", JAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_nvr_03_iv, "field 'itemThumbIvs'", JAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_nvr_04_iv, "field 'itemThumbIvs'", JAImageView.class));
    // preIvs pairs by index with itemThumbIvs, so preIvs.get(2) is item_play_iv3, numbered like
    // item_nvr_03_iv at itemThumbIvs.get(2).
    target.preIvs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.item_play_iv1, "field 'preIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_play_iv2, "field 'preIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_play_iv3, "field 'preIvs'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_play_iv4, "field 'preIvs'", ImageView.class));
    // statusBtns runs 1 to 4 even though the single fields were assigned 4 to 1, so
    // statusBtns.get(0) is itemStatusBtn1 and carries the onClickitemStatusBtn1 listener.
    target.statusBtns = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_1, "field 'statusBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_2, "field 'statusBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_3, "field 'statusBtns'", Button.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_4, "field 'statusBtns'", Button.class));
    // statusfls.get(i) is the frame numbered i + 1, which matches statusBtns.get(i) by index.
    target.statusfls = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_1, "field 'statusfls'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_2, "field 'statusfls'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_3, "field 'statusfls'", FrameLayout.class), 
        Utils.findRequiredViewAsType(source, R.id.item_status_btn_fl_4, "field 'statusfls'", FrameLayout.class));
  }

  /**
   * Clears in two phases. The holder fields go first, so the holder stops referencing views. Then
   * the listeners on the remembered views are removed, because each listener captures the holder
   * and would keep it reachable from any view that outlives the binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeviceChangeRecyclerAdapter.GatewayViewHolder target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewStu = null;
    target.itemNvr01Iv = null;
    target.itemPlayIv1 = null;
    target.nvr1Fl = null;
    target.itemNvr02Iv = null;
    target.itemPlayIv2 = null;
    target.nvr2Fl = null;
    target.itemNvr03Iv = null;
    target.itemPlayIv3 = null;
    target.nvr3Fl = null;
    target.itemNvr04Iv = null;
    target.itemPlayIv4 = null;
    target.nvr4Fl = null;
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
    target.moreFunctionFl = null;
    target.itemNameIdRl = null;
    target.noFlowTipTv = null;
    target.noFlowTipLl = null;
    target.itemCardView = null;
    target.itemStatusBtn4 = null;
    target.itemStatusBtn3 = null;
    target.itemStatusBtn2 = null;
    target.itemStatusBtn1 = null;
    target.itemStatusBtnFl1 = null;
    target.itemStatusBtnFl2 = null;
    target.itemStatusBtnFl3 = null;
    target.itemStatusBtnFl4 = null;
    // Only the holder's list references are dropped; the views in them are not modified.
    target.itemThumbIvs = null;
    target.preIvs = null;
    target.statusBtns = null;
    target.statusfls = null;

    // Without this, the remembered views would keep listeners that call into a holder whose fields
    // are now null.
    nvr1FlView.setOnClickListener(null);
    nvr1FlView = null;
    nvr2FlView.setOnClickListener(null);
    nvr2FlView = null;
    nvr3FlView.setOnClickListener(null);
    nvr3FlView = null;
    nvr4FlView.setOnClickListener(null);
    nvr4FlView = null;
    itemOfflineBtnView.setOnClickListener(null);
    itemOfflineBtnView = null;
    itemVideoServiceBtnView.setOnClickListener(null);
    itemVideoServiceBtnView = null;
    moreFunctionFlView.setOnClickListener(null);
    moreFunctionFlView = null;
    noFlowTipLlView.setOnClickListener(null);
    noFlowTipLlView = null;
    // Removal order does not matter, since each remembered view is detached and forgotten
    // independently.
    itemStatusBtn4View.setOnClickListener(null);
    itemStatusBtn4View = null;
    itemStatusBtn3View.setOnClickListener(null);
    itemStatusBtn3View = null;
    itemStatusBtn2View.setOnClickListener(null);
    itemStatusBtn2View = null;
    itemStatusBtn1View.setOnClickListener(null);
    itemStatusBtn1View = null;
  }
}
