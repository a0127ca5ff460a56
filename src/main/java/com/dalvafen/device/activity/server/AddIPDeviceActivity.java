package com.dalvafen.device.activity.server;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.base.BaseActivity;
import com.dalvafen.device.adapter.DeviceAddItemRecyclerAdapter;
import com.dalvafen.device.adapter.DeviceChannelRecyclerAdapter;
import com.dalvafen.device.dev.DeviceSetupType;
import com.dalvafen.device.pojo.DeviceAddItemInfo;
import com.dalvafen.device.pojo.DeviceSetupInfo;

import java.util.Arrays;
import java.util.List;

/**
 * Adds a device by its IP address or domain (port 10000 unless given): the form's rows are the
 * address, the user, whether a password is needed and the password (its eye shows it), and the
 * channel count, picked from a list. Done names the device on the success page; such a device is
 * the phone's alone (MONOPOLY), not bound on the cloud.
 */
@Route("com.dalvafen.device.activity.server.AddIPDeviceActivity")
public class AddIPDeviceActivity extends BaseActivity implements DeviceAddItemRecyclerAdapter.OnDeviceAddItemChangedListener,
        DeviceChannelRecyclerAdapter.OnChannelItemClickListener {

    static final String TAG_ADDRESS = "address";
    static final String TAG_USER = "user";
    static final String TAG_NEED_PASSWORD = "need_password";
    static final String TAG_PASSWORD = "password";
    static final String TAG_CHANNEL = "channel";
    private static final List<String> CHANNELS = Arrays.asList("1", "4", "8", "16", "32");

    private DeviceAddItemRecyclerAdapter mItems;
    private DeviceChannelRecyclerAdapter mChannels;
    private RecyclerView mChannelRv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_add_ip);
        bindBack();
        setBaseTitle(getSourceString(SrcStringManager.SRC_addDevice_process_IP_DDNS_add));
        TextView done = findViewById(R.id.common_title_right_tv);
        done.setText(SrcStringManager.SRC_completion);
        findViewById(R.id.common_title_right_fl).setVisibility(View.VISIBLE);
        findViewById(R.id.common_title_right_fl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDoneClicked();
            }
        });

        DeviceAddItemInfo address = new DeviceAddItemInfo(TAG_ADDRESS, DeviceAddItemInfo.Type.GROUP_TV_EDT_TV, R.string.device_ip_address);
        address.setContentMaxLength(64);
        address.setRequestFocus(true);
        DeviceAddItemInfo user = new DeviceAddItemInfo(TAG_USER, DeviceAddItemInfo.Type.GROUP_TV_EDT, R.string.device_ip_user);
        user.setContent("admin");
        user.setContentMaxLength(32);
        DeviceAddItemInfo needPassword = new DeviceAddItemInfo(TAG_NEED_PASSWORD, DeviceAddItemInfo.Type.GROUP_TV_SB, R.string.device_ip_need_password);
        needPassword.setChecked(true);
        DeviceAddItemInfo password = new DeviceAddItemInfo(TAG_PASSWORD, DeviceAddItemInfo.Type.GROUP_TV_EDT_IV, SrcStringManager.SRC_password);
        password.setContentHided(true);
        password.setImageIds(R.mipmap.device_icon_add_hide, R.mipmap.device_icon_add_show);
        DeviceAddItemInfo channel = new DeviceAddItemInfo(TAG_CHANNEL, DeviceAddItemInfo.Type.GROUP_TV_TV_IV, R.string.device_ip_channels);
        channel.setContent(CHANNELS.get(0));
        channel.setImageIds(R.mipmap.icon_setting_right_black, 0);

        mItems = new DeviceAddItemRecyclerAdapter(this);
        mItems.setData(Arrays.asList(address, user, needPassword, password, channel));
        mItems.setListener(this);
        RecyclerView itemRv = findViewById(R.id.device_item_rv);
        itemRv.setLayoutManager(new LinearLayoutManager(this));
        itemRv.setAdapter(mItems);

        mChannels = new DeviceChannelRecyclerAdapter(this);
        mChannels.setData(CHANNELS);
        mChannels.setOnChannelItemClickListener(this);
        mChannelRv = findViewById(R.id.device_channel_rv);
        mChannelRv.setLayoutManager(new LinearLayoutManager(this));
        mChannelRv.setAdapter(mChannels);
    }

    private void onDoneClicked() {
        String address = mItems.getData(TAG_ADDRESS).getHintContent();
        if (TextUtils.isEmpty(address)) {
            showToast(R.string.device_ip_address);
            return;
        }
        DeviceSetupInfo info = new DeviceSetupInfo();
        info.setType(DeviceSetupType.MONOPOLY);
        int colon = address.lastIndexOf(':');
        info.setDeviceIp(colon > 0 ? address.substring(0, colon) : address);
        int port;
        try {
            port = colon > 0 ? Integer.parseInt(address.substring(colon + 1)) : 0;
        } catch (NumberFormatException e) {
            showToast(R.string.device_ip_address);
            return;
        }
        info.setDevicePort(port);
        info.setEseeId(address);
        info.setDeviceUser(mItems.getData(TAG_USER).getContent());
        info.setDevicePassword(mItems.getData(TAG_NEED_PASSWORD).isChecked() ? mItems.getData(TAG_PASSWORD).getContent() : "");
        info.setChannelCount(Integer.parseInt(mItems.getData(TAG_CHANNEL).getContent()));
        startActivity(new Intent(this, AddDeviceSuccessActivity.class).putExtra("INTENT_SETUP_INFO", info));
    }

    @Override
    public void onTextChanged(DeviceAddItemInfo item) {
    }

    /** The password's eye shows or masks it. */
    @Override
    public boolean onImageClicked(DeviceAddItemInfo item) {
        item.setContentHided(item.isFirstImage());
        return true;
    }

    /** The channel row opens the list of channel counts, marking the current one. */
    @Override
    public void onItemClicked(DeviceAddItemInfo item) {
        mChannels.setSelectIndex(CHANNELS.indexOf(item.getContent()));
        mChannels.notifyDataSetChanged();
        mChannelRv.setVisibility(View.VISIBLE);
    }

    /** Without a password the password row is off. */
    @Override
    public void onCheckChanged(DeviceAddItemInfo item) {
        DeviceAddItemInfo password = mItems.getData(TAG_PASSWORD);
        if (password.isContentEnabled() != item.isChecked()) {
            password.setContentEnabled(item.isChecked());
            mItems.notifyItem(TAG_PASSWORD);
        }
    }

    @Override
    public void onChannelItemClicked(String exProduct) {
        mItems.getData(TAG_CHANNEL).setContent(exProduct);
        mItems.notifyItem(TAG_CHANNEL);
        mChannelRv.setVisibility(View.GONE);
    }
}
