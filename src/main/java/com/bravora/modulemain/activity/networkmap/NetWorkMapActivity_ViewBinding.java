/*
 * Connects the views of NetWorkMapActivity's layout to the activity's fields and attaches click
 * handlers to nine of them, then undoes all of it in unbind. The constructor looks up every view
 * under the given root and casts it to the field's widget type; for each clickable view it also
 * keeps the view in a private field of its own. Each click handler is a DebouncingOnClickListener
 * that calls one no-argument method on the activity. unbind nulls the activity's fields first,
 * then detaches the listeners through the kept views, and it can succeed only once per binding
 * object.
 */
package com.bravora.modulemain.activity.networkmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.widget.NoMapDataLayout;

public class NetWorkMapActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind; a null here is how a second unbind
     * call is detected and rejected.
     */
    private NetWorkMapActivity target;

    /**
     * These nine fields are only kept so unbind can reach the views that got click listeners and
     * reset them; they are not read anywhere else in this class.
     */
    private View view2131493602;
    private View view2131493592;
    private View view2131495507;
    private View view2131495492;
    private View view2131494264;
    private View view2131496175;
    private View view2131496176;
    private View view2131494773;
    private View view2131495323;

    @UiThread
    public NetWorkMapActivity_ViewBinding(NetWorkMapActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set when this runs, or the required-view lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NetWorkMapActivity_ViewBinding(final NetWorkMapActivity target, View source) {
        // Stored before any lookup so that unbind can later find the activity even though the
        // fields are written directly on the target.
        this.target = target;

        View view;
        // findRequiredView plus castView is used where one view needs both a typed field and a
        // listener: the untyped result is kept for the listener while the cast copy goes into the
        // field. If the id is missing from the layout, ButterKnife throws here and the error
        // message names both the field and the handler.
        view = Utils.findRequiredView(source, R.id.common_title_map_fl, "field 'titleRightFl' and method 'onClickEdit'");
        target.titleRightFl = Utils.castView(view, R.id.common_title_map_fl, "field 'titleRightFl'", FrameLayout.class);
        view2131493602 = view;
        // The debouncing listener ignores further clicks until its re-enable is posted back on the
        // main thread, so a rapid double tap calls onClickEdit once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEdit();
            }
        });
        // Bindings made with findRequiredViewAsType only set a field; no listener is attached and
        // no view is kept, so unbind just nulls the field.
        target.titleRightIv = Utils.findRequiredViewAsType(source, R.id.common_title_map_iv, "field 'titleRightIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.common_title_back_fl, "field 'backFl' and method 'onClickBack'");
        target.backFl = Utils.castView(view, R.id.common_title_back_fl, "field 'backFl'", FrameLayout.class);
        view2131493592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        target.commonTitleBackIv = Utils.findRequiredViewAsType(source, R.id.common_title_back_iv, "field 'commonTitleBackIv'", ImageView.class);
        // Only the reference is assigned; nothing in this class calls any MapView lifecycle
        // method, so that stays the activity's job.
        target.mBmapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mBmapView'", MapView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", JARecyclerView.class);
        target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.search_provider_iv, "field 'searchProviderIv' and method 'onSearchProviderData'");
        target.searchProviderIv = Utils.castView(view, R.id.search_provider_iv, "field 'searchProviderIv'", ImageView.class);
        view2131495507 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchProviderData();
            }
        });
        target.registeredLeftTv = Utils.findRequiredViewAsType(source, R.id.registered_left_tv, "field 'registeredLeftTv'", TextView.class);
        target.registeredIv = Utils.findRequiredViewAsType(source, R.id.registered_iv, "field 'registeredIv'", ImageView.class);
        target.goRegestIv = Utils.findRequiredViewAsType(source, R.id.go_regest_iv, "field 'goRegestIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.search_city_ll, "field 'searchCityLl' and method 'onSearchCity'");
        target.searchCityLl = Utils.castView(view, R.id.search_city_ll, "field 'searchCityLl'", LinearLayout.class);
        view2131495492 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchCity();
            }
        });
        target.curCityNameTv = Utils.findRequiredViewAsType(source, R.id.cur_city_name_tv, "field 'curCityNameTv'", TextView.class);
        target.serviceProviderListLl = Utils.findRequiredViewAsType(source, R.id.service_provider_list_ll, "field 'serviceProviderListLl'", LinearLayout.class);
        // The cast goes to the custom NoMapDataLayout type, so if the layout puts any other view
        // class under this id, the lookup throws instead of returning a mis-typed view.
        target.nodataLl = Utils.findRequiredViewAsType(source, R.id.nodata_ll, "field 'nodataLl'", NoMapDataLayout.class);
        view = Utils.findRequiredView(source, R.id.go_regist_ll, "field 'goRegistLl' and method 'onClickGoRegest'");
        target.goRegistLl = Utils.castView(view, R.id.go_regist_ll, "field 'goRegistLl'", LinearLayout.class);
        view2131494264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGoRegest();
            }
        });
        // The zoom-in and zoom-out images are wired separately, each to its own handler, so each
        // button has its own kept view field and unbind has to detach both.
        view = Utils.findRequiredView(source, R.id.zoom_in_iv, "field 'zoomInIv' and method 'onClickZoomIn'");
        target.zoomInIv = Utils.castView(view, R.id.zoom_in_iv, "field 'zoomInIv'", ImageView.class);
        view2131496175 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickZoomIn();
            }
        });
        view = Utils.findRequiredView(source, R.id.zoom_out_iv, "field 'zoomOutIv' and method 'onClickZoomOut'");
        target.zoomOutIv = Utils.castView(view, R.id.zoom_out_iv, "field 'zoomOutIv'", ImageView.class);
        view2131496176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickZoomOut();
            }
        });
        view = Utils.findRequiredView(source, R.id.location_iv, "field 'locationIv' and method 'onClickLocation'");
        target.locationIv = Utils.castView(view, R.id.location_iv, "field 'locationIv'", ImageView.class);
        view2131494773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLocation();
            }
        });
        // pullIv is a plain field, while the enclosing pullLl below carries the onClickBehavior
        // listener, so taps anywhere in that row reach the handler.
        target.pullIv = Utils.findRequiredViewAsType(source, R.id.pull_iv, "field 'pullIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.pull_ll, "field 'pullLl' and method 'onClickBehavior'");
        target.pullLl = Utils.castView(view, R.id.pull_ll, "field 'pullLl'", LinearLayout.class);
        view2131495323 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBehavior();
            }
        });
        // The remaining text views are display-only fields with no handlers, so none of them adds
        // a kept view to release in unbind.
        target.nodataTv = Utils.findRequiredViewAsType(source, R.id.nodata_tv, "field 'nodataTv'", TextView.class);
        target.contactTv = Utils.findRequiredViewAsType(source, R.id.contact_tv, "field 'contactTv'", TextView.class);
        target.phoneTotleTitleTv = Utils.findRequiredViewAsType(source, R.id.phone_totle_title_tv, "field 'phoneTotleTitleTv'", TextView.class);
        target.phoneTotleTv = Utils.findRequiredViewAsType(source, R.id.phone_totle_tv, "field 'phoneTotleTv'", TextView.class);
        target.phoneSupportTitleTv = Utils.findRequiredViewAsType(source, R.id.phone_support_title_tv, "field 'phoneSupportTitleTv'", TextView.class);
        target.phoneSupportTv = Utils.findRequiredViewAsType(source, R.id.phone_support_tv, "field 'phoneSupportTv'", TextView.class);
        target.phoneBusinessTitleTv = Utils.findRequiredViewAsType(source, R.id.phone_business_title_tv, "field 'phoneBusinessTitleTv'", TextView.class);
        target.phoneBusinessTv = Utils.findRequiredViewAsType(source, R.id.phone_business_tv, "field 'phoneBusinessTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local, checking for null and then clearing the field makes a second unbind
        // throw IllegalStateException instead of setting fields on an activity that was already
        // released.
        NetWorkMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 29 bound fields are nulled so the activity no longer points at its views after
        // unbind; code in the activity that touches these fields afterwards sees null.
        target.titleRightFl = null;
        target.titleRightIv = null;
        target.backFl = null;
        target.commonTitleBackIv = null;
        target.mBmapView = null;
        target.mRecyclerView = null;
        target.bottomSheet = null;
        target.searchProviderIv = null;
        target.registeredLeftTv = null;
        target.registeredIv = null;
        target.goRegestIv = null;
        target.searchCityLl = null;
        target.curCityNameTv = null;
        target.serviceProviderListLl = null;
        target.nodataLl = null;
        target.goRegistLl = null;
        target.zoomInIv = null;
        target.zoomOutIv = null;
        target.locationIv = null;
        target.pullIv = null;
        target.pullLl = null;
        target.nodataTv = null;
        target.contactTv = null;
        target.phoneTotleTitleTv = null;
        target.phoneTotleTv = null;
        target.phoneSupportTitleTv = null;
        target.phoneSupportTv = null;
        target.phoneBusinessTitleTv = null;
        target.phoneBusinessTv = null;

        // Every kept view is non-null here because the constructor assigns all nine before it can
        // return; setting each listener to null drops the inner class that refers to the activity,
        // and then the view reference itself is released.
        view2131493602.setOnClickListener(null);
        view2131493602 = null;
        view2131493592.setOnClickListener(null);
        view2131493592 = null;
        view2131495507.setOnClickListener(null);
        view2131495507 = null;
        view2131495492.setOnClickListener(null);
        view2131495492 = null;
        view2131494264.setOnClickListener(null);
        view2131494264 = null;
        view2131496175.setOnClickListener(null);
        view2131496175 = null;
        view2131496176.setOnClickListener(null);
        view2131496176 = null;
        view2131494773.setOnClickListener(null);
        view2131494773 = null;
        view2131495323.setOnClickListener(null);
        view2131495323 = null;
    }
}
