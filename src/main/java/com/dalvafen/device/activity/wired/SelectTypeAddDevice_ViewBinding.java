/*
 * Binds the device-type selection screen's views into fields of the target activity and sends
 * clicks and touches on its three buttons to the activity's handlers; unbind undoes this. Each
 * button gets a debounced click listener and a touch listener that forwards to onButtonTouch. The
 * button views are also kept in private fields, so unbind can still detach their listeners after
 * the activity's fields are nulled. A binding can be cleared only once.
 */
package com.dalvafen.device.activity.wired;

import android.annotation.SuppressLint;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class SelectTypeAddDevice_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, and a null here marks the bindings as already
     * cleared.
     */
    private SelectTypeAddDevice target;

    /**
     * Wi-Fi button view, held only so unbind can remove both of its listeners.
     */
    private View view4282;
    private View view4281;
    private View view4238;

    @UiThread
    public SelectTypeAddDevice_ViewBinding(SelectTypeAddDevice target) {
        // Uses the window's decor view as the search root, so every lookup below covers the whole
        // window; the activity's content must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @SuppressLint("ClickableViewAccessibility")
    @UiThread
    public SelectTypeAddDevice_ViewBinding(final SelectTypeAddDevice target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or of the wrong type; the quoted text
        // names the field in that error.
        target.mCommonTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mCommonTitleTv'", TextView.class);
        target.mGuideIv = Utils.findRequiredViewAsType(source, R.id.guide_iv, "field 'mGuideIv'", ImageView.class);
        target.mGuideWired = Utils.findRequiredViewAsType(source, R.id.guide_wired, "field 'mGuideWired'", ImageView.class);
        target.mPromptTv = Utils.findRequiredViewAsType(source, R.id.prompt_tv, "field 'mPromptTv'", TextView.class);
        // The view is found once and then cast, because the same instance also gets the click and
        // touch listeners; the text lists all three uses for the error message.
        view = Utils.findRequiredView(source, R.id.wifi_btn, "field 'mWifiBtn', method 'onWiFiClicked', and method 'onButtonTouch'");
        target.mWifiBtn = Utils.castView(view, R.id.wifi_btn, "field 'mWifiBtn'", TextView.class);
        view4282 = view;
        // The debouncing listener drops rapid repeat clicks, so onWiFiClicked is not run twice for
        // one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWiFiClicked(p0);
            }
        });
        // When onButtonTouch returns true the touch is consumed, the view's own touch handling is
        // skipped and the click listener above does not fire for that gesture.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onButtonTouch(v, event);
            }
        });
        view = Utils.findRequiredView(source, R.id.wired_btn, "field 'mWiredBtn', method 'onWiredClicked', and method 'onButtonTouch'");
        target.mWiredBtn = Utils.castView(view, R.id.wired_btn, "field 'mWiredBtn'", TextView.class);
        view4281 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWiredClicked(p0);
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onButtonTouch(v, event);
            }
        });
        target.mPrompt2Tv = Utils.findRequiredViewAsType(source, R.id.prompt2_tv, "field 'mPrompt2Tv'", TextView.class);
        target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", LinearLayout.class);
        target.sureLayout = Utils.findRequiredViewAsType(source, R.id.sure_Layout, "field 'sureLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.sureBtn, "field 'mSureBtn', method 'onSureClicked', and method 'onButtonTouch'");
        target.mSureBtn = Utils.castView(view, R.id.sureBtn, "field 'mSureBtn'", Button.class);
        view4238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSureClicked(p0);
            }
        });
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return target.onButtonTouch(v, event);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectTypeAddDevice target = this.target;
        // A second unbind call fails fast here instead of running on fields that were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCommonTitleTv = null;
        target.mGuideIv = null;
        target.mGuideWired = null;
        target.mPromptTv = null;
        target.mWifiBtn = null;
        target.mWiredBtn = null;
        target.mPrompt2Tv = null;
        target.infoLayout = null;
        target.sureLayout = null;
        target.mSureBtn = null;

        // The anonymous listeners capture the activity, so they are removed as well as the field
        // references.
        view4282.setOnClickListener(null);
        view4282.setOnTouchListener(null);
        view4282 = null;
        view4281.setOnClickListener(null);
        view4281.setOnTouchListener(null);
        view4281 = null;
        view4238.setOnClickListener(null);
        view4238.setOnTouchListener(null);
        view4238 = null;
    }
}
