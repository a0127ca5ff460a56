/*
 * Binds the views of GroupChannelSelectActivity's layout to its fields and routes clicks on the
 * title bar's right frame to onNextClicked. unbind undoes this. The constructor must run after the
 * activity's content view is set, because every lookup searches under the given root view. unbind
 * may be called only once.
 */
package com.dalvafen.device.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;
import com.bravora.commonutils.weight.JARecyclerView;

public class GroupChannelSelectActivity_ViewBinding implements Unbinder {
  private GroupChannelSelectActivity target;

  /**
   * Kept apart from the target's field so that unbind can still detach the listener after that
   * field has been nulled.
   */
  private View mCommonTitleRightFlView;

  @UiThread
  public GroupChannelSelectActivity_ViewBinding(GroupChannelSelectActivity target) {
    // The window's decor view is the lookup root, so views anywhere in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupChannelSelectActivity_ViewBinding(GroupChannelSelectActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mCommonTitleRightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mCommonTitleRightTv'", TextView.class);
    // findRequiredView throws if the id is not in the layout. The description string names both
    // the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'mCommonTitleRightFl' and method 'onNextClicked'");
    target.mCommonTitleRightFl = Utils.castView(view, R.id.common_title_right_fl, "field 'mCommonTitleRightFl'", FrameLayout.class);
    mCommonTitleRightFlView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not call onNextClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    target.mEmptyLl = Utils.findRequiredViewAsType(source, R.id.prompt_ll, "field 'mEmptyLl'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.channel_list_rv, "field 'mRecyclerView'", JARecyclerView.class);
    target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupChannelSelectActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleTv = null;
    target.mCommonTitleRightTv = null;
    target.mCommonTitleRightFl = null;
    target.mEmptyLl = null;
    target.mRecyclerView = null;
    target.mEmptyTv = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    mCommonTitleRightFlView.setOnClickListener(null);
    mCommonTitleRightFlView = null;

  }
}
