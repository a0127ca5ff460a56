/*
 * Looks up the seven views of the search guide screen in a root view and stores them in the
 * activity's fields, failing if any is absent. Taps on the title image and the settings text are
 * routed, through debouncing listeners, to the activity's onViewClicked with the tapped view. The
 * two clickable views are also kept here so unbind can detach their listeners. unbind may run only
 * once, and after it the activity's view fields are null.
 */
package com.dalvafen.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;
import com.bravora.commonutils.weight.JAProcessView;
import com.bravora.commonutils.weight.JARecyclerView;

public class SearchGuidedActivity_ViewBinding implements Unbinder {
  private SearchGuidedActivity target;

  private View view7f0e00de;

  private View view7f0e0155;

  @UiThread
  public SearchGuidedActivity_ViewBinding(SearchGuidedActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchGuidedActivity_ViewBinding(final SearchGuidedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_iv, "field 'mTitleIv' and method 'onViewClicked'");
    target.mTitleIv = Utils.castView(view, R.id.title_iv, "field 'mTitleIv'", ImageView.class);
    // Kept only so unbind can remove this listener later.
    view7f0e00de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views share this handler; the activity tells them apart by the view
        // passed in.
        target.onViewClicked(p0);
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mDescriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'mDescriptionTv'", TextView.class);
    target.mGuideRv = Utils.findRequiredViewAsType(source, R.id.guide_rv, "field 'mGuideRv'", JARecyclerView.class);
    target.mWifiTv = Utils.findRequiredViewAsType(source, R.id.wifi_tv, "field 'mWifiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_tv, "field 'mSettingTv' and method 'onViewClicked'");
    target.mSettingTv = Utils.castView(view, R.id.setting_tv, "field 'mSettingTv'", TextView.class);
    view7f0e0155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mProcessPv = Utils.findRequiredViewAsType(source, R.id.process_pv, "field 'mProcessPv'", JAProcessView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchGuidedActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleIv = null;
    target.mTitleTv = null;
    target.mDescriptionTv = null;
    target.mGuideRv = null;
    target.mWifiTv = null;
    target.mSettingTv = null;
    target.mProcessPv = null;

    view7f0e00de.setOnClickListener(null);
    view7f0e00de = null;
    view7f0e0155.setOnClickListener(null);
    view7f0e0155 = null;
  }
}
