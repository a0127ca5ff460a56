package com.bravora.modulemain.base;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

/**
 * The base binding under the live view screens' bindings: BasePlayActivityV2 binds no views of its own.
 */
public class BasePlayActivityV2_ViewBinding implements Unbinder {
  private BasePlayActivityV2 target;

  @UiThread
  public BasePlayActivityV2_ViewBinding(BasePlayActivityV2 target, View source) {
    this.target = target;
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;
  }
}
