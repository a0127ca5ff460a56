/*
 * Lets the user pick a light-alarm duration for one device from a fixed list and saves the pick
 * when the screen is left. onCreate binds the views, then initData finds the device from the
 * "uid_key" intent extra and builds the list, and initView fills the title, the tip and the list.
 * The list's click callback records the choice in mDurationInt. Both back paths go through
 * setResult, which writes the choice to the device options only when one was made.
 */
package com.bravora.modulemain.activity.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.text.TextUtilsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenenyu.router.annotation.Route;
import com.dalvafen.bussiness.device.option.Options;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.bravora.commonutils.decoration.DefaultItemDecoration;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.DeviceSettingLaRecDurationAdapter;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulesrc.SrcStringManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Route(value = {"com.bravora.modulemain.activity.setting.DeviceSettingLightAlarmActivity"})
public class DeviceSettingLightAlarmActivity extends BaseActivity implements DeviceSettingLaRecDurationAdapter.OnDurationSecItemClickListener {

    @BindView(R2.id.item_rv)
    JARecyclerView mRecDurationListRv;

    @BindView(R2.id.durationSecTips_tv)
    TextView mRecDurationTipsTv;

    private Options mOptions;
    private List<DeviceSettingLaRecDurationAdapter.ItemInfo> itemInfos;
    // Zero means nothing has been picked on this screen; every listed duration is nonzero.
    private int mDurationInt;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_setting_light_alarm_duration_sec);
        ButterKnife.bind(this);
        initData();
        // initData finishes the screen when it finds no device; there is then no list to show.
        if (isFinishing()) {
            return;
        }
        initView();
    }

    private void initView() {

        // In right-to-left locales the back arrow is rotated so it points along the reading
        // direction. If that fails, the error is only logged and the screen is still built.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            try {
                findViewById(R.id.common_title_back_fl).setRotation(180);
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        setBaseTitle(getSourceString(SrcStringManager.SRC_devicesetting_single_flash_time));
        mRecDurationTipsTv.setText(getSourceString(SrcStringManager.SRC_devicesetting_flash_alarm_purpose));

        DeviceSettingLaRecDurationAdapter adapter = new DeviceSettingLaRecDurationAdapter(this);
        // itemInfos is non-null here, because onCreate returns before initView whenever initData
        // ended early.
        adapter.addItem(itemInfos);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(this);
        mRecDurationListRv.setLayoutManager(new LinearLayoutManager(this));
        mRecDurationListRv.addItemDecoration(new DefaultItemDecoration(this, R.dimen.common_utils_divider_height, R.color.src_line_c9));
        mRecDurationListRv.setAdapter(adapter);
    }

    private void initData() {

        String ownerUUID = getIntent().getStringExtra("uid_key");

        if (TextUtils.isEmpty(ownerUUID)) { // uuid 为空直接 finish
            finish();
            return;
        }

        DeviceWrapper deviceWrapper = DeviceListManager.getDefault().findDevice(ownerUUID);
        if (deviceWrapper == null) {  //  deviceWrapper 为空直接 finish
            finish();
            return;
        }

        mOptions = deviceWrapper.getDevice().getOptions();

        // durations of 5 to 30 seconds in steps of 5
        itemInfos = new ArrayList<>();
        for (int i = 1; i < 7; i++){
            int duration = i * 5;
            DeviceSettingLaRecDurationAdapter.ItemInfo info = new DeviceSettingLaRecDurationAdapter.ItemInfo();
            info.setDuration(duration);
            // Marks the item equal to the stored duration (queried with the true flag). If the
            // stored value is 15, only the third item is selected; a value such as 12 leaves no
            // item selected.
            info.setSelected(duration == mOptions.getLightAlarmDuration(true));
            itemInfos.add(info);
        }

    }

    @OnClick(R2.id.common_title_back_fl)
    public void onBackClicked(View v) {
        setResult();
    }

    @Override
    public void onBackPressed() {
        setResult();
        super.onBackPressed();
    }

    private void setResult() {
        // Without a pick, the options are left untouched and no result is set, so the caller gets
        // the activity's default result.
        if (mDurationInt != 0) {
            // The chosen seconds go through the object returned by restoreSession. For example,
            // picking the 20 item passes 20 to setLightAlarmDuration.
            mOptions.restoreSession().setLightAlarmDuration(mDurationInt);

            // The Intent carries no extras, so RESULT_OK by itself tells the caller that a
            // duration was chosen.
            setResult(Activity.RESULT_OK, new Intent());
        }
        finish();
    }

    @Override
    public void onDurationSecItemClick(int duration, int position) {
        // A zero duration is ignored and the earlier pick is kept. Any nonzero value replaces the
        // earlier one, so the last item tapped wins.
        if (duration != 0) {
            mDurationInt = duration;
        }
    }

}
