/*
 * Binds CloudServiceActivity's channel chooser, service list, cloud time, switch, order and renew
 * views to its fields. It also sends clicks on the channel row, the order row and the renew button
 * to the activity's handlers. Each lookup is required, starting from the given root or, with the
 * one-argument constructor, from the window's decor view. The three clickable views are kept here
 * so unbind can remove their listeners after clearing the activity's fields. unbind works only
 * once.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.commonutils.weight.SwitchButton;

public class CloudServiceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null here makes any later unbind call throw.
   */
  private CloudServiceActivity target;

  /**
   * These three hold the views that got click listeners. They exist only so unbind can detach
   * those listeners.
   */
  private View mChannelChooseRlView;

  private View mCloudOrderLlView;

  private View mRenewBtnView;

  @UiThread
  public CloudServiceActivity_ViewBinding(CloudServiceActivity target) {
    // This constructor needs the activity's layout to be set already, or the first required lookup
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudServiceActivity_ViewBinding(final CloudServiceActivity target, View source) {
    this.target = target;

    View view;
    // The whole channel row is the click target and is typed as RelativeLayout. If the layout
    // gives this id to another view class, castView throws.
    view = Utils.findRequiredView(source, R.id.cloud_channel_choose_rl, "field 'mChannelChooseRl' and method 'onClickChannelSelect'");
    target.mChannelChooseRl = Utils.castView(view, R.id.cloud_channel_choose_rl, "field 'mChannelChooseRl'", RelativeLayout.class);
    mChannelChooseRlView = view;
    // The debounced listener drops a click that comes before its posted re-enable, so repeated
    // taps on the row call onClickChannelSelect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChannelSelect(p0);
      }
    });
    // The texts, the service list and the expiry tip are only fields. The activity fills them and
    // they have no listener here.
    target.mCloudChannelTv = Utils.findRequiredViewAsType(source, R.id.cloud_channel_tv, "field 'mCloudChannelTv'", TextView.class);
    target.mChannelTv = Utils.findRequiredViewAsType(source, R.id.channel_tv, "field 'mChannelTv'", TextView.class);
    target.mCloudServiceTv = Utils.findRequiredViewAsType(source, R.id.cloud_service_tv, "field 'mCloudServiceTv'", TextView.class);
    target.mCloudServiceRlv = Utils.findRequiredViewAsType(source, R.id.cloud_service_rlv, "field 'mCloudServiceRlv'", JARecyclerView.class);
    target.mCloudTimeTv = Utils.findRequiredViewAsType(source, R.id.cloud_time_tv, "field 'mCloudTimeTv'", TextView.class);
    target.mCloudTimeDetailTv = Utils.findRequiredViewAsType(source, R.id.cloud_time_detail_tv, "field 'mCloudTimeDetailTv'", TextView.class);
    target.mExpireTipTv = Utils.findRequiredViewAsType(source, R.id.expire_tip_tv, "field 'mExpireTipTv'", TextView.class);
    target.mCloudSwitchTv = Utils.findRequiredViewAsType(source, R.id.cloud_switch_tv, "field 'mCloudSwitchTv'", TextView.class);
    // The switch is bound without a listener. Any reaction to toggling it is set up by the
    // activity.
    target.mCloudSwitchSbtn = Utils.findRequiredViewAsType(source, R.id.cloud_switch_sbtn, "field 'mCloudSwitchSbtn'", SwitchButton.class);
    target.mCloudSwitchTipsTv = Utils.findRequiredViewAsType(source, R.id.cloud_switch_tips_tv, "field 'mCloudSwitchTipsTv'", TextView.class);
    // The order row is both a typed LinearLayout field and the trigger for onClickCloudOrder.
    view = Utils.findRequiredView(source, R.id.cloud_order_ll, "field 'mCloudOrderLl' and method 'onClickCloudOrder'");
    target.mCloudOrderLl = Utils.castView(view, R.id.cloud_order_ll, "field 'mCloudOrderLl'", LinearLayout.class);
    mCloudOrderLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCloudOrder(p0);
      }
    });
    target.mCloudOrderTv = Utils.findRequiredViewAsType(source, R.id.cloud_order_tv, "field 'mCloudOrderTv'", TextView.class);
    target.mCloudOrderTipsTv = Utils.findRequiredViewAsType(source, R.id.cloud_order_tip_tv, "field 'mCloudOrderTipsTv'", TextView.class);
    // The renew button is fetched raw so the same view can be cast to Button and also receive its
    // listener.
    view = Utils.findRequiredView(source, R.id.renew_btn, "field 'mRenewBtn' and method 'onClickRenewBtn'");
    target.mRenewBtn = Utils.castView(view, R.id.renew_btn, "field 'mRenewBtn'", Button.class);
    mRenewBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRenewBtn(p0);
      }
    });
    // This is the last lookup. If it throws, the activity is left with its fields and its three
    // listeners already set.
    target.channelIv = Utils.findRequiredViewAsType(source, R.id.channel_iv, "field 'channelIv'", ImageView.class);
  }

  /**
   * The target is taken and nulled first, so calling this a second time throws instead of clearing
   * again.
   */
  @Override
  @CallSuper
  public void unbind() {
    CloudServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor assigned is set back to null. Code in the activity that uses them
    // after unbind sees null.
    target.mChannelChooseRl = null;
    target.mCloudChannelTv = null;
    target.mChannelTv = null;
    target.mCloudServiceTv = null;
    target.mCloudServiceRlv = null;
    target.mCloudTimeTv = null;
    target.mCloudTimeDetailTv = null;
    target.mExpireTipTv = null;
    target.mCloudSwitchTv = null;
    target.mCloudSwitchSbtn = null;
    target.mCloudSwitchTipsTv = null;
    target.mCloudOrderLl = null;
    target.mCloudOrderTv = null;
    target.mCloudOrderTipsTv = null;
    target.mRenewBtn = null;
    target.channelIv = null;

    // Removing the listeners stops the three views from holding the activity through their
    // listeners. The views are then released.
    mChannelChooseRlView.setOnClickListener(null);
    mChannelChooseRlView = null;
    mCloudOrderLlView.setOnClickListener(null);
    mCloudOrderLlView = null;
    mRenewBtnView.setOnClickListener(null);
    mRenewBtnView = null;
  }
}
