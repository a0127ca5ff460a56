package com.bradelor.moduleperson.activity.cloud;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.base.BaseActivity;
import com.chenenyu.router.annotation.Route;
import com.payment.BillingClient;

/**
 * Pays a cloud service order by Alipay, WeChat Pay, PayPal or Stripe, and shows whether it is paid.
 */
@Route("com.bradelor.moduleperson.activity.cloud.OrderPayActivity")
public class OrderPayActivity extends BaseActivity {

    LinearLayout mOrderDetailLl;
    LinearLayout mReloadLl;
    TextView mOrderNum;
    TextView mOrderCount;
    TextView mPrice;
    TextView mServiceLen;
    TextView mKeep;
    TextView mDevice;
    TextView mTotalPay;
    ImageView mGoodIv;
    TextView mGoodNameTv;
    TextView mOrderNumTv;
    TextView mCountTv;
    TextView mPriceTv;
    TextView mLengthTv;
    TextView mCycleTv;
    TextView mDevNameTv;
    TextView mEseeIdTv;
    TextView mPayPriceTv;
    LinearLayout mAlipayLl;
    TextView mAlipayTv;
    TextView mAlipayDetailTv;
    ImageView mAlipayChooseIv;
    LinearLayout mWechatLl;
    TextView mWechatTv;
    TextView mWechatDetailTv;
    ImageView mWechatChooseIv;
    LinearLayout mPaypalLl;
    TextView mPaypalTv;
    TextView mPaypalDetailTv;
    ImageView mPaypalChooseIv;
    LinearLayout mStripeLl;
    TextView mStripeTv;
    TextView mStripeDetailTv;
    ImageView mStripeChooseIv;
    LinearLayout mOperaLl;
    TextView mCancelBtn;
    Button mPayBtn;
    TextView mReloadTv;

    /** The chosen pay method; the layout marks Alipay at first. */
    private String mPayMethod = "alipay";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_order_pay);
        ButterKnife.bind(this);
        bindBack();
        setThemeTitle(R.string.person_cloud_order_pay_title);
    }

    /** Asks again whether the order has been paid. */
    void onClickReload(View view) {
        showPayState(BillingClient.isPaid());
    }

    void onClickPay(View view) {
        showPayState(BillingClient.pay(mPayMethod));
    }

    private void showPayState(boolean paid) {
        mReloadTv.setText(paid ? R.string.person_cloud_paid : R.string.person_cloud_unpaid_reload);
        mReloadLl.setVisibility(View.VISIBLE);
    }

    void onClickAlipay() {
        choosePayMethod("alipay", mAlipayChooseIv);
    }

    void onClickWechat() {
        choosePayMethod("wechat", mWechatChooseIv);
    }

    void onClickPaypal() {
        choosePayMethod("paypal", mPaypalChooseIv);
    }

    void onClickStripe() {
        choosePayMethod("stripe", mStripeChooseIv);
    }

    /** Marks the chosen method's row alone. */
    private void choosePayMethod(String method, ImageView chosenIv) {
        mPayMethod = method;
        for (ImageView iv : new ImageView[]{mAlipayChooseIv, mWechatChooseIv, mPaypalChooseIv, mStripeChooseIv}) {
            iv.setVisibility(iv == chosenIv ? View.VISIBLE : View.INVISIBLE);
        }
    }

    void onClickCancel() {
        finish();
    }
}
