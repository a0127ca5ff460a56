package com.bravora.modulemain.activity.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;

import java.util.ArrayList;
import java.util.List;

/**
 * The Wi-Fi the device is to join, picked from the networks the phone sees (2.4 GHz only) or
 * typed; the phone's own network comes first.
 */
@Route("com.bravora.modulemain.activity.setting.DeviceWifiInfoActivityV2")
public class DeviceWifiInfoActivityV2 extends BaseActivity {

    LinearLayout mCurrentWifiLl;
    TextView mCurrentWifiTv;
    EditText mSSIDEdt;
    EditText mPasswordEdt;
    ImageView mEyeIv;
    TextView mTipsNot5gTv;
    Button mConnectDeviceBtn;
    JARecyclerView mSsidListRv;
    TextView mInputSsidTv;
    ImageView mRefreshIv;

    private final List<String> mSsids = new ArrayList<>();

    /** A scan that refresh started ends here, and its networks are listed. */
    private final BroadcastReceiver mScanReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadScanResults();
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_setting_wifi_info_v2);
        ButterKnife.bind(this);
        bindFinish();
        setBaseTitle(getSourceString(SrcStringManager.SRC_devicesetting_wifi_info));
        mSsidListRv.setLayoutManager(new LinearLayoutManager(this));
        mSsidListRv.setAdapter(new SsidAdapter());
        showCurrentWifi();
        loadScanResults();
        registerReceiver(mScanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(mScanReceiver);
        super.onDestroy();
    }

    private WifiManager wifiManager() {
        return (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private void showCurrentWifi() {
        WifiInfo info = wifiManager().getConnectionInfo();
        String ssid = info == null || info.getSSID() == null ? "" : info.getSSID().replace("\"", "");
        if (TextUtils.isEmpty(ssid) || WifiManager.UNKNOWN_SSID.equals(ssid) || "<unknown ssid>".equals(ssid)) {
            mCurrentWifiLl.setVisibility(View.GONE);
            return;
        }
        mCurrentWifiLl.setVisibility(View.VISIBLE);
        mCurrentWifiTv.setText(ssid);
        mSSIDEdt.setText(ssid);
    }

    /** The 2.4 GHz networks seen, each name once. */
    private void loadScanResults() {
        mSsids.clear();
        List<ScanResult> results = wifiManager().getScanResults();
        if (results != null) {
            for (ScanResult result : results) {
                if (!TextUtils.isEmpty(result.SSID) && result.frequency < 4900 && !mSsids.contains(result.SSID)) {
                    mSsids.add(result.SSID);
                }
            }
        }
        mSsidListRv.getAdapter().notifyDataSetChanged();
    }

    void onEyeClicked() {
        DeviceWifiInfoActivity.togglePassword(mPasswordEdt, mEyeIv);
    }

    void onClickNext(View view) {
        DeviceWifiInfoActivity.connectWifi(this, mSSIDEdt, mPasswordEdt);
    }

    void onClickInput() {
        mSSIDEdt.setText("");
        mSSIDEdt.requestFocus();
    }

    void onClickRefresh() {
        wifiManager().startScan();
        loadScanResults();
    }

    private class SsidAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item_text_row, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(mSsids.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mSSIDEdt.setText(mSsids.get(holder.getAdapterPosition()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mSsids.size();
        }
    }
}
