/*
 * Connects a CloudServiceActivityV2 to its layout. The constructor finds each view by id, casts it
 * to the type required for the activity field and stores it there. It also attaches click
 * listeners that call the activity's handlers and pass them the clicked view. The constructor must
 * run on the UI thread once the content view exists. unbind, which may be called only once, nulls
 * every field and detaches every listener. Seven views carry listeners, and each is kept in a view
 * field so unbind can reach it; every one of these also has a field on the activity.
 */
package com.bravora.modulemain.mvpdisplay.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.commonutils.weight.SwitchButton;
import com.bravora.modulemain.R;

public class CloudServiceActivityV2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value is what makes a second unbind call
     * throw.
     */
    private CloudServiceActivityV2 target;

    /**
     * Each of these fields holds one view that received a click listener, so unbind can clear that
     * listener later.
     */
    private View view2131493607;
    private View view2131493170;
    private View view2131493169;
    private View view2131493193;
    private View view2131493206;
    private View view2131495420;
    private View view2131495413;

    @UiThread
    public CloudServiceActivityV2_ViewBinding(CloudServiceActivityV2 target) {
        // The search root is the window's decor view, so ids anywhere in the activity's window,
        // including the shared title bar, resolve.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CloudServiceActivityV2_ViewBinding(final CloudServiceActivityV2 target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id, or a view of another class, throws, and the
        // quoted description names the field in the error. Fields assigned before a throw stay
        // set.
        target.mTitleFl = Utils.findRequiredViewAsType(source, R.id.common_title_bg_fl, "field 'mTitleFl'", FrameLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.common_title_tv, "field 'mTitleTv'", TextView.class);
        // The right-hand title frame is the clickable target for onHelpClicked. The icon inside
        // it, bound next, is a separate field with no listener.
        view = Utils.findRequiredView(source, R.id.common_title_right2_fl, "field 'mHelpFl' and method 'onHelpClicked'");
        target.mHelpFl = Utils.castView(view, R.id.common_title_right2_fl, "field 'mHelpFl'", FrameLayout.class);
        view2131493607 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every handler in this binding receives the clicked view p0, so a handler shared
                // by several views can tell which one fired.
                target.onHelpClicked(p0);
            }
        });
        target.mHelpIv = Utils.findRequiredViewAsType(source, R.id.common_title_right_iv, "field 'mHelpIv'", ImageView.class);
        // The lookup casts to FrameLayout, so the view with this id must be a FrameLayout or the
        // lookup throws.
        target.mCloudServiceDesLl = Utils.findRequiredViewAsType(source, R.id.cloud_service_des_fl, "field 'mCloudServiceDesLl'", FrameLayout.class);
        target.mCloudServiceDesTv = Utils.findRequiredViewAsType(source, R.id.cloud_service_des_tv, "field 'mCloudServiceDesTv'", TextView.class);
        target.mCloudCameraNameTv = Utils.findRequiredViewAsType(source, R.id.cloud_dev_name_tv, "field 'mCloudCameraNameTv'", TextView.class);
        // The channel text here and the channel icon below both forward to onChannelClicked.
        // Tapping either runs the same handler, and p0's id shows which one was tapped.
        view = Utils.findRequiredView(source, R.id.cloud_channel_tv, "field 'mCloudChannelTv' and method 'onChannelClicked'");
        target.mCloudChannelTv = Utils.castView(view, R.id.cloud_channel_tv, "field 'mCloudChannelTv'", TextView.class);
        view2131493170 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChannelClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cloud_channel_iv, "field 'mCloudChannelIv' and method 'onChannelClicked'");
        target.mCloudChannelIv = Utils.castView(view, R.id.cloud_channel_iv, "field 'mCloudChannelIv'", ImageView.class);
        view2131493169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChannelClicked(p0);
            }
        });
        target.mCloudServiceInfoLl = Utils.findRequiredViewAsType(source, R.id.cloud_service_info_ll, "field 'mCloudServiceInfoLl'", LinearLayout.class);
        target.mCloudServiceDayTv = Utils.findRequiredViewAsType(source, R.id.cloud_service_day_tv, "field 'mCloudServiceDayTv'", TextView.class);
        target.mCloudServiceDay = Utils.findRequiredViewAsType(source, R.id.cloud_service_day, "field 'mCloudServiceDay'", TextView.class);
        target.mCloudServiceHasdayTv = Utils.findRequiredViewAsType(source, R.id.cloud_service_hasday_tv, "field 'mCloudServiceHasdayTv'", TextView.class);
        target.mCloudServiceHasday = Utils.findRequiredViewAsType(source, R.id.cloud_service_hasday, "field 'mCloudServiceHasday'", TextView.class);
        target.mCloudSwitchTv = Utils.findRequiredViewAsType(source, R.id.cloud_switch_tv, "field 'mCloudSwitchTv'", TextView.class);
        target.mCloudSwitchSbtn = Utils.findRequiredViewAsType(source, R.id.cloud_switch_sbtn, "field 'mCloudSwitchSbtn'", SwitchButton.class);
        target.mCloudSwitchTipsTv = Utils.findRequiredViewAsType(source, R.id.cloud_switch_tips_tv, "field 'mCloudSwitchTipsTv'", TextView.class);
        target.mCloudTimeTv = Utils.findRequiredViewAsType(source, R.id.cloud_time_tv, "field 'mCloudTimeTv'", TextView.class);
        target.mCloudTimeDetailTv = Utils.findRequiredViewAsType(source, R.id.cloud_time_detail_tv, "field 'mCloudTimeDetailTv'", TextView.class);
        target.mExpireTipTv = Utils.findRequiredViewAsType(source, R.id.expire_tip_tv, "field 'mExpireTipTv'", TextView.class);
        target.mCloudOrderTv = Utils.findRequiredViewAsType(source, R.id.cloud_order_tv, "field 'mCloudOrderTv'", TextView.class);
        target.mCloudOrderTipTv = Utils.findRequiredViewAsType(source, R.id.cloud_order_tip_tv, "field 'mCloudOrderTipTv'", TextView.class);
        target.mCloudOrderIv = Utils.findRequiredViewAsType(source, R.id.cloud_order_iv, "field 'mCloudOrderIv'", ImageView.class);
        target.mCloudMoredesIv = Utils.findRequiredViewAsType(source, R.id.cloud_service_moredes_iv, "field 'mCloudMoredesIv'", ImageView.class);
        // The whole order row, not its text or icon, receives the click that runs onOrderClicked.
        view = Utils.findRequiredView(source, R.id.cloud_order_ll, "field 'mCloudOrderLl' and method 'onOrderClicked'");
        target.mCloudOrderLl = Utils.castView(view, R.id.cloud_order_ll, "field 'mCloudOrderLl'", LinearLayout.class);
        view2131493193 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOrderClicked(p0);
            }
        });
        // The more-description row is cast to RelativeLayout, and its click runs
        // onExplanationClicked.
        view = Utils.findRequiredView(source, R.id.cloud_service_moredes_ll, "field 'mCloudServiceMOreDes' and method 'onExplanationClicked'");
        target.mCloudServiceMOreDes = Utils.castView(view, R.id.cloud_service_moredes_ll, "field 'mCloudServiceMOreDes'", RelativeLayout.class);
        view2131493206 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExplanationClicked(p0);
            }
        });
        target.mCloudServiceMoredesTv = Utils.findRequiredViewAsType(source, R.id.cloud_service_moredes_tv, "field 'mCloudServiceMoredesTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.renew_btn, "field 'mRenewBtn' and method 'onRenewClicked'");
        target.mRenewBtn = Utils.castView(view, R.id.renew_btn, "field 'mRenewBtn'", Button.class);
        view2131495420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRenewClicked(p0);
            }
        });
        target.errorLayout = Utils.findRequiredViewAsType(source, R.id.error_layout, "field 'errorLayout'", RelativeLayout.class);
        // reloadBtn is cast to TextView, so a plain text view serves as the control, and its click
        // runs ReloadData.
        view = Utils.findRequiredView(source, R.id.reload_btn, "field 'reloadBtn' and method 'ReloadData'");
        target.reloadBtn = Utils.castView(view, R.id.reload_btn, "field 'reloadBtn'", TextView.class);
        view2131495413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ReloadData(p0);
            }
        });
        // The scroll view is bound last and has no listener, so unbind only nulls its field.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.data_scroll, "field 'scrollView'", ScrollView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        CloudServiceActivityV2 target = this.target;
        // Throws on a repeated call instead of touching fields that were already cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as spent, even if a later step fails.
        this.target = null;

        // After these assignments the activity no longer references any bound view.
        target.mTitleFl = null;
        target.mTitleTv = null;
        target.mHelpFl = null;
        target.mHelpIv = null;
        target.mCloudServiceDesLl = null;
        target.mCloudServiceDesTv = null;
        target.mCloudCameraNameTv = null;
        target.mCloudChannelTv = null;
        target.mCloudChannelIv = null;
        target.mCloudServiceInfoLl = null;
        target.mCloudServiceDayTv = null;
        target.mCloudServiceDay = null;
        target.mCloudServiceHasdayTv = null;
        target.mCloudServiceHasday = null;
        target.mCloudSwitchTv = null;
        target.mCloudSwitchSbtn = null;
        target.mCloudSwitchTipsTv = null;
        target.mCloudTimeTv = null;
        target.mCloudTimeDetailTv = null;
        target.mExpireTipTv = null;
        target.mCloudOrderTv = null;
        target.mCloudOrderTipTv = null;
        target.mCloudOrderIv = null;
        target.mCloudMoredesIv = null;
        target.mCloudOrderLl = null;
        target.mCloudServiceMOreDes = null;
        target.mCloudServiceMoredesTv = null;
        target.mRenewBtn = null;
        target.errorLayout = null;
        target.reloadBtn = null;
        target.scrollView = null;

        // Each listener captures target, so clearing it breaks the view's reference back to the
        // activity. The view field is then nulled to drop the binding's own reference.
        view2131493607.setOnClickListener(null);
        view2131493607 = null;
        view2131493170.setOnClickListener(null);
        view2131493170 = null;
        view2131493169.setOnClickListener(null);
        view2131493169 = null;
        view2131493193.setOnClickListener(null);
        view2131493193 = null;
        view2131493206.setOnClickListener(null);
        view2131493206 = null;
        view2131495420.setOnClickListener(null);
        view2131495420 = null;
        view2131495413.setOnClickListener(null);
        view2131495413 = null;
    }
}
