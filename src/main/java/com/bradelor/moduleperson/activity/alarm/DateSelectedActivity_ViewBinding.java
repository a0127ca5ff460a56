package com.bradelor.moduleperson.activity.alarm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;
import com.bravora.commonutils.weight.JARecyclerView;

/**
 * Binds the list of days and the title bar's confirm control.
 */
public class DateSelectedActivity_ViewBinding implements Unbinder {
  private DateSelectedActivity target;

  private View confirmView;

  @UiThread
  public DateSelectedActivity_ViewBinding(DateSelectedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DateSelectedActivity_ViewBinding(final DateSelectedActivity target, View source) {
    this.target = target;

    View view;
    target.mDateListRv = Utils.findRequiredViewAsType(source, R.id.person_alarm_date_list_rv, "field 'mDateListRv'", JARecyclerView.class);
    target.mConfirmTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mConfirmTv'", TextView.class);
    // The confirm frame is both a field and the view whose click confirms.
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'mConfirmFl' and method 'onClickConfirm'");
    target.mConfirmFl = Utils.castView(view, R.id.common_title_right_fl, "field 'mConfirmFl'", FrameLayout.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DateSelectedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDateListRv = null;
    target.mConfirmFl = null;
    target.mConfirmTv = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
