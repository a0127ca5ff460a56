package com.bravora.modulemain.mvpdisplay.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bravora.commonutils.mvpbase.BaseMVPFragment;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.mvpdisplay.contact.PTZControlContact;
import com.bravora.modulemain.mvpdisplay.presenter.PTZControlPresenter;
import com.bravora.modulemain.widget.JARemoteSensorV2;
import com.dalvafen.bussiness.device.MonitorDevice;

/**
 * The live view's PTZ panel (argument "uid_key", "channel"): the direction pad moves the camera,
 * the zoom, focus and iris buttons act while held.
 */
public class PTZControlFragment extends BaseMVPFragment implements PTZControlContact.IView {

    JARecyclerView mDisplayPtzControlRv;
    JARecyclerView mDisplayPtzControl2Rv;
    JARemoteSensorV2 mDisplayPtzControlSensorV;
    ScrollView mDisplayPtzAdjustSv;
    FrameLayout mDisplayPtzAdjustZoomFl;
    ImageView mDisplayPtzAdjustZoomDecIv;
    TextView mDisplayPtzAdjustZoomTv;
    ImageView mDisplayPtzAdjustZoomSubIv;
    FrameLayout mDisplayPtzAdjustFocusFl;
    ImageView mDisplayPtzAdjustFocusDecIv;
    TextView mDisplayPtzAdjustFocusTv;
    ImageView mDisplayPtzAdjustFocusSubIv;
    ImageView mDisplayPtzAdjustScaleDecIv;
    TextView mDisplayPtzAdjustScaleTv;
    ImageView mDisplayPtzAdjustScaleSubIv;
    ImageView mDisplayPtzControlIv;
    FrameLayout mDisplayPtzPresetFl;

    private final PTZControlPresenter mPTZControlPresenter = new PTZControlPresenter();
    private int mDirection = -1;

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        mPTZControlPresenter.setArguments(args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.main_display_fragment_ptz_control;
    }

    @Override
    protected void addPresenters() {
        addToPresenters(mPTZControlPresenter);
    }

    @Override
    protected void init() {
        mDisplayPtzControlSensorV.setOnDirectionListener(new JARemoteSensorV2.OnDirectionListener() {
            @Override
            public void onDirectionPressed(int direction) {
                if (mDirection != -1) {
                    mPTZControlPresenter.stopPTZ(ptzOf(mDirection));
                }
                mDirection = direction;
                mPTZControlPresenter.startPTZ(ptzOf(direction));
            }

            @Override
            public void onDirectionReleased() {
                if (mDirection != -1) {
                    mPTZControlPresenter.stopPTZ(ptzOf(mDirection));
                    mDirection = -1;
                }
            }
        });
    }

    private static int ptzOf(int direction) {
        switch (direction) {
            case JARemoteSensorV2.DIRECTION_UP:
                return MonitorDevice.PTZ_UP;
            case JARemoteSensorV2.DIRECTION_DOWN:
                return MonitorDevice.PTZ_DOWN;
            case JARemoteSensorV2.DIRECTION_LEFT:
                return MonitorDevice.PTZ_LEFT;
            default:
                return MonitorDevice.PTZ_RIGHT;
        }
    }

    /** The action of a held adjust button: "dec" lowers (zoom out, focus near, iris close), "sub" raises. */
    private int adjustActionOf(View v) {
        int id = v.getId();
        if (id == R.id.display_ptz_adjust_zoom_dec_iv) {
            return MonitorDevice.PTZ_ZOOM_OUT;
        } else if (id == R.id.display_ptz_adjust_zoom_sub_iv) {
            return MonitorDevice.PTZ_ZOOM_IN;
        } else if (id == R.id.display_ptz_adjust_focus_dec_iv) {
            return MonitorDevice.PTZ_FOCUS_NEAR;
        } else if (id == R.id.display_ptz_adjust_focus_sub_iv) {
            return MonitorDevice.PTZ_FOCUS_FAR;
        } else if (id == R.id.display_ptz_adjust_scale_dec_iv) {
            return MonitorDevice.PTZ_IRIS_CLOSE;
        }
        return MonitorDevice.PTZ_IRIS_OPEN;
    }

    boolean onPTZAdjustTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                v.setPressed(true);
                mPTZControlPresenter.startPTZ(adjustActionOf(v));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.setPressed(false);
                mPTZControlPresenter.stopPTZ(adjustActionOf(v));
                return true;
            default:
                return true;
        }
    }

    /** The PTZ area shows or hides the zoom, focus and iris panel. */
    void onPTZAreaClicked() {
        mDisplayPtzAdjustSv.setVisibility(mDisplayPtzAdjustSv.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showToast(int resId) {
    }

    @Override
    public void showToast(String msg) {
    }
}
