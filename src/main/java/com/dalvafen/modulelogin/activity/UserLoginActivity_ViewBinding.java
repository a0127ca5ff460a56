/*
 * Wires UserLoginActivity to its layout. Each view field is looked up by id under a root view and
 * cast to its declared type, and clickable views get debounced listeners that forward to the
 * activity's handler methods. This object keeps references to the clickable views only so that
 * unbind can later detach their listeners. unbind also nulls every view field on the activity. The
 * constructor performs the binding, and unbind may run once after that.
 */
package com.dalvafen.modulelogin.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.modulelogin.R;
import com.bravora.commonutils.weight.JARecyclerView;

public class UserLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the flag that the bindings were already cleared.
   */
  private UserLoginActivity target;

  /**
   * Held only so unbind can remove its click listener; the same holds for the view fields below.
   */
  private View passwordEyeFlView;

  private View loginBtnView;

  private View rememberPasswordLlView;

  private View experienceTvView;

  private View deleteUserFlView;

  private View usualUserFlView;

  private View deletePwdFlView;

  private View registerLlView;

  private View forgetPasswordLlView;

  @UiThread
  public UserLoginActivity_ViewBinding(UserLoginActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserLoginActivity_ViewBinding(final UserLoginActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view. The view is looked up, cast into the activity
    // field, saved for unbind and then given its listener.
    View view;
    target.mLoginRl = Utils.findRequiredViewAsType(source, R.id.login_rl, "field 'mLoginRl'", RelativeLayout.class);
    target.mRegisterTv = Utils.findRequiredViewAsType(source, R.id.user_register_tv, "field 'mRegisterTv'", TextView.class);
    target.mPwdTipsTv = Utils.findRequiredViewAsType(source, R.id.pwd_tips_tv, "field 'mPwdTipsTv'", TextView.class);
    target.mUserNameEdt = Utils.findRequiredViewAsType(source, R.id.user_name_edt, "field 'mUserNameEdt'", EditText.class);
    target.mUserPwdEdt = Utils.findRequiredViewAsType(source, R.id.user_pwd_edt, "field 'mUserPwdEdt'", EditText.class);
    target.mRegisterFl = Utils.findRequiredViewAsType(source, R.id.register_fl, "field 'mRegisterFl'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.password_eye_fl, "field 'mPwdEyeFl' and method 'onClickPwdEyeIv'");
    target.mPwdEyeFl = Utils.castView(view, R.id.password_eye_fl, "field 'mPwdEyeFl'", FrameLayout.class);
    passwordEyeFlView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has handled
    // the first one, across all debounced listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPwdEyeIv(p0);
      }
    });
    target.mPwdEyeIv = Utils.findRequiredViewAsType(source, R.id.password_eye_iv, "field 'mPwdEyeIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mLoginBtn' and method 'onClickLogin'");
    target.mLoginBtn = Utils.castView(view, R.id.confirm_btn, "field 'mLoginBtn'", Button.class);
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remember_password_ll, "field 'mRememberPasswordLl' and method 'onRememberClicked'");
    target.mRememberPasswordLl = Utils.castView(view, R.id.remember_password_ll, "field 'mRememberPasswordLl'", LinearLayout.class);
    rememberPasswordLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onRememberClicked and onClickExperience take no arguments, so the clicked view is not
        // passed on.
        target.onRememberClicked();
      }
    });
    target.mRememberPasswordIv = Utils.findRequiredViewAsType(source, R.id.remember_password_iv, "field 'mRememberPasswordIv'", ImageView.class);
    target.mRememberPasswordTv = Utils.findRequiredViewAsType(source, R.id.remember_password_tv, "field 'mRememberPasswordTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.try_one_down_tv, "field 'mExperienceTv' and method 'onClickExperience'");
    target.mExperienceTv = Utils.castView(view, R.id.try_one_down_tv, "field 'mExperienceTv'", TextView.class);
    experienceTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExperience();
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_user_fl, "field 'mDeleteUserFl' and method 'onClickDeleteUserText'");
    target.mDeleteUserFl = Utils.castView(view, R.id.delete_user_fl, "field 'mDeleteUserFl'", FrameLayout.class);
    deleteUserFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeleteUserText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.usual_user_fl, "field 'mUsualUserFl' and method 'onClickUsualUser'");
    target.mUsualUserFl = Utils.castView(view, R.id.usual_user_fl, "field 'mUsualUserFl'", FrameLayout.class);
    usualUserFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUsualUser(p0);
      }
    });
    target.mUsualUserIv = Utils.findRequiredViewAsType(source, R.id.usual_user_iv, "field 'mUsualUserIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.delete_pwd_fl, "field 'mDeletePwdFl' and method 'onClickDeletePwdText'");
    target.mDeletePwdFl = Utils.castView(view, R.id.delete_pwd_fl, "field 'mDeletePwdFl'", FrameLayout.class);
    deletePwdFlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDeletePwdText(p0);
      }
    });
    target.mLoginTitleTv = Utils.findRequiredViewAsType(source, R.id.user_login_title_tv, "field 'mLoginTitleTv'", TextView.class);
    target.mLoginLogoIv = Utils.findRequiredViewAsType(source, R.id.user_login_logo_iv, "field 'mLoginLogoIv'", ImageView.class);
    target.mLoginForgetPwdTv = Utils.findRequiredViewAsType(source, R.id.user_login_forget_pwd_tv, "field 'mLoginForgetPwdTv'", TextView.class);
    target.mLoginRegisterTv = Utils.findRequiredViewAsType(source, R.id.user_login_register_tv, "field 'mLoginRegisterTv'", TextView.class);
    target.mOtherTypeLoginTv = Utils.findRequiredViewAsType(source, R.id.user_login_type_other_login_tv, "field 'mOtherTypeLoginTv'", TextView.class);
    target.mOtherLoginLl = Utils.findRequiredViewAsType(source, R.id.other_login_ll, "field 'mOtherLoginLl'", LinearLayout.class);
    target.mThirdRecyclerView = Utils.findRequiredViewAsType(source, R.id.third_login_recycler_view, "field 'mThirdRecyclerView'", JARecyclerView.class);
    target.mTryOneDownLl = Utils.findRequiredViewAsType(source, R.id.try_one_down_ll, "field 'mTryOneDownLl'", LinearLayout.class);
    // register_ll and forget_password_ll have no field on the activity; they are bound only for
    // their click methods.
    view = Utils.findRequiredView(source, R.id.register_ll, "method 'onClickRegister'");
    registerLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_ll, "method 'onClickForgetPwd'");
    forgetPasswordLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForgetPwd(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserLoginActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views, so the views can be
    // collected along with the layout.
    target.mLoginRl = null;
    target.mRegisterTv = null;
    target.mPwdTipsTv = null;
    target.mUserNameEdt = null;
    target.mUserPwdEdt = null;
    target.mRegisterFl = null;
    target.mPwdEyeFl = null;
    target.mPwdEyeIv = null;
    target.mLoginBtn = null;
    target.mRememberPasswordLl = null;
    target.mRememberPasswordIv = null;
    target.mRememberPasswordTv = null;
    target.mExperienceTv = null;
    target.mDeleteUserFl = null;
    target.mUsualUserFl = null;
    target.mUsualUserIv = null;
    target.mDeletePwdFl = null;
    target.mLoginTitleTv = null;
    target.mLoginLogoIv = null;
    target.mLoginForgetPwdTv = null;
    target.mLoginRegisterTv = null;
    target.mOtherTypeLoginTv = null;
    target.mOtherLoginLl = null;
    target.mThirdRecyclerView = null;
    target.mTryOneDownLl = null;

    // Each listener captures the activity as target, so it is removed; otherwise the views would
    // keep the activity reachable.
    passwordEyeFlView.setOnClickListener(null);
    passwordEyeFlView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    rememberPasswordLlView.setOnClickListener(null);
    rememberPasswordLlView = null;
    experienceTvView.setOnClickListener(null);
    experienceTvView = null;
    deleteUserFlView.setOnClickListener(null);
    deleteUserFlView = null;
    usualUserFlView.setOnClickListener(null);
    usualUserFlView = null;
    deletePwdFlView.setOnClickListener(null);
    deletePwdFlView = null;
    registerLlView.setOnClickListener(null);
    registerLlView = null;
    forgetPasswordLlView.setOnClickListener(null);
    forgetPasswordLlView = null;
  }
}
