/*
 * Binds a gateway card item's views to a DeviceRecyclerAdapter.GatewayViewHolder and routes taps
 * on seven of them through debouncing listeners to the holder's handlers. Besides the header,
 * cloud and offline views and four function slots, it binds a JARecyclerView into
 * itemRecyclerView. The constructor stores each view on the holder and keeps each clickable view
 * in a private field of its own. unbind, callable exactly once after construction, nulls the
 * holder fields and uses those private fields to detach the listeners.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.commonutils.weight.ScrollTextView;
import com.bravora.modulemain.R;

public class DeviceRecyclerAdapter$GatewayViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks that bindings have been cleared.
   */
  private DeviceRecyclerAdapter.GatewayViewHolder target;

  /**
   * Separate references to the clickable views, kept here because unbind clears the holder fields
   * before it removes listeners.
   */
  private View itemMoreFlClickView;

  private View itemCloudFlClickView;

  private View itemOfflineBtnClickView;

  private View itemFunction1LlClickView;

  private View itemFunction2LlClickView;

  private View itemFunction3LlClickView;

  private View itemFunction4FlClickView;

  /**
   * Runs on the main thread. Each required lookup throws IllegalStateException naming the field or
   * method when the id is missing or the view has another class; optional lookups yield null.
   */
  @UiThread
  public DeviceRecyclerAdapter$GatewayViewHolder_ViewBinding(
      DeviceRecyclerAdapter.GatewayViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    // A single lookup serves both the holder field and the listener, so the field and the listener
    // always refer to the same view.
    view = Utils.findRequiredView(source, R.id.item_more_fl, "field 'itemMoreFl' and method 'onClickMore'");
    target.itemMoreFl = Utils.castView(view, R.id.item_more_fl, "field 'itemMoreFl'", FrameLayout.class);
    itemMoreFlClickView = view;
    // The debouncing listener lets a click through only while no earlier debounced click is
    // waiting for its posted re-enable, so a quick double tap calls onClickMore once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the captured constructor parameter, which stays valid after this.target is nulled;
        // detaching the listener in unbind is what ends these calls.
        target.onClickMore(v);
      }
    });
    target.itemMoreTv = Utils.findRequiredViewAsType(source, R.id.item_more_tv, "field 'itemMoreTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_cloud_fl, "field 'itemCloudFl' and method 'onClickCloud'");
    target.itemCloudFl = Utils.castView(view, R.id.item_cloud_fl, "field 'itemCloudFl'", FrameLayout.class);
    itemCloudFlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCloud(v);
      }
    });
    target.itemCloudTv = Utils.findRequiredViewAsType(source, R.id.item_cloud_tv, "field 'itemCloudTv'", TextView.class);
    target.itemNetworkTipIv = Utils.findRequiredViewAsType(source, R.id.item_network_tip_iv, "field 'itemNetworkTipIv'", ImageView.class);
    // itemEseeidName is optional and null when the layout has no item_eseeid_tv.
    target.itemEseeidName = Utils.findOptionalViewAsType(source, R.id.item_eseeid_tv, "field 'itemEseeidName'", TextView.class);
    // Must be a JARecyclerView, or the cast inside the lookup throws.
    target.itemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_card_recycler_view, "field 'itemRecyclerView'", JARecyclerView.class);
    target.itemOfflineFl = Utils.findRequiredViewAsType(source, R.id.item_offline_fl, "field 'itemOfflineFl'", FrameLayout.class);
    target.itemOfflineTv = Utils.findRequiredViewAsType(source, R.id.item_offline_tv, "field 'itemOfflineTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_offline_btn, "field 'itemOfflineBtn' and method 'onClickOfflineHelp'");
    target.itemOfflineBtn = Utils.castView(view, R.id.item_offline_btn, "field 'itemOfflineBtn'", Button.class);
    itemOfflineBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOfflineHelp(v);
      }
    });
    target.itemOfflineTimeTv = Utils.findRequiredViewAsType(source, R.id.item_offline_time_tv, "field 'itemOfflineTimeTv'", TextView.class);
    // The description mentions only onClickFunction1 for a missing view; the field name
    // itemFunc1Ll appears only if the cast fails.
    view = Utils.findRequiredView(source, R.id.item_function_1_ll, "method 'onClickFunction1'");
    target.itemFunc1Ll = Utils.castView(view, R.id.item_function_1_ll, "field 'itemFunc1Ll'", LinearLayout.class);
    itemFunction1LlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFunction1(v);
      }
    });
    // Function text views are optional, so itemFunc1Tv to itemFunc4Tv and itemFunc2IndicateTv can
    // each be null.
    target.itemFunc1Tv = Utils.findOptionalViewAsType(source, R.id.item_function_1_tv, "field 'itemFunc1Tv'", ScrollTextView.class);
    view = Utils.findRequiredView(source, R.id.item_function_2_ll, "method 'onClickFunction2'");
    target.itemFunc2Ll = Utils.castView(view, R.id.item_function_2_ll, "field 'itemFunc2Ll'", LinearLayout.class);
    itemFunction2LlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFunction2(v);
      }
    });
    target.itemFunc2Tv = Utils.findOptionalViewAsType(source, R.id.item_function_2_tv, "field 'itemFunc2Tv'", ScrollTextView.class);
    target.itemFunc2IndicateTv = Utils.findOptionalViewAsType(source, R.id.item_function_2_indicate_tv, "field 'itemFunc2IndicateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_function_3_ll, "method 'onClickFunction3'");
    target.itemFunc3Ll = Utils.castView(view, R.id.item_function_3_ll, "field 'itemFunc3Ll'", LinearLayout.class);
    itemFunction3LlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFunction3(v);
      }
    });
    target.itemFunc3Tv = Utils.findOptionalViewAsType(source, R.id.item_function_3_tv, "field 'itemFunc3Tv'", ScrollTextView.class);
    view = Utils.findRequiredView(source, R.id.item_function_4_fl, "method 'onClickFunction4'");
    target.itemFunc4Fl = Utils.castView(view, R.id.item_function_4_fl, "field 'itemFunc4Fl'", FrameLayout.class);
    itemFunction4FlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFunction4(v);
      }
    });
    target.itemFunc4Tv = Utils.findOptionalViewAsType(source, R.id.item_function_4_tv, "field 'itemFunc4Tv'", ScrollTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Takes a local copy first so the fields can still be cleared through it after this.target is
    // set to null. A second call finds null and throws.
    DeviceRecyclerAdapter.GatewayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the holder fields lets the views be released even if the holder is kept.
    target.itemNameTv = null;
    target.itemStateTv = null;
    target.itemMoreFl = null;
    target.itemMoreTv = null;
    target.itemCloudFl = null;
    target.itemCloudTv = null;
    target.itemNetworkTipIv = null;
    target.itemEseeidName = null;
    target.itemRecyclerView = null;
    target.itemOfflineFl = null;
    target.itemOfflineTv = null;
    target.itemOfflineBtn = null;
    target.itemOfflineTimeTv = null;
    target.itemFunc1Ll = null;
    target.itemFunc1Tv = null;
    target.itemFunc2Ll = null;
    target.itemFunc2Tv = null;
    target.itemFunc2IndicateTv = null;
    target.itemFunc3Ll = null;
    target.itemFunc3Tv = null;
    target.itemFunc4Fl = null;
    target.itemFunc4Tv = null;

    // Each listener is removed before its reference is dropped, so no tap on a still-attached view
    // reaches the holder afterwards.
    itemMoreFlClickView.setOnClickListener(null);
    itemMoreFlClickView = null;
    itemCloudFlClickView.setOnClickListener(null);
    itemCloudFlClickView = null;
    itemOfflineBtnClickView.setOnClickListener(null);
    itemOfflineBtnClickView = null;
    itemFunction1LlClickView.setOnClickListener(null);
    itemFunction1LlClickView = null;
    itemFunction2LlClickView.setOnClickListener(null);
    itemFunction2LlClickView = null;
    itemFunction3LlClickView.setOnClickListener(null);
    itemFunction3LlClickView = null;
    itemFunction4FlClickView.setOnClickListener(null);
    itemFunction4FlClickView = null;
  }
}
