package com.bravora.modulemain.activity.preset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class PresetUsageActivity_ViewBinding implements Unbinder {
  private PresetUsageActivity target;

  @UiThread
  public PresetUsageActivity_ViewBinding(PresetUsageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PresetUsageActivity_ViewBinding(PresetUsageActivity target, View source) {
    this.target = target;

    target.mPresetListRv = Utils.findRequiredViewAsType(source, R.id.preset_list_rv, "field 'mPresetListRv'", JARecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresetUsageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPresetListRv = null;
  }
}
