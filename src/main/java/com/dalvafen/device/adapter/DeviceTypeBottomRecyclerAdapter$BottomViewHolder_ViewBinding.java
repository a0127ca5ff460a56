/*
 * Binds the bottom-list holder's text view and sends its clicks to the holder's onClickItem, and
 * unbind undoes both. The constructor must run before unbind. unbind can run only once, because a
 * second call finds the target already cleared and throws.
 */
package com.dalvafen.device.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class DeviceTypeBottomRecyclerAdapter$BottomViewHolder_ViewBinding implements Unbinder {
  private DeviceTypeBottomRecyclerAdapter.BottomViewHolder target;

  private View view2131493492;

  @UiThread
  public DeviceTypeBottomRecyclerAdapter$BottomViewHolder_ViewBinding(
      final DeviceTypeBottomRecyclerAdapter.BottomViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.type_tv, "field 'typeTv' and method 'onClickItem'");
    target.typeTv = Utils.castView(view, R.id.type_tv, "field 'typeTv'", TextView.class);
    // Keeps the clicked view so that unbind can still detach its listener after the holder
    // reference is dropped.
    view2131493492 = view;
    // Clicks pass through ButterKnife's debouncing wrapper before they reach onClickItem.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceTypeBottomRecyclerAdapter.BottomViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a repeated unbind fail fast at the null check above.
    this.target = null;

    target.typeTv = null;

    view2131493492.setOnClickListener(null);
    view2131493492 = null;
  }
}
