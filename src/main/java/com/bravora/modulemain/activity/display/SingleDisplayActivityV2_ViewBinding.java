/*
 * Binds SingleDisplayActivityV2's portrait and landscape light-control panels, its floating
 * battery, signal and network-flow indicators and the title bar's settings frame to fields, and
 * sends their clicks to the activity's handlers through ButterKnife's Utils. It extends
 * CommonDisplayActivityV2_ViewBinding. The parent constructor binds its own views on the same
 * target first, and unbind clears this class's fields and listeners before calling the parent's
 * unbind. Each light-control view has a portrait id and a matching _land id. Both sets are bound,
 * so one layout must contain both, and all mode views go to the same onClickLightControl handler.
 */
package com.bravora.modulemain.activity.display;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;
import com.bravora.modulemain.base.CommonDisplayActivityV2_ViewBinding;

public class SingleDisplayActivityV2_ViewBinding extends CommonDisplayActivityV2_ViewBinding {
  /**
   * This is separate from the parent's own reference. unbind nulls it to mark this layer as done.
   */
  private SingleDisplayActivityV2 target;

  /**
   * Each View field below keeps one click target so unbind can remove its listener. In order they
   * are the settings frame, the back arrow, the four portrait mode views, the four landscape mode
   * views and the signal cancel icon.
   */
  private View view2131493607;

  private View view2131494721;

  private View view2131494732;

  private View view2131494729;

  private View view2131494718;

  private View view2131494726;

  private View view2131494733;

  private View view2131494730;

  private View view2131494719;

  private View view2131494727;

  private View view2131493926;

