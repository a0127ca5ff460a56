/*
 * Collects a group name, either for a new group or to rename an existing one, and passes it to the
 * inherited task flow through doFirstTask. init prepares the timer and task state for
 * DeviceSetupType.GROUP. Then initData picks the mode: a GroupSetupInfo in the intent means
 * creation. Otherwise the group is looked up by uid, and its name, id and camera ids are copied
 * into a fresh GroupSetupInfo with edit mode on. initView fills the title, prompt and field for
 * that mode. The activity also watches its own edit text to cap the name's size and toggle the
 * clear icon. mSetupInfo, mEditMode and mIsFinish are inherited state shared with the base class.
 */
package com.dalvafen.device.activity.server;

import android.content.Intent;
import android.support.v4.text.TextUtilsCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.generalcomp.v390.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.base.AddGroup2ServerActivity;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.pojo.GroupSetupInfo;
import com.dalvafen.device.utils.LimitStringTool;
import com.dalvafen.http.pojo.device.CameraInfo;
import com.dalvafen.http.pojo.device.DeviceGroupInfo;
import com.dalvafen.modulelist.manager.GroupListManager;
import com.bravora.modulesrc.SrcStringManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Description:填写小组名字
 */
@Route("com.dalvafen.device.activity.server.GroupNameInputActivity")
public class GroupNameInputActivity extends AddGroup2ServerActivity implements TextWatcher {
    private static final String TAG = "MytaskGroupNameInput";

    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R2.id.common_title_right_tv)
    TextView mCommonTitleRightTv;
    @BindView(R2.id.common_title_right_fl)
    FrameLayout mCommonTitleRightFl;
    @BindView(R2.id.prompt_tv)
    TextView mPromptTv;
    @BindView(R2.id.group_name_edt)
    EditText mGroupNameEdt;
    @BindView(R2.id.group_manager_ll)
    LinearLayout mGroupManagerLl;
    @BindView(R2.id.group_manager_tv)
    TextView mGroupManagerTv;
    @BindView(R2.id.clear_iv)
    ImageView mClearIv;

    /**
     * The group's name when the screen opened in edit mode. It stays null when a setup info
     * arrived in the intent.
     */
    private String mOriginName;

    @Override
    protected int getLayoutId() {
        return com.dalvafen.device.R.layout.device_activity_add_group;
    }

    @Override
    protected void init() {
        super.init();
        this.initTimerHandler();
        this.initTask(DeviceSetupType.GROUP);
        // initData must run before initView, because initView reads the mEditMode and mSetupInfo
        // that it sets.
        this.initData();
        this.initView();
    }

    private void initData() {
        Serializable setupInfo = getIntent().getSerializableExtra("intent_group_setup_info");
        if (setupInfo instanceof GroupSetupInfo) {
            mSetupInfo = (GroupSetupInfo) setupInfo;
        } else {
            // Edit path: uid_key must name a group that GroupListManager can find.
            String groupUid = getIntent().getStringExtra("uid_key");
            DeviceGroupInfo groupInfo = GroupListManager.getDefault().findGroup(groupUid).getGroupInfo();
            List<Long> idList = new ArrayList<>();
            List<CameraInfo> channelList = groupInfo.getCameralist();
            if (channelList != null) {
                // Each camera id is converted with Long.valueOf. A null channel list leaves the id
                // list empty.
                for (CameraInfo info : channelList) {
                    idList.add(Long.valueOf(info.getCamera_id()));
                }
            }
            mSetupInfo = new GroupSetupInfo();
            mSetupInfo.setGroupName(groupInfo.getName());
            mSetupInfo.setGroupId(groupInfo.getGroup_id());
            mSetupInfo.setIdList(idList);

            // 记录初始名称
            mOriginName = groupInfo.getName();

            mEditMode = true;
        }
    }

    private void initView() {
        this.bindBack();
        mCommonTitleRightTv.setText(SrcStringManager.SRC_completion);
        mCommonTitleRightFl.setVisibility(View.VISIBLE);

        if (mEditMode) {
            mCommonTitleTv.setText(SrcStringManager.SRC_edit);
            mPromptTv.setText(SrcStringManager.SRC_device_change_group_name);
            mGroupNameEdt.setText(mSetupInfo.getGroupName());
            // Puts the cursor after the pre-filled name, e.g. at position 5 for "Front".
            mGroupNameEdt.setSelection(mSetupInfo.getGroupName().length());
            mGroupManagerTv.setText(SrcStringManager.SRC_device_manage_group);
            mGroupManagerLl.setVisibility(View.VISIBLE);

            // RTL模式，箭头要反向
            if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
                    == View.LAYOUT_DIRECTION_RTL) {
                findViewById(com.dalvafen.device.R.id.next_iv).setRotation(180);
            }
        } else {
            mCommonTitleTv.setText(SrcStringManager.SRC_device_group_name);
            mPromptTv.setText(SrcStringManager.SRC_device_group_give_name);
            mGroupNameEdt.requestFocus();
        }
        // The watcher is added after the name is pre-filled, so that setText does not pass through
        // onTextChanged or afterTextChanged.
        mGroupNameEdt.addTextChangedListener(this);
    }

    @OnClick(R2.id.clear_iv)
    public void onClearClicked() {
        mGroupNameEdt.setText("");
    }

    @OnClick(R2.id.common_title_right_fl)
    public void onCompleteClicked() {
        // Once the inherited flow has set mIsFinish, clicks are ignored.
        if (!mIsFinish) {
            // Surrounding spaces are trimmed, and the trimmed text is written back so the field
            // shows exactly what is saved. For example, "  Lobby " becomes "Lobby".
            String groupName = mGroupNameEdt.getText().toString().trim();
            mGroupNameEdt.setText(groupName);
            mSetupInfo.setGroupName(groupName);
            doFirstTask();
        }
    }

    @OnClick(R2.id.group_manager_ll)
    public void onGroupManageClicked() {
        if (!mIsFinish) {
            Intent intent = new Intent(this, GroupChannelSelectActivity.class);
            // The same setup info is handed on under the key that initData checks for.
            intent.putExtra("intent_group_setup_info", mSetupInfo);
            startActivity(intent);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // The new text, the change's start and counts, and a limit of 30 go to limitByteCount. A
        // non-null result replaces the field's text, and the cursor moves to its select position.
        // A null result leaves the text as typed.
        LimitStringTool.LimitString limitString = LimitStringTool.limitByteCount(charSequence.toString(),
                i, i1, i2, 30);
        if (limitString != null) {
            String name = limitString.toString();
            mGroupNameEdt.setText(name);
            mGroupNameEdt.setSelection(limitString.getSelectPosition());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The clear icon is shown only while the field holds at least one character.
        if (mGroupNameEdt.getText().length() > 0) {
            mClearIv.setVisibility(View.VISIBLE);
        } else {
            mClearIv.setVisibility(View.GONE);
        }
    }
}
