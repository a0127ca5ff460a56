/*
 * Binds the views of the "add device" list item to its DeviceChangeRecyclerAdapter.AddViewHolder.
 * It stores the teach text and the add image in the holder and sends their clicks to onClickTeach
 * and onClickAdd. Each clicked view is kept in a field here so that unbind can remove its
 * listener. Create it on the UI thread and unbind it only once.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceChangeRecyclerAdapter$AddViewHolder_ViewBinding implements Unbinder {
  private DeviceChangeRecyclerAdapter.AddViewHolder target;

  private View teachTvView;

  private View addIvView;

  @UiThread
  public DeviceChangeRecyclerAdapter$AddViewHolder_ViewBinding(
      final DeviceChangeRecyclerAdapter.AddViewHolder target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the holder field and the click listener. A missing id or a view that
    // is not a TextView throws, and the quoted string names the field and method in the error.
    view = Utils.findRequiredView(source, R.id.item_teach_tv, "field 'itemTeachTv' and method 'onClickTeach'");
    target.itemTeachTv = Utils.castView(view, R.id.item_teach_tv, "field 'itemTeachTv'", TextView.class);
    teachTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTeach(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_add_iv, "field 'itemAddIv' and method 'onClickAdd'");
    target.itemAddIv = Utils.castView(view, R.id.item_add_iv, "field 'itemAddIv'", ImageView.class);
    addIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceChangeRecyclerAdapter.AddViewHolder target = this.target;
    // Reading target, checking it, then nulling it makes a repeated unbind throw instead of acting
    // on views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTeachTv = null;
    target.itemAddIv = null;

    // Clearing the listeners releases the anonymous listeners that hold the final target
    // reference.
    teachTvView.setOnClickListener(null);
    teachTvView = null;
    addIvView.setOnClickListener(null);
    addIvView = null;
  }
}
