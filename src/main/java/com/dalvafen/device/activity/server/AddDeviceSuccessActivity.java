/*
 * Final step of adding a device to a server, where the user names the device. It reads the
 * DeviceSetupInfo passed in the intent, asks for a default nick, and shows a nick field limited to
 * 25 bytes. Below the field it shows a row of preset names that copy themselves into the field
 * when tapped. Tapping the title's right action saves the typed nick into the setup info and
 * starts the first task. Back and the title's back button either finish the task or ask for
 * confirmation, depending on the setup type.
 */
package com.dalvafen.device.activity.server;

import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.generalcomp.v390.R;
import com.dalvafen.device.activity.base.Add2ServerActivity;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.dialog.AlertDialog;
import com.dalvafen.device.listener.OnTaskChangedListener;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.device.utils.LimitStringTool;
import com.dalvafen.device.widget.FlowLayout;
import com.bravora.commonutils.helper.SettingSharePreferencesManager;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.modulesrc.SrcStringManager;

/**
 * 设置设备昵称
 */
public class AddDeviceSuccessActivity extends Add2ServerActivity implements OnTaskChangedListener, View.OnClickListener {
    private static final String TAG = "MyTaskAddDeviceSuccess";

    /**
     * 常用名称列表
     */
    private static final int[] COMMON_NICK_LIST = {
            SrcStringManager.SRC_addDevice_nameExample_parlor,      //客厅
            SrcStringManager.SRC_addDevice_nameExample_masterBedRoom,   //主卧室
            SrcStringManager.SRC_addDevice_nameExample_study,    //书房
            SrcStringManager.SRC_addDevice_nameExample_office,     //办公室
    };

    @BindView(R.id.common_title_tv)
    TextView mCommonTitleTv;
    @BindView(R.id.common_title_right_tv)
    TextView mCommonTitleRightTv;
    @BindView(R.id.common_title_right_fl)
    FrameLayout mCommonTitleRightFl;

    @BindView(R.id.nick_tv)
    TextView mNickTv;
    @BindView(R.id.nick_edt)
    EditText mNickEdt;
    @BindView(R.id.common_nick_fl)
    FlowLayout mCommonNickFl;
    @BindView(R.id.exam_nick_tv)
    TextView mExamNickTv;

    /**
     * A device setup test flag read from the "test" preferences picks the alternate layout. That
     * layout may carry the optional test_tv view.
     */
    @Override
    protected int getLayoutId() {
        if (new SettingSharePreferencesManager(this, "test").isDeviceSetupTestEnabled()) {
            return com.dalvafen.device.R.layout.device_activity_add_device_success_02;
        } else {
            return com.dalvafen.device.R.layout.device_activity_add_device_success;
        }
    }

    @Override
    protected void init() {
        super.init();
        // Order matters: initData must set mSetupInfo before initView reads its test string.
        initTask(DeviceSetupType.SERVER);
        initData();
        initView();
    }

    /**
     * 获取上一个Activity传递过来的数据
     */
    private void initData() {
        // The launching intent must carry a DeviceSetupInfo under INTENT_SETUP_INFO, because
        // mSetupInfo is dereferenced on the next lines.
        mSetupInfo = (DeviceSetupInfo) getIntent().getSerializableExtra("INTENT_SETUP_INFO");
        // Only the id, device list and private info are copied into the info used for the default
        // nick, so genDefaultNick does not receive mSetupInfo itself.
        DeviceSetupInfo newInfo = new DeviceSetupInfo();
        newInfo.setEseeId(mSetupInfo.getEseeId());
        newInfo.setDeviceList(mSetupInfo.getDeviceList());
        newInfo.setPrivateInfo(mSetupInfo.getPrivateInfo());
        genDefaultNick(newInfo);
    }

    @Nullable
    @BindView(R.id.test_tv)
    TextView mTextTV;

