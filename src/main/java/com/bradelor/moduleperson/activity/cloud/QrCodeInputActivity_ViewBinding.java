package com.bradelor.moduleperson.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;

/**
 * Binds the title, the input field, the confirm button and the back control.
 */
public class QrCodeInputActivity_ViewBinding implements Unbinder {
  private QrCodeInputActivity target;

  private View confirmBtnView;

  private View backIvView;

  @UiThread
  public QrCodeInputActivity_ViewBinding(QrCodeInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeInputActivity_ViewBinding(final QrCodeInputActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mInputEdt = Utils.findRequiredViewAsType(source, R.id.input_edt, "field 'mInputEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onClickConfirm'");
    target.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", Button.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClickBack'");
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mInputEdt = null;
    target.mConfirmBtn = null;

    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
