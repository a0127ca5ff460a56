/*
 * Connects a DeviceSettingLightAlarmActivity to its layout. It fills the activity's list and tip
 * fields and routes back-button clicks to onBackClicked; unbind undoes both.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class DeviceSettingLightAlarmActivity_ViewBinding implements Unbinder {
  private DeviceSettingLightAlarmActivity target;

  private View view2131493592;

  @UiThread
  public DeviceSettingLightAlarmActivity_ViewBinding(DeviceSettingLightAlarmActivity target) {
    // The window's decor view is the search root, so the three ids must be in the activity's
    // content or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceSettingLightAlarmActivity_ViewBinding(final DeviceSettingLightAlarmActivity target,
      View source) {
    this.target = target;

    View view;
    target.mRecDurationListRv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'mRecDurationListRv'", JARecyclerView.class);
    target.mRecDurationTipsTv = Utils.findRequiredViewAsType(source, R.id.durationSecTips_tv, "field 'mRecDurationTipsTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onBackClicked'");
    // The activity has no field for the back button, so this is the only reference unbind can use
    // to remove its listener.
    view2131493592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceSettingLightAlarmActivity target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecDurationListRv = null;
    target.mRecDurationTipsTv = null;

    view2131493592.setOnClickListener(null);
    view2131493592 = null;
  }
}
