/*
 * Binds ShareModifyPwdDialog's title, content, password field and commit button from its window.
 * It routes commit taps through a debouncing listener to commit(), and unbind() undoes it all.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class ShareModifyPwdDialog_ViewBinding implements Unbinder {
  private ShareModifyPwdDialog target;

  /**
   * The commit button is kept here so unbind() can remove its click listener.
   */
  private View view2131493625;

  @UiThread
  public ShareModifyPwdDialog_ViewBinding(ShareModifyPwdDialog target) {
    // This searches the decor view, so the content view must be set first, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareModifyPwdDialog_ViewBinding(final ShareModifyPwdDialog target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", TextView.class);
    target.mSharePwdEdt = Utils.findRequiredViewAsType(source, R.id.share_dialog_pwd_et, "field 'mSharePwdEdt'", EditText.class);
    // findRequiredView throws if the id is missing. That same view becomes the mCommitBtn field
    // and the click source.
    view = Utils.findRequiredView(source, R.id.conmit_btn, "field 'mCommitBtn' and method 'commit'");
    target.mCommitBtn = Utils.castView(view, R.id.conmit_btn, "field 'mCommitBtn'", TextView.class);
    view2131493625 = view;
    // Debouncing drops quick repeat taps, which keeps a double tap from submitting the password
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareModifyPwdDialog target = this.target;
    // A second unbind throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mContent = null;
    target.mSharePwdEdt = null;
    target.mCommitBtn = null;

    view2131493625.setOnClickListener(null);
    view2131493625 = null;
  }
}
