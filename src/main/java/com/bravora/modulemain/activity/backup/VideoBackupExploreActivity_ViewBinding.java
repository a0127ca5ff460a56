/*
 * Binds the views of VideoBackupExploreActivity: the list, the title bar frames and labels, the
 * bottom delete card, the add-video controls, and the prompt and empty-state views. Five of these
 * views get debounced click handlers that call back into the activity: onClickEdit, onExitEdit,
 * onClickBack, onDelete and addVideo. Each clickable view is also kept in a private field so
 * unbind can detach its listener later. The constructor must run after the layout is set, and
 * unbind clears every activity field and listener it set.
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

public class VideoBackupExploreActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind; null marks the binding as already released.
   */
  private VideoBackupExploreActivity target;

  private View rightFlClickView;
  private View leftFlClickView;
  private View backFlClickView;
  private View bottomEditClickView;
  private View bottomAddClickView;

  @UiThread
  public VideoBackupExploreActivity_ViewBinding(VideoBackupExploreActivity target) {
    // Searches from the decor view, so setContentView must have been called first; a missing id
    // makes the required-view lookup throw rather than leave a field null.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoBackupExploreActivity_ViewBinding(final VideoBackupExploreActivity target,
      View source) {
    this.target = target;

    View view;
    target.mJARecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mJARecyclerView'", JARecyclerView.class);
    // The field and the click share one lookup. castView then checks the type, so if the layout
    // gives common_title_right_fl another widget type, binding fails here with an error naming
    // rightFl.
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'rightFl' and method 'onClickEdit'");
    target.rightFl = Utils.castView(view, R.id.common_title_right_fl, "field 'rightFl'", FrameLayout.class);
    rightFlClickView = view;
    // The debounce state is shared by every DebouncingOnClickListener. A tap here therefore also
    // briefly blocks taps on the other bound views until the main thread re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEdit(p0);
      }
    });
    target.rightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'rightTv'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "field 'backFl' and method 'onClickBack'");
    target.backFl = Utils.castView(view, R.id.common_title_back_fl, "field 'backFl'", FrameLayout.class);
    backFlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickBack takes no argument, so the clicked view is not passed on, unlike the other
        // four handlers.
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_edit_cv, "field 'bottomEditCv' and method 'onDelete'");
    target.bottomEditCv = Utils.castView(view, R.id.bottom_edit_cv, "field 'bottomEditCv'", CardView.class);
    bottomEditClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDelete(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_add_tv, "field 'bottomAddTv' and method 'addVideo'");
    target.bottomAddTv = Utils.castView(view, R.id.bottom_add_tv, "field 'bottomAddTv'", TextView.class);
    bottomAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVideo(p0);
      }
    });
    // These last views get no handler, so unbind only nulls their fields and has no listener to
    // remove.
    target.bottomAddLl = Utils.findRequiredViewAsType(source, R.id.bottom_add_ll, "field 'bottomAddLl'", LinearLayout.class);
    target.deleteIv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'deleteIv'", ImageView.class);
    target.deleteTv = Utils.findRequiredViewAsType(source, R.id.delete_tv, "field 'deleteTv'", TextView.class);
    target.mPrompt = Utils.findRequiredViewAsType(source, R.id.prompt_ll, "field 'mPrompt'", LinearLayout.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoBackupExploreActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already-cleared click
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJARecyclerView = null;
    target.rightFl = null;
    target.rightTv = null;
    target.leftFl = null;
    target.leftTv = null;
    target.backFl = null;
    target.bottomEditCv = null;
    target.bottomAddTv = null;
    target.bottomAddLl = null;
    target.deleteIv = null;
    target.deleteTv = null;
    target.mPrompt = null;
    target.mEmptyTv = null;

    // Removing each listener drops the anonymous handler and the activity it captured, so the
    // views no longer keep the activity reachable.
    rightFlClickView.setOnClickListener(null);
    rightFlClickView = null;
    leftFlClickView.setOnClickListener(null);
    leftFlClickView = null;
    backFlClickView.setOnClickListener(null);
    backFlClickView = null;
    bottomEditClickView.setOnClickListener(null);
    bottomEditClickView = null;
    bottomAddClickView.setOnClickListener(null);
    bottomAddClickView = null;
  }
}
