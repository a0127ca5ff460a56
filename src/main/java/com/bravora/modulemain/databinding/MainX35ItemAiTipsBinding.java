package com.bravora.modulemain.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The binding of the main_x35_item_ai_tips layout, which the alert message screen includes; it holds the
 * layout's root.
 */
public final class MainX35ItemAiTipsBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  private MainX35ItemAiTipsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /** rootView is the included layout's root, a LinearLayout. */
  @NonNull
  public static MainX35ItemAiTipsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new MainX35ItemAiTipsBinding((LinearLayout) rootView);
  }
}
