package com.bravora.modulemain.base;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * The base binding under the live view screens' bindings: BaseDisplayActivity binds no views of its own.
 */
public class BaseDisplayActivity_ViewBinding implements Unbinder {
  private BaseDisplayActivity target;

  @UiThread
  public BaseDisplayActivity_ViewBinding(BaseDisplayActivity target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
