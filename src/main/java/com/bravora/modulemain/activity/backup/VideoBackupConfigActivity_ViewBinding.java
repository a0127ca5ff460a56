/*
 * Connects a VideoBackupConfigActivity to its layout. The constructor looks up each required view
 * by id and stores it in the activity's fields. It also attaches debounced click handlers that
 * forward to onSearch and onClickBack. Both handlers capture the activity, so unbind must run once
 * the views are done with to drop those references; a second unbind throws.
 */
package com.bravora.modulemain.activity.backup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class VideoBackupConfigActivity_ViewBinding implements Unbinder {
  private VideoBackupConfigActivity target;

  private View rightFlClickView;
  private View backFlClickView;

  @UiThread
  public VideoBackupConfigActivity_ViewBinding(VideoBackupConfigActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set;
    // otherwise a required id is not found and the lookup throws instead of leaving the field
    // null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoBackupConfigActivity_ViewBinding(final VideoBackupConfigActivity target,
      View source) {
    this.target = target;

    View view;
    target.mJARecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mJARecyclerView'", JARecyclerView.class);
    target.mCommonTitleRightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mCommonTitleRightTv'", TextView.class);
    // One lookup serves both the field and the click handler. The description names both uses, so
    // a missing-view error points at each.
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'mCommonTitleRightFl' and method 'onSearch'");
    target.mCommonTitleRightFl = Utils.castView(view, R.id.common_title_right_fl, "field 'mCommonTitleRightFl'", FrameLayout.class);
    rightFlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    backFlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoBackupConfigActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJARecyclerView = null;
    target.mCommonTitleRightTv = null;
    target.mCommonTitleRightFl = null;

    // Removing the listener drops the anonymous handler and the activity it captured, so the view
    // no longer keeps the activity reachable.
    rightFlClickView.setOnClickListener(null);
    rightFlClickView = null;
    backFlClickView.setOnClickListener(null);
    backFlClickView = null;
  }
}
