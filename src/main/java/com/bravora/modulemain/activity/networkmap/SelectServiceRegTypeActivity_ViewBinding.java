/*
 * Binds SelectServiceRegTypeActivity's annotated fields to views under a root view, and wires four
 * clickable views to the activity: register, back, provider card and maintainer card. Each
 * clickable view is looked up, cast to its field type, stored in a local reference and given a
 * listener that calls the matching activity method. The other views are only looked up and cast.
 * unbind nulls every field, removes the four listeners and throws if called a second time.
 */
package com.bravora.modulemain.activity.networkmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class SelectServiceRegTypeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind, and it also serves as the already-unbound flag.
   */
  private SelectServiceRegTypeActivity target;

  private View regestTvView;

  private View backFlView;

  private View maintainerLlView;

  private View providerLlView;

  @UiThread
  public SelectServiceRegTypeActivity_ViewBinding(SelectServiceRegTypeActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first, as it does
    // in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectServiceRegTypeActivity_ViewBinding(final SelectServiceRegTypeActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with this description if regest_tv is not in the layout. castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.regest_tv, "field 'regestTv' and method 'onClickRegest'");
    target.regestTv = Utils.castView(view, R.id.regest_tv, "field 'regestTv'", TextView.class);
    // Kept so that unbind can detach this view's listener.
    regestTvView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap
    // on register opens the registration screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRegest();
      }
    });
    // No click method is attached, so only the field is set and no view reference is stored.
    target.contentTitle = Utils.findRequiredViewAsType(source, R.id.content_title, "field 'contentTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "field 'backFl' and method 'onClickBack'");
    target.backFl = Utils.castView(view, R.id.common_title_back_fl, "field 'backFl'", FrameLayout.class);
    backFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickBack();
      }
    });
    target.commonTitleBackIv = Utils.findRequiredViewAsType(source, R.id.common_title_back_iv, "field 'commonTitleBackIv'", ImageView.class);
    // The provider and maintainer cards are bound in the same way, each forwarding its clicks to
    // onClickProvider or onClickMaintainer, which switch roleType.
    view = Utils.findRequiredView(source, R.id.provider_ll, "field 'providerLl' and method 'onClickProvider'");
    target.providerLl = Utils.castView(view, R.id.provider_ll, "field 'providerLl'", LinearLayout.class);
    providerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickProvider();
      }
    });
    view = Utils.findRequiredView(source, R.id.maintainer_ll, "field 'maintainerLl' and method 'onClickMaintainer'");
    target.maintainerLl = Utils.castView(view, R.id.maintainer_ll, "field 'maintainerLl'", LinearLayout.class);
    maintainerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickMaintainer();
      }
    });
    // These text views only receive text in initView and have no click handlers.
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.merchantTv = Utils.findRequiredViewAsType(source, R.id.merchant_tv, "field 'merchantTv'", TextView.class);
    target.merchantContentTv = Utils.findRequiredViewAsType(source, R.id.merchant_content_tv, "field 'merchantContentTv'", TextView.class);
    target.maintainerTv = Utils.findRequiredViewAsType(source, R.id.maintainer_tv, "field 'maintainerTv'", TextView.class);
    target.maintainerContentTv = Utils.findRequiredViewAsType(source, R.id.maintainer_content_tv, "field 'maintainerContentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectServiceRegTypeActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all eleven bound fields, so the activity keeps no views after unbinding.
    target.regestTv = null;
    target.contentTitle = null;
    target.backFl = null;
    target.commonTitleBackIv = null;
    target.providerLl = null;
    target.maintainerLl = null;
    target.nameTv = null;
    target.merchantTv = null;
    target.merchantContentTv = null;
    target.maintainerTv = null;
    target.maintainerContentTv = null;

    // Detaches the four listeners, each of which captured target, and drops the stored view
    // references.
    regestTvView.setOnClickListener(null);
    regestTvView = null;
    backFlView.setOnClickListener(null);
    backFlView = null;
    providerLlView.setOnClickListener(null);
    providerLlView = null;
    maintainerLlView.setOnClickListener(null);
    maintainerLlView = null;
  }
}
