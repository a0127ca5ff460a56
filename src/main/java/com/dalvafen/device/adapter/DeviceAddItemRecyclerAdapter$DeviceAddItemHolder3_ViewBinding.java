package com.dalvafen.device.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.SwitchButton;
import com.dalvafen.device.R;

/**
 * Attaches switchSb and titleTv to a DeviceAddItemHolder3 (the switch row). unbind detaches them.
 */
public class DeviceAddItemRecyclerAdapter$DeviceAddItemHolder3_ViewBinding implements Unbinder {
  private DeviceAddItemRecyclerAdapter.DeviceAddItemHolder3 target;

  @UiThread
  public DeviceAddItemRecyclerAdapter$DeviceAddItemHolder3_ViewBinding(
      DeviceAddItemRecyclerAdapter.DeviceAddItemHolder3 target, View source) {
    this.target = target;

    target.switchSb = Utils.findRequiredViewAsType(source, R.id.switch_sb, "field 'switchSb'", SwitchButton.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceAddItemRecyclerAdapter.DeviceAddItemHolder3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchSb = null;
    target.titleTv = null;
  }
}
