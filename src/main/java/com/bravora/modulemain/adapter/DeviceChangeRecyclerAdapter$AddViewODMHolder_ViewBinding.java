/*
 * Binds the views of the ODM-style "add" item to its DeviceChangeRecyclerAdapter.AddViewODMHolder.
 * Two labels are stored only for display. The teach text is stored and also clickable. The
 * connected-device and LAN-scan rows are wired only to clickConnect and clickLan. The three
 * clicked views are kept here so that unbind can detach their listeners. Create it on the UI
 * thread and unbind it once.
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

public class DeviceChangeRecyclerAdapter$AddViewODMHolder_ViewBinding implements Unbinder {
  private DeviceChangeRecyclerAdapter.AddViewODMHolder target;

  private View teachTvView;

  private View connectLlView;

  private View lanLlView;

  @UiThread
  public DeviceChangeRecyclerAdapter$AddViewODMHolder_ViewBinding(
      final DeviceChangeRecyclerAdapter.AddViewODMHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one call. These labels get no listener, so nothing
    // here needs to remember them for unbind.
    target.itemConneectTv = Utils.findRequiredViewAsType(source, R.id.item_connected_device_tv, "field 'itemConneectTv'", TextView.class);
    target.itemLanTv = Utils.findRequiredViewAsType(source, R.id.item_lan_scan_tv, "field 'itemLanTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_teach_tv, "field 'itemTeachTv' and method 'onClickTeach'");
    target.itemTeachTv = Utils.castView(view, R.id.item_teach_tv, "field 'itemTeachTv'", TextView.class);
    teachTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTeach(p0);
      }
    });
    // The holder has no field for this row. Only connectLlView keeps it, and that is why unbind
    // can still clear its listener.
    view = Utils.findRequiredView(source, R.id.item_connected_device_ll, "method 'clickConnect'");
    connectLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickConnect(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_lan_scan_ll, "method 'clickLan'");
    lanLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLan(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceChangeRecyclerAdapter.AddViewODMHolder target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemConneectTv = null;
    target.itemLanTv = null;
    target.itemTeachTv = null;

    teachTvView.setOnClickListener(null);
    teachTvView = null;
    connectLlView.setOnClickListener(null);
    connectLlView = null;
    lanLlView.setOnClickListener(null);
    lanLlView = null;
  }
}
