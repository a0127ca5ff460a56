/*
 * Binds the views of an ad list item to its DeviceChangeRecyclerAdapter.AdViewHolder. The
 * constructor finds the image and the text view by id, stores them in the holder's fields and
 * sends their clicks to onClickAdd and onClickTeach. The two clicked views are also kept here so
 * that unbind can detach their listeners. Create it on the UI thread. unbind can run only once.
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

public class DeviceChangeRecyclerAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private DeviceChangeRecyclerAdapter.AdViewHolder target;

  private View adIvView;

  private View teachTvView;

  @UiThread
  public DeviceChangeRecyclerAdapter$AdViewHolder_ViewBinding(
      final DeviceChangeRecyclerAdapter.AdViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no item_ad_iv. The quoted string names the field
    // and method in that error. castView then throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.item_ad_iv, "field 'itemAdIv' and method 'onClickAdd'");
    target.itemAdIv = Utils.castView(view, R.id.item_ad_iv, "field 'itemAdIv'", ImageView.class);
    adIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAdd(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_teach_tv, "field 'itemTeachTv' and method 'onClickTeach'");
    target.itemTeachTv = Utils.castView(view, R.id.item_teach_tv, "field 'itemTeachTv'", TextView.class);
    teachTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTeach(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceChangeRecyclerAdapter.AdViewHolder target = this.target;
    // target is nulled right after this check, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAdIv = null;
    target.itemTeachTv = null;

    adIvView.setOnClickListener(null);
    adIvView = null;
    teachTvView.setOnClickListener(null);
    teachTvView = null;
  }
}
