package com.bravora.modulemain.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JAImageView;
import com.bravora.modulemain.R;

/**
 * The grid's four-thumbnail cell, on top of the device cell's binding.
 */
public class DeviceChangeRecyclerAdapterV2$CardViewNVR4_ViewBinding extends DeviceChangeRecyclerAdapterV2$DeviceViewHolder_ViewBinding {
  private DeviceChangeRecyclerAdapterV2.CardViewNVR4 target;

  @UiThread
  public DeviceChangeRecyclerAdapterV2$CardViewNVR4_ViewBinding(DeviceChangeRecyclerAdapterV2.CardViewNVR4 target, View source) {
    super(target, source);
    this.target = target;
    target.itemNvr01Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_01_iv, "field 'itemNvr01Iv'", JAImageView.class);
    target.itemNvr02Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_02_iv, "field 'itemNvr02Iv'", JAImageView.class);
    target.itemNvr03Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_03_iv, "field 'itemNvr03Iv'", JAImageView.class);
    target.itemNvr04Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_04_iv, "field 'itemNvr04Iv'", JAImageView.class);
    target.itemPlayIv1 = Utils.findRequiredViewAsType(source, R.id.item_play_iv1, "field 'itemPlayIv1'", ImageView.class);
    target.itemPlayIv2 = Utils.findRequiredViewAsType(source, R.id.item_play_iv2, "field 'itemPlayIv2'", ImageView.class);
    target.itemPlayIv3 = Utils.findRequiredViewAsType(source, R.id.item_play_iv3, "field 'itemPlayIv3'", ImageView.class);
    target.itemPlayIv4 = Utils.findRequiredViewAsType(source, R.id.item_play_iv4, "field 'itemPlayIv4'", ImageView.class);
    target.itemNetworkTipIv = Utils.findRequiredViewAsType(source, R.id.item_network_tip_iv, "field 'itemNetworkTipIv'", ImageView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    target.itemOfflineTv = Utils.findRequiredViewAsType(source, R.id.item_offline_tv, "field 'itemOfflineTv'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.more_iv, "field 'moreIv'", ImageView.class);
    target.moreFunctionFl = Utils.findRequiredViewAsType(source, R.id.more_function_fl, "field 'moreFunctionFl'", FrameLayout.class);
    target.itemNameIdRl = Utils.findRequiredViewAsType(source, R.id.item_name_id_rl, "field 'itemNameIdRl'", RelativeLayout.class);
    target.nvr1Fl = Utils.findRequiredViewAsType(source, R.id.nvr_1_fl, "field 'nvr1Fl'", FrameLayout.class);
    target.nvr2Fl = Utils.findRequiredViewAsType(source, R.id.nvr_2_fl, "field 'nvr2Fl'", FrameLayout.class);
    target.nvr3Fl = Utils.findRequiredViewAsType(source, R.id.nvr_3_fl, "field 'nvr3Fl'", FrameLayout.class);
    target.nvr4Fl = Utils.findRequiredViewAsType(source, R.id.nvr_4_fl, "field 'nvr4Fl'", FrameLayout.class);
    target.viewStu = Utils.findRequiredView(source, R.id.view_stu, "field 'viewStu'");
    target.itemThumbIvs = Utils.listOf(target.itemNvr01Iv, target.itemNvr02Iv, target.itemNvr03Iv, target.itemNvr04Iv);
  }

  @Override
  public void unbind() {
    DeviceChangeRecyclerAdapterV2.CardViewNVR4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.itemNvr01Iv = null;
    target.itemNvr02Iv = null;
    target.itemNvr03Iv = null;
    target.itemNvr04Iv = null;
    target.itemPlayIv1 = null;
    target.itemPlayIv2 = null;
    target.itemPlayIv3 = null;
    target.itemPlayIv4 = null;
    target.itemNetworkTipIv = null;
    target.itemStateTv = null;
    target.itemOfflineTv = null;
    target.moreIv = null;
    target.moreFunctionFl = null;
    target.itemNameIdRl = null;
    target.nvr1Fl = null;
    target.nvr2Fl = null;
    target.nvr3Fl = null;
    target.nvr4Fl = null;
    target.viewStu = null;
    target.itemThumbIvs = null;
    super.unbind();
  }
}
