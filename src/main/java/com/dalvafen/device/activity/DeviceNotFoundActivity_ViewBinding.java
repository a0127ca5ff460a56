/*
 * Connects DeviceNotFoundActivity's five view fields to its layout and routes taps on the jump and
 * retry buttons to onJumpClicked and onRetryClicked through debouncing listeners. The jump and
 * retry views are also kept privately so unbind can detach their listeners after nulling the
 * target fields. A second unbind throws because target is cleared first.
 */
package com.dalvafen.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class DeviceNotFoundActivity_ViewBinding implements Unbinder {

  private DeviceNotFoundActivity target;

  private View view7f0b00ab;

  private View view7f0b0135;

  @UiThread
  public DeviceNotFoundActivity_ViewBinding(DeviceNotFoundActivity target) {
    // Binding against the decor view requires the content view to be set already; a missing id
    // makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceNotFoundActivity_ViewBinding(final DeviceNotFoundActivity target, View source) {
    this.target = target;

    View view;
    target.mContentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'mContentLl'", LinearLayout.class);
    // The jump view is looked up once and used both for the mJumpBtn field and for the listener
    // that unbind later removes.
    view = Utils.findRequiredView(source, R.id.jump_btn, "field 'mJumpBtn' and method 'onJumpClicked'");
    target.mJumpBtn = Utils.castView(view, R.id.jump_btn, "field 'mJumpBtn'", TextView.class);
    view7f0b00ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onJumpClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.retry_btn, "field 'mRetryBtn' and method 'onRetryClicked'");
    target.mRetryBtn = Utils.castView(view, R.id.retry_btn, "field 'mRetryBtn'", TextView.class);
    view7f0b0135 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClicked();
      }
    });
    target.mPhoneIv = Utils.findRequiredViewAsType(source, R.id.phone_iv, "field 'mPhoneIv'", ImageView.class);
    target.mWarningTv = Utils.findRequiredViewAsType(source, R.id.warning_tv, "field 'mWarningTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceNotFoundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContentLl = null;
    target.mJumpBtn = null;
    target.mRetryBtn = null;
    target.mPhoneIv = null;
    target.mWarningTv = null;

    // Removing the listeners drops the reference each anonymous listener holds to the activity.
    view7f0b00ab.setOnClickListener(null);
    view7f0b00ab = null;
    view7f0b0135.setOnClickListener(null);
    view7f0b0135 = null;
  }
}
