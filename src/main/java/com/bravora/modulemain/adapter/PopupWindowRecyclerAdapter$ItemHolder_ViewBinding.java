/*
 * Connects an ItemHolder to its row view. The constructor looks up the title text view by id and
 * stores it on the holder. It also finds the background view and routes its clicks to the holder's
 * onClickBg. unbind releases both views, and it can run only once, because a second call finds the
 * target cleared and throws.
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

public class PopupWindowRecyclerAdapter$ItemHolder_ViewBinding implements Unbinder {
  private PopupWindowRecyclerAdapter.ItemHolder target;

  private View itemBgLl;

  @UiThread
  public PopupWindowRecyclerAdapter$ItemHolder_ViewBinding(PopupWindowRecyclerAdapter.ItemHolder target,
      View source) {
    this.target = target;

    View view;
    target.itemTitleTv = Utils.findRequiredViewAsType(source, R.id.item_title_tv, "field 'itemTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_bg_ll, "method 'onClickBg'");
    itemBgLl = view;
    // The debouncing listener filters out repeated rapid clicks before forwarding one to the
    // holder's onClickBg.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBg(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupWindowRecyclerAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTitleTv = null;

    // The listener holds a reference to the holder, so it is detached before the view reference is
    // dropped.
    itemBgLl.setOnClickListener(null);
    itemBgLl = null;
  }
}
