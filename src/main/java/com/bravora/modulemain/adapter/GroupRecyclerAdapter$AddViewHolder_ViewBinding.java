/*
 * Binds a GroupRecyclerAdapter.AddViewHolder to its row view. The constructor fills the icon and
 * label fields and sends debounced taps on the row container to onAddClicked. unbind undoes both,
 * so the holder no longer holds these views or receives their clicks.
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

public class GroupRecyclerAdapter$AddViewHolder_ViewBinding implements Unbinder {
  private GroupRecyclerAdapter.AddViewHolder target;

  private View itemAddLlClickTarget;

  @UiThread
  public GroupRecyclerAdapter$AddViewHolder_ViewBinding(final GroupRecyclerAdapter.AddViewHolder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the layout lacks this id or the
    // view has another type.
    target.itemAddIv = Utils.findRequiredViewAsType(source, R.id.item_add_iv, "field 'itemAddIv'", ImageView.class);
    target.itemAddTv = Utils.findRequiredViewAsType(source, R.id.item_add_tv, "field 'itemAddTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_add_ll, "method 'onAddClicked'");
    itemAddLlClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupRecyclerAdapter.AddViewHolder target = this.target;
    // Because target is cleared first, a second unbind call throws here and leaves the already
    // released views alone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemAddIv = null;
    target.itemAddTv = null;

    itemAddLlClickTarget.setOnClickListener(null);
    itemAddLlClickTarget = null;
  }
}
