/*
 * Binds ShareSetPwdDialog's title, content, two buttons and divider from its window, routing each
 * button's taps through its own debouncing listener. unbind() nulls the fields and detaches both
 * listeners.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class ShareSetPwdDialog_ViewBinding implements Unbinder {
  private ShareSetPwdDialog target;

  /**
   * The cancel and confirm buttons are kept so unbind() can detach each click listener.
   */
  private View view2131493088;

  private View view2131493625;

  @UiThread
  public ShareSetPwdDialog_ViewBinding(ShareSetPwdDialog target) {
    // The lookup runs over the window's decor view, so the content view must be set before
    // binding, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareSetPwdDialog_ViewBinding(final ShareSetPwdDialog target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    // findRequiredView throws if the layout lacks the id. Each button is both a bound field and
    // the source of its click handler.
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancel_btn' and method 'cancle'");
    target.cancel_btn = Utils.castView(view, R.id.cancel_btn, "field 'cancel_btn'", TextView.class);
    view2131493088 = view;
    // Debouncing drops rapid repeat taps, so a double tap fires the listener callback once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.conmit_btn, "field 'conmit_btn' and method 'conmit'");
    target.conmit_btn = Utils.castView(view, R.id.conmit_btn, "field 'conmit_btn'", TextView.class);
    view2131493625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.conmit(p0);
      }
    });
    // The divider is bound last because it has no click handler. The visibility methods hide it
    // with either button.
    target.line = Utils.findRequiredViewAsType(source, R.id.line, "field 'line'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareSetPwdDialog target = this.target;
    // A second unbind throws instead of silently clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContent = null;
    target.cancel_btn = null;
    target.conmit_btn = null;
    target.line = null;

    view2131493088.setOnClickListener(null);
    view2131493088 = null;
    view2131493625.setOnClickListener(null);
    view2131493625 = null;
  }
}
