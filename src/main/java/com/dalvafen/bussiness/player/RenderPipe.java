package com.dalvafen.bussiness.player;

import com.app.jagles.view.JAGLSurfaceView;
import com.dalvafen.bussiness.player.listener.OnRenderChangedListener;
import com.dalvafen.bussiness.player.listener.SurfaceCallback;

/**
 * The player's way to a screen's renderer: which of its screens (one per channel) is selected and
 * shown, and who hears its surface and render changes.
 */
public class RenderPipe {

    private final JAGLSurfaceView mRender;

    public RenderPipe(JAGLSurfaceView render) {
        mRender = render;
    }

    public void setSurfaceCallback(SurfaceCallback callback) {
        mRender.setSurfaceCallback(callback);
    }

    public void setOnRenderChangedListener(OnRenderChangedListener listener) {
        mRender.setOnRenderChangedListener(listener);
    }

    /** Mounts the channel's screen as the selected one. */
    public void selectScreen(int index) {
        mRender.selectScreen(index);
    }

    public void changeScreenVisibility(int[] hideScreenIndex, int[] showScreenIndex, int[] showSignalIndex) {
        mRender.setScreenVisibility(hideScreenIndex, showScreenIndex, showSignalIndex);
    }

    public void setEnabled(boolean scaleEnabled, boolean clickEnabled) {
        mRender.setGestureEnabled(scaleEnabled, clickEnabled);
    }
}
