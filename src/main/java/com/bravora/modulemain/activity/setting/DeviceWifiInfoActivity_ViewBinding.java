/*
 * Connects a DeviceWifiInfoActivity to its layout. It fills nine view fields, including the SSID
 * and password inputs, the list with its refresh layout, and the title's right-side frame. Clicks
 * on that frame go to onClickNext and clicks on the eye icon go to onEyeClicked. unbind clears the
 * nine fields first, then detaches the two listeners through the private fields that still hold
 * those views.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class DeviceWifiInfoActivity_ViewBinding implements Unbinder {
  private DeviceWifiInfoActivity target;

  /**
   * This is the same view as the activity's mTitleRightFl, kept so unbind can still reach it after
   * that field is nulled.
   */
  private View view2131493608;

  private View view2131496141;

  @UiThread
  public DeviceWifiInfoActivity_ViewBinding(DeviceWifiInfoActivity target) {
    // Every id is looked up from the window's decor view. A missing view, or one of another type,
    // throws IllegalStateException naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceWifiInfoActivity_ViewBinding(final DeviceWifiInfoActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", JARecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.common_title_right_fl, "field 'mTitleRightFl' and method 'onClickNext'");
    target.mTitleRightFl = Utils.castView(view, R.id.common_title_right_fl, "field 'mTitleRightFl'", FrameLayout.class);
    view2131493608 = view;
    // Debouncing drops a second tap that lands before clicks are re-enabled on the main thread, so
    // a double tap does not run onClickNext twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext(p0);
      }
    });
    target.mTitleRightTv = Utils.findRequiredViewAsType(source, R.id.common_title_right_tv, "field 'mTitleRightTv'", TextView.class);
    target.mSSidEdt = Utils.findRequiredViewAsType(source, R.id.wifi_info_ssid_edit, "field 'mSSidEdt'", EditText.class);
    target.mWifiPwdEdt = Utils.findRequiredViewAsType(source, R.id.wifi_info_password_edt, "field 'mWifiPwdEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wifi_info_eye_iv, "field 'mEyeIv' and method 'onEyeClicked'");
    target.mEyeIv = Utils.castView(view, R.id.wifi_info_eye_iv, "field 'mEyeIv'", ImageView.class);
    view2131496141 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEyeClicked();
      }
    });
    target.mSSidTipTv = Utils.findRequiredViewAsType(source, R.id.wifi_info_ssid_tip_tv, "field 'mSSidTipTv'", TextView.class);
    target.mSSidSelectTipTv = Utils.findRequiredViewAsType(source, R.id.wifi_info_ssid_select_tv, "field 'mSSidSelectTipTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceWifiInfoActivity target = this.target;
    // unbind may run only once; a repeat call throws before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTitleRightFl = null;
    target.mTitleRightTv = null;
    target.mSSidEdt = null;
    target.mWifiPwdEdt = null;
    target.mEyeIv = null;
    target.mSSidTipTv = null;
    target.mSSidSelectTipTv = null;

    // The listeners are removed through the private fields because the activity's copies were
    // nulled just above.
    view2131493608.setOnClickListener(null);
    view2131493608 = null;
    view2131496141.setOnClickListener(null);
    view2131496141 = null;
  }
}
