/*
 * Binds the views of one NVR card item to the fields of a DeviceRecyclerAdapter.CardViewNVRHelper
 * and routes taps on nine of them to its click handlers. The constructor looks up each view in the
 * given root by id and stores it on the holder. For clickable views it also keeps the view in a
 * private field of this binder and attaches a debouncing click listener that calls the matching
 * holder method. unbind reverses all of it: it nulls the holder's view fields, detaches each
 * listener and drops this binder's own references, so it must follow the constructor and may run
 * only once.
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

import com.bravora.commonutils.weight.ScrollTextView;
import com.bravora.modulemain.R;

public class DeviceRecyclerAdapter$CardViewNVRHelper_ViewBinding implements Unbinder {
  /**
   * Holder being filled in. The constructor sets it and unbind nulls it, and unbind uses that null
   * to detect a second call.
   */
  private DeviceRecyclerAdapter.CardViewNVRHelper target;

  /**
   * Each *ClickView field keeps the view whose listener this binder installed, so unbind can
   * detach it even though the holder's matching field has already been cleared.
   */
  private View itemCardViewClickView;

  private View itemMoreFlClickView;

  private View itemCloudFlClickView;

  private View itemOfflineBtnClickView;

  private View itemFunction1LlClickView;

  private View itemFunction2LlClickView;

  private View itemFunction3LlClickView;

  private View itemFunction4FlClickView;

  private View updateFailLayoutClickView;

  /**
   * Must run on the main thread, as the annotation states. Required lookups throw
   * IllegalStateException, with the quoted description in the message, when the id is absent from
   * source or the view is not of the stated class; optional lookups instead leave the field null.
   */
  @UiThread
  public DeviceRecyclerAdapter$CardViewNVRHelper_ViewBinding(DeviceRecyclerAdapter.CardViewNVRHelper target,
      View source) {
    this.target = target;

    // Reused for every view that gets both a field and a listener, so each such view is looked up
    // once, cast into the holder and kept for unbind.
    View view;
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    target.itemStateTv = Utils.findRequiredViewAsType(source, R.id.item_state_tv, "field 'itemStateTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_card_view, "field 'itemCardView' and method 'onClickBg'");
    target.itemCardView = Utils.castView(view, R.id.item_card_view, "field 'itemCardView'", CardView.class);
    itemCardViewClickView = view;
    // DebouncingOnClickListener passes a click to doClick only when no debounced click is pending.
    // It then blocks further ones on this or any other debounced view until a re-enable task
    // posted to the view runs, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls through the constructor's target parameter, not this.target, so the holder stays
        // reachable from the listener until unbind removes it.
        target.onClickBg(v);
      }
    });
    target.itemPlayIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'itemPlayIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_more_fl, "field 'itemMoreFl' and method 'onClickMore'");
    target.itemMoreFl = Utils.castView(view, R.id.item_more_fl, "field 'itemMoreFl'", FrameLayout.class);
    itemMoreFlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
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
    // Optional: a layout without item_eseeid_tv leaves itemEseeidName null, so code using it must
    // check.
    target.itemEseeidName = Utils.findOptionalViewAsType(source, R.id.item_eseeid_tv, "field 'itemEseeidName'", TextView.class);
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
    // The not-found message here names only the click method, while the cast just below names
    // field itemFunc1Ll; the same pairing repeats for function views 2 to 4.
    view = Utils.findRequiredView(source, R.id.item_function_1_ll, "method 'onClickFunction1'");
    target.itemFunc1Ll = Utils.castView(view, R.id.item_function_1_ll, "field 'itemFunc1Ll'", LinearLayout.class);
    itemFunction1LlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFunction1(v);
      }
    });
    // Function text views 1 to 4 and the function 2 indicator are optional and may each be null.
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
    // The update-fail layout is required, so every layout inflated for this holder must contain it
    // along with update_fail_tv.
    view = Utils.findRequiredView(source, R.id.update_fail_layout, "field 'updateFailLayout' and method 'onClickUpdateFailIv'");
    target.updateFailLayout = Utils.castView(view, R.id.update_fail_layout, "field 'updateFailLayout'", LinearLayout.class);
    updateFailLayoutClickView = view;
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
    DeviceRecyclerAdapter.CardViewNVRHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the holder's view fields lets the views be collected while the holder object lives
    // on.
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
    target.updateFailLayout = null;
    target.updateFailTv = null;

    // Removing each listener stops taps from reaching the holder's handlers after unbinding. The
    // saved click views are needed here because the holder fields were just set to null.
    itemCardViewClickView.setOnClickListener(null);
    itemCardViewClickView = null;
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
    updateFailLayoutClickView.setOnClickListener(null);
    updateFailLayoutClickView = null;
  }
}
