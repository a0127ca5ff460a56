package com.bravora.modulemain.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

/**
 * Finds the package list and its empty layout for LtePackageFragment's fields; unbind() clears them.
 */
public class LtePackageFragment_ViewBinding implements Unbinder {
  private LtePackageFragment target;

  @UiThread
  public LtePackageFragment_ViewBinding(LtePackageFragment target, View source) {
    this.target = target;
    target.mJaRecyclerView = Utils.findRequiredViewAsType(source, R.id.jrv_package, "field 'mJaRecyclerView'", JARecyclerView.class);
    target.mEmptyLayout = Utils.findRequiredViewAsType(source, R.id.ll_empty_layout, "field 'mEmptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LtePackageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mJaRecyclerView = null;
    target.mEmptyLayout = null;
  }
}
