/*
 * Connects a DeviceListFragmentV2's view fields and click handlers to an inflated layout, and
 * later undoes that connection. The constructor looks up each required view under source by
 * resource id and assigns it to a fragment field. For each clickable view it also keeps its own
 * reference and attaches a debounced listener that forwards to a fragment method. unbind clears
 * the fragment fields, detaches the listeners and drops the held views; it works once per instance
 * and throws on a repeated call.
 */
package com.bravora.modulemain.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class DeviceListFragmentV2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which sets it to null and uses that null to reject
     * a second call.
     */
    private DeviceListFragmentV2 target;
    /**
     * The six view fields hold only views that received a click listener, so unbind can remove
     * each listener after the fragment's own fields are already cleared.
     */
    private View view2131493733;
    private View view2131493158;
    private View view2131493093;
    private View view2131494647;
    private View view2131494476;
    private View view2131493092;

    /**
     * Each lookup throws if source lacks the id or the view has another type, and the quoted
     * description names the field or method in that error. The layout must therefore contain every
     * id used below.
     */
    @UiThread
    public DeviceListFragmentV2_ViewBinding(final DeviceListFragmentV2 target, View source) {
        this.target = target;
        target.mNetworkTitleLl = Utils.findRequiredViewAsType(source, R.id.list_not_network_ll, "field 'mNetworkTitleLl'", LinearLayout.class);
        target.mNetworkTipTv = Utils.findRequiredViewAsType(source, R.id.list_network_tip_tv, "field 'mNetworkTipTv'", TextView.class);
        target.mDeviceErrorLayout = Utils.findRequiredViewAsType(source, R.id.device_error_ll, "field 'mDeviceErrorLayout'", LinearLayout.class);
        target.mDeviceErrorTv = Utils.findRequiredViewAsType(source, R.id.device_error_tv, "field 'mDeviceErrorTv'", TextView.class);
        target.mDeviceErrorIv = Utils.findRequiredViewAsType(source, R.id.device_error_iv, "field 'mDeviceErrorIv'", ImageView.class);
        // Found untyped first so the same view can be both cast into the Button field and kept
        // here for its listener.
        View deviceAddBtnView = Utils.findRequiredView(source, R.id.device_add_btn, "field 'mDeviceAddBtn' and method 'onPadAddClicked'");
        target.mDeviceAddBtn = Utils.castView(deviceAddBtnView, R.id.device_add_btn, "field 'mDeviceAddBtn'", Button.class);
        this.view2131493733 = deviceAddBtnView;
        // The debounced listener suppresses rapid repeated clicks before calling the fragment.
        // target is a final parameter so the anonymous class can capture it, which means the
        // listener keeps a reference to the fragment until unbind removes it.
        deviceAddBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPadAddClicked(v);
            }
        });
        target.mSearchDeviceLl = Utils.findRequiredViewAsType(source, R.id.search_devices_layout, "field 'mSearchDeviceLl'", LinearLayout.class);
        target.mSearchDevicesEt = Utils.findRequiredViewAsType(source, R.id.search_devices_et, "field 'mSearchDevicesEt'", EditText.class);
        View clearInputView = Utils.findRequiredView(source, R.id.clear_input_iv, "field 'mClearInputIv' and method 'onClearContentClicked'");
        target.mClearInputIv = Utils.castView(clearInputView, R.id.clear_input_iv, "field 'mClearInputIv'", ImageView.class);
        this.view2131493158 = clearInputView;
        clearInputView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearContentClicked(v);
            }
        });
        View cancelSearchView = Utils.findRequiredView(source, R.id.cancel_search_tv, "field 'mCancelSearchTv' and method 'onCancelSearchClicked'");
        target.mCancelSearchTv = Utils.castView(cancelSearchView, R.id.cancel_search_tv, "field 'mCancelSearchTv'", TextView.class);
        this.view2131493093 = cancelSearchView;
        cancelSearchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelSearchClicked(v);
            }
        });
        target.mSearchNoDataTv = Utils.findRequiredViewAsType(source, R.id.search_no_data_tv, "field 'mSearchNoDataTv'", TextView.class);
        target.mSearchNoDataLayout = Utils.findRequiredViewAsType(source, R.id.search_no_data_layout, "field 'mSearchNoDataLayout'", LinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mDeviceRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mDeviceRecyclerView'", RecyclerView.class);
        // This view and the add view below both call onAddTvClicked, each passing itself as the
        // argument.
        View teachTvView = Utils.findRequiredView(source, R.id.item_teach_tv, "field 'itemTeachTv' and method 'onAddTvClicked'");
        target.itemTeachTv = Utils.castView(teachTvView, R.id.item_teach_tv, "field 'itemTeachTv'", TextView.class);
        this.view2131494647 = teachTvView;
        teachTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddTvClicked(v);
            }
        });
        View addTvView = Utils.findRequiredView(source, R.id.item_add_tv, "field 'itemAddTv' and method 'onAddTvClicked'");
        target.itemAddTv = Utils.castView(addTvView, R.id.item_add_tv, "field 'itemAddTv'", TextView.class);
        this.view2131494476 = addTvView;
        addTvView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddTvClicked(v);
            }
        });
        target.itemAdIv = Utils.findRequiredViewAsType(source, R.id.item_ad_iv, "field 'itemAdIv'", ImageView.class);
        target.enptyListFram = Utils.findRequiredViewAsType(source, R.id.enptylist_fram, "field 'enptyListFram'", FrameLayout.class);
        // The description names only a method, so this view is looked up just to attach a listener
        // and is not assigned to any fragment field; the field below is its only reference.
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
        // Read into a local so the fragment's fields can still be cleared after target is set to
        // null.
        DeviceListFragmentV2 deviceListFragmentV2 = this.target;
        if (deviceListFragmentV2 == null) {
            // A repeated call stops here, before any setOnClickListener call on a view field that
            // the first call already set to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        deviceListFragmentV2.mNetworkTitleLl = null;
        deviceListFragmentV2.mNetworkTipTv = null;
        deviceListFragmentV2.mDeviceErrorLayout = null;
        deviceListFragmentV2.mDeviceErrorTv = null;
        deviceListFragmentV2.mDeviceErrorIv = null;
        deviceListFragmentV2.mDeviceAddBtn = null;
        deviceListFragmentV2.mSearchDeviceLl = null;
        deviceListFragmentV2.mSearchDevicesEt = null;
        deviceListFragmentV2.mClearInputIv = null;
        deviceListFragmentV2.mCancelSearchTv = null;
        deviceListFragmentV2.mSearchNoDataTv = null;
        deviceListFragmentV2.mSearchNoDataLayout = null;
        deviceListFragmentV2.mRefreshLayout = null;
        deviceListFragmentV2.mDeviceRecyclerView = null;
        deviceListFragmentV2.itemTeachTv = null;
        deviceListFragmentV2.itemAddTv = null;
        deviceListFragmentV2.itemAdIv = null;
        deviceListFragmentV2.enptyListFram = null;
        // Removing each listener drops the captured fragment reference from the view; the view
        // field is then nulled so this binding no longer holds the view.
        this.view2131493733.setOnClickListener(null);
        this.view2131493733 = null;
        this.view2131493158.setOnClickListener(null);
        this.view2131493158 = null;
        this.view2131493093.setOnClickListener(null);
        this.view2131493093 = null;
        this.view2131494647.setOnClickListener(null);
        this.view2131494647 = null;
        this.view2131494476.setOnClickListener(null);
        this.view2131494476 = null;
        this.view2131493092.setOnClickListener(null);
        this.view2131493092 = null;
    }
}
