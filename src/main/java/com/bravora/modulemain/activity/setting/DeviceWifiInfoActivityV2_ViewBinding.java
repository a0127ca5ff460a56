/*
 * Connects a DeviceWifiInfoActivityV2 to its layout. It fills ten view fields, among them the SSID
 * and password inputs, the network list and the connect button, and routes four clicks to the
 * activity. Four of those views are both fields and click sources, so each is also kept in a
 * private field here. unbind uses those private fields to detach the listeners after the
 * activity's references are cleared.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class DeviceWifiInfoActivityV2_ViewBinding implements Unbinder {
  private DeviceWifiInfoActivityV2 target;

  /**
   * Each of these four fields holds the same view as one of the activity's fields, and each stays
   * set until its listener is removed in unbind.
   */
  private View view2131494223;

  private View view2131493630;

  private View view2131494464;

  private View view2131495401;

  @UiThread
  public DeviceWifiInfoActivityV2_ViewBinding(DeviceWifiInfoActivityV2 target) {
    // The decor view is the search root, so all ten ids must be somewhere in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeviceWifiInfoActivityV2_ViewBinding(final DeviceWifiInfoActivityV2 target, View source) {
    this.target = target;

    View view;
    target.mCurrentWifiLl = Utils.findRequiredViewAsType(source, R.id.current_wifi_ll, "field 'mCurrentWifiLl'", LinearLayout.class);
    target.mCurrentWifiTv = Utils.findRequiredViewAsType(source, R.id.current_wifi_tv, "field 'mCurrentWifiTv'", TextView.class);
    target.mSSIDEdt = Utils.findRequiredViewAsType(source, R.id.ssid_edt, "field 'mSSIDEdt'", EditText.class);
    target.mPasswordEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'mPasswordEdt'", EditText.class);
    // findRequiredView followed by castView lets one lookup serve both the field and the click
    // handler. The description names both, so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.eye_iv, "field 'mEyeIv' and method 'onEyeClicked'");
    target.mEyeIv = Utils.castView(view, R.id.eye_iv, "field 'mEyeIv'", ImageView.class);
    view2131494223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onEyeClicked, onClickInput and onClickRefresh take no argument, so the clicked view is
        // dropped; only onClickNext receives it.
        target.onEyeClicked();
      }
    });
    target.mTipsNot5gTv = Utils.findRequiredViewAsType(source, R.id.tips_not_5g_tv, "field 'mTipsNot5gTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.connect_device_btn, "field 'mConnectDeviceBtn' and method 'onClickNext'");
    target.mConnectDeviceBtn = Utils.castView(view, R.id.connect_device_btn, "field 'mConnectDeviceBtn'", Button.class);
    view2131493630 = view;
    // Debouncing means a second tap on the connect button before clicks are re-enabled on the main
    // thread is dropped, so a double tap calls onClickNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext(p0);
      }
    });
    target.mSsidListRv = Utils.findRequiredViewAsType(source, R.id.ssid_list_rv, "field 'mSsidListRv'", JARecyclerView.class);
    view = Utils.findRequiredView(source, R.id.input_ssid_tv, "field 'mInputSsidTv' and method 'onClickInput'");
    target.mInputSsidTv = Utils.castView(view, R.id.input_ssid_tv, "field 'mInputSsidTv'", TextView.class);
    view2131494464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInput();
      }
    });
    view = Utils.findRequiredView(source, R.id.refresh_iv, "field 'mRefreshIv' and method 'onClickRefresh'");
    target.mRefreshIv = Utils.castView(view, R.id.refresh_iv, "field 'mRefreshIv'", ImageView.class);
    view2131495401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefresh();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceWifiInfoActivityV2 target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCurrentWifiLl = null;
    target.mCurrentWifiTv = null;
    target.mSSIDEdt = null;
    target.mPasswordEdt = null;
    target.mEyeIv = null;
    target.mTipsNot5gTv = null;
    target.mConnectDeviceBtn = null;
    target.mSsidListRv = null;
    target.mInputSsidTv = null;
    target.mRefreshIv = null;

    // Removing the listeners stops the views from keeping the activity reachable through them.
    view2131494223.setOnClickListener(null);
    view2131494223 = null;
    view2131493630.setOnClickListener(null);
    view2131493630 = null;
    view2131494464.setOnClickListener(null);
    view2131494464 = null;
    view2131495401.setOnClickListener(null);
    view2131495401 = null;
  }
}
