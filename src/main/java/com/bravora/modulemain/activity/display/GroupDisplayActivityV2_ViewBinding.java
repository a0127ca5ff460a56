/*
 * Wires a GroupDisplayActivityV2 to its layout with Butter Knife. The constructor first lets the
 * parent binding attach its views, then finds the settings frame and the three battery views and
 * sends taps on the settings frame to onClickMoreMenu. unbind undoes this in reverse order and may
 * run only once per binding.
 */
package com.bravora.modulemain.activity.display;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;
import com.bravora.modulemain.base.CommonDisplayActivityV2_ViewBinding;

public class GroupDisplayActivityV2_ViewBinding extends CommonDisplayActivityV2_ViewBinding {
  private GroupDisplayActivityV2 target;

  private View mSettingsFlView;

  @UiThread
  public GroupDisplayActivityV2_ViewBinding(GroupDisplayActivityV2 target) {
    // Searches the whole window's decor view, so the content view must already be set or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupDisplayActivityV2_ViewBinding(final GroupDisplayActivityV2 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The quoted description appears in the exception raised when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.common_title_right2_fl, "field 'mSettingsFl' and method 'onClickMoreMenu'");
    target.mSettingsFl = Utils.castView(view, R.id.common_title_right2_fl, "field 'mSettingsFl'", FrameLayout.class);
    // Kept apart from target.mSettingsFl, which unbind nulls first, so the listener can still be
    // removed afterwards.
    mSettingsFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreMenu(p0);
      }
    });
    target.mBatteryFl = Utils.findRequiredViewAsType(source, R.id.display_float_battery_fv, "field 'mBatteryFl'", LinearLayout.class);
    target.mBatteryIv = Utils.findRequiredViewAsType(source, R.id.display_float_battery_iv, "field 'mBatteryIv'", ImageView.class);
    target.mBatteryTv = Utils.findRequiredViewAsType(source, R.id.display_float_battery_tv, "field 'mBatteryTv'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupDisplayActivityV2 target = this.target;
    // A second call throws here, before anything, including the parent binding, is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingsFl = null;
    target.mBatteryFl = null;
    target.mBatteryIv = null;
    target.mBatteryTv = null;

    mSettingsFlView.setOnClickListener(null);
    mSettingsFlView = null;

    super.unbind();
  }
}
