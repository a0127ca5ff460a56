/*
 * Connects a DeviceListFragment's view fields and four click handlers to an inflated layout by
 * resource id, and can later undo that connection once. Every id listed must exist in source with
 * the expected type, or construction throws. unbind must follow construction and must not be
 * repeated; it clears the fragment's fields before detaching the listeners it kept track of.
 */
package com.bravora.modulemain.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceListFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value here means the bindings were
     * already cleared.
     */
    private DeviceListFragment target;
    /**
     * These four fields hold only the views given click listeners, so unbind can still reach them
     * after the fragment's fields are nulled.
     */
    private View view2131493733;
    private View view2131493158;
    private View view2131493093;
    private View view2131493092;

    /**
     * Runs the lookups in order. A missing or mistyped view throws partway through, leaving some
     * fragment fields assigned and others not.
     */
    @UiThread
    public DeviceListFragment_ViewBinding(final DeviceListFragment target, View source) {
        this.target = target;
        target.mNetworkTitleLl = Utils.findRequiredViewAsType(source, R.id.list_not_network_ll, "field 'mNetworkTitleLl'", LinearLayout.class);
        target.mNetworkTipTv = Utils.findRequiredViewAsType(source, R.id.list_network_tip_tv, "field 'mNetworkTipTv'", TextView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mDeviceRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mDeviceRecycler'", RecyclerView.class);
        target.deviceErrorLayout = Utils.findRequiredViewAsType(source, R.id.device_error_ll, "field 'deviceErrorLayout'", LinearLayout.class);
        target.mDeviceError = Utils.findRequiredViewAsType(source, R.id.device_error_tv, "field 'mDeviceError'", TextView.class);
        // The description lists both the field and the handler because this one view fills
        // deviceAddBtn and also forwards clicks to addDevice.
        View deviceAddBtnView = Utils.findRequiredView(source, R.id.device_add_btn, "field 'deviceAddBtn' and method 'addDevice'");
        target.deviceAddBtn = Utils.castView(deviceAddBtnView, R.id.device_add_btn, "field 'deviceAddBtn'", Button.class);
        this.view2131493733 = deviceAddBtnView;
        // The anonymous listener captures the final target parameter, so the fragment stays
        // reachable from this view until unbind clears the listener.
        deviceAddBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addDevice(v);
            }
        });
        target.serchDevicesLl = Utils.findRequiredViewAsType(source, R.id.search_devices_layout, "field 'serchDevicesLl'", LinearLayout.class);
        target.searchDevicesEt = Utils.findRequiredViewAsType(source, R.id.search_devices_et, "field 'searchDevicesEt'", EditText.class);
        View clearInputView = Utils.findRequiredView(source, R.id.clear_input_iv, "field 'clearInputIv' and method 'onClickDeleteContent'");
        target.clearInputIv = Utils.castView(clearInputView, R.id.clear_input_iv, "field 'clearInputIv'", ImageView.class);
        this.view2131493158 = clearInputView;
        clearInputView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickDeleteContent(v);
            }
        });
        View cancelSearchView = Utils.findRequiredView(source, R.id.cancel_search_tv, "field 'cancelSearchTv' and method 'onClickCancelSearch'");
        target.cancelSearchTv = Utils.castView(cancelSearchView, R.id.cancel_search_tv, "field 'cancelSearchTv'", TextView.class);
        this.view2131493093 = cancelSearchView;
        cancelSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickCancelSearch(v);
            }
        });
        target.searchNoDataTv = Utils.findRequiredViewAsType(source, R.id.search_no_data_tv, "field 'searchNoDataTv'", TextView.class);
        target.searchNoDataLayout = Utils.findRequiredViewAsType(source, R.id.search_no_data_layout, "field 'searchNoDataLayout'", LinearLayout.class);
        // Bound only for its click handler; no fragment field receives this view, so this
        // binding's field is its sole holder.
        View cancelPromptView = Utils.findRequiredView(source, R.id.cancel_prompt_iv, "method 'onCancelPromptClicked'");
        this.view2131493092 = cancelPromptView;
        cancelPromptView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelPromptClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the fields can still be cleared once target is set to null.
        DeviceListFragment deviceListFragment = this.target;
        if (deviceListFragment == null) {
            // Guards a repeated call, which would otherwise reach setOnClickListener on view
            // fields that are already null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        deviceListFragment.mNetworkTitleLl = null;
        deviceListFragment.mNetworkTipTv = null;
        deviceListFragment.mSwipeRefreshLayout = null;
        deviceListFragment.mDeviceRecycler = null;
        deviceListFragment.deviceErrorLayout = null;
        deviceListFragment.mDeviceError = null;
        deviceListFragment.deviceAddBtn = null;
        deviceListFragment.serchDevicesLl = null;
        deviceListFragment.searchDevicesEt = null;
        deviceListFragment.clearInputIv = null;
        deviceListFragment.cancelSearchTv = null;
        deviceListFragment.searchNoDataTv = null;
        deviceListFragment.searchNoDataLayout = null;
        // Clearing each listener removes the view's path back to the fragment; nulling the field
        // then releases the view from this binding.
        this.view2131493733.setOnClickListener(null);
        this.view2131493733 = null;
        this.view2131493158.setOnClickListener(null);
        this.view2131493158 = null;
        this.view2131493093.setOnClickListener(null);
        this.view2131493093 = null;
        this.view2131493092.setOnClickListener(null);
        this.view2131493092 = null;
    }
}
