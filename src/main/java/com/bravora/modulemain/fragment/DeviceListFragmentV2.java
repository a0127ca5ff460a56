package com.bravora.modulemain.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.modulemain.R;
import com.bravora.modulemain.adapter.DeviceBaseRecyclerAdapter;
import com.bravora.modulemain.adapter.DeviceChangeRecyclerAdapterV2;
import com.bravora.modulemain.adapter.DeviceRecyclerAdapterV2;
import com.bravora.modulemain.base.BaseFragment;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.dalvafen.modulelist.listener.ListChangedCallback;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.list.ListItemInfo;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The device tab of the home screen: the devices of the app's device store as cards (a grid of
 * cells on a tablet), searchable by name or ID, with the add row; each tap of a card opens what
 * its TYPE_CLICK_ code stands for.
 */
public class DeviceListFragmentV2 extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        DeviceBaseRecyclerAdapter.OnItemChangedListener {

    static final String ROUTE_SINGLE_DISPLAY = "com.bravora.modulemain.activity.display.SingleDisplayActivity";
    static final String ROUTE_NVR_DISPLAY = "com.bravora.modulemain.activity.display.NVRDisplayActivity";
    static final String ROUTE_COMMON_DISPLAY = "com.bravora.modulemain.mvpdisplay.activity.CommonDisplayActivityV3";
    static final String ROUTE_ADD_DEVICE = "com.dalvafen.device.activity.common.AddDeviceTypeActivity";
    static final String ROUTE_LAN_SCAN = "com.dalvafen.device.activity.discover.AddLanDeviceActivityV2";
    static final String ROUTE_TEACH = "com.bradelor.moduleperson.activity.help.UsingHelpActivity";
    static final String ROUTE_SETTING = "com.bravora.modulemain.activity.setting.SingleSettingActivityV2";
    static final String ROUTE_GATEWAY_SETTING = "com.bravora.modulemain.activity.setting.GatewaySettingActivityV2";
    static final String ROUTE_GATEWAY_CHANNEL_SETTING = "com.bravora.modulemain.activity.setting.GatewayChannelSettingActivityV2";
    static final String ROUTE_CLOUD = "com.bradelor.moduleperson.activity.cloud.CloudServiceActivity";
    static final String ROUTE_OFFLINE_HELP = "com.bradelor.moduleperson.activity.help.OfflineHelpActivity";
    static final String ROUTE_SHARE = "com.bravora.modulemain.activity.share.DeviceShareActivity";
    static final String ROUTE_ALARM = "com.bradelor.moduleperson.activity.alarm.MessageAlertActivity";
    static final String ROUTE_RECHARGE = "com.bravora.modulemain.activity.lte.LteRechargeActivity";

    LinearLayout mNetworkTitleLl;
    TextView mNetworkTipTv;
    LinearLayout mDeviceErrorLayout;
    TextView mDeviceErrorTv;
    ImageView mDeviceErrorIv;
    Button mDeviceAddBtn;
    LinearLayout mSearchDeviceLl;
    EditText mSearchDevicesEt;
    ImageView mClearInputIv;
    TextView mCancelSearchTv;
    TextView mSearchNoDataTv;
    LinearLayout mSearchNoDataLayout;
    SwipeRefreshLayout mRefreshLayout;
    RecyclerView mDeviceRecyclerView;
    TextView itemTeachTv;
    TextView itemAddTv;
    ImageView itemAdIv;
    FrameLayout enptyListFram;

