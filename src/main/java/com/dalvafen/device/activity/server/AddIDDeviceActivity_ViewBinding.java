package com.dalvafen.device.activity.server;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

/**
 * Binds the ID page's title bar, ID field and links; Complete, the scan icon, "other" and "not
 * found" call their handlers.
 */
public class AddIDDeviceActivity_ViewBinding implements Unbinder {
  private AddIDDeviceActivity target;

  private View viewRight;
  private View viewScan;
  private View viewOther;
  private View viewNotFound;

  @UiThread
  public AddIDDeviceActivity_ViewBinding(AddIDDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddIDDeviceActivity_ViewBinding(final AddIDDeviceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'mCommonTitleRightFl' and method 'onCompleteClicked'");
    target.mCommonTitleRightFl = Utils.castView(view, R.id.common_title_right_fl, "field 'mCommonTitleRightFl'", FrameLayout.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCompleteClicked();
      }
    });
    target.mCommonTitleRightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mCommonTitleRightTv'", TextView.class);
    target.mIdEdt = Utils.findRequiredViewAsType(source, R.id.id_edt, "field 'mIdEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.scan_iv, "field 'mScanIv' and method 'onScanClicked'");
    target.mScanIv = Utils.castView(view, R.id.scan_iv, "field 'mScanIv'", ImageView.class);
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScanClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.other_tv, "field 'mOtherTv' and method 'onOtherClicked'");
    target.mOtherTv = Utils.castView(view, R.id.other_tv, "field 'mOtherTv'", TextView.class);
    viewOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtherClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.not_found_tv, "field 'mNotFoundTv' and method 'onNotFoundClicked'");
    target.mNotFoundTv = Utils.castView(view, R.id.not_found_tv, "field 'mNotFoundTv'", TextView.class);
    viewNotFound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotFoundClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddIDDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleRightFl = null;
    target.mCommonTitleRightTv = null;
    target.mIdEdt = null;
    target.mScanIv = null;
    target.mOtherTv = null;
    target.mNotFoundTv = null;

    viewRight.setOnClickListener(null);
    viewRight = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewOther.setOnClickListener(null);
    viewOther = null;
    viewNotFound.setOnClickListener(null);
    viewNotFound = null;
  }
}