  @UiThread
  public SingleDisplayActivityV2_ViewBinding(SingleDisplayActivityV2 target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleDisplayActivityV2_ViewBinding(final SingleDisplayActivityV2 target, View source) {
    // The parent binds first; if one of its lookups throws, none of this class's fields get set.
    super(target, source);

    this.target = target;

    View view;
    // The portrait panel is looked up as a NestedScrollView and the landscape one as a
    // LinearLayout. A layout that changes either class makes this type check throw.
    target.mLightControlLl = Utils.findRequiredViewAsType(source, R.id.display_light_control_fl, "field 'mLightControlLl'", NestedScrollView.class);
    target.mLightControlLandLl = Utils.findRequiredViewAsType(source, R.id.display_light_control_land_fl, "field 'mLightControlLandLl'", LinearLayout.class);
    target.mLightControlTitleTv = Utils.findRequiredViewAsType(source, R.id.light_control_title_tv, "field 'mLightControlTitleTv'", TextView.class);
    target.mLightControlTitleLandTv = Utils.findRequiredViewAsType(source, R.id.light_control_title_land_tv, "field 'mLightControlTitleLandTv'", TextView.class);
    target.mProgressTv = Utils.findRequiredViewAsType(source, R.id.progress_num_tv, "field 'mProgressTv'", TextView.class);
    target.mProgressLandTv = Utils.findRequiredViewAsType(source, R.id.progress_num_land_tv, "field 'mProgressLandTv'", TextView.class);
    // Both brightness bars are bound as SeekBar, so the layout may use SeekBar or any subclass of
    // it.
    target.mLightProgressBar = Utils.findRequiredViewAsType(source, R.id.light_progress_bar, "field 'mLightProgressBar'", SeekBar.class);
    target.mLightProgressBarLand = Utils.findRequiredViewAsType(source, R.id.light_progress_bar_land, "field 'mLightProgressBarLand'", SeekBar.class);
    target.mLightBottomFl = Utils.findRequiredViewAsType(source, R.id.light_control_bottom_fl, "field 'mLightBottomFl'", FrameLayout.class);
    target.mLightBottomLandFl = Utils.findRequiredViewAsType(source, R.id.light_control_bottom_land_fl, "field 'mLightBottomLandFl'", FrameLayout.class);
    target.mLightControlBrightTv = Utils.findRequiredViewAsType(source, R.id.light_control_bright_tv, "field 'mLightControlBrightTv'", TextView.class);
    target.mLightControlBrightLandTv = Utils.findRequiredViewAsType(source, R.id.light_control_bright_land_tv, "field 'mLightControlBrightLandTv'", TextView.class);
    // This view is both a field and a click target. findRequiredView fetches it once, castView
    // checks its class for mSettingsFl, and the same instance then gets the listener.
    view = Utils.findRequiredView(source, R.id.common_title_right2_fl, "field 'mSettingsFl' and method 'onClickMoreMenu'");
    target.mSettingsFl = Utils.castView(view, R.id.common_title_right2_fl, "field 'mSettingsFl'", FrameLayout.class);
    view2131493607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreMenu(p0);
      }
    });
    // The floating battery, signal and network-flow views are bound only as fields; among them,
    // only the signal cancel icon further down gets a click handler.
    target.mBatteryFl = Utils.findRequiredViewAsType(source, R.id.display_float_battery_fv, "field 'mBatteryFl'", LinearLayout.class);
    target.mBatteryIv = Utils.findRequiredViewAsType(source, R.id.display_float_battery_iv, "field 'mBatteryIv'", ImageView.class);
    target.mBatteryTv = Utils.findRequiredViewAsType(source, R.id.display_float_battery_tv, "field 'mBatteryTv'", TextView.class);
    target.mSignalLl = Utils.findRequiredViewAsType(source, R.id.display_float_signal_ll, "field 'mSignalLl'", LinearLayout.class);
    target.mFloatNetworkFlow = Utils.findRequiredViewAsType(source, R.id.display_float_network_flow_ll, "field 'mFloatNetworkFlow'", LinearLayout.class);
    target.mNetworkFlowTv = Utils.findRequiredViewAsType(source, R.id.display_float_network_flow_tv, "field 'mNetworkFlowTv'", TextView.class);
    // onLightControlBack takes no argument, so the clicked view is dropped.
    view = Utils.findRequiredView(source, R.id.light_control_back_iv, "method 'onLightControlBack'");
    view2131494721 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLightControlBack();
      }
    });
    // Portrait and landscape mode views all call onClickLightControl with the clicked view. The
    // handler can therefore receive any of eight views across the two orientations.
    view = Utils.findRequiredView(source, R.id.light_control_switch_on, "method 'onClickLightControl'");
    view2131494732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_switch_off, "method 'onClickLightControl'");
    view2131494729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_auto, "method 'onClickLightControl'");
    view2131494718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_intelligent, "method 'onClickLightControl'");
    view2131494726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    // Landscape counterparts of the four portrait mode views above, wired to the same handler.
    view = Utils.findRequiredView(source, R.id.light_control_switch_on_land, "method 'onClickLightControl'");
    view2131494733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_switch_off_land, "method 'onClickLightControl'");
    view2131494730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_auto_land, "method 'onClickLightControl'");
    view2131494719 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.light_control_intelligent_land, "method 'onClickLightControl'");
    view2131494727 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLightControl(p0);
      }
    });
    // The clicked icon itself is passed on to clickSignalCancel.
    view = Utils.findRequiredView(source, R.id.display_float_signal_cancel_iv, "method 'clickSignalCancel'");
    view2131493926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSignalCancel(p0);
      }
    });
    // Both lists are in on, off, auto, intelligent order. The same index therefore names the same
    // mode in mListTv and in mListLandTv.
    target.mListTv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_on, "field 'mListTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_off, "field 'mListTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_auto, "field 'mListTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_intelligent, "field 'mListTv'", TextView.class));
    target.mListLandTv = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_on_land, "field 'mListLandTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_switch_off_land, "field 'mListLandTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_auto_land, "field 'mListLandTv'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.light_control_intelligent_land, "field 'mListLandTv'", TextView.class));
  }

  @Override
  public void unbind() {
    SingleDisplayActivityV2 target = this.target;
    // A second unbind fails here instead of calling setOnClickListener on the nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field this class set, so the activity stops referring to these views once
    // unbound.
    target.mLightControlLl = null;
    target.mLightControlLandLl = null;
    target.mLightControlTitleTv = null;
    target.mLightControlTitleLandTv = null;
    target.mProgressTv = null;
    target.mProgressLandTv = null;
    target.mLightProgressBar = null;
    target.mLightProgressBarLand = null;
    target.mLightBottomFl = null;
    target.mLightBottomLandFl = null;
    target.mLightControlBrightTv = null;
    target.mLightControlBrightLandTv = null;
    target.mSettingsFl = null;
    target.mBatteryFl = null;
    target.mBatteryIv = null;
    target.mBatteryTv = null;
    target.mSignalLl = null;
    target.mFloatNetworkFlow = null;
    target.mNetworkFlowTv = null;
    target.mListTv = null;
    target.mListLandTv = null;

    // Listeners are removed in the order the views were bound, which drops each listener's
    // reference to the activity.
    view2131493607.setOnClickListener(null);
    view2131493607 = null;
    view2131494721.setOnClickListener(null);
    view2131494721 = null;
    view2131494732.setOnClickListener(null);
    view2131494732 = null;
    view2131494729.setOnClickListener(null);
    view2131494729 = null;
    view2131494718.setOnClickListener(null);
    view2131494718 = null;
    view2131494726.setOnClickListener(null);
    view2131494726 = null;
    view2131494733.setOnClickListener(null);
    view2131494733 = null;
    view2131494730.setOnClickListener(null);
    view2131494730 = null;
    view2131494719.setOnClickListener(null);
    view2131494719 = null;
    view2131494727.setOnClickListener(null);
    view2131494727 = null;
    view2131493926.setOnClickListener(null);
    view2131493926 = null;

    // The parent unbinds last, after this layer is cleared; without this call the parent's fields
    // and listeners would stay in place.
    super.unbind();
  }
}
