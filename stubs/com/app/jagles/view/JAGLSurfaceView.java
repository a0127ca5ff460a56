// Stand-in for the camera player's GL surface and renderer (com.app.jagles, which no registry
// serves): it draws nothing. As the renderer would, it tells its surface callback when its surface
// exists (once the view is attached to a window), keeps which screens are selected and shown, and
// tells its OnRenderChangedListener of changed visibility and of taps on the selected screen.
package com.app.jagles.view;

import android.content.Context;
import android.util.AttributeSet;

import com.bravora.commonutils.weight.GLSurfaceViewOrg;
import com.dalvafen.bussiness.player.listener.OnRenderChangedListener;
import com.dalvafen.bussiness.player.listener.SurfaceCallback;

import java.util.Set;
import java.util.TreeSet;

public class JAGLSurfaceView extends GLSurfaceViewOrg {

    private SurfaceCallback mSurfaceCallback;
    private OnRenderChangedListener mListener;
    private boolean mSurfaceCreated;
    private int mSelectedScreen;
    private final Set<Integer> mVisibleScreens = new TreeSet<>();
    private boolean mScaleEnabled;
    private boolean mClickEnabled;

    public JAGLSurfaceView(Context context) {
        super(context);
    }

    public JAGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (mClickEnabled && mListener != null) {
                mListener.onSingleClicked(mSelectedScreen, mVisibleScreens.size(), mSelectedScreen, mVisibleScreens.size());
            }
        });
    }

    public void setSurfaceCallback(SurfaceCallback callback) {
        mSurfaceCallback = callback;
        if (mSurfaceCreated && callback != null) {
            callback.onSurfaceCreated(0, 1);
        }
    }

    public void setOnRenderChangedListener(OnRenderChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(() -> {
            mSurfaceCreated = true;
            if (mSurfaceCallback != null) {
                mSurfaceCallback.onSurfaceCreated(0, 1);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        mSurfaceCreated = false;
        super.onDetachedFromWindow();
    }

    public void selectScreen(int index) {
        mSelectedScreen = index;
    }

    public int getSelectedScreen() {
        return mSelectedScreen;
    }

    public void setScreenVisibility(int[] hide, int[] show, int[] signal) {
        if (hide != null) {
            for (int i : hide) {
                mVisibleScreens.remove(i);
            }
        }
        if (show != null) {
            for (int i : show) {
                mVisibleScreens.add(i);
            }
        }
        if (mListener != null) {
            mListener.onScreenVisibilityChanged(mVisibleScreens.size(), show, hide, signal);
        }
    }

    public int[] getVisibleScreens() {
        return mVisibleScreens.stream().mapToInt(Integer::intValue).toArray();
    }

    public void setGestureEnabled(boolean scaleEnabled, boolean clickEnabled) {
        mScaleEnabled = scaleEnabled;
        mClickEnabled = clickEnabled;
    }

    public boolean isClickEnabled() {
        return mClickEnabled;
    }
}
