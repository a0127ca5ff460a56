/*
 * Binds a four-channel NVR card item to its DeviceChangeRecyclerAdapter.CardViewNVR4. The
 * constructor looks up the views for four tiles, the status and offline area, the video-service
 * block and the name row, and stores each one in the holder. Three views get debounced click
 * listeners that call onClickOfflineHelp, onClickMore and onClickBg. Those three views are also
 * kept in this object so that unbind can remove their listeners after it nulls the holder's
 * fields. At the end, the four tile images are also gathered into one list for indexed access.
 * Create it on the UI thread and unbind it only once.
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

public class DeviceChangeRecyclerAdapter$CardViewNVR4_ViewBinding implements Unbinder {
  private DeviceChangeRecyclerAdapter.CardViewNVR4 target;

  /**
   * Only three views here carry click listeners. These fields exist so that unbind can reach them
   * again.
   */
  private View offlineBtnView;

  private View moreFunctionFlView;

  private View itemCardViewView;

  @UiThread
  public DeviceChangeRecyclerAdapter$CardViewNVR4_ViewBinding(
      final DeviceChangeRecyclerAdapter.CardViewNVR4 target, View source) {
    this.target = target;

    View view;
    // viewStu is fetched as a plain View with no cast, so any view class under view_stu passes.
    target.viewStu = Utils.findRequiredView(source, R.id.view_stu, "field 'viewStu'");
    // Tiles 1 to 4 each bind a JAImageView thumbnail, a play icon and the FrameLayout around them.
    // The ids follow the tile number, for example item_nvr_02_iv, item_play_iv2 and nvr_2_fl.
    target.itemNvr01Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_01_iv, "field 'itemNvr01Iv'", JAImageView.class);
    target.itemPlayIv1 = Utils.findRequiredViewAsType(source, R.id.item_play_iv1, "field 'itemPlayIv1'", ImageView.class);
    target.nvr1Fl = Utils.findRequiredViewAsType(source, R.id.nvr_1_fl, "field 'nvr1Fl'", FrameLayout.class);
    target.itemNvr02Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_02_iv, "field 'itemNvr02Iv'", JAImageView.class);
    target.itemPlayIv2 = Utils.findRequiredViewAsType(source, R.id.item_play_iv2, "field 'itemPlayIv2'", ImageView.class);
    target.nvr2Fl = Utils.findRequiredViewAsType(source, R.id.nvr_2_fl, "field 'nvr2Fl'", FrameLayout.class);
    target.itemNvr03Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_03_iv, "field 'itemNvr03Iv'", JAImageView.class);
    target.itemPlayIv3 = Utils.findRequiredViewAsType(source, R.id.item_play_iv3, "field 'itemPlayIv3'", ImageView.class);
    target.nvr3Fl = Utils.findRequiredViewAsType(source, R.id.nvr_3_fl, "field 'nvr3Fl'", FrameLayout.class);
    target.itemNvr04Iv = Utils.findRequiredViewAsType(source, R.id.item_nvr_04_iv, "field 'itemNvr04Iv'", JAImageView.class);
    target.itemPlayIv4 = Utils.findRequiredViewAsType(source, R.id.item_play_iv4, "field 'itemPlayIv4'", ImageView.class);
    target.nvr4Fl = Utils.findRequiredViewAsType(source, R.id.nvr_4_fl, "field 'nvr4Fl'", FrameLayout.class);
    target.itemNetworkTipIv = Utils.findRequiredViewAsType(source, R.id.item_network_tip_iv, "field 'itemNetworkTipIv'", ImageView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    target.itemOfflineTimeTv = Utils.findRequiredViewAsType(source, R.id.item_offline_time_tv, "field 'itemOfflineTimeTv'", TextView.class);
    target.itemOfflineTv = Utils.findRequiredViewAsType(source, R.id.item_offline_tv, "field 'itemOfflineTv'", TextView.class);
    // A single lookup of item_offline_btn gives both the Button field and the view that gets the
    // onClickOfflineHelp listener.
    view = Utils.findRequiredView(source, R.id.item_offline_btn, "field 'itemOfflineBtn' and method 'onClickOfflineHelp'");
    target.itemOfflineBtn = Utils.castView(view, R.id.item_offline_btn, "field 'itemOfflineBtn'", Button.class);
    offlineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOfflineHelp(p0);
      }
    });
    target.itemOfflineFl = Utils.findRequiredViewAsType(source, R.id.item_offline_fl, "field 'itemOfflineFl'", FrameLayout.class);
    target.itemVideoServiceTv = Utils.findRequiredViewAsType(source, R.id.item_video_service_tv, "field 'itemVideoServiceTv'", TextView.class);
    target.itemVideoServiceSubTv = Utils.findRequiredViewAsType(source, R.id.item_video_service_sub_tv, "field 'itemVideoServiceSubTv'", TextView.class);
    // The video-service button is bound only as a field. No listener is set on it here.
    target.itemVideoServiceBtn = Utils.findRequiredViewAsType(source, R.id.item_video_service_btn, "field 'itemVideoServiceBtn'", Button.class);
    target.itemVideoServiceLl = Utils.findRequiredViewAsType(source, R.id.item_video_service_ll, "field 'itemVideoServiceLl'", LinearLayout.class);
    target.setNameTv = Utils.findRequiredViewAsType(source, R.id.set_name_tv, "field 'setNameTv'", TextView.class);
    target.setIdTv = Utils.findRequiredViewAsType(source, R.id.set_id_tv, "field 'setIdTv'", TextView.class);
    target.moreIv = Utils.findRequiredViewAsType(source, R.id.more_iv, "field 'moreIv'", ImageView.class);
    // The more-functions frame sends clicks to onClickMore, and its view is kept in
    // moreFunctionFlView for unbind.
    view = Utils.findRequiredView(source, R.id.more_function_fl, "field 'moreFunctionFl' and method 'onClickMore'");
    target.moreFunctionFl = Utils.castView(view, R.id.more_function_fl, "field 'moreFunctionFl'", FrameLayout.class);
    moreFunctionFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore(p0);
      }
    });
    // The name row is display-only here and gets no click listener.
    target.itemNameIdRl = Utils.findRequiredViewAsType(source, R.id.item_name_id_rl, "field 'itemNameIdRl'", RelativeLayout.class);
    target.noFlowTipTv = Utils.findRequiredViewAsType(source, R.id.no_flow_tip_tv, "field 'noFlowTipTv'", TextView.class);
    target.noFlowTipLl = Utils.findRequiredViewAsType(source, R.id.no_flow_tip_ll, "field 'noFlowTipLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_card_view, "field 'itemCardView' and method 'onClickBg'");
    // item_card_view is cast to RelativeLayout here, so a different class under that id throws
    // during binding.
    target.itemCardView = Utils.castView(view, R.id.item_card_view, "field 'itemCardView'", RelativeLayout.class);
    itemCardViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBg(p0);
      }
    });
    // The list looks up the same four ids as itemNvr01Iv to itemNvr04Iv, so it holds the same view
    // objects. Index 0 is item_nvr_01_iv and index 3 is item_nvr_04_iv. The holder can loop over
    // the tiles by channel position.
    target.itemThumbIvs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.item_nvr_01_iv, "field 'itemThumbIvs'", JAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_nvr_02_iv, "field 'itemThumbIvs'", JAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_nvr_03_iv, "field 'itemThumbIvs'", JAImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.item_nvr_04_iv, "field 'itemThumbIvs'", JAImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceChangeRecyclerAdapter.CardViewNVR4 target = this.target;
    // A repeated unbind throws here, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared, including the list. The holder then keeps no
    // views after unbinding.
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
    target.itemThumbIvs = null;

    // Removing the three listeners drops the views' references to the holder, which the anonymous
    // listeners capture through target.
    offlineBtnView.setOnClickListener(null);
    offlineBtnView = null;
    moreFunctionFlView.setOnClickListener(null);
    moreFunctionFlView = null;
    itemCardViewView.setOnClickListener(null);
    itemCardViewView = null;
  }
}
