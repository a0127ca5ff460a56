/*
 * Binds a ResetQrPairDeviceActivity to its layout: the constructor fetches both instruction
 * layouts, the GIF image view and the action button, stores them in the activity and sends
 * debounced button clicks to onResetClicked. unbind reverses this by nulling each field and
 * detaching the listener, and it allows only one call.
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

public class ResetQrPairDeviceActivity_ViewBinding implements Unbinder {
  private ResetQrPairDeviceActivity target;

  private View view2131493341;

  @UiThread
  public ResetQrPairDeviceActivity_ViewBinding(ResetQrPairDeviceActivity target) {
    // Searching from the window's decor view requires setContentView to have run already, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetQrPairDeviceActivity_ViewBinding(final ResetQrPairDeviceActivity target,
      View source) {
    this.target = target;

    View view;
    target.mResetLayout = Utils.findRequiredViewAsType(source, R.id.reset_layout, "field 'mResetLayout'", LinearLayout.class);
    target.mInitializationLayout = Utils.findRequiredViewAsType(source, R.id.initialization_layout, "field 'mInitializationLayout'", LinearLayout.class);
    target.mDescriptionIv = Utils.findRequiredViewAsType(source, R.id.description_iv, "field 'mDescriptionIv'", ImageView.class);
    // The button is looked up once as a plain View, so the same reference both fills
    // mResetSuccessTv and receives the click listener.
    view = Utils.findRequiredView(source, R.id.reset_success_tv, "field 'mResetSuccessTv' and method 'onResetClicked'");
    target.mResetSuccessTv = Utils.castView(view, R.id.reset_success_tv, "field 'mResetSuccessTv'", TextView.class);
    view2131493341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetQrPairDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mResetLayout = null;
    target.mInitializationLayout = null;
    target.mDescriptionIv = null;
    target.mResetSuccessTv = null;

    view2131493341.setOnClickListener(null);
    view2131493341 = null;
  }
}
