/*
 * Binds eight view fields of GroupNameInputActivity from its layout. It also attaches debouncing
 * click listeners to the complete button, the group-manage row and the clear icon. unbind nulls
 * the fields and detaches all three listeners. Each lookup throws at once if its id is missing
 * from the layout, so the constructor must run after the content view is set. unbind may be called
 * only once.
 */
package com.dalvafen.device.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class GroupNameInputActivity_ViewBinding implements Unbinder {
  private GroupNameInputActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View mCommonTitleRightFlView;

  private View mGroupManagerLlView;

  private View mClearIvView;

  @UiThread
  public GroupNameInputActivity_ViewBinding(GroupNameInputActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupNameInputActivity_ViewBinding(GroupNameInputActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mCommonTitleRightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mCommonTitleRightTv'", TextView.class);
    // The description string names both the field and the click method, so the error for a missing
    // id points to both.
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'mCommonTitleRightFl' and method 'onCompleteClicked'");
    target.mCommonTitleRightFl = Utils.castView(view, R.id.common_title_right_fl, "field 'mCommonTitleRightFl'", FrameLayout.class);
    mCommonTitleRightFlView = view;
    // Debouncing drops rapid repeat taps, so the completion task is not started twice by a double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteClicked();
      }
    });
    target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'mPromptTv'", TextView.class);
    target.mGroupNameEdt = Utils.findRequiredViewAsType(source, R.id.group_name_edt, "field 'mGroupNameEdt'", EditText.class);
    // The group-manage row gets its listener in both modes. The activity's handler applies its own
    // mIsFinish check.
    view = Utils.findRequiredView(source, R.id.group_manager_ll, "field 'mGroupManagerLl' and method 'onGroupManageClicked'");
    target.mGroupManagerLl = Utils.castView(view, R.id.group_manager_ll, "field 'mGroupManagerLl'", LinearLayout.class);
    mGroupManagerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGroupManageClicked();
      }
    });
    target.mGroupManagerTv = Utils.findRequiredViewAsType(source, R.id.group_manager_tv, "field 'mGroupManagerTv'", TextView.class);
    // The clear icon is bound the same way; its handler empties the name field.
    view = Utils.findRequiredView(source, R.id.clear_iv, "field 'mClearIv' and method 'onClearClicked'");
    target.mClearIv = Utils.castView(view, R.id.clear_iv, "field 'mClearIv'", ImageView.class);
    mClearIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupNameInputActivity target = this.target;
    // The first unbind clears target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleTv = null;
    target.mCommonTitleRightTv = null;
    target.mCommonTitleRightFl = null;
    target.mPromptTv = null;
    target.mGroupNameEdt = null;
    target.mGroupManagerLl = null;
    target.mGroupManagerTv = null;
    target.mClearIv = null;

    // Detaching each listener releases the anonymous classes' hold on the activity.
    mCommonTitleRightFlView.setOnClickListener(null);
    mCommonTitleRightFlView = null;
    mGroupManagerLlView.setOnClickListener(null);
    mGroupManagerLlView = null;
    mClearIvView.setOnClickListener(null);
    mClearIvView = null;

  }
}
