/*
 * Connects AdjustCoordinateActivity's view fields to the views in its layout by id, and routes
 * clicks back into the activity. Each of the five mode containers calls onChangeFixMode, and the
 * title back container calls onClickBack, all through debounced listeners. The clickable views are
 * also kept in this object's own fields so unbind can detach their listeners later. unbind nulls
 * every activity field and listener, so the binding can only be torn down once. Construct it on
 * the UI thread after the activity's content view is set.
 */
package com.bravora.modulemain.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.ImageCuter;
import com.bravora.modulemain.R;

public class AdjustCoordinateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, where setting it to null is what marks the bindings
   * as cleared.
   */
  private AdjustCoordinateActivity target;

  /**
   * This and the following View fields exist only so unbind can remove the click listener they
   * received.
   */
  private View modeWallLlView;

  private View modeCellLlView;

  private View modeTableLlView;

  private View modeP720LlView;

  private View modeMeetingLlView;

  private View backFlView;

  /**
   * Searches from the window's decor view, so setContentView must already have run or the required
   * lookups fail.
   */
  @UiThread
  public AdjustCoordinateActivity_ViewBinding(AdjustCoordinateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws if the id is missing from source or the view is not the
   * requested type. The quoted description names the field or method and goes into that error
   * message.
   */
  @UiThread
  public AdjustCoordinateActivity_ViewBinding(final AdjustCoordinateActivity target, View source) {
    this.target = target;

    View view;
    target.mImageFl = Utils.findRequiredViewAsType(source, R.id.image_fl, "field 'mImageFl'", FrameLayout.class);
    target.mImageLl = Utils.findRequiredViewAsType(source, R.id.image_ll, "field 'mImageLl'", LinearLayout.class);
    target.mLeftImageIc = Utils.findRequiredViewAsType(source, R.id.left_image_ic, "field 'mLeftImageIc'", ImageCuter.class);
    target.mRightImageIc = Utils.findRequiredViewAsType(source, R.id.right_image_ic, "field 'mRightImageIc'", ImageCuter.class);
    target.mLeftImageIv = Utils.findRequiredViewAsType(source, R.id.left_image_iv, "field 'mLeftImageIv'", ImageView.class);
    target.mLeftImageFl = Utils.findRequiredViewAsType(source, R.id.left_image_fl, "field 'mLeftImageFl'", FrameLayout.class);
    target.mRightImageIv = Utils.findRequiredViewAsType(source, R.id.right_image_iv, "field 'mRightImageIv'", ImageView.class);
    target.mRightImageFl = Utils.findRequiredViewAsType(source, R.id.right_image_fl, "field 'mRightImageFl'", FrameLayout.class);
    target.mParamOneLl = Utils.findRequiredViewAsType(source, R.id.param_one_ll, "field 'mParamOneLl'", LinearLayout.class);
    target.mParamTwoLl = Utils.findRequiredViewAsType(source, R.id.param_two_ll, "field 'mParamTwoLl'", LinearLayout.class);
    target.mModeWallTv = Utils.findRequiredViewAsType(source, R.id.mode_wall_tv, "field 'mModeWallTv'", TextView.class);
    target.mModeWallStatusIv = Utils.findRequiredViewAsType(source, R.id.mode_wall_status_iv, "field 'mModeWallStatusIv'", ImageView.class);
    // The raw view is looked up first and then cast, because the same instance is needed for three
    // things: the typed field, the stored reference, and the listener.
    view = Utils.findRequiredView(source, R.id.mode_wall_ll, "field 'mModeWallLl' and method 'onChangeFixMode'");
    target.mModeWallLl = Utils.castView(view, R.id.mode_wall_ll, "field 'mModeWallLl'", LinearLayout.class);
    modeWallLlView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous click's
    // re-enable has run. Rapid taps therefore reach onChangeFixMode only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeFixMode(p0);
      }
    });
    // All five mode containers share the handler onChangeFixMode. It gets the clicked view as p0,
    // so the activity has to tell the modes apart from that view.
    view = Utils.findRequiredView(source, R.id.mode_cell_ll, "field 'mModeCellLl' and method 'onChangeFixMode'");
    target.mModeCellLl = Utils.castView(view, R.id.mode_cell_ll, "field 'mModeCellLl'", LinearLayout.class);
    modeCellLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeFixMode(p0);
      }
    });
    target.mModeCellTv = Utils.findRequiredViewAsType(source, R.id.mode_cell_tv, "field 'mModeCellTv'", TextView.class);
    target.mModeCellIv = Utils.findRequiredViewAsType(source, R.id.mode_cell_iv, "field 'mModeCellIv'", ImageView.class);
    target.mModeTableTv = Utils.findRequiredViewAsType(source, R.id.mode_table_tv, "field 'mModeTableTv'", TextView.class);
    target.mModeTableIv = Utils.findRequiredViewAsType(source, R.id.mode_table_iv, "field 'mModeTableIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mode_table_ll, "field 'mModeTableLl' and method 'onChangeFixMode'");
    target.mModeTableLl = Utils.castView(view, R.id.mode_table_ll, "field 'mModeTableLl'", LinearLayout.class);
    modeTableLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeFixMode(p0);
      }
    });
    target.mModeP720Tv = Utils.findRequiredViewAsType(source, R.id.mode_p720_tv, "field 'mModeP720Tv'", TextView.class);
    target.mModeP720Iv = Utils.findRequiredViewAsType(source, R.id.mode_p720_iv, "field 'mModeP720Iv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mode_p720_ll, "field 'mModeP720Ll' and method 'onChangeFixMode'");
    target.mModeP720Ll = Utils.castView(view, R.id.mode_p720_ll, "field 'mModeP720Ll'", LinearLayout.class);
    modeP720LlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeFixMode(p0);
      }
    });
    target.mModeMeetingTv = Utils.findRequiredViewAsType(source, R.id.mode_meeting_tv, "field 'mModeMeetingTv'", TextView.class);
    target.mModeMeetingIv = Utils.findRequiredViewAsType(source, R.id.mode_meeting_iv, "field 'mModeMeetingIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mode_meeting_ll, "field 'mModeMeetingLl' and method 'onChangeFixMode'");
    target.mModeMeetingLl = Utils.castView(view, R.id.mode_meeting_ll, "field 'mModeMeetingLl'", LinearLayout.class);
    modeMeetingLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeFixMode(p0);
      }
    });
    // From here on, the parameter and page labels are plain lookups with no listeners, so they
    // need no stored view for unbind.
    target.mOneCenterTileTv = Utils.findRequiredViewAsType(source, R.id.param_one_center_tile_tv, "field 'mOneCenterTileTv'", TextView.class);
    target.mOneCenterContentTv = Utils.findRequiredViewAsType(source, R.id.param_one_center_content_tv, "field 'mOneCenterContentTv'", TextView.class);
    target.mOneRadiusTileTv = Utils.findRequiredViewAsType(source, R.id.param_one_radius_tile_tv, "field 'mOneRadiusTileTv'", TextView.class);
    target.mTwoCenterContentTv = Utils.findRequiredViewAsType(source, R.id.param_two_center_content_tv, "field 'mTwoCenterContentTv'", TextView.class);
    target.mTwoRadiusTileTv = Utils.findRequiredViewAsType(source, R.id.param_two_radius_tile_tv, "field 'mTwoRadiusTileTv'", TextView.class);
    target.mTwoCenterTileTv = Utils.findRequiredViewAsType(source, R.id.param_two_center_tile_tv, "field 'mTwoCenterTileTv'", TextView.class);
    target.mOneRadiusContentTv = Utils.findRequiredViewAsType(source, R.id.param_one_radius_content_tv, "field 'mOneRadiusContentTv'", TextView.class);
    target.mTwoRadiusContentTv = Utils.findRequiredViewAsType(source, R.id.param_two_radius_content_tv, "field 'mTwoRadiusContentTv'", TextView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.pager_number_tv, "field 'mNumberTv'", TextView.class);
    target.mNumberLl = Utils.findRequiredViewAsType(source, R.id.pager_number_ll, "field 'mNumberLl'", LinearLayout.class);
    target.mDeviceModeTv = Utils.findRequiredViewAsType(source, R.id.device_mode_tv, "field 'mDeviceModeTv'", TextView.class);
    // The back container gets no activity field, only a listener, which is why the description
    // names only the method.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
    backFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustCoordinateActivity target = this.target;
    // A second unbind call lands here, because the first one cleared this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field writes below, so later calls see the cleared state
    // even while this one is still running.
    this.target = null;

    // Nulls every view field the constructor assigned, so the activity no longer holds references
    // to the inflated views.
    target.mImageFl = null;
    target.mImageLl = null;
    target.mLeftImageIc = null;
    target.mRightImageIc = null;
    target.mLeftImageIv = null;
    target.mLeftImageFl = null;
    target.mRightImageIv = null;
    target.mRightImageFl = null;
    target.mParamOneLl = null;
    target.mParamTwoLl = null;
    target.mModeWallTv = null;
    target.mModeWallStatusIv = null;
    target.mModeWallLl = null;
    target.mModeCellLl = null;
    target.mModeCellTv = null;
    target.mModeCellIv = null;
    target.mModeTableTv = null;
    target.mModeTableIv = null;
    target.mModeTableLl = null;
    target.mModeP720Tv = null;
    target.mModeP720Iv = null;
    target.mModeP720Ll = null;
    target.mModeMeetingTv = null;
    target.mModeMeetingIv = null;
    target.mModeMeetingLl = null;
    target.mOneCenterTileTv = null;
    target.mOneCenterContentTv = null;
    target.mOneRadiusTileTv = null;
    target.mTwoCenterContentTv = null;
    target.mTwoRadiusTileTv = null;
    target.mTwoCenterTileTv = null;
    target.mOneRadiusContentTv = null;
    target.mTwoRadiusContentTv = null;
    target.mNumberTv = null;
    target.mNumberLl = null;
    target.mDeviceModeTv = null;

    // Each listener captures target, so detaching it stops the views from keeping the activity
    // reachable. Clearing the stored view then drops this object's own reference.
    modeWallLlView.setOnClickListener(null);
    modeWallLlView = null;
    modeCellLlView.setOnClickListener(null);
    modeCellLlView = null;
    modeTableLlView.setOnClickListener(null);
    modeTableLlView = null;
    modeP720LlView.setOnClickListener(null);
    modeP720LlView = null;
    modeMeetingLlView.setOnClickListener(null);
    modeMeetingLlView = null;
    backFlView.setOnClickListener(null);
    backFlView = null;
  }
}
