package com.bravora.modulemain.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.bravora.modulemain.R;
import com.dalvafen.bussiness.device.MonitorDevice;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import butterknife.ButterKnife;

/**
 * The live view screens' base: the device ("uid_key"), channel ("channel", default 0) and mode
 * ("from": 4 live, 5 playback) that the starting intent names, and playing that channel. Live
 * starts when the screen shows and stops when it leaves.
 */
public abstract class BaseDisplayActivity extends BaseActivity {

    public static final int FROM_LIVE = 4;
    public static final int FROM_PLAYBACK = 5;

    protected String mUid;
    protected int mChannel;
    protected int mFrom;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mUid = getIntent().getStringExtra("uid_key");
        mChannel = getIntent().getIntExtra("channel", 0);
        mFrom = getIntent().getIntExtra("from", FROM_LIVE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mFrom != FROM_PLAYBACK) {
            startPlay();
        }
    }

    @Override
    protected void onPause() {
        stopPlay();
        super.onPause();
    }

    protected MonitorDevice getDevice() {
        DeviceWrapper wrapper = DeviceListManager.getDefault().findDevice(mUid);
        return wrapper == null ? null : wrapper.getDevice();
    }

    protected boolean isPlaying() {
        MonitorDevice device = getDevice();
        return device != null && device.isPlaying(mChannel);
    }

    protected void startPlay() {
        MonitorDevice device = getDevice();
        if (device == null) {
            showPlayError(MonitorDevice.ERROR_CONNECT);
            return;
        }
        device.play(mChannel, code -> {
            if (code != 0) {
                showPlayError(code);
            }
        });
    }

    protected void stopPlay() {
        MonitorDevice device = getDevice();
        if (device != null) {
            device.stop(mChannel);
        }
    }

    /** Plays the channel, or stops it when it plays. */
    protected void togglePlay() {
        if (isPlaying()) {
            stopPlay();
        } else {
            startPlay();
        }
    }

    protected void showPlayError(int errorCode) {
        int tip;
        switch (errorCode) {
            case -20:
                tip = R.string.SRC_play_error_tips_2;
                break;
            case -30:
                tip = R.string.SRC_preview_fail_to_play_channel_full;
                break;
            case -40:
                tip = R.string.SRC_preview_no_video_service_off;
                break;
            default:
                tip = R.string.SRC_preview_no_video_playback_fail;
                break;
        }
        Toast.makeText(this, tip, Toast.LENGTH_SHORT).show();
    }
}
