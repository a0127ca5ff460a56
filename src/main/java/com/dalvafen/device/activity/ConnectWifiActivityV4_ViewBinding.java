/*
 * Connects ConnectWifiActivityV4's view fields and click handlers to its inflated layout, and
 * disconnects them again. The two-argument constructor finds each required view in the source
 * view, casts it to the field's widget type and stores it on the target. For the four clickable
 * views it also keeps the view in a private field and installs a debouncing listener that forwards
 * the tap to the matching target method. unbind reverses this by nulling the target fields and
 * removing those listeners.
 */
package com.dalvafen.device.activity;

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

import com.dalvafen.device.R;
import com.bravora.commonutils.weight.JARecyclerView;

public class ConnectWifiActivityV4_ViewBinding implements Unbinder {

  private ConnectWifiActivityV4 target;

  /**
   * These four views hold the clickable widgets (in field order: connect button, eye icon, SSID
   * input text, refresh icon) so that unbind can clear their listeners.
   */
  private View view7f0b0158;

  private View view7f0b0159;

  private View view7f0b015b;

  private View view7f0b0169;

  @UiThread
  public ConnectWifiActivityV4_ViewBinding(ConnectWifiActivityV4 target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectWifiActivityV4_ViewBinding(final ConnectWifiActivityV4 target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent or has the wrong widget type, so every
    // bound id must exist in the layout passed as source.
    target.mRootLl = Utils.findRequiredViewAsType(source, R.id.root_ll, "field 'mRootLl'", LinearLayout.class);
    target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
    target.mSSIDEdt = Utils.findRequiredViewAsType(source, R.id.ssid_edt, "field 'mSSIDEdt'", EditText.class);
    // A clickable view is found once, cast for its field, remembered for unbind and then given a
    // listener. DebouncingOnClickListener suppresses repeated taps in quick succession.
    view = Utils.findRequiredView(source, R.id.input_ssid_tv, "field 'mInputSsidTv' and method 'onClickInput'");
    target.mInputSsidTv = Utils.castView(view, R.id.input_ssid_tv, "field 'mInputSsidTv'", TextView.class);
    view7f0b015b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickInput();
      }
    });
    target.mPasswordEdt = Utils.findRequiredViewAsType(source, R.id.password_edt, "field 'mPasswordEdt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.eye_iv, "field 'mEyeIv' and method 'onEyeClicked'");
    target.mEyeIv = Utils.castView(view, R.id.eye_iv, "field 'mEyeIv'", ImageView.class);
    view7f0b0159 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEyeClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.connect_device_btn, "field 'mConnectDeviceBtn' and method 'onClickConnectDevice'");
    target.mConnectDeviceBtn = Utils.castView(view, R.id.connect_device_btn, "field 'mConnectDeviceBtn'", Button.class);
    view7f0b0158 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickConnectDevice();
      }
    });
    target.mWifiTv = Utils.findRequiredViewAsType(source, R.id.wifi_tv, "field 'mWifiTv'", TextView.class);
    target.mSsidListRv = Utils.findRequiredViewAsType(source, R.id.ssid_list_rv, "field 'mSsidListRv'", JARecyclerView.class);
    target.mTipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'mTipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.refresh_iv, "field 'mRefreshIv' and method 'onClickRefresh'");
    target.mRefreshIv = Utils.castView(view, R.id.refresh_iv, "field 'mRefreshIv'", ImageView.class);
    view7f0b0169 = view;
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
    // Clearing this.target before anything else means a second unbind call hits the null check and
    // throws instead of clearing twice.
    ConnectWifiActivityV4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootLl = null;
    target.mCommonTitleTv = null;
    target.mSSIDEdt = null;
    target.mInputSsidTv = null;
    target.mPasswordEdt = null;
    target.mEyeIv = null;
    target.mConnectDeviceBtn = null;
    target.mWifiTv = null;
    target.mSsidListRv = null;
    target.mTipTv = null;
    target.mRefreshIv = null;

    // Each anonymous listener holds the activity as target, so removing the listeners stops the
    // views from keeping the activity reachable.
    view7f0b015b.setOnClickListener(null);
    view7f0b015b = null;
    view7f0b0159.setOnClickListener(null);
    view7f0b0159 = null;
    view7f0b0158.setOnClickListener(null);
    view7f0b0158 = null;
    view7f0b0169.setOnClickListener(null);
    view7f0b0169 = null;
  }
}
