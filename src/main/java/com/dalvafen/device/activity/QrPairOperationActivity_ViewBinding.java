/*
 * Connects a QrPairOperationActivity to its layout: the constructor finds the next button, the QR
 * image and three operation labels by id, stores them in the activity's fields and sends
 * next-button clicks to onNextClicked, while unbind clears those fields and the listener. The
 * constructor must run after the activity's content view is set, because lookups start from the
 * window's decor view, and unbind may be called only once.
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

public class QrPairOperationActivity_ViewBinding implements Unbinder {
  private QrPairOperationActivity target;

  /**
   * Keeps the next-button view so unbind can detach its click listener after the activity's fields
   * are cleared.
   */
  private View view2131493254;

  @UiThread
  public QrPairOperationActivity_ViewBinding(QrPairOperationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrPairOperationActivity_ViewBinding(final QrPairOperationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.next_tv, "field 'mNextTv' and method 'onNextClicked'");
    target.mNextTv = Utils.castView(view, R.id.next_tv, "field 'mNextTv'", TextView.class);
    view2131493254 = view;
    // The debouncing listener suppresses rapid repeat clicks before calling onNextClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    target.mScanQrIv = Utils.findRequiredViewAsType(source, R.id.scan_qr_iv, "field 'mScanQrIv'", ImageView.class);
    // The list holds the labels in layout order: operation_1_tv, operation_2_tv, operation_3_tv.
    target.mOperationsTv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.operation_1_tv, "field 'mOperationsTv'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.operation_2_tv, "field 'mOperationsTv'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.operation_3_tv, "field 'mOperationsTv'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    QrPairOperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNextTv = null;
    target.mScanQrIv = null;
    target.mOperationsTv = null;

    view2131493254.setOnClickListener(null);
    view2131493254 = null;
  }
}
