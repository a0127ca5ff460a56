package com.bravora.modulemain.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the include_alert_message_cloud_buy_upgrade_tip layout, which the alert message screen includes; it holds the
 * layout's root.
 */
public final class IncludeAlertMessageCloudBuyUpgradeTipBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private IncludeAlertMessageCloudBuyUpgradeTipBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** rootView is the included layout's root, a LinearLayout. */
  @NonNull
  public static IncludeAlertMessageCloudBuyUpgradeTipBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new IncludeAlertMessageCloudBuyUpgradeTipBinding((LinearLayout) rootView);
  }
}
