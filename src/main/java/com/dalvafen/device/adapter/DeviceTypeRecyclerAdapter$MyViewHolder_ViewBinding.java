/*
 * Binds the list-row holder. The type_ll layout becomes both the typeRl field and the click source
 * for onClickItem, and the image and text views go into their fields. unbind sets all three fields
 * and the listener to null, and it refuses a second call with an IllegalStateException.
 */
package com.dalvafen.device.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class DeviceTypeRecyclerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private DeviceTypeRecyclerAdapter.MyViewHolder target;

  private View view2131493490;

  @UiThread
  public DeviceTypeRecyclerAdapter$MyViewHolder_ViewBinding(
      final DeviceTypeRecyclerAdapter.MyViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.type_ll, "field 'typeRl' and method 'onClickItem'");
    // One lookup serves both the field and the listener. castView throws if the view found is not
    // a LinearLayout.
    target.typeRl = Utils.castView(view, R.id.type_ll, "field 'typeRl'", LinearLayout.class);
    view2131493490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickItem(p0);
      }
    });
    // Required lookups throw when an id is absent, so the row layout must contain both type_iv and
    // type_tv.
    target.typeIv = Utils.findRequiredViewAsType(source, R.id.type_iv, "field 'typeIv'", ImageView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceTypeRecyclerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the rest makes a repeated unbind fail fast at the null check above.
    this.target = null;

    target.typeRl = null;
    target.typeIv = null;
    target.typeTv = null;

    // Detaches the row's listener so it no longer calls into the released holder.
    view2131493490.setOnClickListener(null);
    view2131493490 = null;
  }
}
