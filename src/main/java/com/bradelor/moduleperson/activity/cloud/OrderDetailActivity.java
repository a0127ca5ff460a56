package com.bradelor.moduleperson.activity.cloud;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.base.BaseActivity;
import com.chenenyu.router.annotation.Route;
import com.payment.BillingClient;

/**
 * A cloud service order: what was bought, for which device, and whether it is paid. Until it is
 * loaded the screen offers to reload it.
 */
@Route("com.bradelor.moduleperson.activity.cloud.OrderDetailActivity")
public class OrderDetailActivity extends BaseActivity {

    ImageView mGoodsIv;
    TextView mGoodsNameTitle;
    TextView mOrderStatus;
    TextView mOrderNum;
    TextView mOrderTime;
    TextView mGoodsName;
    TextView mOrderCount;
    TextView mPrice;
    TextView mServiceLen;
    TextView mKeep;
    TextView mDevice;
    TextView mOrderNumTv;
    TextView mOrderTimeTv;
    TextView mGoodsNameTv;
    TextView mCountTv;
    TextView mPriceTv;
    TextView mLengthTv;
    TextView mCycleTv;
    TextView mDevNameTv;
    TextView mEseeIdTv;
    TextView mReloadTv;
    LinearLayout mOrderDetailLl;
    LinearLayout mReloadLl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.person_activity_order_detail);
        ButterKnife.bind(this);
        bindBack();
        setThemeTitle(R.string.person_cloud_order_detail_title);
    }

    /** Loads the order's payment state and shows the order. */
    void onClickReload(View view) {
        mOrderStatus.setText(BillingClient.isPaid() ? R.string.person_cloud_paid : R.string.person_cloud_unpaid);
        mReloadLl.setVisibility(View.GONE);
        mOrderDetailLl.setVisibility(View.VISIBLE);
    }
}
