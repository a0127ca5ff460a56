/*
 * Shows a list of devices found by SmartLink and runs a chain of device setup tasks for the
 * GEN_NICK setup type. addNext asks the task manager for the first or next task, builds its
 * parameters from the shared mTmpInfo, and skips a fetch whose result is already present. The
 * result callback stores each finished task's result in mTmpInfo and calls addNext again, so the
 * chain moves one task per result until the manager returns no tag. A nickname check adds the
 * checked name to the temporary device list held in mTmpInfo.
 */
package com.dalvafen.device.activity.smartlink;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.adapter.SmartLinkDeviceRecyclerAdapter;
import com.dalvafen.device.dev.DeviceSetupTag;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.listener.OnTaskChangedListener;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.pojo.DeviceTempListInfo;
import com.dalvafen.device.pojo.SmartLinkDeviceInfo;
import com.dalvafen.device.task.DeviceTaskManager;
import com.dalvafen.http.pojo.device.DeviceInfo;
import com.dalvafen.http.pojo.device.DeviceListInfo;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.decoration.CommonItemDecoration;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;

@Deprecated
@Route("com.dalvafen.device.activity.smartlink.SmartLinkDeviceActivity")
public class SmartLinkDeviceActivity extends BaseActivity {

    @BindView(R2.id.device_list_rv)
    JARecyclerView mRecyclerView;
    @BindView(R2.id.common_title_right_tv)
    TextView mTitleRightTv;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mTitleRightFl;

