package com.dalvafen.device.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.activity.discover.AddCommonDeviceActivity;
import com.dalvafen.device.activity.scan.CodeScanV2Activity;
import com.dalvafen.device.activity.server.AddIDDeviceV3Activity;
import com.dalvafen.device.activity.wired.SelectTypeAddDevice;
import com.dalvafen.device.adapter.DeviceTypeBottomRecyclerAdapter;
import com.dalvafen.device.adapter.DeviceTypeRecyclerAdapter;
import com.dalvafen.device.pojo.DeviceTypeInfo;

import java.util.Arrays;

/**
 * The kinds of device to add (as a grid where the screen has room for device_type_columns
 * columns, else as a list) and, below, the other ways to add one. A kind leads to its guide (hint)
 * page, its reset page, or its own page, handing it INTENT_DEVICE_TYPE.
 */
@Route("com.dalvafen.device.activity.common.AddDeviceTypeActivity")
public class AddDeviceTypeActivity extends BaseActivity {

    private static final String[] OTHER_WAYS = {null, "com.dalvafen.device.activity.server.AddIDDeviceV3Activity",
            "com.dalvafen.device.activity.server.AddIPDeviceActivity", "com.dalvafen.device.activity.discover.AddLanDeviceActivity"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_add_device_type);
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_addDevice));

        int columns = getResources().getInteger(R.integer.device_type_columns);
        DeviceTypeRecyclerAdapter types = new DeviceTypeRecyclerAdapter(this, columns, 0);
        for (DeviceTypeInfo type : deviceTypes(1)) {
            types.addData(type);
        }
        types.setTypeItemClickListener(new DeviceTypeRecyclerAdapter.OnTypeItemClickListener() {
            @Override
            public void onTypeClicked(View v, int position, DeviceTypeInfo info) {
                openType(AddDeviceTypeActivity.this, info);
            }
        });
        RecyclerView typeRv = findViewById(R.id.device_type_rv);
        typeRv.setLayoutManager(columns > 1 ? new GridLayoutManager(this, columns) : new LinearLayoutManager(this));
        typeRv.setAdapter(types);

        DeviceTypeBottomRecyclerAdapter ways = new DeviceTypeBottomRecyclerAdapter(this);
        ways.addData(new DeviceTypeInfo(R.string.device_type_other_ways, 0, DeviceTypeBottomRecyclerAdapter.TYPE_TITLE));
        ways.addData(new DeviceTypeInfo(SrcStringManager.SRC_addDevice_ID_addition, 0, DeviceTypeBottomRecyclerAdapter.TYPE_UNDERLINE));
        ways.addData(new DeviceTypeInfo(SrcStringManager.SRC_addDevice_process_IP_DDNS_add, 0, DeviceTypeBottomRecyclerAdapter.TYPE_RECT));
        ways.addData(new DeviceTypeInfo(R.string.device_type_search_lan, 0, DeviceTypeBottomRecyclerAdapter.TYPE_NONE));
        ways.setTypeItemClickListener(new DeviceTypeBottomRecyclerAdapter.OnTypeItemClickListener() {
            @Override
            public void onTypeClicked(View v, int position, DeviceTypeInfo info) {
                Router.build(OTHER_WAYS[position]).go(AddDeviceTypeActivity.this);
            }
        });
        RecyclerView bottomRv = findViewById(R.id.device_bottom_rv);
        bottomRv.setLayoutManager(new LinearLayoutManager(this));
        bottomRv.setAdapter(ways);
    }

    /** The kinds of device, in rows of the item type given. */
    static DeviceTypeInfo[] deviceTypes(int itemType) {
        return new DeviceTypeInfo[]{
                new DeviceTypeInfo(R.string.device_type_wifi_camera, R.mipmap.icon_add_flicker, itemType)
                        .setDescriptionId(SrcStringManager.SRC_adddevice_configure_lamp_blink)
                        .setTargetClass(CodeScanV2Activity.class)
                        .setGuideIds(Arrays.asList(R.mipmap.icon_add_flicker, R.mipmap.icon_add_flicker_bg))
                        .setSupportLightFlash(true)
                        .setGuideTextIds(Arrays.asList(SrcStringManager.SRC_adddevice_power_device,
                                SrcStringManager.SRC_adddevice_configure_indicator_blink)),
                new DeviceTypeInfo(R.string.device_type_camera, R.mipmap.android_icon, itemType)
                        .setTargetClass(SelectTypeAddDevice.class),
                new DeviceTypeInfo(R.string.device_type_recorder, R.mipmap.icon_device_reset, itemType)
                        .setTargetClass(AddIDDeviceV3Activity.class)
                        .setResetId(R.mipmap.icon_device_reset)
                        .setResetTextIds(Arrays.asList(SrcStringManager.SRC_adddevice_long_press_reset,
                                SrcStringManager.SRC_adddevice_check_indicator)),
        };
    }

    /** Opens the kind's first page: its guide, its reset, or its own page. */
    static void openType(BaseActivity from, DeviceTypeInfo info) {
        Class<?> page = info.hasGuidePage() ? AddDeviceHintActivity.class
                : info.getResetId() != 0 ? AddDeviceResetActivity.class
                : info.getTargetClass() != null ? info.getTargetClass() : AddCommonDeviceActivity.class;
        from.startActivity(new Intent(from, page).putExtra("INTENT_DEVICE_TYPE", info));
    }
}
