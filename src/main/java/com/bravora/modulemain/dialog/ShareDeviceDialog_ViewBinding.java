/*
 * Wires ShareDeviceDialog's annotated fields and click handler to views found in the dialog's
 * window. It sends share-button taps through a debouncing listener to onClickShare, and unbind()
 * clears the fields and the listener again.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class ShareDeviceDialog_ViewBinding implements Unbinder {
  private ShareDeviceDialog target;

  /**
   * The share button is kept here so unbind() can detach its click listener.
   */
  private View view2131493824;

  @UiThread
  public ShareDeviceDialog_ViewBinding(ShareDeviceDialog target) {
    // The single-argument form searches the window's decor view, so the content view must already
    // be set, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDeviceDialog_ViewBinding(final ShareDeviceDialog target, View source) {
    this.target = target;

    View view;
    target.dialogDeviceIDTv = Utils.findRequiredViewAsType(source, R.id.dialog_device_id_tv, "field 'dialogDeviceIDTv'", TextView.class);
    target.dialogTimeTv = Utils.findRequiredViewAsType(source, R.id.dialog_time_tv, "field 'dialogTimeTv'", TextView.class);
    target.dialogQRIv = Utils.findRequiredViewAsType(source, R.id.dialog_qr_iv, "field 'dialogQRIv'", ImageView.class);
    // findRequiredView throws if the id is missing. The same view serves as both the bound field
    // and the click source.
    view = Utils.findRequiredView(source, R.id.dialog_share_btn, "field 'dialogShareBtn' and method 'onClickShare'");
    target.dialogShareBtn = Utils.castView(view, R.id.dialog_share_btn, "field 'dialogShareBtn'", Button.class);
    view2131493824 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run onClickShare
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShare(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareDeviceDialog target = this.target;
    // Unbinding a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogDeviceIDTv = null;
    target.dialogTimeTv = null;
    target.dialogQRIv = null;
    target.dialogShareBtn = null;

    view2131493824.setOnClickListener(null);
    view2131493824 = null;
  }
}