    private DeviceRecyclerAdapterV2 mListAdapter;
    private boolean mIsGrid;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /** The store's answer, shown on the main thread while the tab has its view. */
    private final ListChangedCallback mListChangedCallback = new ListChangedCallback() {
        @Override
        public void onCommandResult(int result) {
            onRefreshCompleted(result, true);
        }

        @Override
        public void onRefreshCompleted(int type, boolean fromCache) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setRefreshing(false);
                        refreshList();
                    }
                }
            });
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.main_fragment_device_list_layout, container, false);
        ButterKnife.bind(this, mRootView);
        initView();
        refreshList();
        loadDevices();
        return mRootView;
    }

    /** Asks the store for the account's devices, off the main thread. */
    private void loadDevices() {
        mRefreshLayout.setRefreshing(true);
        new Thread(new Runnable() {
            @Override
            public void run() {
                DeviceListManager.getDefault().refresh(mListChangedCallback);
            }
        }, "device-list").start();
    }

    @Override
    public void onDestroyView() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    private void initView() {
        mIsGrid = ApplicationHelper.getInstance().isPad();
        mDeviceErrorLayout.setVisibility(View.GONE);
        mNetworkTitleLl.setVisibility(View.GONE);
        mSearchNoDataLayout.setVisibility(View.GONE);
        mSearchNoDataTv.setText(SrcStringManager.SRC_devicelist_search_no_device);
        mCancelSearchTv.setText(SrcStringManager.SRC_cancel);
        itemAddTv.setText(SrcStringManager.SRC_addDevice);
        itemTeachTv.setText(SrcStringManager.SRC_help_teach_video);
        mDeviceAddBtn.setText(SrcStringManager.SRC_addDevice);

        if (mIsGrid) {
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
            mListAdapter = new DeviceChangeRecyclerAdapterV2(mContext, layoutManager);
            mDeviceRecyclerView.setLayoutManager(layoutManager);
        } else {
            mListAdapter = new DeviceRecyclerAdapterV2(mContext);
            mDeviceRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // The list ends with the add row (the grid has no cell for it).
            ListItemInfo addItem = new ListItemInfo();
            addItem.setViewType(9);
            mListAdapter.mData.add(addItem);
        }
        mListAdapter.setOnItemChangedListener(this);
        mDeviceRecyclerView.setAdapter(mListAdapter);
        mRefreshLayout.setColorSchemeColors(mThemeColorId);
        mRefreshLayout.setOnRefreshListener(this);

        mSearchDevicesEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mClearInputIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                refreshList();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    @Override
    public void onRefresh() {
        loadDevices();
    }

    /** Shows the store's devices whose name or ID holds the search text. */
    void refreshList() {
        String key = mSearchDevicesEt.getText().toString().trim().toLowerCase(Locale.ROOT);
        List<DeviceWrapper> shown = new ArrayList<>();
        for (DeviceWrapper wrapper : DeviceListManager.getDefault().getList()) {
            if (key.isEmpty() || contains(wrapper.getInfo().getNickname(), key) || contains(wrapper.getInfo().getEseeid(), key)) {
                shown.add(wrapper);
            }
        }
        boolean storeEmpty = DeviceListManager.getDefault().isListEmpty();
        mListAdapter.mData.set(shown);
        // The grid pads an odd number of cells with a blank one.
        mListAdapter.onClick(mDeviceRecyclerView);
        mListAdapter.notifyDataSetChanged();

        enptyListFram.setVisibility(storeEmpty ? View.VISIBLE : View.GONE);
        mRefreshLayout.setVisibility(storeEmpty ? View.GONE : View.VISIBLE);
        mSearchNoDataLayout.setVisibility(!storeEmpty && shown.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static boolean contains(String text, String key) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(key);
    }

    void onPadAddClicked(View v) {
        Router.build(ROUTE_ADD_DEVICE).go(mContext);
    }

    void onClearContentClicked(View v) {
        mSearchDevicesEt.setText("");
    }

    void onCancelSearchClicked(View v) {
        mSearchDevicesEt.setText("");
        mSearchDevicesEt.clearFocus();
    }

    void onAddTvClicked(View v) {
        Router.build(v.getId() == R.id.item_teach_tv ? ROUTE_TEACH : ROUTE_ADD_DEVICE).go(mContext);
    }

    /** Closes the network prompt. */
    void onCancelPromptClicked() {
        mNetworkTitleLl.setVisibility(View.GONE);
    }

    @Override
    public void onItemClicked(View itemView, ListItemInfo info, int position, int actionType) {
        if (!(info instanceof DeviceWrapper)) {
            // The add row: by the tapped view.
            int id = itemView.getId();
            if (actionType == R.id.item_lan_scan_ll) {
                Router.build(ROUTE_LAN_SCAN).go(mContext);
            } else if (id == R.id.item_teach_tv) {
                Router.build(ROUTE_TEACH).go(mContext);
            } else if (id == R.id.item_add_iv || id == R.id.item_add_tv || actionType == R.id.item_connected_device_ll) {
                Router.build(ROUTE_ADD_DEVICE).go(mContext);
            }
            return;
        }
        DeviceWrapper wrapper = (DeviceWrapper) info;
        switch (actionType) {
            case DeviceRecyclerAdapterV2.TYPE_CLICK_CONTENT:
                openDisplay(wrapper, 0, false);
                break;
            case DeviceRecyclerAdapterV2.TYPE_CLICK_PLAYBACK:
                openDisplay(wrapper, 0, true);
                break;
            case DeviceRecyclerAdapterV2.TYPE_CLICK_MORE:
            case DeviceRecyclerAdapterV2.TYPE_CLICK_SETTING:
            case DeviceRecyclerAdapterV2.TYPE_CLICK_VIDEO_SERVICE:
                open(wrapper.isGateway() ? ROUTE_GATEWAY_SETTING : ROUTE_SETTING, wrapper);
                break;
            case DeviceRecyclerAdapterV2.TYPE_CLICK_CLOUD:
                open(ROUTE_CLOUD, wrapper);
                break;
            case DeviceRecyclerAdapterV2.TYPE_CLICK_OFFLINE:
                open(wrapper.getLTE().getAllFlow() > 0 ? ROUTE_RECHARGE : ROUTE_OFFLINE_HELP, wrapper);
                break;
            case DeviceRecyclerAdapterV2.TYPE_CLICK_SHARE:
                open(ROUTE_SHARE, wrapper);
                break;
            case DeviceRecyclerAdapterV2.TYPE_CLICK_ALARM:
                open(ROUTE_ALARM, wrapper);
                break;
            case DeviceRecyclerAdapterV2.TYPE_CLICK_CHARGE:
                open(ROUTE_RECHARGE, wrapper);
                break;
            case DeviceRecyclerAdapterV2.TYPE_CLICK_NVR_UPDATE_AGAIN:
                // The card drops the banner; the device retries its fix when it next connects.
                wrapper.setNVRFixFailed(false);
                mListAdapter.notifyItemChanged(position);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemCheckChanged(View itemView, ListItemInfo info, int channel, boolean checked, int position) {
        // The PIR switch: the change waits in the device's options session until it is sent.
        ((DeviceWrapper) info).getDevice().getOptions().restoreSession().setChannelPIR(channel, checked);
    }

    @Override
    public void onChannelItemClicked(View itemView, ListItemInfo parentInfo, int parentPosition, int channel, int actionType) {
        DeviceWrapper wrapper = (DeviceWrapper) parentInfo;
        switch (actionType) {
            case DeviceRecyclerAdapterV2.TYPE_CLICK_CONTENT:
                openDisplay(wrapper, channel, false);
                break;
            case DeviceRecyclerAdapterV2.TYPE_CLICK_MORE:
            case DeviceRecyclerAdapterV2.TYPE_CLICK_GW_ITEM_UNPAIR:
                Router.build(ROUTE_GATEWAY_CHANNEL_SETTING).with("uid_key", wrapper.getUID()).with("channel", channel).go(mContext);
                break;
            case DeviceRecyclerAdapterV2.TYPE_CLICK_GW_ITEM_OFFLINE:
                open(ROUTE_OFFLINE_HELP, wrapper);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemAttach(ListItemInfo info, int position) {
    }

    private void open(String route, DeviceWrapper wrapper) {
        Router.build(route).with("uid_key", wrapper.getUID()).go(mContext);
    }

    /**
     * Live view (or playback) of the device's channel: on the classic screens an NVR opens its
     * multi-channel screen and any other device the single one; else the common screen.
     */
    private void openDisplay(DeviceWrapper wrapper, int channel, boolean playback) {
        String route;
        if (JAODMManager.mJAODMManager.getJaPreviewPlayback().getInterface() != 0) {
            route = ROUTE_COMMON_DISPLAY;
        } else {
            route = wrapper.isNVR() ? ROUTE_NVR_DISPLAY : ROUTE_SINGLE_DISPLAY;
        }
        Router.build(route).with("uid_key", wrapper.getUID()).with("channel", channel)
                .with("from", playback ? 5 : 4).go(mContext);
    }
}
