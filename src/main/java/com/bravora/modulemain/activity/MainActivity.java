package com.bravora.modulemain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravora.commonutils.weight.CustomViewpager;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseFragment;
import com.bravora.modulemain.base.CommonV2Activity;
import com.bravora.modulemain.fragment.DeviceListFragmentV2;
import com.bravora.modulemain.fragment.GroupListFragmentV2;
import com.bravora.modulemain.fragment.MapFragment;
import com.bravora.modulemain.fragment.StoreFragment;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

/**
 * The home screen: the title bar, the tabs' pages (the device list or, by the switch under the
 * title, the group list; the store; the map with its own title bar) and the tab bar; the demo
 * center and the person center open their own screens.
 */
@Route("com.bravora.modulemain.activity.MainActivity")
public class MainActivity extends CommonV2Activity {

    static final int PAGE_DEVICE = 0;
    static final int PAGE_STORE = 1;
    static final int PAGE_GROUP = 2;
    static final int PAGE_MAP = 3;

    static final String ROUTE_MESSAGE = "com.bradelor.moduleperson.activity.alarm.MessageAlertActivity";
    static final String ROUTE_ADD_DEVICE = "com.dalvafen.device.activity.common.AddDeviceTypeActivity";
    static final String ROUTE_DEMO_CENTER = "com.bravora.modulemain.activity.democenter.DemoCenterActivityV2";
    static final String ROUTE_PERSON_CENTER = "com.bradelor.moduleperson.activity.information.personInformationActivity";

    FrameLayout mTitleFl;
    FrameLayout mTitleBackFl;
    TextView mTitleTv;
    FrameLayout mTitleHomeFl;
    ImageView mTitleHomeIv;
    FrameLayout mTitleMessageFl;
    ImageView mTitleMessageIv;
    FrameLayout mAddTitleBarRight2Fl;
    FrameLayout mAddTitleBarRightFl;
    FrameLayout mTitleStoreFl;
    CustomViewpager mCustomViewPager;
    LinearLayout mDeviceSWLl;
    TextView mDeviceSWTv;
    TextView mGroupSWTv;
    ImageView mTitleAddIv;
    LinearLayout mActionDeviceLl;
    LinearLayout mActionDemoCenterLl;
    LinearLayout mActionStoreLl;
    LinearLayout mActionMapLl;
    LinearLayout mActionPersonCenterLl;
    TextView mDeviceTv;
    TextView mDemosCenterTv;
    TextView mStoreTv;
    TextView mMapTv;
    TextView mPersonCenterTv;
    ImageView mDeviceIv;
    ImageView mDemosCenterIv;
    ImageView mStoreIv;
    ImageView mMapIv;
    ImageView mPersonCenterIv;
    ImageView mPersonCenterRedDotIv;
    LinearLayout mainContentButtomLl;
    FrameLayout personCenterFl;
    LinearLayout mainFragmentContentLl;

    private final BaseFragment[] mPages = {new DeviceListFragmentV2(), new StoreFragment(), new GroupListFragmentV2(),
            new MapFragment()};

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        mTitleBackFl.setVisibility(View.GONE);
        mPersonCenterRedDotIv.setVisibility(View.GONE);
        personCenterFl.setVisibility(View.GONE);
        mDeviceTv.setText(R.string.main_tab_devices);
        mDemosCenterTv.setText(R.string.main_tab_demos);
        mStoreTv.setText(R.string.main_tab_store);
        mMapTv.setText(R.string.main_tab_map);
        mPersonCenterTv.setText(R.string.main_tab_me);
        mDeviceSWTv.setText(R.string.main_tab_devices);
        mGroupSWTv.setText(R.string.main_tab_groups);

        mCustomViewPager.setOffscreenPageLimit(mPages.length);
        mCustomViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mPages[position];
            }

            @Override
            public int getCount() {
                return mPages.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                BaseFragment page = (BaseFragment) super.instantiateItem(container, position);
                mPages[position] = page;
                return page;
            }
        });
        mDeviceSWTv.setSelected(true);
        showPage(PAGE_DEVICE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        for (BaseFragment page : mPages) {
            page.onNewIntent(intent);
        }
    }

    /** Shows a tab's page: its title, its title bar buttons and its tab marked. */
    private void showPage(int page) {
        mCustomViewPager.setCurrentItem(page, false);
        boolean store = page == PAGE_STORE;
        boolean map = page == PAGE_MAP;
        mTitleFl.setVisibility(map ? View.GONE : View.VISIBLE);
        mDeviceSWLl.setVisibility(store || map ? View.GONE : View.VISIBLE);
        mTitleTv.setText(store ? R.string.main_tab_store : R.string.main_tab_devices);
        mTitleStoreFl.setVisibility(store ? View.VISIBLE : View.GONE);
        mTitleMessageFl.setVisibility(store ? View.GONE : View.VISIBLE);
        mAddTitleBarRight2Fl.setVisibility(store ? View.GONE : View.VISIBLE);
        mActionDeviceLl.setSelected(!store && !map);
        mActionStoreLl.setSelected(store);
        mActionMapLl.setSelected(map);
        int selected = themeColorId;
        int normal = getResources().getColor(R.color.main_tab_normal);
        mDeviceTv.setTextColor(store || map ? normal : selected);
        mStoreTv.setTextColor(store ? selected : normal);
        mMapTv.setTextColor(map ? selected : normal);
    }

    /** The left menu. */
    void onClickHome(View v) {
        toggleSlidingMenu();
    }

    void onClickMessage(View v) {
        Router.build(ROUTE_MESSAGE).go(this);
    }

    void onClickAdd(View v) {
        Router.build(ROUTE_ADD_DEVICE).go(this);
    }

    void onClickDeviceTab(View v) {
        mDeviceSWTv.setSelected(true);
        mGroupSWTv.setSelected(false);
        showPage(PAGE_DEVICE);
    }

    void onClickGroupTab(View v) {
        mDeviceSWTv.setSelected(false);
        mGroupSWTv.setSelected(true);
        showPage(PAGE_GROUP);
    }

    /** Back to the device or group list, as the switch shows. */
    void onClickAction(View v) {
        showPage(mGroupSWTv.isSelected() ? PAGE_GROUP : PAGE_DEVICE);
    }

    void onClickDemoCenter(View v) {
        Router.build(ROUTE_DEMO_CENTER).go(this);
    }

    void onClickStore(View v) {
        showPage(PAGE_STORE);
    }

    void onClickMap(View v) {
        showPage(PAGE_MAP);
    }

    void onClickPersonCenter(View v) {
        Router.build(ROUTE_PERSON_CENTER).go(this);
    }

    void onClickStoreBack(View v) {
        handleStore(StoreFragment.STORE_WEB_VIEW_BACK);
    }

    void onClickStoreNext(View v) {
        handleStore(StoreFragment.STORE_WEB_VIEW_NEXT);
    }

    void onClickStoreRefresh(View v) {
        handleStore(StoreFragment.STORE_WEB_VIEW_REFRESH);
    }

    /** The store page goes back, forward or reloads. */
    private void handleStore(int option) {
        Intent intent = new Intent(StoreFragment.ACTION_HANDLE_WEB_VIEW);
        intent.putExtra(StoreFragment.KEY_HANDLE_WEB_VIEW, option);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
