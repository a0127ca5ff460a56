/*
 * Binds the order payment screen's views into fields of an OrderPayActivity and connects seven
 * clickable views to its handlers: the reload row, four payment-option rows, the cancel view and
 * the pay button. The constructor looks up each view by id under one root and assigns it to the
 * activity. For each clickable view it also stores the view in a private field and attaches a
 * debounced listener that forwards to the matching on-click method. unbind clears the activity's
 * fields, then removes each listener through those private fields. Build it on the UI thread after
 * the layout is inflated, and unbind it at most once.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradelor.moduleperson.R;

public class OrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeated unbind throw.
   */
  private OrderPayActivity target;

  /**
   * Each of the seven View fields keeps one clickable view so unbind can detach its listener; each
   * is set only next to the matching setOnClickListener call in the constructor.
   */
  private View view1980;

  private View view307;

  private View view2291;

  private View view2500;

  private View view1499;

  private View view242;

  private View view2090;

  @UiThread
  public OrderPayActivity_ViewBinding(OrderPayActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderPayActivity_ViewBinding(final OrderPayActivity target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws IllegalStateException naming the field when the id is missing
    // under source or the view is not the expected type, so every id used here must exist in the
    // layout together.
    target.mOrderDetailLl = Utils.findRequiredViewAsType(source, R.id.order_detail_ll, "field 'mOrderDetailLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.reload_ll, "field 'mReloadLl' and method 'onClickReload'");
    target.mReloadLl = Utils.castView(view, R.id.reload_ll, "field 'mReloadLl'", LinearLayout.class);
    view1980 = view;
    // Only onClickReload and onClickPay receive the clicked view; the payment-option and cancel
    // handlers are called with no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickReload(p0);
      }
    });
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.order_num, "field 'mOrderNum'", TextView.class);
    target.mOrderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'mOrderCount'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.order_price, "field 'mPrice'", TextView.class);
    target.mServiceLen = Utils.findRequiredViewAsType(source, R.id.service_length, "field 'mServiceLen'", TextView.class);
    target.mKeep = Utils.findRequiredViewAsType(source, R.id.record_keep, "field 'mKeep'", TextView.class);
    target.mDevice = Utils.findRequiredViewAsType(source, R.id.bind_device, "field 'mDevice'", TextView.class);
    target.mTotalPay = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'mTotalPay'", TextView.class);
    target.mGoodIv = Utils.findRequiredViewAsType(source, R.id.goods_iv, "field 'mGoodIv'", ImageView.class);
    target.mGoodNameTv = Utils.findRequiredViewAsType(source, R.id.goods_name_tv, "field 'mGoodNameTv'", TextView.class);
    target.mOrderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'mOrderNumTv'", TextView.class);
    target.mCountTv = Utils.findRequiredViewAsType(source, R.id.order_count_tv, "field 'mCountTv'", TextView.class);
    target.mPriceTv = Utils.findRequiredViewAsType(source, R.id.order_price_tv, "field 'mPriceTv'", TextView.class);
    target.mLengthTv = Utils.findRequiredViewAsType(source, R.id.service_length_tv, "field 'mLengthTv'", TextView.class);
    target.mCycleTv = Utils.findRequiredViewAsType(source, R.id.record_keep_tv, "field 'mCycleTv'", TextView.class);
    target.mDevNameTv = Utils.findRequiredViewAsType(source, R.id.device_name_tv, "field 'mDevNameTv'", TextView.class);
    target.mEseeIdTv = Utils.findRequiredViewAsType(source, R.id.eseeid_tv, "field 'mEseeIdTv'", TextView.class);
    target.mPayPriceTv = Utils.findRequiredViewAsType(source, R.id.pay_price_tv, "field 'mPayPriceTv'", TextView.class);
    // Each payment-option row follows the same pattern: the row itself is clickable and forwards
    // to its own handler, while the text and choice-image views bound after it are plain fields
    // with no listener.
    view = Utils.findRequiredView(source, R.id.alipay_ll, "field 'mAlipayLl' and method 'onClickAlipay'");
    target.mAlipayLl = Utils.castView(view, R.id.alipay_ll, "field 'mAlipayLl'", LinearLayout.class);
    view307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAlipay();
      }
    });
    target.mAlipayTv = Utils.findRequiredViewAsType(source, R.id.alipay_tv, "field 'mAlipayTv'", TextView.class);
    target.mAlipayDetailTv = Utils.findRequiredViewAsType(source, R.id.alipay_detail_tv, "field 'mAlipayDetailTv'", TextView.class);
    target.mAlipayChooseIv = Utils.findRequiredViewAsType(source, R.id.alipay_choose_iv, "field 'mAlipayChooseIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.wechat_pay_ll, "field 'mWechatLl' and method 'onClickWechat'");
    target.mWechatLl = Utils.castView(view, R.id.wechat_pay_ll, "field 'mWechatLl'", LinearLayout.class);
    view2291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWechat();
      }
    });
    target.mWechatTv = Utils.findRequiredViewAsType(source, R.id.wechat_tv, "field 'mWechatTv'", TextView.class);
    target.mWechatDetailTv = Utils.findRequiredViewAsType(source, R.id.wechat_detail_tv, "field 'mWechatDetailTv'", TextView.class);
    target.mWechatChooseIv = Utils.findRequiredViewAsType(source, R.id.wechat_choose_iv, "field 'mWechatChooseIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.paypal_pay_ll, "field 'mPaypalLl' and method 'onClickPaypal'");
    target.mPaypalLl = Utils.castView(view, R.id.paypal_pay_ll, "field 'mPaypalLl'", LinearLayout.class);
    view2500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPaypal();
      }
    });
    target.mPaypalTv = Utils.findRequiredViewAsType(source, R.id.paypal_tv, "field 'mPaypalTv'", TextView.class);
    target.mPaypalDetailTv = Utils.findRequiredViewAsType(source, R.id.paypal_detail_tv, "field 'mPaypalDetailTv'", TextView.class);
    target.mPaypalChooseIv = Utils.findRequiredViewAsType(source, R.id.paypal_choose_iv, "field 'mPaypalChooseIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.stripe_pay_ll, "field 'mStripeLl' and method 'onClickStripe'");
    target.mStripeLl = Utils.castView(view, R.id.stripe_pay_ll, "field 'mStripeLl'", LinearLayout.class);
    view1499 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStripe();
      }
    });
    target.mStripeTv = Utils.findRequiredViewAsType(source, R.id.stripe_tv, "field 'mStripeTv'", TextView.class);
    target.mStripeDetailTv = Utils.findRequiredViewAsType(source, R.id.stripe_detail_tv, "field 'mStripeDetailTv'", TextView.class);
    target.mStripeChooseIv = Utils.findRequiredViewAsType(source, R.id.stripe_choose_iv, "field 'mStripeChooseIv'", ImageView.class);
    target.mOperaLl = Utils.findRequiredViewAsType(source, R.id.operate_bar_ll, "field 'mOperaLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'mCancelBtn' and method 'onClickCancel'");
    // The cancel view is cast to TextView, not Button, so the layout may use any TextView subclass
    // for it; Button is also a TextView, so either passes the type check.
    target.mCancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'mCancelBtn'", TextView.class);
    view242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_btn, "field 'mPayBtn' and method 'onClickPay'");
    target.mPayBtn = Utils.castView(view, R.id.pay_btn, "field 'mPayBtn'", Button.class);
    view2090 = view;
    // Debouncing drops a repeat tap delivered before the previous click has been handled, so a
    // fast double tap on pay calls onClickPay once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPay(p0);
      }
    });
    // Bound after the pay button; the order of lookups does not matter because each one searches
    // source independently.
    target.mReloadTv = Utils.findRequiredViewAsType(source, R.id.reload_tv, "field 'mReloadTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderPayActivity target = this.target;
    // Checking and clearing target before anything else makes a second call fail here instead of
    // re-nulling fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the views be released with the layout even while the activity instance
    // stays alive.
    target.mOrderDetailLl = null;
    target.mReloadLl = null;
    target.mOrderNum = null;
    target.mOrderCount = null;
    target.mPrice = null;
    target.mServiceLen = null;
    target.mKeep = null;
    target.mDevice = null;
    target.mTotalPay = null;
    target.mGoodIv = null;
    target.mGoodNameTv = null;
    target.mOrderNumTv = null;
    target.mCountTv = null;
    target.mPriceTv = null;
    target.mLengthTv = null;
    target.mCycleTv = null;
    target.mDevNameTv = null;
    target.mEseeIdTv = null;
    target.mPayPriceTv = null;
    target.mAlipayLl = null;
    target.mAlipayTv = null;
    target.mAlipayDetailTv = null;
    target.mAlipayChooseIv = null;
    target.mWechatLl = null;
    target.mWechatTv = null;
    target.mWechatDetailTv = null;
    target.mWechatChooseIv = null;
    target.mPaypalLl = null;
    target.mPaypalTv = null;
    target.mPaypalDetailTv = null;
    target.mPaypalChooseIv = null;
    target.mStripeLl = null;
    target.mStripeTv = null;
    target.mStripeDetailTv = null;
    target.mStripeChooseIv = null;
    target.mOperaLl = null;
    target.mCancelBtn = null;
    target.mPayBtn = null;
    target.mReloadTv = null;

    // Removes each stored view's listener, in the same order as the constructor, so the anonymous
    // listeners, which capture the activity, no longer keep a reference to it.
    view1980.setOnClickListener(null);
    view1980 = null;
    view307.setOnClickListener(null);
    view307 = null;
    view2291.setOnClickListener(null);
    view2291 = null;
    view2500.setOnClickListener(null);
    view2500 = null;
    view1499.setOnClickListener(null);
    view1499 = null;
    view242.setOnClickListener(null);
    view242 = null;
    view2090.setOnClickListener(null);
    view2090 = null;
  }
}
