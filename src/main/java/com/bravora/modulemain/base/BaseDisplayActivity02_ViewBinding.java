package com.bravora.modulemain.base;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * The base binding under the live view screens' bindings: BaseDisplayActivity02 binds no views of its own.
 */
public class BaseDisplayActivity02_ViewBinding implements Unbinder {
  private BaseDisplayActivity02 target;

  @UiThread
  public BaseDisplayActivity02_ViewBinding(BaseDisplayActivity02 target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
