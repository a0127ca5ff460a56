package com.dalvafen.device.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

/**
 * Attaches titleTv to a BottomTitleHolder. unbind detaches it.
 */
public class DeviceTypeBottomRecyclerAdapter$BottomTitleHolder_ViewBinding implements Unbinder {
  private DeviceTypeBottomRecyclerAdapter.BottomTitleHolder target;

  @UiThread
  public DeviceTypeBottomRecyclerAdapter$BottomTitleHolder_ViewBinding(
      DeviceTypeBottomRecyclerAdapter.BottomTitleHolder target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceTypeBottomRecyclerAdapter.BottomTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
  }
}
