package com.dalvafen.device.activity.server;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.adapter.GroupChannelRecyclerAdapter;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.listener.OnTaskChangedListener;
import com.dalvafen.device.pojo.GroupChannelInfo;
import com.dalvafen.device.pojo.GroupSetupInfo;
import com.dalvafen.device.task.http.TaskRequestDeviceList;
import com.dalvafen.http.pojo.device.CameraInfo;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.device.DeviceListInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import butterknife.ButterKnife;

/**
 * Picks the channels of a group (at most MAX_CHANNELS) from the channels of the account's devices;
 * Next names the group (GroupNameInputActivity, intent_group_setup_info) with the channels in the
 * order they were picked. Opened with a group's intent_group_setup_info, its channels are picked.
 *
 * @see GroupChannelSelectActivity_ViewBinding
 */
@Route("com.dalvafen.device.activity.common.GroupChannelSelectActivity")
public class GroupChannelSelectActivity extends BaseActivity implements OnTaskChangedListener,
        GroupChannelRecyclerAdapter.OnGroupItemChangedListener {

    static final int MAX_CHANNELS = 16;

    TextView mCommonTitleTv;
    TextView mCommonTitleRightTv;
    FrameLayout mCommonTitleRightFl;
    LinearLayout mEmptyLl;
    JARecyclerView mRecyclerView;
    TextView mEmptyTv;

    private GroupSetupInfo mSetupInfo;
    private GroupChannelRecyclerAdapter mAdapter;
    private TaskRequestDeviceList mListTask;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_group_channel_select);
        ButterKnife.bind(this);
        mSetupInfo = (GroupSetupInfo) getIntent().getSerializableExtra("intent_group_setup_info");
        if (mSetupInfo == null) {
            mSetupInfo = new GroupSetupInfo();
        }
        bindBack();
        mCommonTitleTv.setText(SrcStringManager.SRC_device_select_channel);
        mCommonTitleRightTv.setText(SrcStringManager.SRC_next);
        mCommonTitleRightFl.setVisibility(View.VISIBLE);
        mEmptyTv.setText(SrcStringManager.SRC_device_group_no_channel);
        mAdapter = new GroupChannelRecyclerAdapter(this);
        mAdapter.setOnGroupChannelItemClickListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setAdapter(mAdapter);
        mListTask = new TaskRequestDeviceList(this, DeviceSetupTag.GET_DEVICE_LIST, 0);
        mListTask.setCallback(this);
        showLoading(true);
        mListTask.exec(0, UserCache.getInstance().getAccessToken());
    }

    @Override
    protected void onDestroy() {
        mListTask.release();
        super.onDestroy();
    }

    public void onNextClicked() {
        List<GroupChannelInfo> checked = new ArrayList<>();
        for (GroupChannelInfo info : mAdapter.getData()) {
            if (info.isChecked()) {
                checked.add(info);
            }
        }
        if (checked.isEmpty()) {
            showToast(SrcStringManager.SRC_device_group_select_channel);
            return;
        }
        Collections.sort(checked, new Comparator<GroupChannelInfo>() {
            @Override
            public int compare(GroupChannelInfo a, GroupChannelInfo b) {
                return Integer.compare(a.getIndex(), b.getIndex());
            }
        });
        List<Long> ids = new ArrayList<>();
        for (GroupChannelInfo info : checked) {
            ids.add(info.getCameraId());
        }
        mSetupInfo.setIdList(ids);
        startActivity(new Intent(this, GroupNameInputActivity.class).putExtra("intent_group_setup_info", mSetupInfo));
    }

    /** Keeps a check while the group has room for it. */
    @Override
    public boolean onGroupChannelItemClicked(View clickView, GroupChannelInfo info, int times) {
        if (!info.isChecked()) {
            return true;
        }
        int count = 0;
        for (GroupChannelInfo channel : mAdapter.getData()) {
            count += channel.isChecked() ? 1 : 0;
        }
        if (count > MAX_CHANNELS) {
            showToast(SrcStringManager.SRC_device_group_max_channel);
            return false;
        }
        return true;
    }

    @Override
    public void onGroupItemVisibilityChanged(int channel, boolean visibility) {
    }

    @Override
    public void onTaskChanged(DeviceSetupTag tag, Object result, boolean isEnd) {
        dismissLoading();
        List<Long> inGroup = mSetupInfo.getIdList();
        List<GroupChannelInfo> channels = new ArrayList<>();
        List<DeviceInfo> devices = ((DeviceListInfo) result).getList();
        for (DeviceInfo device : devices == null ? Collections.<DeviceInfo>emptyList() : devices) {
            List<CameraInfo> cameras = device.getCameralist();
            for (int i = 0; cameras != null && i < cameras.size(); i++) {
                long id = cameras.get(i).getCamera_id();
                GroupChannelInfo info = new GroupChannelInfo(id, i, null, inGroup != null && inGroup.contains(id));
                if (info.isChecked()) {
                    info.writeIndex();
                }
                channels.add(info);
            }
        }
        mAdapter.setData(channels);
        mEmptyLl.setVisibility(channels.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onTaskTimeout(DeviceSetupTag tag, Object result, long runningTime) {
        return false;
    }

    @Override
    public void onTaskError(DeviceSetupTag tag, Object result) {
        dismissLoading();
        mEmptyLl.setVisibility(View.VISIBLE);
        showToast(SrcStringManager.SRC_addDevice_network_failure);
    }
}
