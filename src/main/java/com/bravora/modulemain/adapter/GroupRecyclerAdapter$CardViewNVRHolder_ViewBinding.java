/*
 * Binds a GroupRecyclerAdapter.CardViewNVRHolder to its row view. The name label, card, play icon
 * and all three function containers are required lookups, while the three function labels are
 * optional and may be left null. Taps on the card and on containers 1 to 3 reach onItemClicked and
 * onFunction1Clicked to onFunction3Clicked through debouncing listeners. unbind clears every field
 * it set, detaches the four listeners and may run only once.
 */
package com.bravora.modulemain.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class GroupRecyclerAdapter$CardViewNVRHolder_ViewBinding implements Unbinder {
  private GroupRecyclerAdapter.CardViewNVRHolder target;

  private View itemCardViewClickTarget;

  private View itemFunc1LlClickTarget;

  private View itemFunc2LlClickTarget;

  private View itemFunc3LlClickTarget;

  @UiThread
  public GroupRecyclerAdapter$CardViewNVRHolder_ViewBinding(final GroupRecyclerAdapter.CardViewNVRHolder target,
      View source) {
    this.target = target;

    View view;
    target.itemNameTv = Utils.findRequiredViewAsType(source, R.id.item_name_tv, "field 'itemNameTv'", TextView.class);
    // A single lookup serves both the field and the click hook: findRequiredView fetches the view
    // and castView checks that it is a CardView. The same view is kept so that unbind can remove
    // its listener.
    view = Utils.findRequiredView(source, R.id.item_card_view, "field 'itemCardView' and method 'onItemClicked'");
    target.itemCardView = Utils.castView(view, R.id.item_card_view, "field 'itemCardView'", CardView.class);
    itemCardViewClickTarget = view;
    // DebouncingOnClickListener forwards to doClick only when no other debounced click is pending,
    // so a fast double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClicked(p0);
      }
    });
    target.itemPlayIv = Utils.findRequiredViewAsType(source, R.id.item_play_iv, "field 'itemPlayIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.item_function_1_ll, "method 'onFunction1Clicked'");
    target.itemFunc1Ll = Utils.castView(view, R.id.item_function_1_ll, "field 'itemFunc1Ll'", LinearLayout.class);
    itemFunc1LlClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFunction1Clicked(p0);
      }
    });
    // The optional lookup returns null when the layout has no such id, and the holder's
    // constructor checks these labels for null before using them.
    target.itemFunc1Tv = Utils.findOptionalViewAsType(source, R.id.item_function_1_tv, "field 'itemFunc1Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_function_2_ll, "method 'onFunction2Clicked'");
    target.itemFunc2Ll = Utils.castView(view, R.id.item_function_2_ll, "field 'itemFunc2Ll'", LinearLayout.class);
    itemFunc2LlClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFunction2Clicked(p0);
      }
    });
    target.itemFunc2Tv = Utils.findOptionalViewAsType(source, R.id.item_function_2_tv, "field 'itemFunc2Tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.item_function_3_ll, "method 'onFunction3Clicked'");
    target.itemFunc3Ll = Utils.castView(view, R.id.item_function_3_ll, "field 'itemFunc3Ll'", LinearLayout.class);
    itemFunc3LlClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFunction3Clicked(p0);
      }
    });
    target.itemFunc3Tv = Utils.findOptionalViewAsType(source, R.id.item_function_3_tv, "field 'itemFunc3Tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupRecyclerAdapter.CardViewNVRHolder target = this.target;
    // The first call has already cleared target, so a repeated call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemNameTv = null;
    target.itemCardView = null;
    target.itemPlayIv = null;
    target.itemFunc1Ll = null;
    target.itemFunc1Tv = null;
    target.itemFunc2Ll = null;
    target.itemFunc2Tv = null;
    target.itemFunc3Ll = null;
    target.itemFunc3Tv = null;

    // Detaching the listeners stops these views from calling into the unbound holder if they
    // outlive it.
    itemCardViewClickTarget.setOnClickListener(null);
    itemCardViewClickTarget = null;
    itemFunc1LlClickTarget.setOnClickListener(null);
    itemFunc1LlClickTarget = null;
    itemFunc2LlClickTarget.setOnClickListener(null);
    itemFunc2LlClickTarget = null;
    itemFunc3LlClickTarget.setOnClickListener(null);
    itemFunc3LlClickTarget = null;
  }
}
