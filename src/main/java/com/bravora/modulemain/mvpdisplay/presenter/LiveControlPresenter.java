package com.bravora.modulemain.mvpdisplay.presenter;

import android.os.Bundle;

import com.app.jagles.view.JAGLSurfaceView;
import com.bravora.commonutils.mvpbase.BasePresenter;
import com.bravora.modulemain.mvpdisplay.contact.LiveControlContact;
import com.dalvafen.bussiness.device.MonitorDevice;
import com.dalvafen.bussiness.player.RenderPipe;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

/**
 * Plays a device's channel on the screen's render surface, and drives the intercom: call, talk,
 * release and hang up, and the video's sound.
 */
public class LiveControlPresenter extends BasePresenter<LiveControlContact.IView> {

    private String mUid;
    private int mChannel;
    private RenderPipe mRenderPipe;
    private boolean mPlaying;
    private int mPlayingChannel;

    /** "uid_key": the device; "channel": the channel to play. Hands the screen its render pipe. */
    public void setArguments(Bundle args) {
        mUid = args.getString("uid_key");
        mChannel = args.getInt("channel", 0);
        LiveControlContact.IView view = getView();
        if (view != null && mRenderPipe == null && view.getGLSurfaceView() instanceof JAGLSurfaceView) {
            mRenderPipe = new RenderPipe((JAGLSurfaceView) view.getGLSurfaceView());
            view.onRenderInit(mRenderPipe);
        }
    }

    private MonitorDevice device() {
        DeviceWrapper wrapper = DeviceListManager.getDefault().findDevice(mUid);
        return wrapper == null ? null : wrapper.getDevice();
    }

    public void selectChannel(int channel) {
        mChannel = channel;
    }

    /** Starts the selected channel; the view hears of an error. Once playing, a second call does nothing. */
    public void startPlay() {
        MonitorDevice device = device();
        if (device == null) {
            if (getView() != null) {
                getView().showPlayError(MonitorDevice.ERROR_CONNECT, 0);
            }
            return;
        }
        if (mPlaying) {
            return;
        }
        mPlaying = true;
        final int channel = mChannel;
        mPlayingChannel = channel;
        device.play(channel, code -> {
            if (code != 0) {
                mPlaying = false;
                if (getView() != null) {
                    getView().showPlayError(code, 0);
                }
            } else if (getView() != null) {
                getView().show4FirstFrame(channel);
            }
        });
    }

    public void stopPlay() {
        MonitorDevice device = device();
        if (device != null) {
            device.stop(mPlaying ? mPlayingChannel : mChannel);
        }
        mPlaying = false;
    }

    public void enableSound(boolean enabled) {
        MonitorDevice device = device();
        if (device != null) {
            device.setSoundEnabled(enabled);
        }
    }

    /** Answers the intercom call; the view hears whether it was taken. */
    public void call() {
        MonitorDevice device = device();
        if (device == null) {
            if (getView() != null) {
                getView().showCallResult(false, true);
            }
            return;
        }
        device.call(mChannel, code -> {
            if (getView() != null) {
                getView().showCallResult(code == 0, true);
            }
        });
    }

    /** Starts sending the phone's microphone over the call. */
    public void talk() {
        MonitorDevice device = device();
        if (device != null) {
            device.setTalking(true);
        }
    }

    public void releaseTalk() {
        MonitorDevice device = device();
        if (device != null) {
            device.setTalking(false);
        }
    }

    public void hangup() {
        MonitorDevice device = device();
        if (device != null) {
            device.hangup();
        }
    }

    public void changeScreenVisibility(int[] hideScreenIndex, int[] showScreenIndex, int[] showSignalIndex) {
        if (mRenderPipe != null) {
            mRenderPipe.changeScreenVisibility(hideScreenIndex, showScreenIndex, showSignalIndex);
        }
    }

    /** Whether the video takes scale and click gestures. */
    public void setEnabled(boolean scaleEnabled, boolean clickEnabled) {
        if (mRenderPipe != null) {
            mRenderPipe.setEnabled(scaleEnabled, clickEnabled);
        }
    }
}
