package com.bradelor.moduleperson.activity.alarm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;

/**
 * Binds the title bar that every message screen shares; subclasses' bindings extend it.
 */
public class BaseMessageScreenInfoActivity_ViewBinding implements Unbinder {
  private BaseMessageScreenInfoActivity target;

  @UiThread
  public BaseMessageScreenInfoActivity_ViewBinding(BaseMessageScreenInfoActivity target, View source) {
    this.target = target;

    target.mTitleBarBackIv = Utils.findRequiredViewAsType(source, R.id.common_title_back_iv, "field 'mTitleBarBackIv'", ImageView.class);
    target.mTitleBarMoreIv = Utils.findRequiredViewAsType(source, R.id.common_title_right_iv, "field 'mTitleBarMoreIv'", ImageView.class);
    target.mTitleBarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleBarTitleTv'", TextView.class);
    target.mTitleBarMoreFl = Utils.findRequiredViewAsType(source, R.id.common_title_right_fl, "field 'mTitleBarMoreFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMessageScreenInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarBackIv = null;
    target.mTitleBarMoreIv = null;
    target.mTitleBarTitleTv = null;
    target.mTitleBarMoreFl = null;
  }
}
