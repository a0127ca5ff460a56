/*
 * Connects WifiInfoSettingActivity's annotated fields and click methods to views in its layout,
 * and undoes this in unbind. The constructor looks up each view by id, casts it to the field's
 * type, and attaches click listeners that call startLink, onClickPwEye and onClickBack. The three
 * clickable views are kept in fields so that unbind can detach their listeners after it nulls the
 * activity's view fields.
 */
package com.dalvafen.device.activity.smartlink;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class WifiInfoSettingActivity_ViewBinding implements Unbinder {
  private WifiInfoSettingActivity target;

  private View view7f0b0229;

  private View view7f0b01a7;

  private View view7f0b0068;

  @UiThread
  public WifiInfoSettingActivity_ViewBinding(WifiInfoSettingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiInfoSettingActivity_ViewBinding(final WifiInfoSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the quoted text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.start_link_btn, "field 'mStartLinkBtn' and method 'startLink'");
    target.mStartLinkBtn = Utils.castView(view, R.id.start_link_btn, "field 'mStartLinkBtn'", Button.class);
    view7f0b0229 = view;
    // DebouncingOnClickListener ignores a click that comes before the main thread re-enables
    // clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startLink();
      }
    });
    // These views have no click handler, so each is found and cast in a single call.
    target.mWifiPwEt = Utils.findRequiredViewAsType(source, R.id.wifi_info_pw_et, "field 'mWifiPwEt'", EditText.class);
    target.mWifiSsidEv = Utils.findRequiredViewAsType(source, R.id.wifi_info_ssid_et, "field 'mWifiSsidEv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.password_eye_iv, "field 'mPwEyeIv' and method 'onClickPwEye'");
    target.mPwEyeIv = Utils.castView(view, R.id.password_eye_iv, "field 'mPwEyeIv'", ImageView.class);
    view7f0b01a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPwEye();
      }
    });
    target.mPasswordTv = Utils.findRequiredViewAsType(source, R.id.password_tv, "field 'mPasswordTv'", TextView.class);
    target.mSendSleep = Utils.findRequiredViewAsType(source, R.id.send_sleep_et, "field 'mSendSleep'", EditText.class);
    target.mPackageSleep = Utils.findRequiredViewAsType(source, R.id.package_sleep_et, "field 'mPackageSleep'", EditText.class);
    target.mPackageCount = Utils.findRequiredViewAsType(source, R.id.package_count_et, "field 'mPackageCount'", EditText.class);
    target.mSmallPackageCount = Utils.findRequiredViewAsType(source, R.id.small_package_count_et, "field 'mSmallPackageCount'", EditText.class);
    // The back view fills no activity field and is kept only here so that its listener can be
    // removed.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    view7f0b0068 = view;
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
    WifiInfoSettingActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStartLinkBtn = null;
    target.mWifiPwEt = null;
    target.mWifiSsidEv = null;
    target.mPwEyeIv = null;
    target.mPasswordTv = null;
    target.mSendSleep = null;
    target.mPackageSleep = null;
    target.mPackageCount = null;
    target.mSmallPackageCount = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    view7f0b0229.setOnClickListener(null);
    view7f0b0229 = null;
    view7f0b01a7.setOnClickListener(null);
    view7f0b01a7 = null;
    view7f0b0068.setOnClickListener(null);
    view7f0b0068 = null;
  }
}
