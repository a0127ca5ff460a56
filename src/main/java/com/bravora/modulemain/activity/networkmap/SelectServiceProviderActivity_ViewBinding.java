/*
 * Binds SelectServiceProviderActivity's annotated fields to views found under a root view, and
 * wires the back and clear buttons to the activity's onClickBack and onClickDeleteContent. The
 * constructor must run after the layout is set, because it looks every view up by id. unbind
 * clears the fields and click listeners, and it can only run once.
 */
package com.bravora.modulemain.activity.networkmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class SelectServiceProviderActivity_ViewBinding implements Unbinder {
  private SelectServiceProviderActivity target;

  private View backIvView;

  private View clearInputIvView;

  @UiThread
  public SelectServiceProviderActivity_ViewBinding(SelectServiceProviderActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have been called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectServiceProviderActivity_ViewBinding(final SelectServiceProviderActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description if the id is missing from the layout, so a
    // layout without back_iv cannot be bound.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'backIv' and method 'onClickBack'");
    target.backIv = Utils.castView(view, R.id.back_iv, "field 'backIv'", ImageView.class);
    // Kept so that unbind can remove the click listener later.
    backIvView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so one quick double tap
    // on back calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_input_iv, "field 'clearInputIv' and method 'onClickDeleteContent'");
    target.clearInputIv = Utils.castView(view, R.id.clear_input_iv, "field 'clearInputIv'", ImageView.class);
    clearInputIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on, so the activity can use its window token to hide the
        // keyboard.
        target.onClickDeleteContent(clickedView);
      }
    });
    // These views have no click handlers, so no separate view reference is kept for unbind.
    target.searchServiceEt = Utils.findRequiredViewAsType(source, R.id.search_service_et, "field 'searchServiceEt'", EditText.class);
    target.searchServiceLl = Utils.findRequiredViewAsType(source, R.id.search_service_layout, "field 'searchServiceLl'", LinearLayout.class);
    target.searchNoDataTv = Utils.findRequiredViewAsType(source, R.id.search_no_data_tv, "field 'searchNoDataTv'", TextView.class);
    target.searchNoDataLayout = Utils.findRequiredViewAsType(source, R.id.search_no_data_layout, "field 'searchNoDataLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectServiceProviderActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields, so it holds no views after unbinding.
    target.backIv = null;
    target.clearInputIv = null;
    target.searchServiceEt = null;
    target.searchServiceLl = null;
    target.searchNoDataTv = null;
    target.searchNoDataLayout = null;

    // Removes the listeners, which capture target, from the clickable views.
    backIvView.setOnClickListener(null);
    backIvView = null;
    clearInputIvView.setOnClickListener(null);
    clearInputIvView = null;
  }
}
