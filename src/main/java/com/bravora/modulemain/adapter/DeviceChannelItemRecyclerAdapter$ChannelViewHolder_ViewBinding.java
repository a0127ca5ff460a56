/*
 * Connects a ChannelViewHolder of DeviceChannelItemRecyclerAdapter to the gateway channel item
 * layout. The constructor looks up twelve views by ID and assigns eleven of them to the holder's
 * fields. It also attaches debouncing click listeners that send thumbnail, PIR switch, offline
 * button and settings row clicks to the holder's four handlers. Three of the clicked views are
 * also holder fields, while the settings row is kept only in this class. unbind nulls every field,
 * detaches the four listeners and throws if it is called twice.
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
import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;

public class DeviceChannelItemRecyclerAdapter$ChannelViewHolder_ViewBinding implements Unbinder {
  private DeviceChannelItemRecyclerAdapter.ChannelViewHolder target;

  /**
   * These four fields each keep a view that got a listener, so unbind can detach it. They follow
   * the same order as the listener setup below.
   */
  private View view2131494552;

  private View view2131495169;

  private View view2131494592;

  private View view2131494551;

  @UiThread
  public DeviceChannelItemRecyclerAdapter$ChannelViewHolder_ViewBinding(
      final DeviceChannelItemRecyclerAdapter.ChannelViewHolder target, View source) {
    this.target = target;

    View view;
    target.itemBgLl = Utils.findRequiredViewAsType(source, R.id.item_item_bg, "field 'itemBgLl'", LinearLayout.class);
    target.itemCardView = Utils.findRequiredViewAsType(source, R.id.item_item_card_view, "field 'itemCardView'", CardView.class);
    // A view that is both a field and a click target is found once, and castView then checks its
    // type. That way the same instance gets the field and the listener.
    view = Utils.findRequiredView(source, R.id.item_item_thumb_iv, "field 'itemThumbIv' and method 'onThumbClicked'");
    target.itemThumbIv = Utils.castView(view, R.id.item_item_thumb_iv, "field 'itemThumbIv'", JAImageView.class);
    view2131494552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThumbClicked(p0);
      }
    });
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_item_title_tv, "field 'itemTitleTv'", TextView.class);
    target.itemPlayIv = Utils.findRequiredViewAsType(source, R.id.item_item_play_iv, "field 'itemPlayIv'", ImageView.class);
    target.itemSettingIv = Utils.findRequiredViewAsType(source, R.id.item_item_setting_iv, "field 'itemSettingIv'", ImageView.class);
    target.itemPirState = Utils.findRequiredViewAsType(source, R.id.pir_state, "field 'itemPirState'", TextView.class);
    // Clicks on the PIR switch are passed on like any other click. The adapter's listener decides
    // what they do.
    view = Utils.findRequiredView(source, R.id.pir_checkbox_cb, "field 'itemSwitchButton' and method 'onPIRSwitchClicked'");
    target.itemSwitchButton = Utils.castView(view, R.id.pir_checkbox_cb, "field 'itemSwitchButton'", SwitchButton.class);
    view2131495169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPIRSwitchClicked(p0);
      }
    });
    target.pirLayout = Utils.findRequiredViewAsType(source, R.id.pirLayout, "field 'pirLayout'", LinearLayout.class);
    target.mOfflineFl = Utils.findRequiredViewAsType(source, R.id.item_offline_fl, "field 'mOfflineFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.item_offline_btn, "field 'mOfflineBtn' and method 'onOfflineClicked'");
    target.mOfflineBtn = Utils.castView(view, R.id.item_offline_btn, "field 'mOfflineBtn'", Button.class);
    view2131494592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOfflineClicked(p0);
      }
    });
    // The settings row is bound only for its click. The icon inside it is the separate
    // itemSettingIv field.
    view = Utils.findRequiredView(source, R.id.item_item_setting_ll, "method 'onSettingClicked'");
    view2131494551 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceChannelItemRecyclerAdapter.ChannelViewHolder target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemBgLl = null;
    target.itemCardView = null;
    target.itemThumbIv = null;
    target.itemTitleTv = null;
    target.itemPlayIv = null;
    target.itemSettingIv = null;
    target.itemPirState = null;
    target.itemSwitchButton = null;
    target.pirLayout = null;
    target.mOfflineFl = null;
    target.mOfflineBtn = null;

    // Each listener is removed before its view reference is dropped. All four views were required
    // at bind time, so none is null here.
    view2131494552.setOnClickListener(null);
    view2131494552 = null;
    view2131495169.setOnClickListener(null);
    view2131495169 = null;
    view2131494592.setOnClickListener(null);
    view2131494592 = null;
    view2131494551.setOnClickListener(null);
    view2131494551 = null;
  }
}
