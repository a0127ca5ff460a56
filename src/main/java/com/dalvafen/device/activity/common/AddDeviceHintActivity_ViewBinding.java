/*
 * Binds AddDeviceHintActivity's title, image, hint container and confirm button, and wires the
 * button's click and touch events to OnClickOk and onButtonTouch. The button view is kept so that
 * unbind can detach both listeners; unbind also nulls the bound fields and throws if it is called
 * twice.
 */
package com.dalvafen.device.activity.common;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class AddDeviceHintActivity_ViewBinding implements Unbinder {
  private AddDeviceHintActivity target;

  private View okBtnView;

  @UiThread
  public AddDeviceHintActivity_ViewBinding(AddDeviceHintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lint flags a touch listener set on a clickable view; this annotation silences that check for
   * the touch listener set below.
   */
  @SuppressLint("ClickableViewAccessibility")
  @UiThread
  public AddDeviceHintActivity_ViewBinding(final AddDeviceHintActivity target, View source) {
    this.target = target;

    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mResetIv = Utils.findRequiredViewAsType(source, R.id.reset_iv, "field 'mResetIv'", ImageView.class);
    target.mHintTxtLl = Utils.findRequiredViewAsType(source, R.id.hint_txt_ll, "field 'mHintTxtLl'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ok_btn, "field 'mOkBtn', method 'OnClickOk', and method 'onButtonTouch'");
    target.mOkBtn = Utils.castView(view, R.id.ok_btn, "field 'mOkBtn'", Button.class);
    okBtnView = view;
    // Debouncing drops further taps until the main thread runs its queued re-enable, so a quick
    // double tap does not start the target page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickOk(p0);
      }
    });
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        // The activity's return value passes through unchanged; onButtonTouch returns false, so
        // the click listener above still receives the tap.
        return target.onButtonTouch(p0, p1);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceHintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleTv = null;
    target.mResetIv = null;
    target.mHintTxtLl = null;
    target.mOkBtn = null;

    okBtnView.setOnClickListener(null);
    okBtnView.setOnTouchListener(null);
    okBtnView = null;
  }
}