    private void initView() {
        mCommonTitleTv.setText(SrcStringManager.SRC_device_connectSuccess);
        mCommonTitleRightTv.setText(SrcStringManager.SRC_completion);

        mCommonTitleRightFl.setVisibility(View.VISIBLE);

        mNickTv.setText(SrcStringManager.SRC_device_nick_name);
        // This hint is only a starting value; onDefaultNickSet replaces it when it is called.
        mNickEdt.setHint(DeviceSetupInfo.defaultNick);
        mNickEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When limitByteCount returns a result, the field's text is replaced with it and
                // the cursor moves to the position it gives. setText runs this watcher again, so
                // the cycle ends only when the replaced text makes limitByteCount return null.
                LimitStringTool.LimitString limitString = LimitStringTool.limitByteCount(s.toString(), start, before, count, 25);
                if (limitString != null) {
                    String nick = limitString.toString();
                    mNickEdt.setText(nick);
                    mNickEdt.setSelection(limitString.getSelectPosition());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        if (mTextTV != null) {
            mTextTV.setText(mSetupInfo.getTestStr());
        }
        updateCommonDeviceNick(COMMON_NICK_LIST);
    }

    /**
     * Builds one tappable view per string resource and copies the look of the example nick view. A
     * null or empty list adds nothing.
     */
    private void updateCommonDeviceNick(int[] nickList) {
        if (nickList == null || nickList.length == 0) {
            return;
        }
        // getTextSize returns pixels, while setTextSize(float) expects sp, so the value is
        // converted back; without that step the chips' text would be scaled twice.
        float textSize = DisplayUtil.px2sp(this, mExamNickTv.getTextSize());
        int textColor = mExamNickTv.getCurrentTextColor();
        int padding = mExamNickTv.getPaddingTop();
        // Every chip shares this one LayoutParams object, and the example's top padding is applied
        // to all four sides.
        ViewGroup.LayoutParams lp = mExamNickTv.getLayoutParams();
        for (int nick : nickList) {
            TextView nickTv = new TextView(this);
            nickTv.setText(nick);
            nickTv.setTextSize(textSize);
            nickTv.setTextColor(textColor);
            nickTv.setGravity(Gravity.CENTER);
            nickTv.setBackgroundResource(com.dalvafen.device.R.drawable.device_selector_item_cor_bg);
            nickTv.setLayoutParams(lp);
            nickTv.setPadding(padding, padding, padding, padding);
            // Each chip uses the activity as its listener, so onClick receives only these
            // TextViews.
            nickTv.setOnClickListener(this);
            mCommonNickFl.addView(nickTv);
        }
    }

    @Override
    protected void onDefaultNickSet(String deviceId, String nick) {
        mNickEdt.setHint(nick);
    }

    /**
     * super is never called, so back never closes the screen directly, and it does nothing once
     * mIsFinish is set.
     */
    @Override
    public void onBackPressed() {
        if (!mIsFinish) {
            if (mSetupInfo.getType() == DeviceSetupType.MONOPOLY) {
                onTaskFinish();
            } else {
                showExitDialog();
            }
        }
    }

    /**
     * Returns true in every case, so the base class never treats the title back tap as its own.
     */
    @Override
    protected boolean onBackClicked() {
        if (!mIsFinish) {
            if (mSetupInfo.getType() == DeviceSetupType.MONOPOLY) {
                onTaskFinish();
            } else {
                showExitDialog();
            }
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        // The cast holds because only the preset chips register this listener. The text set here
        // still passes through the 25-byte watcher.
        String nick = ((TextView) v).getText().toString();
        mNickEdt.setText(nick);
    }

    @OnClick(R.id.common_title_right_fl)
    public void onCompleteClicked() {
        if (!mIsFinish) {
            // The field's text is stored exactly as typed; an empty field stores an empty string,
            // not the hint shown to the user.
            mSetupInfo.setDeviceNick(mNickEdt.getText().toString());
            doFirstTask();
        }
    }

    private void showExitDialog() {
        AlertDialog dialog = new AlertDialog(this);
        dialog.show();
        dialog.setTitle(SrcStringManager.SRC_addSetting_tips);
        // Cancel has no listener, so it only closes the dialog; confirm returns to the first
        // activity with false.
        dialog.setNegativeButton(SrcStringManager.SRC_cancel, getResources().getColor(com.dalvafen.device.R.color.src_c1), null);
        dialog.setPositiveButton(SrcStringManager.SRC_confirm, getResources().getColor(com.dalvafen.device.R.color.common_utils_black_20_transparent), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToFirstActivity(false);
            }
        });
    }

    @Override
    protected void handleError() {
        super.handleError();
        // The loading indicator is dismissed after the base class has handled the error.
        dismissLoading();
    }
}
