package com.bravora.modulemain.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.utils.JAGson;
import com.bravora.commonutils.utils.PermissionUtil;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.activity.networkmap.NetWorkMapActivity;
import com.bravora.modulemain.adapter.ServiceProviderAdapter;
import com.bravora.modulemain.base.BaseFragment;
import com.bravora.modulemain.utils.MapUtil;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.networkmap.MapBaseInfo;
import com.dalvafen.http.pojo.networkmap.ServiceProviderInfo;
import com.dalvafen.http.pojo.networkmap.ServiceProviderListInfo;

import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The home screen's map tab: the network map's service providers of the user's city (where the
 * device is, else Guangzhou, or a city picked) as markers and as a list in the bottom sheet,
 * nearest first; the register row, or for an approved provider the edit button. It asks the same
 * registry and opens the same screens as NetWorkMapActivity, and loads when first shown.
 */
public class MapFragment extends BaseFragment implements ServiceProviderAdapter.OnServiceItemClickListener,
        BaiduMap.OnMarkerClickListener {

    static final String ROUTE = "com.bravora.modulemain.activity.networkmap.";
    /** The city searched when the device gives no fix, as on the network map's screen. */
    static final String DEFAULT_CITY = "广州";
    static final String DEFAULT_CITY_CODE = "257";

    TextView commonTitleTv;
    FrameLayout backFl;
    FrameLayout titleRightFl;
    ImageView titleRightIv;
    MapView mBmapView;
    JARecyclerView mRecyclerView;
    RelativeLayout bottomSheet;
    ImageView searchProviderIv;
    TextView registeredLeftTv;
    ImageView registeredIv;
    ImageView goRegestIv;
    LinearLayout searchCityLl;
    TextView curCityNameTv;
    LinearLayout serviceProviderListLl;
    LinearLayout nodataLl;
    LinearLayout goRegistLl;
    ImageView zoomInIv;
    ImageView zoomOutIv;
    ImageView locationIv;
    ImageView pullIv;
    LinearLayout pullLl;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaiduMap mBaiduMap;
    private BottomSheetBehavior<RelativeLayout> mBehavior;
    private ServiceProviderAdapter mAdapter;
    private List<ServiceProviderInfo> mProviders;
    private boolean mLoaded;
    /** The device's fix (BD-09) and its city, once located. */
    private LatLng mMyLatLng;
    private String mMyCity;
    private String mMyCityCode;
    private int mIsRegister;
    private int mStatus;
    private int mServiceId;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView = inflater.inflate(R.layout.main_fragment_map_layout, container, false);
        ButterKnife.bind(this, mRootView);
        commonTitleTv.setText(SrcStringManager.SRC_Service_map_Site_map);
        ((View) commonTitleTv.getParent()).setBackgroundColor(mThemeColorId);
        // A tab of the home screen: nothing to go back to.
        backFl.setVisibility(View.GONE);
        titleRightIv.setImageResource(R.mipmap.edit_icon);
        mBmapView.showZoomControls(false);
        mBaiduMap = mBmapView.getMap();
        mBaiduMap.setOnMarkerClickListener(this);
        mAdapter = new ServiceProviderAdapter(mContext);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mBehavior = BottomSheetBehavior.from(bottomSheet);
        mBehavior.setHideable(false);
        pullIv.setImageResource(R.mipmap.icon_map_expand);
        ((TextView) mRootView.findViewById(R.id.nodata_tv)).setText(SrcStringManager.SRC_Service_map_no_service_point);
        mLoaded = false;
        return mRootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            load();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mBmapView.onResume();
        if (getUserVisibleHint()) {
            load();
        }
    }

    @Override
    public void onPause() {
        mBmapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mHandler.removeCallbacksAndMessages(null);
        mBmapView.onDestroy();
        mRootView = null;
        super.onDestroyView();
    }

    /** The user's provider state each time; the city's providers once. */
    private void load() {
        loadStatus();
        if (!mLoaded) {
            mLoaded = true;
            locate();
        }
    }

    private void locate() {
        if (!PermissionUtil.isHasLocationPermission(mContext)) {
            showCity(DEFAULT_CITY, DEFAULT_CITY_CODE, null);
            return;
        }
        final LocationClient client = new LocationClient(mContext);
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        client.setLocOption(option);
        client.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                client.stop();
                if (mRootView == null) {
                    return;
                }
                if (location == null || location.getCity() == null) {
                    showCity(DEFAULT_CITY, DEFAULT_CITY_CODE, null);
                    return;
                }
                mMyLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                mMyCity = location.getCity().split("市")[0];
                mMyCityCode = location.getCityCode();
                mBaiduMap.setMyLocationEnabled(true);
                mBaiduMap.setMyLocationData(new MyLocationData.Builder().latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build());
                showCity(mMyCity, mMyCityCode, mMyLatLng);
            }
        });
        client.start();
    }

    /** Centres the map on the city (when its place is known) and searches its providers. */
    private void showCity(String city, String cityCode, LatLng center) {
        curCityNameTv.setText(city);
        searchCityLl.setVisibility(View.VISIBLE);
        if (center != null) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(center).zoom(14).build()));
        }
        showLoading();
        OpenAPIManager.getInstance().getNetworkMapController().searchServiceProvider(UserCache.getInstance().getAccessToken(), "",
                cityCode, ServiceProviderListInfo.class, new JAResultListener<Integer, ServiceProviderListInfo>() {
                    @Override
                    public void onResultBack(final Integer code, final ServiceProviderListInfo info, IOException exception) {
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                dismissLoading();
                                if (mRootView == null) {
                                    return;
                                }
                                if (code > 0 && info != null) {
                                    showProviders(info.getData());
                                } else if (code <= 0) {
                                    toast(SrcStringManager.SRC_network_anomalies);
                                }
                            }
                        });
                    }
                });
    }

    /** Marks each provider (the registry keeps GCJ-02, the map draws BD-09) and lists them by distance. */
    private void showProviders(List<ServiceProviderInfo> providers) {
        mBaiduMap.clear();
        boolean none = providers == null || providers.isEmpty();
        nodataLl.setVisibility(none ? View.VISIBLE : View.GONE);
        serviceProviderListLl.setVisibility(none ? View.GONE : View.VISIBLE);
        mProviders = providers;
        if (none) {
            mAdapter.setServiceProviderData(providers);
            return;
        }
        for (ServiceProviderInfo info : providers) {
            LatLng point = MapUtil.GCJ02ToBD09(new LatLng(Double.parseDouble(info.getLatitude()), Double.parseDouble(info.getLongitude())));
            info.setLatitude(String.valueOf(point.latitude));
            info.setLongitude(String.valueOf(point.longitude));
            if (mMyLatLng != null) {
                info.setDistance(Math.round(DistanceUtil.getDistance(mMyLatLng, point) / 10.0) / 100f);
            }
            Bundle extra = new Bundle();
            extra.putSerializable(NetWorkMapActivity.MARKER_INFO, info);
            mBaiduMap.addOverlay(new MarkerOptions().position(point).extraInfo(extra).icon(BitmapDescriptorFactory
                    .fromResource(info.getRole_type() == 2 ? R.mipmap.icon_repairmanr_coordinate : R.mipmap.icon_service_provider_coordinate)));
        }
        Collections.sort(providers, new Comparator<ServiceProviderInfo>() {
            @Override
            public int compare(ServiceProviderInfo o1, ServiceProviderInfo o2) {
                return Double.compare(o1.getDistance(), o2.getDistance());
            }
        });
        mAdapter.setServiceProviderData(providers);
    }

    /** Whether the user has registered a provider, and its review: the register row or the edit button. */
    private void loadStatus() {
        OpenAPIManager.getInstance().getNetworkMapController().viewServiceProviderStatus(UserCache.getInstance().getAccessToken(),
                MapBaseInfo.class, new JAResultListener<Integer, MapBaseInfo>() {
                    @Override
                    public void onResultBack(Integer code, final MapBaseInfo info, IOException exception) {
                        if (code <= 0 || info == null) {
                            return;
                        }
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                MapBaseInfo.DataInfo data = info.getData();
                                mIsRegister = data.getIs_register();
                                if (mIsRegister == 1) {
                                    mStatus = ((Number) data.getStatus()).intValue();
                                    mServiceId = ((Number) data.getService_id()).intValue();
                                }
                                if (mRootView != null) {
                                    showStatus();
                                }
                            }
                        });
                    }
                });
    }

    private void showStatus() {
        boolean approved = mIsRegister == 1 && mStatus == 1;
        titleRightFl.setVisibility(approved ? View.VISIBLE : View.GONE);
        goRegistLl.setVisibility(approved ? View.INVISIBLE : View.VISIBLE);
        registeredIv.setImageResource(mIsRegister == 0 ? R.mipmap.icon_platform_investment : R.mipmap.icon_audit_record);
        registeredLeftTv.setText(mIsRegister == 0
                ? getString(SrcStringManager.SRC_Service_map_Investment_promotion) + getString(SrcStringManager.SRC_service_map_go_to_settle)
                : getString(SrcStringManager.SRC_service_map_review_progress));
    }

    void onClickEdit() {
        Bundle bundle = new Bundle();
        bundle.putBoolean(NetWorkMapActivity.IS_EDIT, true);
        Router.build(ROUTE + "ServiceProviderRegestActivity").with(bundle).go(mContext);
    }

    void onSearchProviderData() {
        Bundle bundle = new Bundle();
        bundle.putString(NetWorkMapActivity.SERVICE_PROVIDER_INFO_LIST_JSON, JAGson.getInstance().toJson(mProviders));
        Router.build(ROUTE + "SelectServiceProviderActivity").with(bundle).go(mContext);
    }

    void onSearchCity() {
        Router.build(ROUTE + "SelectCityActivity").requestCode(NetWorkMapActivity.REQUESTCODE).go(this);
    }

    /** Registers a provider, or shows the registered one's review records; signing in first in local mode. */
    void onClickGoRegest() {
        if (OpenAPIManager.getInstance().isLocalMode()) {
            Router.build("com.dalvafen.modulelogin.activity.UserLoginActivity").go(mContext);
        } else if (mIsRegister == 0) {
            Bundle bundle = new Bundle();
            bundle.putString(NetWorkMapActivity.CITY, mMyCity);
            Router.build(ROUTE + "SelectServiceRegTypeActivity").with(bundle).go(mContext);
        } else if (mStatus != 1) {
            Bundle bundle = new Bundle();
            bundle.putInt(NetWorkMapActivity.SERVICE_ID, mServiceId);
            Router.build(ROUTE + "AuditRecordsActivity").with(bundle).go(mContext);
        }
    }

    void onClickZoomIn() {
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mBaiduMap.getMapStatus().zoom + 1));
    }

    void onClickZoomOut() {
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mBaiduMap.getMapStatus().zoom - 1));
    }

    /** Back to where the device is, and its city's providers. */
    void onClickLocation() {
        if (mMyLatLng == null) {
            toast(SrcStringManager.SRC_network_anomalies);
            return;
        }
        showCity(mMyCity, mMyCityCode, mMyLatLng);
    }

    void onClickBehavior() {
        boolean expanded = mBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
        mBehavior.setState(expanded ? BottomSheetBehavior.STATE_COLLAPSED : BottomSheetBehavior.STATE_EXPANDED);
        pullIv.setImageResource(expanded ? R.mipmap.icon_map_expand : R.mipmap.icon_map_collapse);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != NetWorkMapActivity.REQUESTCODE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        final String city = data.getStringExtra("_cur_city");
        final String cityCode = data.getStringExtra("_cur_city_code");
        // The picked city's centre, then its providers.
        final GeoCoder geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                geoCoder.destroy();
                if (mRootView == null) {
                    return;
                }
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getLocation() == null) {
                    toast(SrcStringManager.SRC_network_anomalies);
                    return;
                }
                showCity(city, cityCode, result.getLocation());
            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            }
        });
        geoCoder.geocode(new GeoCodeOption().city(city).address("市中心"));
    }

    @Override
    public void onItemClick(ServiceProviderInfo provider, int pos) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(NetWorkMapActivity.SERVICE_PROVIDER_INFO, provider);
        Router.build(ROUTE + "ServiceProviderDetailActivity").with(bundle).go(mContext);
    }

    /** A marker opens its provider's details. */
    @Override
    public boolean onMarkerClick(Marker marker) {
        onItemClick((ServiceProviderInfo) marker.getExtraInfo().getSerializable(NetWorkMapActivity.MARKER_INFO), 0);
        return true;
    }

    private void toast(int resId) {
        Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
    }
}
