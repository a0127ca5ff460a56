package com.dalvafen.device.zxing.android;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.SurfaceView;

import com.dalvafen.device.activity.base.BaseActivity;

import butterknife.ButterKnife;

/**
 * The base of the code scanning screens: the camera's preview (preview_view) and its torch. The
 * camera and the decoding of its pictures are not rebuilt here: the preview stays empty and no
 * code is ever read from it.
 */
public abstract class CaptureActivity extends BaseActivity {

    SurfaceView mPreviewView;

    private boolean mTorchOn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void init();

    /** Turns the camera's torch on or off; true when it is on now. */
    protected boolean switchTorch() {
        mTorchOn = !mTorchOn;
        return mTorchOn;
    }
}
