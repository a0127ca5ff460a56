package com.dalvafen.device.activity.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.adapter.DeviceTypeRecyclerAdapter2;
import com.dalvafen.device.pojo.DeviceTypeInfo;

/**
 * The kinds of device to add (second design): the first as a wide card, the others as rows,
 * then a gap and the kinds by name only. A kind leads on as on the first design.
 */
@Route("com.dalvafen.device.activity.common.AddDeviceTypeActivityV2")
public class AddDeviceTypeActivityV2 extends BaseActivity implements DeviceTypeRecyclerAdapter2.OnTypeItemClickListener2 {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_add_device_type);
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_addDevice));
        findViewById(R.id.device_bottom_rv).setVisibility(View.GONE);

        DeviceTypeRecyclerAdapter2 adapter = new DeviceTypeRecyclerAdapter2(this, 1, 0);
        DeviceTypeInfo[] cards = AddDeviceTypeActivity.deviceTypes(DeviceTypeRecyclerAdapter2.LAYOUT_TYPE_CARD_IV_TV);
        DeviceTypeInfo[] rows = AddDeviceTypeActivity.deviceTypes(DeviceTypeRecyclerAdapter2.LAYOUT_TYPE_LINNEAR);
        DeviceTypeInfo[] names = AddDeviceTypeActivity.deviceTypes(DeviceTypeRecyclerAdapter2.LAYOUT_SIMPLE_TV);
        adapter.addData(cards[0]);
        for (int i = 1; i < rows.length; i++) {
            adapter.addData(rows[i]);
        }
        adapter.addData(new DeviceTypeInfo(0, 0, DeviceTypeRecyclerAdapter2.LAYOUT_TYPE_LINNEAR));
        for (DeviceTypeInfo name : names) {
            adapter.addData(name);
        }
        adapter.setTypeItemClickListener2(this);
        RecyclerView typeRv = findViewById(R.id.device_type_rv);
        typeRv.setLayoutManager(new LinearLayoutManager(this));
        typeRv.setAdapter(adapter);
    }

    @Override
    public void onTypeClicked2(View clickView, int position, DeviceTypeInfo info) {
        AddDeviceTypeActivity.openType(this, info);
    }
}
