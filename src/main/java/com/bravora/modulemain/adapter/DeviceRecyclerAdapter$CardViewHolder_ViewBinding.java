/*
 * Binds the device card layout to a CardViewHolder with Butter Knife. The constructor finds each
 * view by id and stores it in a holder field, and it gives eleven views debounced click listeners
 * that forward to the holder's onClick methods. It also keeps each of those eleven views in a
 * private field here. unbind runs the other way: it nulls every holder field, then removes each
 * listener and drops the private references. Required lookups throw when an id is missing, while
 * optional ones leave the field null.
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

import com.bravora.commonutils.weight.JAImageView;
import com.bravora.commonutils.weight.ScrollTextView;
import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;

public class DeviceRecyclerAdapter$CardViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null here means the bindings are already
   * cleared.
   */
  private DeviceRecyclerAdapter.CardViewHolder target;

  /**
   * Views with listeners are kept apart from the holder fields because unbind nulls those fields
   * before it detaches the listeners.
   */
  private View cardView;

  private View moreView;

  private View cloudView;

  private View pirCheckBoxView;

  private View offlineBtnView;

  private View videoServiceBtnView;

  private View function1View;

  private View function2View;

  private View function3View;

  private View function4View;

  private View noFlowView;

  @UiThread
  public DeviceRecyclerAdapter$CardViewHolder_ViewBinding(final DeviceRecyclerAdapter.CardViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step, and throws if item_thumb_iv is absent or
    // is not a JAImageView, using the quoted text in the message.
    target.itemThumbIv = Utils.findRequiredViewAsType(source, R.id.item_thumb_iv, "field 'itemThumbIv'", JAImageView.class);
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    // A view that needs both a field and a listener is found once and cast into the field, and the
    // uncast reference is kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.item_card_view, "field 'itemCardView' and method 'onClickBg'");
    target.itemCardView = Utils.castView(view, R.id.item_card_view, "field 'itemCardView'", CardView.class);
    cardView = view;
    // Clicks that arrive before the main thread has handled the previous one are dropped, so a
    // double tap on the card calls onClickBg once. Butter Knife shares this gate across its
    // debounced listeners, so a near-simultaneous tap on another bound view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBg(p0);
      }
    });
    target.itemPlayIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'itemPlayIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_more_fl, "field 'itemMoreFl' and method 'onClickMore'");
    target.itemMoreFl = Utils.castView(view, R.id.item_more_fl, "field 'itemMoreFl'", FrameLayout.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore(p0);
      }
    });
    target.itemMoreTv = Utils.findRequiredViewAsType(source, R.id.item_more_tv, "field 'itemMoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_cloud_fl, "field 'itemCloudFl' and method 'onClickCloud'");
    target.itemCloudFl = Utils.castView(view, R.id.item_cloud_fl, "field 'itemCloudFl'", FrameLayout.class);
    cloudView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloud(p0);
      }
    });
    target.itemCloudTv = Utils.findRequiredViewAsType(source, R.id.item_cloud_tv, "field 'itemCloudTv'", TextView.class);
    target.itemNetworkTipIv = Utils.findRequiredViewAsType(source, R.id.item_network_tip_iv, "field 'itemNetworkTipIv'", ImageView.class);
    // The optional lookup leaves itemEseeidName null when item_eseeid_tv is not in this layout, so
    // holder code must check it before use. It still throws if a view with that id exists but is
    // not a TextView.
    target.itemEseeidName = Utils.findOptionalViewAsType(source, R.id.item_eseeid_tv, "field 'itemEseeidName'", TextView.class);
    target.llPir = Utils.findRequiredViewAsType(source, R.id.pir_ll, "field 'llPir'", LinearLayout.class);
    // The SwitchButton is wired with a click listener, not a checked-change listener, so
    // onClickPirCheckBox runs on each tap.
    view = Utils.findRequiredView(source, R.id.pir_checkbox_cb, "field 'itemSwitchButton' and method 'onClickPirCheckBox'");
    target.itemSwitchButton = Utils.castView(view, R.id.pir_checkbox_cb, "field 'itemSwitchButton'", SwitchButton.class);
    pirCheckBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPirCheckBox(p0);
      }
    });
    target.itemOfflineFl = Utils.findRequiredViewAsType(source, R.id.item_offline_fl, "field 'itemOfflineFl'", FrameLayout.class);
    target.itemOfflineTv = Utils.findRequiredViewAsType(source, R.id.item_offline_tv, "field 'itemOfflineTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_offline_btn, "field 'itemOfflineBtn' and method 'onClickOfflineHelp'");
    target.itemOfflineBtn = Utils.castView(view, R.id.item_offline_btn, "field 'itemOfflineBtn'", Button.class);
    offlineBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOfflineHelp(p0);
      }
    });
    target.itemOfflineTimeTv = Utils.findRequiredViewAsType(source, R.id.item_offline_time_tv, "field 'itemOfflineTimeTv'", TextView.class);
    target.itemVsLl = Utils.findRequiredViewAsType(source, R.id.item_video_service_ll, "field 'itemVsLl'", LinearLayout.class);
    target.itemVsTv = Utils.findRequiredViewAsType(source, R.id.item_video_service_tv, "field 'itemVsTv'", TextView.class);
    target.itemVsSubTv = Utils.findRequiredViewAsType(source, R.id.item_video_service_sub_tv, "field 'itemVsSubTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_video_service_btn, "field 'itemVsBtn' and method 'onClickVideoService'");
    target.itemVsBtn = Utils.castView(view, R.id.item_video_service_btn, "field 'itemVsBtn'", Button.class);
    videoServiceBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideoService(p0);
      }
    });
    // The four function containers are required even though their text views are optional, so a
    // layout without item_function_1_ll fails here.
    view = Utils.findRequiredView(source, R.id.item_function_1_ll, "method 'onClickFunction1'");
    target.itemFunc1Ll = Utils.castView(view, R.id.item_function_1_ll, "field 'itemFunc1Ll'", LinearLayout.class);
    function1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFunction1(p0);
      }
    });
    // itemFunc1Tv to itemFunc4Tv, itemFunc2IndicateTv and itemNoFlowTv may all be null after
    // binding, while their containers never are.
    target.itemFunc1Tv = Utils.findOptionalViewAsType(source, R.id.item_function_1_tv, "field 'itemFunc1Tv'", ScrollTextView.class);
    view = Utils.findRequiredView(source, R.id.item_function_2_ll, "method 'onClickFunction2'");
    target.itemFunc2Ll = Utils.castView(view, R.id.item_function_2_ll, "field 'itemFunc2Ll'", LinearLayout.class);
    function2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFunction2(p0);
      }
    });
    target.itemFunc2Tv = Utils.findOptionalViewAsType(source, R.id.item_function_2_tv, "field 'itemFunc2Tv'", ScrollTextView.class);
    target.itemFunc2IndicateTv = Utils.findOptionalViewAsType(source, R.id.item_function_2_indicate_tv, "field 'itemFunc2IndicateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_function_3_ll, "method 'onClickFunction3'");
    target.itemFunc3Ll = Utils.castView(view, R.id.item_function_3_ll, "field 'itemFunc3Ll'", LinearLayout.class);
    function3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFunction3(p0);
      }
    });
    target.itemFunc3Tv = Utils.findOptionalViewAsType(source, R.id.item_function_3_tv, "field 'itemFunc3Tv'", ScrollTextView.class);
    view = Utils.findRequiredView(source, R.id.item_function_4_fl, "method 'onClickFunction4'");
    target.itemFunc4Fl = Utils.castView(view, R.id.item_function_4_fl, "field 'itemFunc4Fl'", FrameLayout.class);
    function4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFunction4(p0);
      }
    });
    target.itemFunc4Tv = Utils.findOptionalViewAsType(source, R.id.item_function_4_tv, "field 'itemFunc4Tv'", ScrollTextView.class);
    view = Utils.findRequiredView(source, R.id.no_flow_tip_ll, "method 'onCLickNoFlow'");
    target.itemNoFlowLl = Utils.castView(view, R.id.no_flow_tip_ll, "field 'itemNoFlowLl'", LinearLayout.class);
    noFlowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLickNoFlow(p0);
      }
    });
    // Binding ends with this optional lookup, so it can finish with itemNoFlowLl set and
    // itemNoFlowTv null.
    target.itemNoFlowTv = Utils.findOptionalViewAsType(source, R.id.no_flow_tip_tv, "field 'itemNoFlowTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecyclerAdapter.CardViewHolder target = this.target;
    // Throws on a second call, and without this check the listener removal below would dereference
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every holder field is cleared, including optional ones that may already be null, so the
    // holder no longer refers to the old item views.
    target.itemThumbIv = null;
    target.itemNameTv = null;
    target.itemStateTv = null;
    target.itemCardView = null;
    target.itemPlayIv = null;
    target.itemMoreFl = null;
    target.itemMoreTv = null;
    target.itemCloudFl = null;
    target.itemCloudTv = null;
    target.itemNetworkTipIv = null;
    target.itemEseeidName = null;
    target.llPir = null;
    target.itemSwitchButton = null;
    target.itemOfflineFl = null;
    target.itemOfflineTv = null;
    target.itemOfflineBtn = null;
    target.itemOfflineTimeTv = null;
    target.itemVsLl = null;
    target.itemVsTv = null;
    target.itemVsSubTv = null;
    target.itemVsBtn = null;
    target.itemFunc1Ll = null;
    target.itemFunc1Tv = null;
    target.itemFunc2Ll = null;
    target.itemFunc2Tv = null;
    target.itemFunc2IndicateTv = null;
    target.itemFunc3Ll = null;
    target.itemFunc3Tv = null;
    target.itemFunc4Fl = null;
    target.itemFunc4Tv = null;
    target.itemNoFlowLl = null;
    target.itemNoFlowTv = null;

    // Each listener is removed before its reference is dropped, so the views stop pointing back to
    // this binding and, through it, to the holder.
    cardView.setOnClickListener(null);
    cardView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    cloudView.setOnClickListener(null);
    cloudView = null;
    pirCheckBoxView.setOnClickListener(null);
    pirCheckBoxView = null;
    offlineBtnView.setOnClickListener(null);
    offlineBtnView = null;
    videoServiceBtnView.setOnClickListener(null);
    videoServiceBtnView = null;
    function1View.setOnClickListener(null);
    function1View = null;
    function2View.setOnClickListener(null);
    function2View = null;
    function3View.setOnClickListener(null);
    function3View = null;
    function4View.setOnClickListener(null);
    function4View = null;
    // The last pair: after this the binding holds no view or holder references and cannot be
    // reused.
    noFlowView.setOnClickListener(null);
    noFlowView = null;
  }
}
