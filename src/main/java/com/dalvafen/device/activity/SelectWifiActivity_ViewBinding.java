/*
 * Finds the title bar, SSID and password fields, eye icon, Wi-Fi list container, list and notice
 * text of the Wi-Fi screen in a root view and writes them into the activity's fields, failing if
 * any is missing. Through debouncing listeners, taps on the title bar's right-hand frame call
 * onNextClicked and taps on the eye icon call onEyeClicked. unbind nulls each field and detaches
 * both listeners, and may be called only once.
 */
package com.dalvafen.device.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;
import com.bravora.commonutils.weight.JARecyclerView;

public class SelectWifiActivity_ViewBinding implements Unbinder {
  private SelectWifiActivity target;

  private View view7f0e00fa;

  private View view7f0e0116;

  @UiThread
  public SelectWifiActivity_ViewBinding(SelectWifiActivity target) {
    // Binds against the decor view, so the activity must have set its content before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectWifiActivity_ViewBinding(final SelectWifiActivity target, View source) {
    this.target = target;

    View view;
    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mCommonTitleRightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mCommonTitleRightTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'mCommonTitleRightFl' and method 'onNextClicked'");
    target.mCommonTitleRightFl = Utils.castView(view, R.id.common_title_right_fl, "field 'mCommonTitleRightFl'", FrameLayout.class);
    // Stored so unbind can later remove this view's click listener.
    view7f0e00fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on; the next action is the same whichever view fired.
        target.onNextClicked();
      }
    });
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    target.mSSIDEdt = Utils.findRequiredViewAsType(source, R.id.ssid_edt, "field 'mSSIDEdt'", EditText.class);
    target.mPasswordEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'mPasswordEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.eye_iv, "field 'mEyeIv' and method 'onEyeClicked'");
    target.mEyeIv = Utils.castView(view, R.id.eye_iv, "field 'mEyeIv'", ImageView.class);
    view7f0e0116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Toggles the password's visibility each time the eye icon is tapped.
        target.onEyeClicked();
      }
    });
    target.mWifiListLl = Utils.findRequiredViewAsType(source, R.id.wifi_list_ll, "field 'mWifiListLl'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.wifi_list_rv, "field 'mRecyclerView'", JARecyclerView.class);
    target.mWifiNoticeTv = Utils.findRequiredViewAsType(source, R.id.wifi_notice_tv, "field 'mWifiNoticeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectWifiActivity target = this.target;
    // After the first unbind target is null, so a repeated call throws instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCommonTitleTv = null;
    target.mCommonTitleRightTv = null;
    target.mCommonTitleRightFl = null;
    target.mTitleTv = null;
    target.mSSIDEdt = null;
    target.mPasswordEdt = null;
    target.mEyeIv = null;
    target.mWifiListLl = null;
    target.mRecyclerView = null;
    target.mWifiNoticeTv = null;

    // The binding's own view references are still set here, so listeners can be removed after the
    // activity's fields were cleared.
    view7f0e00fa.setOnClickListener(null);
    view7f0e00fa = null;
    view7f0e0116.setOnClickListener(null);
    view7f0e0116 = null;
  }
}
