/*
 * Binds an AddViewHolder's views by id: clicks on itemTeachTv go to onClickTeach and clicks on
 * itemAddIv go to onClickAdd, while itemAddTv is only stored. Each clickable view is also kept in
 * a private field, so unbind can remove its listener once the holder's fields are nulled. The
 * constructor runs once on the UI thread, and unbind may succeed only once after it.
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

public class DeviceRecyclerAdapter$AddViewHolder_ViewBinding implements Unbinder {
  private DeviceRecyclerAdapter.AddViewHolder target;

  private View teachTvView;

  private View addIvView;

  @UiThread
  public DeviceRecyclerAdapter$AddViewHolder_ViewBinding(final DeviceRecyclerAdapter.AddViewHolder target,
      View source) {
    this.target = target;

    // One local is reused for every lookup, so each result is copied to its own field before the
    // next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.item_teach_tv, "field 'itemTeachTv' and method 'onClickTeach'");
    target.itemTeachTv = Utils.castView(view, R.id.item_teach_tv, "field 'itemTeachTv'", TextView.class);
    teachTvView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending
    // on the main thread, so a fast double tap reaches onClickTeach once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTeach(p0);
      }
    });
    // itemAddTv gets no listener, so unbind only has to null its holder field.
    target.itemAddTv = Utils.findRequiredViewAsType(source, R.id.item_add_tv, "field 'itemAddTv'", TextView.class);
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
    DeviceRecyclerAdapter.AddViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTeachTv = null;
    target.itemAddTv = null;
    target.itemAddIv = null;

    teachTvView.setOnClickListener(null);
    teachTvView = null;
    addIvView.setOnClickListener(null);
    addIvView = null;
  }
}
