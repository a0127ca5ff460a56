/*
 * Shows the reset step for the device type passed under INTENT_DEVICE_TYPE: the type's reset
 * image, up to three reset hint texts, a help text and a confirm button. initView fills these from
 * the type info and resizes the image when the type gives a size. On confirm, the next page is
 * chosen from the device type and an ODM flag; the type info is passed on and this page finishes.
 */
package com.dalvafen.device.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.dalvafen.device.R;
import com.dalvafen.device.R2;
import com.dalvafen.device.activity.ConnectDeviceHostActivity;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.activity.discover.AddCommonDeviceActivity;
import com.dalvafen.device.dev.DeviceType;
import com.dalvafen.device.pojo.DeviceTypeInfo;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.util.List;

/**
 * 类描述：添加设备之前的重置界面，提示用户做重置操作
 *
 * @see AddDeviceResetActivity_ViewBinding
 */
public class AddDeviceResetActivity extends BaseActivity {

    @BindView(R2.id.common_title_tv)
    TextView mCommonTitleTv;

    @BindView(R2.id.reset_iv)
    ImageView mResetIv;

    /**
     * Filled in this order from the type's reset text ids; the binding builds the list as prompt1,
     * prompt2, prompt3.
     */
    @BindViews({R2.id.prompt1_tv, R2.id.prompt2_tv, R2.id.prompt3_tv})
    List<TextView> mPromptTvs;

    @BindView(R2.id.ok_btn)
    Button mResetBtn;
    @BindView(R2.id.prompt4_tv)
    TextView mPrompt4Tv;

    //设备类型信息
    private DeviceTypeInfo mTypeInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.device_activity_add_reset);

        ButterKnife.bind(this);

        initData();
        initView();
    }

    private void initData() {
        // Precondition: the starting intent carries this extra; initView uses mTypeInfo without a
        // null check.
        mTypeInfo = (DeviceTypeInfo) getIntent().getExtras().getSerializable("INTENT_DEVICE_TYPE");
    }

    private void initView() {
        bindBack();

        /**
         * @see SrcStringManager#SRC_addDevice
         */
        mCommonTitleTv.setText(SrcStringManager.SRC_addDevice);

        mResetIv.setImageResource(mTypeInfo.getResetId());

        List<Integer> ids = mTypeInfo.getResetTextIds();
        if (ids != null) {
            // Stops at the shorter of the two lists: two ids fill prompt1 and prompt2 and leave
            // prompt3 with its layout text, and a fourth id is ignored.
            for (int i = 0; i < ids.size() && i < mPromptTvs.size(); ++i) {
                mPromptTvs.get(i).setText(ids.get(i));
            }
        }

        /**
         * @see SrcStringManager#SRC_addDevice_help_text13
         */
        mPrompt4Tv.setText(getSourceString(SrcStringManager.SRC_addDevice_help_text13));

        /**
         * @see SrcStringManager#SRC_addDevice_reset_success
         */
        mResetBtn.setText(getSourceString(SrcStringManager.SRC_addDevice_reset_success));

        if (!TextUtils.isEmpty(mTypeInfo.getResetImageSize())) {
            String sizeStr = mTypeInfo.getResetImageSize();
            sizeStr = sizeStr.replaceAll("\\s+", "");
            try {
                String size[] = sizeStr.split("x");
                if (size.length == 2) {
                    ViewGroup.LayoutParams params = mResetIv.getLayoutParams();
                    if (params != null) {
                        int dpWidth = Integer.parseInt(size[0]);
                        int dpHeight = Integer.parseInt(size[1]);
                        // Only positive values are converted from dp; zero or negative values go
                        // into the params unchanged. So "-2x150" gives a WRAP_CONTENT width (-2)
                        // and a converted 150 dp height. No clamp to the screen width is applied
                        // here.
                        params.width = dpWidth > 0 ? (int) DisplayUtil.dip2px(this, dpWidth) : dpWidth;
                        params.height = dpHeight > 0 ? (int) DisplayUtil.dip2px(this, dpHeight) : dpHeight;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * MULTIPLE_HUAYI opens nothing and only finishes. For other types the ODM flag puts the host
     * page first, then the type's target, then AddCommonDeviceActivity. The device type goes on
     * under INTENT_DEVICE_TYPE, which the type's pages read.
     */
    @OnClick(R2.id.ok_btn)
    public void onOKClicked(View v) {
        Class target = null;
        if (mTypeInfo.getType() != DeviceType.MULTIPLE_HUAYI) {
            if (mODMManager.getJaAddDeviceKinds().isShowConnectDeviceHostPage()) {
                target = ConnectDeviceHostActivity.class;
            } else {
                if (mTypeInfo.getTargetClass() != null) {
                    target = mTypeInfo.getTargetClass();
                } else {
                    target = AddCommonDeviceActivity.class;
                }
            }
        }
        if (target != null) {
            Intent intent = new Intent(this, target);
            intent.putExtra("INTENT_DEVICE_TYPE", mTypeInfo);
            startActivity(intent);
        }
        // finish runs on every path, so pressing back on the next page does not return here.
        finish();
    }

    @OnTouch(R2.id.ok_btn)
    public boolean onOKTouch(View view, MotionEvent event) {
        int actionId = event.getAction();
        switch (actionId) {
            case MotionEvent.ACTION_DOWN:
                view.setAlpha(0.5f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                view.setAlpha(1f);
                break;
        }
        // Returning false lets the button's own touch handling run, so onOKClicked still fires
        // after the alpha feedback.
        return false;
    }
}
