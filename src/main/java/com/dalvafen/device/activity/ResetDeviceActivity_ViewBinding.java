/*
 * Binds a ResetDeviceActivity to its layout: the constructor finds the tip container and the
 * prepare button by id, stores them in the activity and forwards debounced button clicks to
 * onPrepareClicked. unbind clears both fields and the listener, and it throws if called a second
 * time.
 */
package com.dalvafen.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class ResetDeviceActivity_ViewBinding implements Unbinder {
  private ResetDeviceActivity target;

  /**
   * Holds the prepare button so unbind can remove its listener after the activity fields are
   * nulled.
   */
  private View view2131493340;

  @UiThread
  public ResetDeviceActivity_ViewBinding(ResetDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetDeviceActivity_ViewBinding(final ResetDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.mTipContentLl = Utils.findRequiredViewAsType(source, R.id.tip_content_ll, "field 'mTipContentLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reset_prepare_tv, "field 'mResetPrepareTv' and method 'onPrepareClicked'");
    target.mResetPrepareTv = Utils.castView(view, R.id.reset_prepare_tv, "field 'mResetPrepareTv'", TextView.class);
    view2131493340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrepareClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind fail fast with the IllegalStateException
    // above.
    this.target = null;

    target.mTipContentLl = null;
    target.mResetPrepareTv = null;

    view2131493340.setOnClickListener(null);
    view2131493340 = null;
  }
}
