/*
 * Binds SelectAddressActivity's map, list, search and button views to its fields and routes taps
 * on five of them to the activity's handlers through debouncing listeners. Views that get a
 * listener are also kept in private fields so unbind can detach them later. The constructor needs
 * every id present under the root, or ButterKnife throws; unbind nulls the fourteen fields,
 * removes the five listeners and refuses a second call.
 */
package com.bravora.modulemain.activity.networkmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
    private SelectAddressActivity target;

    /**
     * Each of these five fields holds a view whose listener unbind must reset; they are assigned
     * once in the constructor and cleared in unbind.
     */
    private View view2131493097;
    private View view2131493624;
    private View view2131495505;
    private View view2131494773;
    private View view2131493158;

    @UiThread
    public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
        // Uses the decor view as the root, so setContentView must already have run before this
        // constructor is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
        this.target = target;

        View view;
        target.mJARecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mJARecyclerView'", JARecyclerView.class);
        // cancleTv is both a field and a click target, so the view is found untyped, cast into the
        // field, and kept for unbind.
        view = Utils.findRequiredView(source, R.id.cancle_tv, "field 'cancleTv' and method 'onClickCancle'");
        target.cancleTv = Utils.castView(view, R.id.cancle_tv, "field 'cancleTv'", TextView.class);
        view2131493097 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCancle();
            }
        });
        target.searchAddressTv = Utils.findRequiredViewAsType(source, R.id.search_address_tv, "field 'searchAddressTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.confirm_tv, "field 'confirmTv' and method 'onClickConfirm'");
        target.confirmTv = Utils.castView(view, R.id.confirm_tv, "field 'confirmTv'", TextView.class);
        view2131493624 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickConfirm();
            }
        });
        target.mBmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mBmapView'", MapView.class);
        target.mSearchAddressEt = Utils.findRequiredViewAsType(source, R.id.search_address_et, "field 'mSearchAddressEt'", EditText.class);
        target.searchNoDataTv = Utils.findRequiredViewAsType(source, R.id.search_no_data_tv, "field 'searchNoDataTv'", TextView.class);
        target.searchNoDataLayout = Utils.findRequiredViewAsType(source, R.id.search_no_data_layout, "field 'searchNoDataLayout'", LinearLayout.class);
        // The search layout is looked up untyped, cast to LinearLayout for the field, and given a
        // listener, so a tap anywhere in it calls onClickSearchNonmalLayout.
        view = Utils.findRequiredView(source, R.id.search_nonmal_layout, "field 'searchNonmalLayout' and method 'onClickSearchNonmalLayout'");
        target.searchNonmalLayout = Utils.castView(view, R.id.search_nonmal_layout, "field 'searchNonmalLayout'", LinearLayout.class);
        view2131495505 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSearchNonmalLayout();
            }
        });
        target.searchEditLayout = Utils.findRequiredViewAsType(source, R.id.search_edit_layout, "field 'searchEditLayout'", LinearLayout.class);
        target.centerImage = Utils.findRequiredViewAsType(source, R.id.center_image, "field 'centerImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onClickLocation'");
        target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
        view2131494773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLocation();
            }
        });
        view = Utils.findRequiredView(source, R.id.clear_input_iv, "field 'clearInputIv' and method 'onClickDeleteContent'");
        target.clearInputIv = Utils.castView(view, R.id.clear_input_iv, "field 'clearInputIv'", ImageView.class);
        view2131493158 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike the other handlers, onClickDeleteContent receives the clicked view, which
                // here is the clear-input image itself.
                target.onClickDeleteContent(p0);
            }
        });
        // The last binding is a field only, so it adds nothing to the listener cleanup in unbind.
        target.mCheckTipIv = Utils.findRequiredViewAsType(source, R.id.check_tip_iv, "field 'mCheckTipIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the fields be cleared after target is already null, so a later
        // unbind call fails fast instead of repeating the cleanup.
        SelectAddressActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mJARecyclerView = null;
        target.cancleTv = null;
        target.searchAddressTv = null;
        target.confirmTv = null;
        target.mBmapView = null;
        target.mSearchAddressEt = null;
        target.searchNoDataTv = null;
        target.searchNoDataLayout = null;
        target.searchNonmalLayout = null;
        target.searchEditLayout = null;
        target.centerImage = null;
        target.locationIv = null;
        target.clearInputIv = null;
        target.mCheckTipIv = null;

        // Setting each listener to null drops the inner class that refers to the activity; the
        // constructor always assigns all five of these views before returning, so none is null
        // here.
        view2131493097.setOnClickListener(null);
        view2131493097 = null;
        view2131493624.setOnClickListener(null);
        view2131493624 = null;
        view2131495505.setOnClickListener(null);
        view2131495505 = null;
        view2131494773.setOnClickListener(null);
        view2131494773 = null;
        view2131493158.setOnClickListener(null);
        view2131493158 = null;
    }
}
