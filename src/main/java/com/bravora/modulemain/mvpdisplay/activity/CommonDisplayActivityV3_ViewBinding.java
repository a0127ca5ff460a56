/*
 * Looks up the activity's title bar, display area, playback-control containers, screenshot view
 * and loading layout by id, casts each to its expected widget type and stores it in the activity's
 * fields, then wires three containers to activity click handlers. The constructor is the only
 * place bindings are made, and unbind reverses them: it drops the activity reference, nulls every
 * field it set and detaches the three click listeners. Binding must happen once per target before
 * unbind, and a second unbind fails because the target is already null.
 */
package com.bravora.modulemain.mvpdisplay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.jagles.view.JAGLSurfaceView;
import com.bravora.commonutils.weight.ScreenshotNotifyView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.widget.LoadingLayout;

public class CommonDisplayActivityV3_ViewBinding implements Unbinder {
    /**
     * Activity whose fields receive the views; it becomes null after unbind, which is how a
     * repeated unbind is detected.
     */
    private CommonDisplayActivityV3 target;

    /**
     * Views that carry click listeners are kept so unbind can remove those listeners:
     * view2131493607 holds the settings container, view2131494092 the screenshot view and
     * view2131493592 the back container.
     */
    private View view2131493607;
    private View view2131494092;
    private View view2131493592;

    /**
     * Binds against the window's decor view, so every id is searched across the whole activity
     * window rather than a single content subtree.
     */
    @UiThread
    public CommonDisplayActivityV3_ViewBinding(CommonDisplayActivityV3 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView throws if the id is missing under source, and each castView throws if
     * the found view is not the named class, so a layout lacking any of these ids stops binding at
     * that point with the quoted field text in the message.
     */
    @UiThread
    public CommonDisplayActivityV3_ViewBinding(final CommonDisplayActivityV3 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.common_title_bg_fl, "field 'mTitleFl'");
        target.mTitleFl = Utils.castView(view, R.id.common_title_bg_fl, "field 'mTitleFl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.common_title_tv, "field 'mTitleTv'");
        target.mTitleTv = Utils.castView(view, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.common_title_back_iv, "field 'mTitleBackIv'");
        target.mTitleBackIv = Utils.castView(view, R.id.common_title_back_iv, "field 'mTitleBackIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.common_title_right2_fl, "field 'mSettingsFl' and method 'onSettingClicked'");
        target.mSettingsFl = Utils.castView(view, R.id.common_title_right2_fl, "field 'mSettingsFl'", FrameLayout.class);
        view2131493607 = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the main thread
        // re-enables it, so a fast burst of taps reaches onSettingClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSettingClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.common_title_right_iv, "field 'mTitleSettingsIv'");
        target.mTitleSettingsIv = Utils.castView(view, R.id.common_title_right_iv, "field 'mTitleSettingsIv'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.display_area_fl, "field 'mDisplayAreaFl'");
        target.mDisplayAreaFl = Utils.castView(view, R.id.display_area_fl, "field 'mDisplayAreaFl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.display_view, "field 'mDisplayView'");
        target.mDisplayView = Utils.castView(view, R.id.display_view, "field 'mDisplayView'", JAGLSurfaceView.class);
        view = Utils.findRequiredView(source, R.id.display_float_fl, "field 'mDisplayFloatFl'");
        target.mDisplayFloatFl = Utils.castView(view, R.id.display_float_fl, "field 'mDisplayFloatFl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.play_live_control_float_fl, "field 'mPlayLiveControlFloatFl'");
        target.mPlayLiveControlFloatFl = Utils.castView(view, R.id.play_live_control_float_fl, "field 'mPlayLiveControlFloatFl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.play_event_control_float_fl, "field 'mPlayEventControlFloatFl'");
        target.mPlayEventControlFloatFl = Utils.castView(view, R.id.play_event_control_float_fl, "field 'mPlayEventControlFloatFl'", FrameLayout.class);

        view = Utils.findRequiredView(source, R.id.display_screenshot_snv, "field 'mDisplayScreenshotSnv' and method 'onScreenshotClicked'");
        target.mDisplayScreenshotSnv = Utils.castView(view, R.id.display_screenshot_snv, "field 'mDisplayScreenshotSnv'", ScreenshotNotifyView.class);
        view2131494092 = view;
        // The screenshot handler takes no view argument, so the clicked view is not forwarded.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onScreenshotClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.play_control_fl, "field 'mPlayControlFl'");
        target.mPlayControlFl = Utils.castView(view, R.id.play_control_fl, "field 'mPlayControlFl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.play_live_control_fl, "field 'mPlayLiveControlFl'");
        target.mPlayLiveControlFl = Utils.castView(view, R.id.play_live_control_fl, "field 'mPlayLiveControlFl'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.play_event_control_fl, "field 'mPlayEventControlFl'");
        target.mPlayEventControlFl = Utils.castView(view, R.id.play_event_control_fl, "field 'mPlayEventControlFl'", FrameLayout.class);

        view = Utils.findRequiredView(source, R.id.loading_ll, "field 'mLoadingLl'");
        target.mLoadingLl = Utils.castView(view, R.id.loading_ll, "field 'mLoadingLl'", LoadingLayout.class);

        // The back container is bound only for its click; the activity gets no field for it, so
        // unbind only detaches its listener.
        view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onBackClicked'");
        view2131493592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonDisplayActivityV3 target = this.target;
        // Clearing target first means any later call hits this check and throws instead of
        // touching the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments, any activity code that reads these view fields sees null, so
        // such code must not run after unbind.
        target.mTitleFl = null;
        target.mTitleTv = null;
        target.mTitleBackIv = null;
        target.mSettingsFl = null;
        target.mTitleSettingsIv = null;

        target.mDisplayAreaFl = null;
        target.mDisplayView = null;
        target.mDisplayFloatFl = null;
        target.mPlayLiveControlFloatFl = null;
        target.mPlayEventControlFloatFl = null;
        target.mDisplayScreenshotSnv = null;

        target.mPlayControlFl = null;
        target.mPlayLiveControlFl = null;
        target.mPlayEventControlFl = null;
        target.mLoadingLl = null;

        // The inner listener classes hold the activity, so removing them breaks the link from the
        // views back to the activity.
        view2131493607.setOnClickListener(null);
        view2131493607 = null;
        view2131494092.setOnClickListener(null);
        view2131494092 = null;
        view2131493592.setOnClickListener(null);
        view2131493592 = null;
    }
}
