/*
 * Connects CloudIntroduceActivity's title text, help list and feedback button to views found under
 * a root view, and undoes this in unbind. The one-argument constructor uses the activity window's
 * decor view as that root. Clicks on the feedback button pass through a DebouncingOnClickListener
 * to onClickFeedbakcBtn.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;
import com.bravora.commonutils.weight.JARecyclerView;

public class CloudIntroduceActivity_ViewBinding implements Unbinder {
  private CloudIntroduceActivity target;

  /**
   * Holds the feedback button so unbind can detach its listener after the target is released.
   */
  private View view2131493676;

  @UiThread
  public CloudIntroduceActivity_ViewBinding(CloudIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudIntroduceActivity_ViewBinding(final CloudIntroduceActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw if the id is missing from the layout, so a layout change
    // fails here instead of later.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
    target.mCloudInfoRecyclerView = Utils.findRequiredViewAsType(source, R.id.cloudInfo_recyclerview, "field 'mCloudInfoRecyclerView'", JARecyclerView.class);
    view = Utils.findRequiredView(source, R.id.feedback_btn, "method 'onClickFeedbakcBtn'");
    view2131493676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFeedbakcBtn(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudIntroduceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as released, so a second unbind call fails at the
    // check above.
    this.target = null;

    target.mTitleTv = null;
    target.mCloudInfoRecyclerView = null;

    view2131493676.setOnClickListener(null);
    view2131493676 = null;
  }
}
