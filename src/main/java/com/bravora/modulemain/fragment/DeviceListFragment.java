package com.bravora.modulemain.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseFragment;
import com.chenenyu.router.Router;

/**
 * The first device tab, which DeviceListFragmentV2 follows: its network prompt, search box, error
 * layout with the add button, and list.
 */
public class DeviceListFragment extends BaseFragment {

    LinearLayout mNetworkTitleLl;
    TextView mNetworkTipTv;
    SwipeRefreshLayout mSwipeRefreshLayout;
    RecyclerView mDeviceRecycler;
    LinearLayout deviceErrorLayout;
    TextView mDeviceError;
    Button deviceAddBtn;
    LinearLayout serchDevicesLl;
    EditText searchDevicesEt;
    ImageView clearInputIv;
    TextView cancelSearchTv;
    TextView searchNoDataTv;
    LinearLayout searchNoDataLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.main_fragment_device_list_layout, container, false);
        ButterKnife.bind(this, mRootView);
        return mRootView;
    }

    void addDevice(View v) {
        Router.build(DeviceListFragmentV2.ROUTE_ADD_DEVICE).go(mContext);
    }

    void onClickDeleteContent(View v) {
        searchDevicesEt.setText("");
    }

    void onClickCancelSearch(View v) {
        searchDevicesEt.setText("");
        searchDevicesEt.clearFocus();
    }

    /** Closes the network prompt. */
    void onCancelPromptClicked() {
        mNetworkTitleLl.setVisibility(View.GONE);
    }
}