    /**
     * Backing list for mAdapter. The adapter receives this same list in initView.
     */
    private List<SmartLinkDeviceInfo> mData;
    private SmartLinkDeviceRecyclerAdapter mAdapter;
    /**
     * Setup state shared by every task in the chain. A finished private-info task may replace it
     * with a new object.
     */
    private DeviceSetupInfo mTmpInfo;
    private String mAccessToken;
    /**
     * True makes the next addNext() start from firstTask() rather than nextTask(). It stays cleared
     * after each nickname check so the chain moves on.
     */
    private boolean mResetNicknameTask = true;
    private DeviceTaskManager mTaskManager;//添加设备线程管理器

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_smart_link_device_layout);
        ButterKnife.bind(this);
        initData();
        initView();
    }

    private void initData() {
        mAccessToken = UserCache.getInstance().getAccessToken();
        // Must run before initView, because initView starts the task chain, which reads mTmpInfo.
        resetDeviceInfo();
    }

    private void initView() {
        setBaseTitle(getSourceString(SrcStringManager.SRC_adddevice_smartlink));
        mTitleRightFl.setVisibility(View.VISIBLE);
        mTitleRightTv.setText(SrcStringManager.SRC_completion);

        //假数据，此处获取真实数据即可
        mData = new ArrayList<>();
        mData.add(new SmartLinkDeviceInfo("100336655", false));
        mData.add(new SmartLinkDeviceInfo("100336655", false));
        mData.add(new SmartLinkDeviceInfo("100336655", false));
        mData.add(new SmartLinkDeviceInfo("100336655", false));
        mData.add(new SmartLinkDeviceInfo("100336655", false));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Divider drawn with the c9 line color, the shared divider height and a left inset, with 0
        // for the last value.
        mRecyclerView.addItemDecoration(new CommonItemDecoration(this,
                getResources().getColor(R.color.src_line_c9),
                getResources().getDimensionPixelOffset(R.dimen.common_utils_divider_height),
                getResources().getDimensionPixelOffset(R.dimen.common_utils_padding_left), 0));
        mAdapter = new SmartLinkDeviceRecyclerAdapter(this, mData);
        mRecyclerView.setAdapter(mAdapter);

        // Starts the setup task chain once the list is shown.
        addNext();
    }


    @OnClick(R2.id.common_title_back_fl)
    void onClickBack() {
        finish();
    }

    @OnClick(R2.id.common_title_right_fl)
    void onClickDone() {
    }

    private void addNext() {
        // The manager is created on the first call only, and its callback and setup type are set
        // once here.
        if (mTaskManager == null) {
            mTaskManager = new DeviceTaskManager(this);
            mTaskManager.setCallback(mCallback);
            mTaskManager.setType(DeviceSetupType.GEN_NICK);
        }
        DeviceSetupTag tag;
        // The first call takes firstTask and clears the flag, so later calls from the callback
        // take nextTask.
        if (mResetNicknameTask) {
            tag = mTaskManager.firstTask();
            mResetNicknameTask = false;
        } else {
            tag = mTaskManager.nextTask();
        }
        // Tags other than the three handled below run with a null param.
        boolean skipTask = false;
        Object[] param = null;
        // A null tag means the manager has no further task, so the chain stops without any call.
        if (tag != null) switch (tag) {
            case GET_DEVICE_LIST:
                if (mTmpInfo.getDeviceList() == null) {
                    // Fetches the device list with the access token, a null second value and true.
                    param = new Object[]{ mAccessToken, null, true };
                } else {
                    skipTask = true;
                }
                break;
            case GET_PRIVATE_INFO:
                if (mTmpInfo.getPrivateInfo() == null) {
                    param = new Object[]{ mAccessToken, mTmpInfo, true };
                } else {
                    skipTask = true;
                }
                break;
            case CHECK_NICK_EXIST:
                param = new Object[]{ mTmpInfo };
                break;
        }
        // A skipped task is marked in the manager, then addNext runs again at once for the next
        // one. For example, if mTmpInfo already has a device list, GET_DEVICE_LIST is skipped
        // without any request.
        if (skipTask) {
            skipTask();
            addNext();
        } else if (tag != null) {
            mTaskManager.doTask(tag, 0, param);
        }
    }

    private void autoName() {
    }

    private void addDevice() {
    }

    /**
     * Returns false, doing nothing, if addNext has not yet created the task manager.
     */
    public boolean skipTask() {
        boolean success = false;
        if (mTaskManager != null) {
            mTaskManager.skipTask();
            success = true;
        }
        return success;
    }

    private void resetDeviceInfo(){
        // Device list and private info start null, so the first fetch tasks in addNext run instead
        // of being skipped.
        mTmpInfo = new DeviceSetupInfo();
        mTmpInfo.setEseeId("12345678");
        mTmpInfo.setDeviceList(null);
        mTmpInfo.setPrivateInfo(null);
        mTmpInfo.setDeviceNick(getSourceString(SrcStringManager.SRC_addDevice_nameExample_device));
    }

    /**
     * 通讯结果回调
     */
    final OnTaskChangedListener mCallback = new OnTaskChangedListener() {
        @Override
        public void onTaskChanged(DeviceSetupTag tag, Object param, boolean isEnd) {
            // Only end events are handled. Calls with isEnd false do nothing.
            if (isEnd) {
                switch (tag) {
                    case GET_PRIVATE_INFO:
                        if (param != null) {
                            // A null result keeps the current mTmpInfo, and the chain still goes
                            // on.
                            mTmpInfo = (DeviceSetupInfo) param;
                        }
                        addNext();
                        break;
                    case GET_DEVICE_LIST:
                        if (param != null) {
                            DeviceListInfo
                                    deviceListInfo = (DeviceListInfo) param;
                            DeviceTempListInfo tempListInfo = mTmpInfo.getDeviceList();
                            // Reuses any list holder already present, or makes a new one, then
                            // records the fetch time, count and list from the response.
                            if (tempListInfo == null) {
                                tempListInfo = new DeviceTempListInfo();
                            }
                            tempListInfo.setGotTime(System.currentTimeMillis());
                            tempListInfo.setCount(deviceListInfo.getCount());
                            tempListInfo.setList(deviceListInfo.getList());
                            mTmpInfo.setDeviceList(tempListInfo);
                        }
                        addNext();
                        break;
                    case CHECK_NICK_EXIST:
                        // Lets the next addNext() continue the chain from the task after the check.
                        mResetNicknameTask = false;
                        // A non-null param is a changed nickname. Null means the name was not
                        // changed, so the current nickname is added instead.
                        if (param != null) {
                            String nick = (String) param;
                            addInfoToList(nick);
                        } else {//昵称无改动
                            String nick = mTmpInfo.getDeviceNick();
                            addInfoToList(nick);
                        }
                        addNext();
                        break;
                }
            }
        }

        @Override
        public boolean onTaskTimeout(DeviceSetupTag tag, Object param, long runningTime) {
            return false;
        }

        @Override
        public void onTaskError(DeviceSetupTag tag, Object param) {
            // Only an error in CHECK_NICK_EXIST calls addNext. An error in any other task leaves
            // the chain stopped.
            if (tag != null) {
                switch (tag) {
                    case CHECK_NICK_EXIST:
                        addNext();
                        break;
                }
            }
        }
    };



    /**
     * 把昵称作为一个设备加入临时设备列表
     * @param nick 设备昵称
     */
    private void addInfoToList(String nick) {
        // A null or empty nickname adds nothing.
        if (TextUtils.isEmpty(nick)) {
            return;
        }
        DeviceTempListInfo tempListInfo = mTmpInfo.getDeviceList();
        // If no device list has been fetched yet, the nickname is dropped and not added.
        if (tempListInfo != null) {
            if (tempListInfo.getList() == null) {
                List<DeviceInfo> list = new ArrayList<>();
                tempListInfo.setList(list);
            }
            DeviceInfo deviceInfo = new DeviceInfo();
            //名字应当不会为null
            deviceInfo.setNickname(nick);
            // Appended without a duplicate check, so the same nickname can appear more than once.
            tempListInfo.getList().add(deviceInfo);
            mTmpInfo.setDeviceList(tempListInfo);
        }
    }
}
