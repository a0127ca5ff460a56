/*
 * Binds the cordon settings screen's views to fields of a CordonSettingActivity, routes taps on
 * seven views to its handler methods, and undoes both in unbind. The two-argument constructor does
 * the work. It looks up each id under a root view, casts the view to the field's declared type and
 * stores it. The one-argument form passes the activity's window decor view as that root. The seven
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after the activity's fields are cleared. Binding must happen after the layout is set, and unbind
 * may run only once.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jagles.view.JAGLSurfaceView;
import com.bravora.commonutils.weight.JAGridView;
import com.bravora.modulemain.R;

public class CordonSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CordonSettingActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners. Three of them, the
   * back frame and both mode rows, are not stored on the activity at all.
   */
  private View viewCordonHelpTv;

  private View viewCordonResetRegionTv;

  private View viewCordonSelectAllRegionTv;

  private View viewContentViewGuideRl;

  private View viewCommonTitleBackFl;

  private View viewChangeRectModeLl;

  private View viewChangeLineModeLl;

  @UiThread
  public CordonSettingActivity_ViewBinding(CordonSettingActivity target) {
    // The whole window decor view is searched, so every id below must already be in the inflated
    // content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CordonSettingActivity_ViewBinding(final CordonSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the given class. The
    // quoted text only names the field in that error message.
    target.mGLVideoDisplay = Utils.findRequiredViewAsType(source, R.id.display_view, "field 'mGLVideoDisplay'", JAGLSurfaceView.class);
    target.mContentViewFl = Utils.findRequiredViewAsType(source, R.id.content_view_fl, "field 'mContentViewFl'", FrameLayout.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", JAGridView.class);
    target.mChangeRectModeTv = Utils.findRequiredViewAsType(source, R.id.change_rect_mode_tv, "field 'mChangeRectModeTv'", TextView.class);
    target.mChangeRectModeIv = Utils.findRequiredViewAsType(source, R.id.change_rect_mode_iv, "field 'mChangeRectModeIv'", ImageView.class);
    target.mChangeLineModeTv = Utils.findRequiredViewAsType(source, R.id.change_line_mode_tv, "field 'mChangeLineModeTv'", TextView.class);
    target.mChangeLineModeIv = Utils.findRequiredViewAsType(source, R.id.change_line_mode_iv, "field 'mChangeLineModeIv'", ImageView.class);
    target.mMotionAreaTv = Utils.findRequiredViewAsType(source, R.id.setting_cordon_motion_area_tv, "field 'mMotionAreaTv'", TextView.class);
    target.mNoMotionAreaTv = Utils.findRequiredViewAsType(source, R.id.setting_cordon_no_motion_area_tv, "field 'mNoMotionAreaTv'", TextView.class);
    // A view that is both a field and a click target is found once as a plain View and then cast
    // for the field. The same instance therefore gets the listener and is remembered for unbind.
    view = Utils.findRequiredView(source, R.id.cordon_help_tv, "field 'mCordonHelpTv' and method 'onHelp'");
    target.mCordonHelpTv = Utils.castView(view, R.id.cordon_help_tv, "field 'mCordonHelpTv'", TextView.class);
    viewCordonHelpTv = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so a quick double tap runs onHelp once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHelp();
      }
    });
    view = Utils.findRequiredView(source, R.id.cordon_reset_region_tv, "field 'mCordonResetTv' and method 'onReset'");
    target.mCordonResetTv = Utils.castView(view, R.id.cordon_reset_region_tv, "field 'mCordonResetTv'", TextView.class);
    viewCordonResetRegionTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReset();
      }
    });
    target.mCordonSelectAllFl = Utils.findRequiredViewAsType(source, R.id.cordon_select_all_region_fl, "field 'mCordonSelectAllFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.cordon_select_all_region_tv, "field 'mCordonSelectAllTv' and method 'onSelectAll'");
    target.mCordonSelectAllTv = Utils.castView(view, R.id.cordon_select_all_region_tv, "field 'mCordonSelectAllTv'", TextView.class);
    viewCordonSelectAllRegionTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSelectAll();
      }
    });
    target.mGuideIv = Utils.findRequiredViewAsType(source, R.id.guide_iv, "field 'mGuideIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.content_view_guide_rl, "field 'mGuideRl' and method 'onClickGuide'");
    target.mGuideRl = Utils.castView(view, R.id.content_view_guide_rl, "field 'mGuideRl'", RelativeLayout.class);
    viewContentViewGuideRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGuide();
      }
    });
    target.mGuideTipTv = Utils.findRequiredViewAsType(source, R.id.cordon_guide_tip_iv, "field 'mGuideTipTv'", TextView.class);
    // The back frame only gets a click handler and is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onBack'");
    viewCommonTitleBackFl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
    // Both mode rows call the same onChangeMode and pass the tapped view. The activity must
    // therefore tell rect mode from line mode by that view, for example by its id.
    view = Utils.findRequiredView(source, R.id.change_rect_mode_ll, "method 'onChangeMode'");
    viewChangeRectModeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeMode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.change_line_mode_ll, "method 'onChangeMode'");
    viewChangeLineModeLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeMode(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CordonSettingActivity target = this.target;
    // A repeat call fails fast instead of walking fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a later repeat call is rejected even if a
    // step below threw.
    this.target = null;

    target.mGLVideoDisplay = null;
    target.mContentViewFl = null;
    target.mGridView = null;
    target.mChangeRectModeTv = null;
    target.mChangeRectModeIv = null;
    target.mChangeLineModeTv = null;
    target.mChangeLineModeIv = null;
    target.mMotionAreaTv = null;
    target.mNoMotionAreaTv = null;
    target.mCordonHelpTv = null;
    target.mCordonResetTv = null;
    target.mCordonSelectAllFl = null;
    target.mCordonSelectAllTv = null;
    target.mGuideIv = null;
    target.mGuideRl = null;
    target.mGuideTipTv = null;

    // Each anonymous listener captures the activity through target. Detaching them lets the
    // activity be collected even if the views outlive this binding.
    viewCordonHelpTv.setOnClickListener(null);
    viewCordonHelpTv = null;
    viewCordonResetRegionTv.setOnClickListener(null);
    viewCordonResetRegionTv = null;
    viewCordonSelectAllRegionTv.setOnClickListener(null);
    viewCordonSelectAllRegionTv = null;
    viewContentViewGuideRl.setOnClickListener(null);
    viewContentViewGuideRl = null;
    viewCommonTitleBackFl.setOnClickListener(null);
    viewCommonTitleBackFl = null;
    viewChangeRectModeLl.setOnClickListener(null);
    viewChangeRectModeLl = null;
    viewChangeLineModeLl.setOnClickListener(null);
    viewChangeLineModeLl = null;
  }
}
