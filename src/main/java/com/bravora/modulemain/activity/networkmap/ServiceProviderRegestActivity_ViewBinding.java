/*
 * Wires ServiceProviderRegestActivity's annotated fields and click methods to views found in a
 * root view. The constructor resolves each required id, casts it to the field's declared type and
 * stores it on the target. For six clickable views it also attaches debounced listeners that
 * forward to onClickBack, onClickAddress, onClickTime, onClickWorkYear, onClickSubmit and
 * onClickRightTips. Those six views are kept here so that unbind can detach their listeners after
 * clearing every bound field.
 */
package com.bravora.modulemain.activity.networkmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;
import com.bravora.modulemain.widget.AutoNextLineLinearlayout;

public class ServiceProviderRegestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses it to detect a repeated call.
   */
  private ServiceProviderRegestActivity target;

  /**
   * Holds the back-area view so unbind can remove its click listener; the five view fields below
   * play the same role for the other clickable views.
   */
  private View view2131493592;

  private View view2131494139;

  private View view2131494144;

  private View view2131494145;

  private View view2131495638;

  private View view2131493058;

  @UiThread
  public ServiceProviderRegestActivity_ViewBinding(ServiceProviderRegestActivity target) {
    // Defaults the root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceProviderRegestActivity_ViewBinding(final ServiceProviderRegestActivity target,
      View source) {
    this.target = target;

    View view;
    // Missing ids make findRequiredView throw, with the quoted field and method names in the
    // message.
    view = Utils.findRequiredView(source, R.id.common_title_back_fl, "field 'backFl' and method 'onClickBack'");
    target.backFl = Utils.castView(view, R.id.common_title_back_fl, "field 'backFl'", FrameLayout.class);
    view2131493592 = view;
    // Debounced, so rapid repeat taps reach onClickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // Plain fields are found and cast in one call; a view of the wrong type fails here rather than
    // later in the activity.
    target.registRl = Utils.findRequiredViewAsType(source, R.id.regist_rl, "field 'registRl'", RelativeLayout.class);
    target.commonTitleBackIv = Utils.findRequiredViewAsType(source, R.id.common_title_back_iv, "field 'commonTitleBackIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.editNameEv = Utils.findRequiredViewAsType(source, R.id.edit_name_ev, "field 'editNameEv'", EditText.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
    // The address text view is both a field and a click target for onClickAddress.
    view = Utils.findRequiredView(source, R.id.edit_address_tv, "field 'editAddressTv' and method 'onClickAddress'");
    target.editAddressTv = Utils.castView(view, R.id.edit_address_tv, "field 'editAddressTv'", TextView.class);
    view2131494139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddress();
      }
    });
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // The time text view forwards its clicks to onClickTime.
    view = Utils.findRequiredView(source, R.id.edit_time_tv, "field 'editTimeTv' and method 'onClickTime'");
    target.editTimeTv = Utils.castView(view, R.id.edit_time_tv, "field 'editTimeTv'", TextView.class);
    view2131494144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTime();
      }
    });
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
    target.editPhoneEv = Utils.findRequiredViewAsType(source, R.id.edit_phone_ev, "field 'editPhoneEv'", EditText.class);
    target.despTv = Utils.findRequiredViewAsType(source, R.id.desp_tv, "field 'despTv'", TextView.class);
    target.workYearTv = Utils.findRequiredViewAsType(source, R.id.work_year_tv, "field 'workYearTv'", TextView.class);
    // The work-year text view forwards its clicks to onClickWorkYear.
    view = Utils.findRequiredView(source, R.id.edit_work_year_tv, "field 'editWorkYearTv' and method 'onClickWorkYear'");
    target.editWorkYearTv = Utils.castView(view, R.id.edit_work_year_tv, "field 'editWorkYearTv'", TextView.class);
    view2131494145 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWorkYear();
      }
    });
    // The submit view is bound to submitTv and forwards its clicks to onClickSubmit.
    view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onClickSubmit'");
    target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
    view2131495638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSubmit();
      }
    });
    // Of the two bottom tip views, only the right one gets a click handler; the left one is bound
    // as a plain field.
    view = Utils.findRequiredView(source, R.id.bottom_tip_right_tv, "field 'bottomTipRightTv' and method 'onClickRightTips'");
    target.bottomTipRightTv = Utils.castView(view, R.id.bottom_tip_right_tv, "field 'bottomTipRightTv'", TextView.class);
    view2131493058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightTips();
      }
    });
    target.bottomTipLeftTv = Utils.findRequiredViewAsType(source, R.id.bottom_tip_left_tv, "field 'bottomTipLeftTv'", TextView.class);
    // The three check boxes are bound by id only, without listeners, so their checked state is
    // read elsewhere.
    target.desp1Cb = Utils.findRequiredViewAsType(source, R.id.desp1_cb, "field 'desp1Cb'", CheckBox.class);
    target.desp2Cb = Utils.findRequiredViewAsType(source, R.id.desp2_cb, "field 'desp2Cb'", CheckBox.class);
    target.desp3Cb = Utils.findRequiredViewAsType(source, R.id.desp3_cb, "field 'desp3Cb'", CheckBox.class);
    target.promiseTipstv = Utils.findRequiredViewAsType(source, R.id.promise_tips_tv, "field 'promiseTipstv'", TextView.class);
    // Cast to the custom AutoNextLineLinearlayout type, so the layout must declare that exact
    // widget under this id.
    target.mAutoNextLinell = Utils.findRequiredViewAsType(source, R.id.auto_next_line_ll, "field 'mAutoNextLinell'", AutoNextLineLinearlayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceProviderRegestActivity target = this.target;
    // Calling unbind twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all twenty-two bound fields so the activity no longer references its views.
    target.backFl = null;
    target.registRl = null;
    target.commonTitleBackIv = null;
    target.nameTv = null;
    target.editNameEv = null;
    target.addressTv = null;
    target.editAddressTv = null;
    target.timeTv = null;
    target.editTimeTv = null;
    target.phoneTv = null;
    target.editPhoneEv = null;
    target.despTv = null;
    target.workYearTv = null;
    target.editWorkYearTv = null;
    target.submitTv = null;
    target.bottomTipRightTv = null;
    target.bottomTipLeftTv = null;
    target.desp1Cb = null;
    target.desp2Cb = null;
    target.desp3Cb = null;
    target.promiseTipstv = null;
    target.mAutoNextLinell = null;

    // Each of the six listeners is removed before its reference is dropped; the order of these
    // pairs does not matter.
    view2131493592.setOnClickListener(null);
    view2131493592 = null;
    view2131494139.setOnClickListener(null);
    view2131494139 = null;
    view2131494144.setOnClickListener(null);
    view2131494144 = null;
    view2131494145.setOnClickListener(null);
    view2131494145 = null;
    view2131495638.setOnClickListener(null);
    view2131495638 = null;
    view2131493058.setOnClickListener(null);
    view2131493058 = null;
  }
}
