/*
 * Binds VideoBackupExploreByDeviceActivity to its list, title bar, bottom delete card, and prompt
 * and empty-state views. Debounced clicks on four views go to onClickEdit, onClickBack, onExitEdit
 * and onDelete. The clickable views are kept in private fields alongside the target so unbind can
 * remove their listeners, and unbind then nulls every activity field it set. The layout needs no
 * add-video ids, since none are looked up.
 */
package com.bravora.modulemain.activity.backup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class VideoBackupExploreByDeviceActivity_ViewBinding implements Unbinder {
  private VideoBackupExploreByDeviceActivity target;

  private View rightFlClickView;
  private View backFlClickView;
  private View leftFlClickView;
  private View bottomEditClickView;

  @UiThread
  public VideoBackupExploreByDeviceActivity_ViewBinding(VideoBackupExploreByDeviceActivity target) {
    // Uses the decor view as the search root, so the content view must be set before this runs or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoBackupExploreByDeviceActivity_ViewBinding(
      final VideoBackupExploreByDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mJARecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mJARecyclerView'", JARecyclerView.class);
    // A single lookup feeds both rightFl and its click handler; castView checks the widget is a
    // FrameLayout and fails with a message naming the field if not.
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'rightFl' and method 'onClickEdit'");
    target.rightFl = Utils.castView(view, R.id.common_title_right_fl, "field 'rightFl'", FrameLayout.class);
    rightFlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit(p0);
      }
    });
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'rightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "field 'backFl' and method 'onClickBack'");
    target.backFl = Utils.castView(view, R.id.common_title_back_fl, "field 'backFl'", FrameLayout.class);
    backFlClickView = view;
    // Debouncing is shared across all such listeners, so a quick tap on back right after edit can
    // be dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed to onClickBack, which takes no argument.
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.common_title_left_fl, "field 'leftFl' and method 'onExitEdit'");
    target.leftFl = Utils.castView(view, R.id.common_title_left_fl, "field 'leftFl'", FrameLayout.class);
    leftFlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitEdit(p0);
      }
    });
    target.leftTv = Utils.findRequiredViewAsType(source, R.id.common_title_left_tv, "field 'leftTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_edit_cv, "field 'bottomEditCv' and method 'onDelete'");
    target.bottomEditCv = Utils.castView(view, R.id.bottom_edit_cv, "field 'bottomEditCv'", CardView.class);
    bottomEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete(p0);
      }
    });
    // These views have no click handler here, so unbind clears their fields but has no listener to
    // remove.
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'deleteTv'", TextView.class);
    target.mPrompt = Utils.findRequiredViewAsType(source, R.id.prompt_ll, "field 'mPrompt'", LinearLayout.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoBackupExploreByDeviceActivity target = this.target;
    // A null target means unbind already ran. Throwing here stops the listener cleanup from
    // dereferencing click views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJARecyclerView = null;
    target.rightFl = null;
    target.rightTv = null;
    target.backFl = null;
    target.leftFl = null;
    target.leftTv = null;
    target.bottomEditCv = null;
    target.deleteIv = null;
    target.deleteTv = null;
    target.mPrompt = null;
    target.mEmptyTv = null;

    // Clearing the listeners releases the handlers, and with them the captured activity.
    rightFlClickView.setOnClickListener(null);
    rightFlClickView = null;
    backFlClickView.setOnClickListener(null);
    backFlClickView = null;
    leftFlClickView.setOnClickListener(null);
    leftFlClickView = null;
    bottomEditClickView.setOnClickListener(null);
    bottomEditClickView = null;
  }
}
