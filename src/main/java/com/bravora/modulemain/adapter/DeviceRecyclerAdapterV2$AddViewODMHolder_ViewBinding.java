/*
 * Connects the ODM add-device tile holder to its layout. It fills three text fields:
 * connected-device, LAN scan and teach. It adds debounced click listeners to the teach text and to
 * the two enclosing layouts, which forward to onTeachClicked, onConnectClicked and onLanClicked.
 * unbind clears the fields and listeners in that order and throws if it is called again.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceRecyclerAdapterV2$AddViewODMHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapterV2.AddViewODMHolder target;

  private View teachTvClickView;

  private View connectClickView;

  private View lanClickView;

  @UiThread
  public DeviceRecyclerAdapterV2$AddViewODMHolder_ViewBinding(
          final DeviceRecyclerAdapterV2.AddViewODMHolder target, View source) {
    this.target = target;

    View view;
    // The connected-device and LAN text views are only displayed. Taps on them are caught by the
    // enclosing layouts that are bound further down.
    target.itemConnectTv = Utils.findRequiredViewAsType(source, R.id.item_connected_device_tv, "field 'itemConnectTv'", TextView.class);
    target.itemLanTv = Utils.findRequiredViewAsType(source, R.id.item_lan_scan_tv, "field 'itemLanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_teach_tv, "field 'itemTeachTv' and method 'onTeachClicked'");
    target.itemTeachTv = Utils.castView(view, R.id.item_teach_tv, "field 'itemTeachTv'", TextView.class);
    teachTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTeachClicked(p0);
      }
    });
    // The whole connected-device row is the tap target. Its view is kept only so unbind can remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.item_connected_device_ll, "method 'onConnectClicked'");
    connectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onConnectClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_lan_scan_ll, "method 'onLanClicked'");
    lanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLanClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceRecyclerAdapterV2.AddViewODMHolder target = this.target;
    // This guard makes a second unbind fail loudly instead of reaching views whose listeners are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemConnectTv = null;
    target.itemLanTv = null;
    target.itemTeachTv = null;

    teachTvClickView.setOnClickListener(null);
    teachTvClickView = null;
    connectClickView.setOnClickListener(null);
    connectClickView = null;
    lanClickView.setOnClickListener(null);
    lanClickView = null;
  }
}
