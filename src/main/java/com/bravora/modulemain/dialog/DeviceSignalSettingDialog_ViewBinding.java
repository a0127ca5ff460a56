package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceSignalSettingDialog_ViewBinding implements Unbinder {
  private DeviceSignalSettingDialog target;

  private View bottomBtnView;

  private View cancelVoidView;

  @UiThread
  public DeviceSignalSettingDialog_ViewBinding(final DeviceSignalSettingDialog target, View source) {
    this.target = target;

    View view;
    target.dialogTitleLine = Utils.findRequiredView(source, R.id.dialog_title_line, "field 'dialogTitleLine'");
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.dialogFirstTv = Utils.findRequiredViewAsType(source, R.id.dialog_first_tv, "field 'dialogFirstTv'", TextView.class);
    target.dialogMiddleTv = Utils.findRequiredViewAsType(source, R.id.dialog_middle_tv, "field 'dialogMiddleTv'", TextView.class);
    target.dialogSecondTv = Utils.findRequiredViewAsType(source, R.id.dialog_second_tv, "field 'dialogSecondTv'", TextView.class);
    target.dialogThirdTv = Utils.findRequiredViewAsType(source, R.id.dialog_third_tv, "field 'dialogThirdTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_bottom_btn, "field 'dialogBottomBtn' and method 'onClickBtn'");
    target.dialogBottomBtn = Utils.castView(view, R.id.dialog_bottom_btn, "field 'dialogBottomBtn'", TextView.class);
    bottomBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtn(p0);
      }
    });
    target.dialogContentLl = Utils.findRequiredViewAsType(source, R.id.dialog_content_ll, "field 'dialogContentLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dialog_cancel_void, "method 'onClickDialogCancelVoid'");
    cancelVoidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDialogCancelVoid(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSignalSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogTitleLine = null;
    target.titleTv = null;
    target.dialogFirstTv = null;
    target.dialogMiddleTv = null;
    target.dialogSecondTv = null;
    target.dialogThirdTv = null;
    target.dialogBottomBtn = null;
    target.dialogContentLl = null;

    bottomBtnView.setOnClickListener(null);
    bottomBtnView = null;
    cancelVoidView.setOnClickListener(null);
    cancelVoidView = null;
  }
}
