/*
 * Shows a map of service providers for one city, lists them in a bottom sheet sorted by distance,
 * and lets the user pick another city or register as a provider. The current location comes from
 * the map SDK's location client and is cached as JSON in a file. Later fixes are compared with
 * that cached city, and a change prompts the user to switch. Each city choice, whether located,
 * cached, picked or the fallback, ends in searchServiceProviderData(). Its response converts
 * coordinates, computes distances, draws markers, fills the list, sizes the sheet and opens an
 * info window on the nearest provider. Flags such as isFirstLoc, askForSearchData, fromSelectCity
 * and isFirstShowMark link the lifecycle callbacks, the permission dialogs and the asynchronous
 * callbacks.
 */
package com.bravora.modulemain.activity.networkmap;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.text.TextUtilsCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.cache.LocalCacheManager;
import com.dalvafen.http.cache.impl.StringCache;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.networkmap.MapBaseInfo;
import com.dalvafen.http.pojo.networkmap.ServiceProviderInfo;
import com.dalvafen.http.pojo.networkmap.ServiceProviderListInfo;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.decoration.DefaultItemDecoration;
import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.commonutils.dialog.LoadingDialog;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.commonutils.odm.ListConstants;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.commonutils.utils.FileUtil;
import com.bravora.commonutils.utils.GPSUtil;
import com.bravora.commonutils.utils.JAGson;
import com.bravora.commonutils.utils.PermissionUtil;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.ServiceProviderAdapter;
import com.bravora.modulemain.base.CommonV2Activity;
import com.bravora.modulemain.utils.MapUtil;
import com.bravora.modulemain.widget.NoMapDataLayout;
import com.bravora.modulesrc.SrcStringManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

@Route("com.bravora.modulemain.activity.networkmap.NetWorkMapActivity")
public class NetWorkMapActivity extends CommonV2Activity implements ServiceProviderAdapter.OnServiceItemClickListener, BaiduMap.OnMarkerClickListener {

    private static final String TAG = "NetWorkMapActivity";
    /**
     * File name, appended to the map cache directory, of the JSON that holds the last located
     * city, its code and its coordinates. handleMyLocation reads it and saveCurLocationCache
     * writes it.
     */
    public static final String CUR_LOCTION_CACHE_KEY = "cur_loction_cache_key";
    /**
     * Message codes for the handler below. Both codes produce the same network-anomaly toast, so a
     * sender can post from a background callback without touching UI directly.
     */
    public static final int CONNECTION_EXCEPTION = 2;
    public static final int CHOOSE_CITY_FAILS = 3;

    /**
     * Bundle keys shared with the detail, registration, audit and search screens, and with the
     * extra info that createMarker attaches to each marker.
     */
    public static final String SERVICE_PROVIDER_INFO = "_service_provider_info";
    public static final String MARKER_INFO = "marker_info";
    public static final String IS_EDIT = "is_edit";
    public static final String IS_REGISTER = "is_register";
    public static final String SERVICE_ID = "service_id";
    public static final String SERVICE_PROVIDER_INFO_LIST_JSON = "_service_provider_list_json";
    /**
     * Request code for the city picker; onActivityResult only reacts to this code together with
     * RESULT_OK.
     */
    public static final int REQUESTCODE = 1;
    public static final String CITY = "city";


    @BindView(R2.id.bmapView)
    MapView mBmapView;
    @BindView(R2.id.bottom_sheet)
    RelativeLayout bottomSheet;
    @BindView(R2.id.pull_iv)
    ImageView pullIv;
    @BindView(R2.id.pull_ll)
    LinearLayout pullLl;
    @BindView(R2.id.nodata_tv)
    TextView nodataTv;
    @BindView(R2.id.nodata_ll)
    NoMapDataLayout nodataLl;
    @BindView(R2.id.contact_tv)
    TextView contactTv;
    @BindView(R2.id.phone_totle_title_tv)
    TextView phoneTotleTitleTv;
    @BindView(R2.id.phone_totle_tv)
    TextView phoneTotleTv;
    @BindView(R2.id.phone_support_title_tv)
    TextView phoneSupportTitleTv;
    @BindView(R2.id.phone_support_tv)
    TextView phoneSupportTv;
    @BindView(R2.id.phone_business_title_tv)
    TextView phoneBusinessTitleTv;
    @BindView(R2.id.phone_business_tv)
    TextView phoneBusinessTv;
    @BindView(R2.id.cur_city_name_tv)
    TextView curCityNameTv;
    @BindView(R2.id.go_regist_ll)
    LinearLayout goRegistLl;
    @BindView(R2.id.go_regist_iv)
    ImageView goRegestIv;
    @BindView(R2.id.registered_left_tv)
    TextView registeredLeftTv;
    @BindView(R2.id.registered_iv)
    ImageView registeredIv;
    @BindView(R2.id.recyclerview)
    JARecyclerView mRecyclerView;
    @BindView(R2.id.zoom_in_iv)
    ImageView zoomInIv;
    @BindView(R2.id.zoom_out_iv)
    ImageView zoomOutIv;
    @BindView(R2.id.location_iv)
    ImageView locationIv;
    @BindView(R2.id.service_provider_list_ll)
    LinearLayout serviceProviderListLl;
    @BindView(R2.id.title_right_fl)
    FrameLayout titleRightFl;
    @BindView(R2.id.search_provider_iv)
    ImageView searchProviderIv;
    @BindView(R2.id.search_city_ll)
    LinearLayout searchCityLl;
    @BindView(R2.id.common_title_lift_fl)
    FrameLayout backFl;

    @BindView(R2.id.common_title_left_iv)
    ImageView commonTitleBackIv;
    @BindView(R2.id.title_right_iv)
    ImageView titleRightIv;


    /**
     * Created from bottomSheet in initEvent. The sheet is not hideable, so only the collapsed,
     * dragging, settling and expanded states occur.
     */
    private BottomSheetBehavior<RelativeLayout> behavior;
    /**
     * The bottom sheet's own LayoutParams instance. handlerBehavior rewrites its height and
     * reapplies it whenever the provider list changes.
     */
    private ViewGroup.LayoutParams layoutParams;
    private ServiceProviderAdapter mServicePointAdapter;

    /**
     * Shown before each location request and search, and dismissed in their callbacks, including
     * the failure paths.
     */
    private LoadingDialog mLoadingDialog;


    private BaiduMap mBaiduMap;
    // 定位相关
    private boolean isRequestLocPermission = true;  //第一次进入app请求权限
    /**
     * Recreated on each first-fix attempt in getMyLocation, which stops any earlier client first.
     * onDestroy stops the last one.
     */
    private LocationClient mLocationClient;

    /**
     * Last provider list returned by the server. After handleServiceProviderList it holds BD09
     * coordinates and distances, sorted nearest first.
     */
    private List<ServiceProviderInfo> mServiceProviderList;
    private int mapType = 1;
    /**
     * Stay 0.0 until the first location fix, so distances computed before then are measured from
     * latitude 0, longitude 0.
     */
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    BitmapDescriptor mCurrentMarker;
    private MyLocationConfiguration.LocationMode mCurrentMode;

    /**
     * Last marker created. The full set lives in mMarkers.
     */
    private Marker mMarker;
    /** The markers of the providers shown, so that the next search replaces them all. */
    private final List<Marker> mMarkers = new ArrayList<>();
    private ServiceProviderInfo markerInfo;
    /**
     * Marker icons loaded once in initView and shared by every marker, chosen by role type.
     */
    private BitmapDescriptor serviceBitmap;
    private BitmapDescriptor repairmanBitmap;

    // UI相关
    private AlertDialog mEditServiceDialog;
    private AlertDialog mRequestPermissionDialog;
    /**
     * Set only by setMyLocation, on the first fix or from the cached coordinates. While it is
     * null, the location button only shows a toast.
     */
    private LatLng curLatLng;
    /**
     * Centre of the picked city as returned by the geocoder.
     */
    private LatLng selLocation;
    private MapStatus mapStatus;
    private MyLocationData locData;

    /**
     * True until setMyLocation applies the first position. While true, getMyLocation starts a new
     * location client. Afterwards it reuses the known city without locating again.
     */
    boolean isFirstLoc = true; // 是否首次定位
    private int mCurrentDirection = 0;
    private PoiSearch mPoiSearch = null;
    /**
     * curCity is the located city with its suffix stripped. selCity is the last city picked or the
     * fallback city, and while it is set it takes priority over curCity on later refreshes.
     */
    private String selCity, curCity;
    /**
     * Server-side city codes passed to the provider search; they are not geocoded.
     */
    private String selCityCodeStr, curCityCode;
    private GeoCoder geoCoder;

    /**
     * Filled from the status response only when isRegister is 1. A status of 1 means approved; any
     * other value sends the register bar to the audit record screen.
     */
    private int serviceId;
    private int status;

    /**
     * 0 means not registered as a provider, and 1 means registered; any other value is handled
     * like 1.
     */
    private int isRegister;

    /**
     * Lets showNearestServiceProvider open an info window once per search trigger. It is reset by
     * onCreate, the location button and city selection.
     */
    private boolean isFirstShowMark = true;
    /**
     * False after a search returns an empty or null list. In that case the sheet keeps a fixed
     * height and the map controls are not hidden when it expands.
     */
    private boolean hasServiceProviderData = true;

    /**
     * Natural heights measured in initEvent before layout. goRegistLlHeight and marginHeight feed
     * the sheet height formula in handlerBehavior.
     */
    private int goRegistLlHeight;
    private int pullLlHeight;
    private int marginHeight;
    private int statusBarHeight = 0;
    private boolean isInChina = false;
    /**
     * 80% of the display height in pixels, set in a runnable posted from initEvent; caps the
     * expanded sheet height.
     */
    private int maxHeight;
    private int mPeekHeightValue = 0;
    /**
     * False between onPause and onResume. A location fix that arrives while the activity is in the
     * background is dropped.
     */
    private boolean isFront = true;
    /**
     * Set from the city picker result in onActivityResult. It makes the next onResume skip
     * relocation, after which it is cleared.
     */
    private boolean fromSelectCity = false;


    /**
     * onResume only starts a location request while this is true. Every search response clears it,
     * and the permission dialog's confirm button and a city selection set it again.
     */
    private boolean askForSearchData = true;

    /**
     * Created during construction on the main thread, so it binds to the main looper and its
     * toasts run there even when posted from network callbacks.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == CONNECTION_EXCEPTION) {
                Toast.makeText(NetWorkMapActivity.this, getString(SrcStringManager.SRC_network_anomalies), Toast.LENGTH_SHORT).show();
            }
            if (msg.what == CHOOSE_CITY_FAILS) {
                Toast.makeText(NetWorkMapActivity.this, getString(SrcStringManager.SRC_network_anomalies), Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Binds the views and records whether the locale's country is CN. Builds the list and map,
     * then either requests location permission through the system prompt (first launch) or shows
     * the in-app dialog if permission or GPS is missing.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity_network_map_layout);
        ButterKnife.bind(this);
        // Only the configured locale country is checked, not the actual position. The result is
        // also stored in UserCache for other screens.
        if (getResources().getConfiguration().locale.getCountry().equals("CN")) {
            isInChina = true;
        }
        UserCache.getInstance().setIsInChina(isInChina);
        initView();
        // Status bar styling only applies when the ODM style flag is set.
        if (ListConstants.ODM_STYLE) {
            initStatusBar();
        }
        setBaseTitle(getString(SrcStringManager.SRC_Service_map_Site_map));
        initEvent();
        // UserCache remembers whether the system prompt was ever shown. After the first answer,
        // later launches go straight to the app's own dialog, which links to settings.
        if (isRequestLocPermission) {
            if (UserCache.getInstance().isFirstRequestLocPermission()) {
                PermissionUtil.requestLocationPermission(this);
            } else {
                handlePermissionDialog();
            }
        }
        // Ensures the first provider list loaded after launch opens an info window on the nearest
        // provider.
        isFirstShowMark = true;
    }

    /**
     * Refreshes registration status on every resume. If permission and GPS are both available, a
     * stale permission dialog is dismissed and, when a search is still wanted, location starts on
     * a new thread. Otherwise the permission dialog is shown again if it was created before.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The status can change while the user is on the registration or audit screens, so it is
        // fetched on each resume and not only once.
        getServiceProviderStatus();
        isFront = true;
        // onActivityResult runs before onResume, so a city just picked sets fromSelectCity and
        // relocation is skipped on this one resume. The chosen city is then not replaced by the
        // current location.
        if (!fromSelectCity) {
            // Covers the return from the system settings screens: once the user has granted
            // permission or enabled GPS there, the dialog is closed and location starts.
            if (PermissionUtil.isHasLocationPermission(this) && GPSUtil.isEnabled(this)) {
                if (mRequestPermissionDialog != null && mRequestPermissionDialog.isShowing()) {
                    mRequestPermissionDialog.dismiss();
                }
                // getMyLocation posts its loading dialog to the UI thread itself. The flags are
                // read again on the thread, so a pause that happens between start and run skips
                // the request.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (askForSearchData && isFront) {
                            getMyLocation();
                        }
                    }
                }).start();
            } else {
                // Only re-shows a dialog that was already created. On a first launch with no
                // dialog yet, nothing is shown here.
                if (mRequestPermissionDialog != null) {
                    mRequestPermissionDialog.show();
                }
            }
        }
        // Cleared unconditionally so only the resume right after a city pick skips relocation.
        fromSelectCity = false;

        // Forwards the lifecycle event to the map view, which the map SDK requires for rendering.
        if (mBmapView != null) {
            mBmapView.onResume();
        }
    }

    /**
     * Returns true when a dialog was shown and the caller should stop. Permission is checked
     * before GPS, and the gps flag passed to the dialog picks which settings page its confirm
     * button opens.
     */
    private boolean handlePermissionDialog() {
        if (!PermissionUtil.isHasLocationPermission(this)) {
            showRequestPermissionDialog(getString(SrcStringManager.SRC_service_map_location_permission), false);
            return true;
        }
        if (!GPSUtil.isEnabled(this)) {
            showRequestPermissionDialog(getString(SrcStringManager.SRC_service_map_location_permission), true);
            return true;
        }
        return false;
    }

    /**
     * Marks the activity as backgrounded so pending location work is ignored, and pauses the map
     * view.
     */
    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
        if (mBmapView != null) {
            mBmapView.onPause();
        }
    }

    /**
     * Releases the map view, turns off the location layer and listeners, stops the location client
     * and destroys the geocoder if one was created for a city search.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBmapView != null) {
            mBmapView.onDestroy();
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
            mBaiduMap.removeMarkerClickListener(this);
            mBaiduMap.setOnMapStatusChangeListener(null);
        }
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (mMarker != null) {
            mMarker = null;
        }
        if (geoCoder != null) {
            geoCoder.destroy();
        }
    }

    /**
     * Builds the provider list, sets the static contact texts and prepares the map. The map
     * instance and the marker icons must exist before any search response arrives, since
     * handleServiceProviderList uses both.
     */
    private void initView() {
        mLoadingDialog = new LoadingDialog(this);
        // Replaces the ButterKnife binding with the same view looked up by id.
        mRecyclerView = (JARecyclerView) findViewById(R.id.recyclerview);
        mServicePointAdapter = new ServiceProviderAdapter(this);
        mServicePointAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new DefaultItemDecoration(this, R.dimen.common_utils_divider_height, R.color.src_line_c9));
        mRecyclerView.setAdapter(mServicePointAdapter);

        commonTitleBackIv.setImageResource(R.mipmap.arrow_left);
        // Layout direction 1 is right-to-left, so the back arrow and the register arrow are
        // mirrored for such locales.
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
            commonTitleBackIv.setRotation(180);
            goRegestIv.setRotation(180);
        }

        nodataTv.setText(getString(SrcStringManager.SRC_Service_map_no_service_point));
        contactTv.setText(getString(SrcStringManager.SRC_Service_map_solve_your_problem));
        phoneTotleTitleTv.setText(getString(SrcStringManager.SRC_Official_Company_switchboard));
        phoneSupportTitleTv.setText(getString(SrcStringManager.SRC_Official_Technical_support));
        phoneBusinessTitleTv.setText(getString(SrcStringManager.SRC_Official_brand_recruit));
        phoneTotleTv.setText("020-00000001");
        phoneSupportTv.setText("400-0000002");
        phoneBusinessTv.setText("10000000003");

        // 不显示缩放控件
        mBmapView.showZoomControls(false);

        // All later map calls go through this BaiduMap instance; it must be set before any
        // location or search callback.
        mBaiduMap = mBmapView.getMap();
        // Loaded once and reused by every marker, so a redraw does not decode the icons again.
        serviceBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_service_provider_coordinate);
        repairmanBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.icon_repairmanr_coordinate);
        // 设置标注点击监听
        mBaiduMap.setOnMarkerClickListener(this);

        mBaiduMap.setCompassEnable(false);

    }

    /**
     * Opens a confirmation dialog. On confirm, the registration screen opens in edit mode.
     */
    @OnClick(R2.id.title_right_fl)
    void onClickEdit() {
        showEditServiceDialog(getString(SrcStringManager.SRC_Service_map_edit_info));
    }

    @OnClick(R2.id.common_title_lift_fl)
    void onClickBack() {
        finish();
    }

    /**
     * In local mode, a login prompt is shown instead. An unregistered user goes to the
     * registration type screen with the located city. A registered user whose status is not 1 goes
     * to the audit records. An approved user, status 1, gets no action here.
     */
    @OnClick(R2.id.go_regist_ll)
    void onClickGoRegest() {
        if (OpenAPIManager.getInstance().isLocalMode()) {
            showLoginAlertDialog();
        } else {
            if (isRegister == 0) {
                Bundle bundle = new Bundle();
                bundle.putString(CITY, curCity);
                Router.build("com.bravora.modulemain.activity.networkmap.SelectServiceRegTypeActivity")
                        .with(bundle)
                        .go(NetWorkMapActivity.this);
            } else if (1 != status) {
                // The audit record screen receives the service id that was parsed from the last
                // status response.
                Bundle bundle = new Bundle();
                bundle.putInt(SERVICE_ID, serviceId);
                Router.build("com.bravora.modulemain.activity.networkmap.AuditRecordsActivity")
                        .with(bundle)
                        .go(this);
            }
        }
    }

    /**
     * Raises the current zoom level by one (a higher level shows less, nearer).
     */
    @OnClick(R2.id.zoom_in_iv)
    void onClickZoomIn() {
        // Reads the live map status so that the step starts from any zoom the user set by pinch.
        // For example, zoom 14.0 becomes 15.0.
        mapStatus = mBaiduMap.getMapStatus();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mapStatus.zoom + 1));
    }

    /**
     * Same as zoom in, one level down; for example, 14.0 becomes 13.0.
     */
    @OnClick(R2.id.zoom_out_iv)
    void onClickZoomOut() {
        mapStatus = mBaiduMap.getMapStatus();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mapStatus.zoom - 1));
    }

    @OnClick(R2.id.location_iv)
    void onClickLocation() {
        // Stops here when permission or GPS is missing. In that case the helper has already shown
        // the matching dialog.
        if (handlePermissionDialog()) {
            return;
        }
        // curLatLng is set only after a first fix or a cached position, and curCity only after a
        // fix that came with a city name. Until both exist there is nowhere to return to.
        if (curLatLng == null || curCity == null) {
            Toast.makeText(this, getString(SrcStringManager.SRC_network_anomalies), Toast.LENGTH_SHORT).show();
            return;
        }
        // Collapses the sheet so the recentred map is visible.
        if (behavior != null && behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        // Lets the nearest-provider info window open again after this search.
        isFirstShowMark = true;
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(curLatLng).zoom(14.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        curCityNameTv.setText(curCity);

        // Searches the located city's code, which drops any picked city from the list. selCity
        // itself stays set.
        searchServiceProviderData(curCityCode);
    }

    /**
     * Passes the current list to the search screen as JSON, so it carries the converted BD09
     * coordinates and the distances computed here.
     */
    @OnClick(R2.id.search_provider_iv)
    void onSearchProviderData() {
        String json = JAGson.getInstance().toJson(mServiceProviderList);
        Bundle bundle = new Bundle();
        bundle.putString(SERVICE_PROVIDER_INFO_LIST_JSON, json);
        Router.build("com.bravora.modulemain.activity.networkmap.SelectServiceProviderActivity")
                .with(bundle)
                .go(this);
    }

    /**
     * Started with a request code so the chosen city comes back through onActivityResult.
     */
    @OnClick(R2.id.search_city_ll)
    void onSearchCity() {
        Router.build("com.bravora.modulemain.activity.networkmap.SelectCityActivity")
                .requestCode(REQUESTCODE)
                .go(this);
    }


    @OnClick(R2.id.pull_ll)
    void onClickBehavior() {
        // Toggles the sheet from the pull handle. When expanding, the floating map buttons are
        // hidden only if a list with more than one item will cover them.
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            if (hasServiceProviderData && mServicePointAdapter.getItemCount() > 1) {
                isShowZoomInOutAndLocation(false);
            }
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Handles the system location prompt. Either answer marks the first request as done in
     * UserCache, so later launches use the in-app dialog. Denial, or a grant without GPS, falls
     * back to the default city. A grant with GPS starts location on a background thread.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array occurs when the request is interrupted; nothing is changed then.
        if (grantResults != null && grantResults.length > 0) {
            Log.d(TAG, "onRequestPermissionsResult: ---->" + requestCode + "\t" + grantResults[0]);
            if (requestCode == PermissionUtil.REQUEST_LOCATION) {
                // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so a value of 0 or more
                // means the first requested permission was granted.
                if (grantResults[0] >= PackageManager.PERMISSION_GRANTED) {
                    // Stops the relocation request flag from repeating the prompt in this session.
                    isRequestLocPermission = false;
                    UserCache.getInstance().setFirstRequestLocPermission(false);
                    if (!GPSUtil.isEnabled(this)) {
                        handleNoLocPermission();
                    } else {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                getMyLocation();
                            }
                        }).start();
                    }
                } else {
                    // Stays true so a later check can treat permission as still needed.
                    isRequestLocPermission = true;
                    UserCache.getInstance().setFirstRequestLocPermission(false);
                    handleNoLocPermission();
                }
            }
        }
    }

    /**
     * Used when no location is available. A fixed city name and code go through the normal city
     * selection path, which geocodes the city centre and searches its providers. selCity is set
     * afterwards, so later refreshes keep this city.
     */
    private void handleNoLocPermission() {
        handleAfterSelectCity("广州", "257");
        selCity = "广州";
    }

    /**
     * Reuses one dialog instance. The texts and the listener are set again on each call, so the
     * latest listener replaces the previous one.
     */
    private void showEditServiceDialog(final String content) {
        if (null == mEditServiceDialog) {
            mEditServiceDialog = new AlertDialog(this);
        }
        mEditServiceDialog.show();
        mEditServiceDialog.contentTv.setText(content);
        mEditServiceDialog.confirmBtn.setText(getString(SrcStringManager.SRC_confirm));
        mEditServiceDialog.cancelBtn.setText(getString(SrcStringManager.SRC_cancel));
        mEditServiceDialog.confirmBtn.setTextColor(Color.parseColor(JAODMManager.mJAODMManager.getJaodmConfigInfo().getThemeColor()));
        // Cancel only closes the dialog. Confirm opens the registration screen with IS_EDIT true,
        // so the existing provider data is edited, not registered anew.
        mEditServiceDialog.setOnAlertDialogClickListener(new AlertDialog.OnAlertDialogClickListener() {
            @Override
            public void onAlertDialogClick(View v) {
                if (v.getId() == R.id.dialog_cancel_btn) {
                    mEditServiceDialog.dismiss();
                }
                if (v.getId() == R.id.dialog_confirm_btn) {
                    mEditServiceDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(IS_EDIT, true);
                    Router.build("com.bravora.modulemain.activity.networkmap.ServiceProviderRegestActivity")
                            .with(bundle)
                            .go(NetWorkMapActivity.this);
                }
            }
        });
    }

    /**
     * Asks the user to enable location. Cancel applies the fallback city at once. Confirm leaves
     * the dialog open and opens the app permission page, or with gps true the system location
     * settings; onResume then closes the dialog once both checks pass.
     */
    private void showRequestPermissionDialog(final String content, final boolean gps) {
        if (null == mRequestPermissionDialog) {
            mRequestPermissionDialog = new AlertDialog(this);
        }
        mRequestPermissionDialog.show();
        mRequestPermissionDialog.contentTv.setText(content);
        mRequestPermissionDialog.confirmBtn.setText(getString(SrcStringManager.SRC_service_map_Immediately_open));
        mRequestPermissionDialog.cancelBtn.setText(getString(SrcStringManager.SRC_cancel));
        mRequestPermissionDialog.confirmBtn.setTextColor(Color.parseColor(JAODMManager.mJAODMManager.getJaodmConfigInfo().getThemeColor()));
        mRequestPermissionDialog.setOnAlertDialogClickListener(new AlertDialog.OnAlertDialogClickListener() {
            @Override
            public void onAlertDialogClick(View v) {
                if (v.getId() == R.id.dialog_cancel_btn) {
                    mRequestPermissionDialog.dismiss();
                    handleNoLocPermission();
                }
                if (v.getId() == R.id.dialog_confirm_btn) {
                    // Makes the next onResume request a location even if an earlier search already
                    // cleared the flag.
                    askForSearchData = true;
                    if (gps) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    } else {
                        PermissionUtil.gotoPermissionPage(NetWorkMapActivity.this);
                    }
                }
            }
        });
    }

    /**
     * Fetches whether the user is a registered provider and, if so, the audit status and service
     * id. The callback may run off the UI thread, so only the field updates happen there and the
     * view changes are posted with runOnUiThread.
     */
    private void getServiceProviderStatus() {

        OpenAPIManager.getInstance().getNetworkMapController().viewServiceProviderStatus(UserCache.getInstance().getAccessToken(), MapBaseInfo.class, new JAResultListener<Integer, MapBaseInfo>() {
            @Override
            public void onResultBack(Integer code, MapBaseInfo info, IOException exception) {
                // A non-positive code or a null body leaves the previous state unchanged, and no
                // error is shown.
                if (code > 0 && info != null) {
                    MapBaseInfo.DataInfo data = info.getData();
                    isRegister = data.getIs_register();
                    // Status and service id are parsed only for registered users, so unregistered
                    // users keep the defaults of 0.
                    if (1 == isRegister) {
                        // Status and service id are declared as untyped values and arrive as
                        // Double, so they are cast and truncated. For example, 2.0 becomes 2.
                        status = new Double((Double) data.getStatus()).intValue();
                        serviceId = new Double((Double) data.getService_id()).intValue();
                        UserCache.getInstance().setServiceId(serviceId);
                    }
                    // handelStatusUiTitleTips touches views, so it must run on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handelStatusUiTitleTips();
                        }
                    });

                }

            }
        });
    }

    /**
     * True until the first provider list response calls handelStatusUi. Before that, a status
     * response only updates the register text; the bar visibility is set once the list is handled.
     */
    private boolean isFirstHandleStateUi = true;

    /**
     * Updates the text of the register bar from isRegister and status. After the first list
     * response it also refreshes which bar or edit button is visible.
     */
    private void handelStatusUiTitleTips() {
        if (!isFirstHandleStateUi) {
            handelStatusUi();
        }
        // Unregistered: the promotion text is followed by a call to action, and only that suffix
        // is coloured.
        if (isRegister == 0) {
            String investmentPromotion = getString(SrcStringManager.SRC_Service_map_Investment_promotion);
            String goToSettle = investmentPromotion + getString(SrcStringManager.SRC_service_map_go_to_settle);
            SpannableString spannableString = new SpannableString(goToSettle);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan
                    (getResources().getColor(R.color.src_text_c21));
            // The span covers the appended part only. For example, a 5-char prefix and a 4-char
            // suffix colour the characters from index 5 to 9.
            spannableString.setSpan(colorSpan, investmentPromotion.length(), goToSettle.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            registeredLeftTv.setText(spannableString);
        } else {
            // Registered but not approved: the bar shows review progress. Approved users keep the
            // previous text, since handelStatusUi makes the bar invisible for them.
            if (1 != status) {
                String reviewProgress = getString(SrcStringManager.SRC_service_map_review_progress);
                registeredLeftTv.setText(reviewProgress);
            }
        }
    }

    /**
     * Switches between the empty placeholder and the list and records hasServiceProviderData for
     * the sheet sizing. It is posted to the UI thread because it is called from the search
     * callback.
     */
    private void handelServiceProviderUI(final List<ServiceProviderInfo> providers) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A null list is treated like an empty one: the placeholder is shown.
                if (providers == null || providers.size() == 0) {
                    nodataLl.setVisibility(View.VISIBLE);
                    serviceProviderListLl.setVisibility(View.GONE);
                    hasServiceProviderData = false;
                } else {
                    hasServiceProviderData = true;
                    nodataLl.setVisibility(View.GONE);
                    serviceProviderListLl.setVisibility(View.VISIBLE);
                }
                titleRightIv.setImageResource(R.mipmap.edit_icon);
                handelStatusUi();
            }
        });

    }

    /**
     * Picks one of three states from isRegister and status: unregistered (register bar, no edit
     * button), approved with status 1 (edit button, bar invisible but still taking space), or
     * under review (register bar with audit icon). It also ends the first-call phase used by
     * handelStatusUiTitleTips.
     */
    private void handelStatusUi() {
        // Any later status response will now also update visibility, not just the text.
        isFirstHandleStateUi = false;
        registeredIv.setImageResource(R.mipmap.icon_platform_investment);
        if (isRegister == 0) {
            titleRightFl.setVisibility(View.GONE);
            goRegistLl.setVisibility(View.VISIBLE);
        } else if (1 == status) {
            goRegistLl.setVisibility(View.INVISIBLE);
            titleRightFl.setVisibility(View.VISIBLE);
        } else {
            titleRightFl.setVisibility(View.GONE);
            goRegistLl.setVisibility(View.VISIBLE);
            registeredIv.setImageResource(R.mipmap.icon_audit_record);
        }
    }

    /**
     * Sizes the bottom sheet on the UI thread from the list. The peek height is 255dp with more
     * than one item and 220dp otherwise, and without data the sheet is fixed at 220dp and
     * collapsed.
     */
    private void handlerBehavior() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // getItemCount reflects the adapter data that handleServiceProviderList posted
                // before this runnable, since both are queued on the UI thread in that order.
                if (mServicePointAdapter.getItemCount() > 1) {
                    mPeekHeightValue = (int) DisplayUtil.dip2px(NetWorkMapActivity.this, 255);
                } else {
                    mPeekHeightValue = (int) DisplayUtil.dip2px(NetWorkMapActivity.this, 220);
                }
                // Without data, the sheet height equals the peek height, so it cannot be dragged
                // open over nothing.
                if (!hasServiceProviderData) {
                    mPeekHeightValue = (int) DisplayUtil.dip2px(NetWorkMapActivity.this, 220);
                    layoutParams.height = mPeekHeightValue;
                    bottomSheet.setLayoutParams(layoutParams);
                }
                behavior.setPeekHeight(mPeekHeightValue);
                if (hasServiceProviderData) {
                    int itemCount = mServicePointAdapter.getItemCount();
                    // Stacks one peek height per item, minus the register bar and margin that each
                    // extra item does not repeat. At density 3 with 3 items: 765*3 - (150+90)*2 =
                    // 1815 px.
                    int totalHeight = mPeekHeightValue * itemCount - (goRegistLlHeight + marginHeight) * (itemCount - 1);
                    // Caps the height at 80% of the screen. For example, on a 1920 px screen, 1815
                    // is capped to 1536.
                    layoutParams.height = maxHeight <= totalHeight ? maxHeight : totalHeight;
                    bottomSheet.setLayoutParams(layoutParams);
                } else {
                    //没有服务点数据时设置收缩
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }
        });

    }


    /**
     * Requests the providers of one city code with an empty keyword. The response clears
     * askForSearchData, so later resumes do not relocate, and the list goes through
     * handleServiceProviderList. A failure posts CONNECTION_EXCEPTION, and the handler shows the
     * toast on the main thread.
     */
    private void searchServiceProviderData(String selectCityCode) {
        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
        // The access token comes from UserCache and the city code is the server's own code; no
        // coordinates are sent.
        OpenAPIManager.getInstance().getNetworkMapController().searchServiceProvider(UserCache.getInstance().getAccessToken(), "", selectCityCode, ServiceProviderListInfo.class,
                new JAResultListener<Integer, ServiceProviderListInfo>() {
                    @Override
                    public void onResultBack(Integer code, ServiceProviderListInfo info, IOException exception) {
                        // Cleared even on failure, so a failed search is not retried automatically
                        // on resume; the user must pick a city or confirm a dialog again.
                        askForSearchData = false;
                        mLoadingDialog.dismiss();
                        // A positive code with a null body changes nothing: old markers and list
                        // remain.
                        if (code > 0) {
                            if (info != null) {
                                mServiceProviderList = info.getData();
                                handleServiceProviderList(mServiceProviderList);
                            }
                        } else {
                            // The callback may run off the main thread, so the toast goes through
                            // the handler.
                            Message msg = new Message();
                            msg.what = CONNECTION_EXCEPTION;
                            handler.sendMessage(msg);
                        }
                    }
                });
    }

    /**
     * Converts each provider's coordinates from GCJ02 to BD09, computes its distance from the
     * current position, writes both back into the objects and adds a marker. It then sorts the
     * list by distance and posts it to the adapter. The sheet is resized even when the list is
     * empty.
     */
    private void handleServiceProviderList(final List<ServiceProviderInfo> providers) {
        handelServiceProviderUI(providers);

        // An empty or null list leaves the previous markers on the map; only the UI switches to
        // the placeholder.
        if (providers != null && providers.size() > 0) {
            // 当前位置
            LatLng myLatlng = new LatLng(mCurrentLat, mCurrentLon);

            // The markers of the previous search go, so that a provider is marked once.
            for (Marker marker : mMarkers) {
                // Removes the markers of the previous search from the map.
                marker.remove();
            }
            mMarkers.clear();
            for (ServiceProviderInfo info : providers) {
                // Null entries are skipped here but remain in the list that is sorted and shown.
                if (info == null) {
                    continue;
                }
                String latStr = info.getLatitude();
                String lonStr = info.getLongitude();
                Double lat = Double.parseDouble(latStr.toString());
                Double lon = Double.parseDouble(lonStr.toString());
                // GCJ02 坐标转换为百度 BD09 坐标
                LatLng latLng = new LatLng(lat, lon);
                // Server coordinates are GCJ02 and the map and location client use BD09, so each
                // point is converted once before distance and display.
                latLng = MapUtil.GCJ02ToBD09(latLng);

                double lat1 = latLng.latitude;
                double lon1 = latLng.longitude;

                // 两点的实际距离
                double distance = DistanceUtil.getDistance(myLatlng, latLng);
                // 保留两位小数,并以km为单位
                float distanceKm = Math.round(distance / 10.0) / (float) 100.0;
                // The converted values replace the originals in the object, so the list, its JSON
                // and the info windows all use BD09 from now on.
                lat = lat1;
                lon = lon1;
                String newLatStr = String.valueOf(lat);
                String newLonStr = String.valueOf(lon);
                info.setLatitude(newLatStr);
                info.setLongitude(newLonStr);
                info.setDistance(distanceKm);

                // Each marker carries the provider object, which now holds BD09 coordinates and
                // the distance, for onMarkerClick.
                createMarker(lat, lon, info.getRole_type(), info);
            }

            // 根据距离排序
            Collections.sort(providers, new Comparator<ServiceProviderInfo>() {
                @Override
                public int compare(ServiceProviderInfo o1, ServiceProviderInfo o2) {
                    // Ascending distance, so index 0 is the nearest provider, which
                    // showNearestServiceProvider relies on. Equal distances keep no defined order
                    // beyond what the sort gives.
                    return Double.compare(o1.getDistance(), o2.getDistance());
                }
            });

            // Adapter data is set on the UI thread and queued before handlerBehavior's runnable,
            // so the sheet sizing sees the new item count.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mServicePointAdapter.setServiceProviderData(providers);
                    // Without a real location, the distances are measured from 0,0, so the nearest
                    // provider window is not opened.
                    if (PermissionUtil.isHasLocationPermission(NetWorkMapActivity.this) && GPSUtil.isEnabled(NetWorkMapActivity.this)) {
                        showNearestServiceProvider(providers);
                    }
                }
            });
        }
        // Called for empty lists too, so the sheet shrinks and collapses when no provider is
        // found.
        handlerBehavior();
    }

    /**
     * Opens the info window on the first, and so nearest, provider without moving the map. It does
     * so only once per search trigger, guarded by isFirstShowMark.
     */
    private void showNearestServiceProvider(List<ServiceProviderInfo> providers) {
        if (providers == null) {
            return;
        }
        // Callers pass a non-empty list, so index 0 exists.
        ServiceProviderInfo info = providers.get(0);

        if (info == null) {
            return;
        }
        // The flag is consumed here, so refreshes that occur without a new trigger do not reopen
        // the window.
        if (isFirstShowMark) {
            isFirstShowMark = false;
        } else {
            return;
        }
        String latStr = info.getLatitude();
        String lonStr = info.getLongitude();
        // These are the BD09 values written back by handleServiceProviderList, so no conversion is
        // needed again.
        Double lat = Double.parseDouble(latStr.toString());
        Double lon = Double.parseDouble(lonStr.toString());

        LatLng latLng = new LatLng(lat, lon);
        // showStatusMap false keeps the map centred on the located or picked city.
        displayInfoWindow(latLng, false, info);
    }


    /**
     * Measures fixed view heights for the sheet formula, sets up the non-hideable bottom sheet and
     * its state callback, and computes the maximum height after the first layout.
     */
    private void initEvent() {
        // An UNSPECIFIED spec gives each bar its natural height before layout has happened.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        goRegistLl.measure(w, h);
        goRegistLlHeight = goRegistLl.getMeasuredHeight();
        // Fixed 30dp margin used in handlerBehavior's height formula. For example, at density 3 it
        // is 90 px.
        marginHeight = (int) DisplayUtil.dip2px(NetWorkMapActivity.this, 30);
        final DisplayMetrics metric = new DisplayMetrics();
        // Metrics for the whole default display, used below for the 80% cap.
        getWindowManager().getDefaultDisplay().getMetrics(metric);

        pullLl.measure(w, h);
        pullLlHeight = pullLl.getMeasuredHeight();

        // Runs after the first layout pass, so the status bar height and the cap are set later
        // than this method returns. For example, 2000 px of height gives maxHeight 1600.
        searchCityLl.post(new Runnable() {
            @Override
            public void run() {
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) searchCityLl.getLayoutParams();
                int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
                if (resourceId > 0) {
                    statusBarHeight = getResources().getDimensionPixelSize(resourceId);
                }
                maxHeight = metric.heightPixels * 80 / 100;
            }
        });

        // 不可被隐藏
        behavior = BottomSheetBehavior.from(bottomSheet);
        // With hiding disabled, a drag down stops at the peek height and the sheet stays
        // reachable.
        behavior.setHideable(false);

        // Kept as a field so handlerBehavior can change the height of this same instance.
        layoutParams = bottomSheet.getLayoutParams();

        // 底部状态更改监听
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

                // Hides the floating map buttons while a multi-item list is dragged or expanded,
                // and restores them on collapse with the expand arrow.
                switch (newState) {
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                    case BottomSheetBehavior.STATE_EXPANDED:
                        // With no data or a single item the sheet barely grows, so the buttons
                        // stay visible.
                        if (hasServiceProviderData && mServicePointAdapter.getItemCount() > 1) {
                            isShowZoomInOutAndLocation(false);
                            pullIv.setImageResource(R.mipmap.icon_map_collapse);
                        }
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        // Restored on every collapse, whatever hid the buttons before.
                        isShowZoomInOutAndLocation(true);
                        pullIv.setImageResource(R.mipmap.icon_map_expand);
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        // 该状态需要设置 bottomSheetBehavior.setHideable(true);才能出现。
                        break;
                }

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        pullIv.setImageResource(R.mipmap.icon_map_expand);

    }

    /**
     * Shows or hides the search, zoom and location buttons together. GONE is used, so they take no
     * space while the list is open.
     */
    private void isShowZoomInOutAndLocation(boolean isShow) {
        if (isShow) {
            searchProviderIv.setVisibility(View.VISIBLE);
            zoomInIv.setVisibility(View.VISIBLE);
            zoomOutIv.setVisibility(View.VISIBLE);
            locationIv.setVisibility(View.VISIBLE);
        } else {
            searchProviderIv.setVisibility(View.GONE);
            zoomInIv.setVisibility(View.GONE);
            zoomOutIv.setVisibility(View.GONE);
            locationIv.setVisibility(View.GONE);
        }
    }


    /**
     * Runs on a background thread. Before the first fix it enables the location layer and starts a
     * fresh one-shot location client whose listener continues in MyLocationListenner. After the
     * first fix it goes straight to handleMyLocation with no new location, reusing curCity and any
     * picked city.
     */
    private void getMyLocation() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog must be shown on the UI thread because this method is called from
                // worker threads.
                mLoadingDialog.show();
            }
        });
        if (isFirstLoc) {
            // 开启定位图层
            mBaiduMap.setMyLocationEnabled(true);
            // 定位的客户端
            if (mLocationClient != null) {
                // Stops the previous client so that two listeners cannot report the same first
                // fix.
                mLocationClient.stop();
            }
            mLocationClient = new LocationClient(this);
            // 定位的状态和属性
            LocationClientOption option = new LocationClientOption();
            // bd09ll is the coordinate type the map uses, so fixes need no conversion, unlike
            // server data.
            option.setOpenGps(true);// 打开gps
            option.setCoorType("bd09ll"); // 设置坐标类型
            option.setIsNeedAddress(true);
            //设置locationMode, 高精度模式
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //间隔时间
            option.setScanSpan(0);
            // 设置定位参数
            mLocationClient.setLocOption(option);
            // 注册位置监听器
            MyLocationListenner myLocationListenner = new MyLocationListenner();
            // Each new client gets its own listener instance; the listener checks isFirstLoc
            // itself.
            mLocationClient.registerLocationListener(myLocationListenner);
            mLocationClient.start();
        } else {
            // No new fix is needed, so the cached city and selection are searched again on the UI
            // thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handleMyLocation(null);
                }
            });
        }
    }


    /**
     * 定位回调监听
     */
    private class MyLocationListenner implements BDLocationListener {
        /**
         * Handles a fix from the location client. It strips the city suffix, stores the city code
         * and raw position, and hands over to handleMyLocation. A fix without a city still centres
         * the map on its coordinates but shows the network toast and stops.
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Only the first fix is used. Once setMyLocation has run, any later reports are
            // ignored.
            if (!isFirstLoc) {
                return;
            }
            // The city name drives the search, so a fix without one cannot continue to the
            // provider lookup.
            if (location == null || mBmapView == null || location.getCity() == null) {
                if (location != null) {
                    // This sets isFirstLoc to false, so a later getMyLocation uses the cached
                    // path, not a new fix.
                    setMyLocation(location.getLatitude(), location.getLongitude());
                }
                mLoadingDialog.dismiss();
                Message msg = new Message();
                msg.what = CONNECTION_EXCEPTION;
                handler.sendMessage(msg);
                return;
            }
            // A fix that arrives in the background is dropped and isFirstLoc stays true, so the
            // next resume starts a new client.
            if (!isFront) {
                return;
            }
            // Keeps the text before the first "市" character. For example, "AB市" becomes "AB". A
            // name without that character is kept whole.
            String[] split = location.getCity().split("市");
            curCity = split[0];

            // The location client's city code is passed directly as the server search code.
            curCityCode = location.getCityCode();
            // Always true here because of the guard above. The raw position becomes the origin for
            // all distance calculations.
            if (isFirstLoc) {
                mCurrentLat = location.getLatitude();
                mCurrentLon = location.getLongitude();
            }
            handleMyLocation(location);
        }

        /**
         * No POI handling is wired up; the method is empty.
         */
        public void onReceivePoi(BDLocation bdLocation) {
        }
    }

    /**
     * Compares the freshly located city with the one cached from the last session. If there is no
     * cache or the city is unchanged, it searches the right city at once. Otherwise it asks the
     * user whether to switch. location is null when called from getMyLocation after the first fix.
     */
    private void handleMyLocation(BDLocation location) {
        searchCityLl.setVisibility(View.VISIBLE);
        // Path must match saveCurLocationCache, which writes the same file.
        String filePath = FileUtil.getCacheMapDir() + CUR_LOCTION_CACHE_KEY;
        String cachedJson = FileUtil.readFileToString(filePath);
        // 读取上次缓存的定位城市
        String lastLocCity = null, lastLocCityCode = null, latitudeStr = null, longitudeStr = null;
        // A missing file or an unparseable one leaves all four values null, which counts as no
        // previous city.
        if (!TextUtils.isEmpty(cachedJson)) {
            try {
                ServiceProviderInfo fromJson = JAGson.getInstance().fromJson(cachedJson, ServiceProviderInfo.class);
                if (fromJson != null) {
                    lastLocCity = fromJson.getCity();
                    lastLocCityCode = fromJson.getCurCityCode();
                    latitudeStr = fromJson.getLatitude();
                    longitudeStr = fromJson.getLongitude();
                }
            } catch (Exception e) {
            }
        }

        // Same city or first use: there is no need to ask, so the located city is used.
        if (lastLocCity == null || lastLocCity.equals(curCity)) {
            // Still before the first applied fix: the map centres on the new position, the search
            // runs and the cache is refreshed.
            if (isFirstLoc) {
                if (location != null) {
                    setMyLocation(location.getLatitude(), location.getLongitude());
                }
                // Search runs before the cache write and before the title update, but all three
                // use the same curCity and curCityCode.
                searchServiceProviderData(curCityCode);
                // Stores the raw position from the listener, which is already BD09.
                saveCurLocationCache(curCity, curCityCode, mCurrentLat, mCurrentLon);
                curCityNameTv.setText(curCity);
            } else {
                // After the first fix, a picked city, or the fallback city, takes priority over
                // the located one.
                if (selCity == null) {
                    searchServiceProviderData(curCityCode);
                    curCityNameTv.setText(curCity);
                } else {
                    searchServiceProviderData(selCityCodeStr);
                    curCityNameTv.setText(selCity);
                }
            }
        } else {
            // The cached city and coordinates are written together, so a cached city implies both
            // coordinate strings exist.
            Double latitude = Double.parseDouble(latitudeStr.toString());
            Double longitude = Double.parseDouble(longitudeStr.toString());
            showSwitchLoctionDialog(location, lastLocCity, lastLocCityCode, latitude, longitude);
        }
    }

    /**
     * Applies a position only while isFirstLoc is true. It sets the location layer's data and
     * curLatLng and animates to zoom 14 there. Later calls do nothing, so the first applied
     * position stays as the location marker.
     */
    private void setMyLocation(double latitude, double longitude) {
        // Both a fix and the cached position can reach here; whichever comes first wins.
        if (isFirstLoc) {
            // 设置定位数据
            locData = new MyLocationData.Builder().direction(mCurrentDirection).latitude(latitude).longitude(longitude).build();
            // 设置定位数据,只有显示定位图层才会显示定位方向的图标
            mBaiduMap.setMyLocationData(locData);
            // Cleared before curLatLng is set. From now on getMyLocation and the listener skip the
            // location client path.
            isFirstLoc = false;

            // 更新定位数据
            curLatLng = new LatLng(latitude, longitude);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(curLatLng).zoom(14.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }


    /**
     * Reused for each city change prompt; the listener is replaced on each show.
     */
    private AlertDialog mSwitchLoctionDialog;

    /**
     * Asks whether to switch to the newly located city. Cancel keeps the cached city and
     * coordinates and does not update the cache, so the prompt returns next time. Confirm applies
     * the new fix, saves it and searches the located city.
     */
    private void showSwitchLoctionDialog(final BDLocation location,  final String lastLocCity, final String lastLocCityCode, final double lastLatitudeDb, final double lastLongitudeDb) {
        if (null == mSwitchLoctionDialog) {
            mSwitchLoctionDialog = new AlertDialog(this);
        }
        mSwitchLoctionDialog.show();
        // The resource text takes the located city as a format argument. If formatting fails, the
        // raw text is shown.
        String cloudPurchaseTips = getSourceString(SrcStringManager.SRC_service_map_city_locate);
        try {
            cloudPurchaseTips = String.format(cloudPurchaseTips, curCity);
        } catch (Exception e) {}
        mSwitchLoctionDialog.contentTv.setText(cloudPurchaseTips);
        mSwitchLoctionDialog.confirmBtn.setText(getString(SrcStringManager.SRC_cloud_purchase_switch));
        mSwitchLoctionDialog.cancelBtn.setText(getString(SrcStringManager.SRC_cancel));
        mSwitchLoctionDialog.confirmBtn.setTextColor(Color.parseColor(JAODMManager.mJAODMManager.getJaodmConfigInfo().getThemeColor()));
        mSwitchLoctionDialog.setOnAlertDialogClickListener(new AlertDialog.OnAlertDialogClickListener() {
            @Override
            public void onAlertDialogClick(View v) {
                // Centres on the cached coordinates. mCurrentLat and mCurrentLon still hold the
                // new fix, so distances are measured from the real position.
                if (v.getId() == R.id.dialog_cancel_btn) {
                    mSwitchLoctionDialog.dismiss();
                    setMyLocation(lastLatitudeDb, lastLongitudeDb);
                    searchServiceProviderData(lastLocCityCode);
                    curCityNameTv.setText(lastLocCity);
                }
                // location is null only when called after the first fix. In that case the saved
                // coordinates are the ones already held.
                if (v.getId() == R.id.dialog_confirm_btn) {
                    mSwitchLoctionDialog.dismiss();
                    if (location != null) {
                        setMyLocation(location.getLatitude(), location.getLongitude());
                        mCurrentLat = location.getLatitude();
                        mCurrentLon = location.getLongitude();
                    }
                    // Saved before the search, so the next launch treats this city as known and
                    // does not prompt.
                    saveCurLocationCache(curCity, curCityCode, mCurrentLat, mCurrentLon);
                    searchServiceProviderData(curCityCode);
                    curCityNameTv.setText(curCity);
                }
            }
        });
    }

    /**
     * Stores the city, code and coordinates as JSON in the map cache file that handleMyLocation
     * reads. ServiceProviderInfo is used only as a carrier for these four fields.
     */
    private void saveCurLocationCache(String cityStr, String cityCode, double lat, double lon) {
        String newLatStr = String.valueOf(lat);
        String newLonStr = String.valueOf(lon);
        // Only the four location fields are set; the rest stay at their defaults in the JSON.
        ServiceProviderInfo info = new ServiceProviderInfo();
        info.setCurCityCode(cityCode);
        info.setCity(cityStr);
        info.setLatitude(newLatStr);
        info.setLongitude(newLonStr);
        String toJson = JAGson.getInstance().toJson(info);
        // Guards the file name used to build the path below.
        if (TextUtils.isEmpty(CUR_LOCTION_CACHE_KEY)) {
            return;
        }
        String filePath = FileUtil.getCacheMapDir() + CUR_LOCTION_CACHE_KEY;
        final LocalCacheManager<String> cacheManager = new LocalCacheManager.Builder<String>()
                .setCache(new StringCache())
                .build();

        // Cancels any pending write for the same path, so the newest JSON wins.
        cacheManager.removeTask(filePath);
        cacheManager.put(new StringCache.StringSource(new File(filePath), toJson, true),
                filePath, 10);
    }


    /**
     * Opens the provider detail screen with the object from the list, which already holds BD09
     * coordinates and the distance.
     */
    @Override
    public void onItemClick(ServiceProviderInfo provider, int pos) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SERVICE_PROVIDER_INFO, provider);
        Router.build("com.bravora.modulemain.activity.networkmap.ServiceProviderDetailActivity")
                .with(bundle)
                .go(this);
    }


    /**
     * Reads the provider stored by createMarker and opens its info window, centring the map on the
     * marker. Returning true marks the click as handled.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Every marker added in this file carries MARKER_INFO in its extra info.
        final ServiceProviderInfo markerInfo = (ServiceProviderInfo) marker.getExtraInfo().getSerializable(MARKER_INFO);
        displayInfoWindow(marker.getPosition(), true, markerInfo);
        return true;
    }

    /**
     * Receives the picked city. This runs before onResume, so the fromSelectCity flag set here
     * stops that resume from relocating over the choice.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the current city and markers unchanged.
        if (requestCode == REQUESTCODE && resultCode == RESULT_OK) {
            String cityName = data.getStringExtra("_cur_city");
            selCityCodeStr = data.getStringExtra("_cur_city_code");
            // Defaults to true when the extra is missing, so relocation is skipped unless the
            // picker sends false.
            fromSelectCity = data.getBooleanExtra("from_select_city", true);
            selCity = cityName;
            // Collapses the sheet after the search starts so the map shows the new city.
            handleAfterSelectCity(selCity, selCityCodeStr);
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    /**
     * Switches to a city. If the located city name contains the picked name, the map clears and
     * recentres on the user's position; otherwise the city centre is geocoded first. Both paths
     * then search the city code.
     */
    private void handleAfterSelectCity(final String selCity, String selCityCodeStr) {
        this.selCityCodeStr = selCityCodeStr;
        // Lets later resumes relocate again and makes the next list open its nearest info window.
        askForSearchData = true;
        isFirstShowMark = true;
        // Substring test: located "AB" and picked "A" count as the same city. A null curCity, with
        // no fix yet, always geocodes.
        if (curCity != null && curCity.contains(selCity)) {
            // Removes every overlay, including markers and any open info window, before the new
            // search draws its own.
            mBaiduMap.clear();
            curCityNameTv.setText(selCity);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(curLatLng).zoom(14.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            searchServiceProviderData(selCityCodeStr);
        } else {
            // Shown on the UI thread here; the geocoder listener dismisses it on every failure
            // path, and otherwise the search callback does.
            mLoadingDialog.show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 解析所选城市的市中心坐标
                    if (geoCoder == null) {
                        geoCoder = GeoCoder.newInstance();
                        geoCoder.setOnGetGeoCodeResultListener(listener);
                    }
                    // Geocodes a fixed address inside the picked city to get a centre point. The
                    // result arrives in listener, and the thread only issues the request.
                    geoCoder.geocode(new GeoCodeOption().city(selCity).address("市中心"));

                }
            }).start();
        }
    }

    /**
     * Handles the city centre lookup. A missing result or location, or a server error, produces
     * the network toast; no error moves the map to zoom 14 on the centre and searches the picked
     * code. Any other error code also toasts.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
            // Checked first, so the later null tests on geoCodeResult are always true.
            if (geoCodeResult == null || geoCodeResult.getLocation() == null) {
                mLoadingDialog.dismiss();
                Toast.makeText(NetWorkMapActivity.this, getString(SrcStringManager.SRC_network_anomalies), Toast.LENGTH_SHORT).show();
                return;
            }
            if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.SEARCH_SERVER_INTERNAL_ERROR) {
                mLoadingDialog.dismiss();
                Toast.makeText(NetWorkMapActivity.this, getString(SrcStringManager.SRC_network_anomalies), Toast.LENGTH_SHORT).show();
                return;
            }

            // The title shows the picked city only after the lookup succeeds, so a failure leaves
            // the previous city named.
            if (geoCodeResult != null && geoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                // Clears the previous city's markers and info window before the new search.
                mBaiduMap.clear();
                searchCityLl.setVisibility(View.VISIBLE);
                curCityNameTv.setText(selCity);
                selLocation = geoCodeResult.getLocation();
                MapStatus mapStatus = new MapStatus.Builder().target(selLocation).zoom(14).build();
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(mapStatus));

                searchServiceProviderData(selCityCodeStr);
            } else {
                Toast.makeText(NetWorkMapActivity.this, getString(SrcStringManager.SRC_network_anomalies), Toast.LENGTH_SHORT).show();
                mLoadingDialog.dismiss();
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

        }
    };


    /**
     * Views of the most recent info window, overwritten each time displayInfoWindow inflates a new
     * one.
     */
    private TextView tipsNmaeTv;
    private TextView tipsDistanceTv;
    private ImageView tipsGoDetailIv;

    /**
     * role_type 1 uses the service provider icon and 2 the repairman icon. Any other value leaves
     * the icon null. mMarker is overwritten on every call; mMarkers keeps them all.
     */
    private void createMarker(double lat, double lon, int role_type, ServiceProviderInfo info) {
        //构建Marker图标
        LatLng point = new LatLng(lat, lon);
        // Any role other than 1 or 2 leaves the icon null here.
        BitmapDescriptor bitmap = null;
        if (1 == role_type) {
            bitmap = serviceBitmap;
        }
        if (2 == role_type) {
            bitmap = repairmanBitmap;
        }

        //构建MarkerOption，用于在地图上添加Marker
        Bundle bundle = new Bundle();
        bundle.putSerializable(MARKER_INFO, info);
        // zIndex 18 keeps markers above lower overlays. The bundle lets onMarkerClick recover the
        // provider.
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap)
                .zIndex(18)
                .extraInfo(bundle)
                .draggable(true);
        //在地图上添加Marker，并显示
        mMarker = (Marker) mBaiduMap.addOverlay(option);
        // Tracked so the next non-empty search can remove exactly these markers.
        mMarkers.add(mMarker);
    }

    /**
     * Builds a fresh tip view with the provider name, and the distance when a real location
     * exists. It renders the view into a bitmap and shows it above the point, where a tap opens
     * the detail screen. showStatusMap centres the map on the point for marker taps.
     */
    private void displayInfoWindow(LatLng point, boolean showStatusMap, final ServiceProviderInfo markerInfo) {
        // Inflated each time, so no view state carries over from a previous window.
        final View itemView = LayoutInflater.from(this).inflate(R.layout.main_item_marker_tips, null);
        tipsNmaeTv = (TextView) itemView.findViewById(R.id.tips_name_tv);
        tipsDistanceTv = (TextView) itemView.findViewById(R.id.tips_distance_tv);
        tipsGoDetailIv = (ImageView) itemView.findViewById(R.id.tips_go_detail_iv);

        tipsNmaeTv.setText(markerInfo.getName());

        // Without permission and GPS the distance was measured from 0,0, so the distance line is
        // left out.
        if (PermissionUtil.isHasLocationPermission(NetWorkMapActivity.this) && GPSUtil.isEnabled(NetWorkMapActivity.this)) {
            tipsDistanceTv.setText(getString(SrcStringManager.SRC_service_map_about) + " " + markerInfo.getDistance() + "km");
        }

        // 将提示视图转化为BitmapDescriptor
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(itemView);
        // 为弹出的inforWindow添加点击事件
        InfoWindow.OnInfoWindowClickListener infoWindowClickListener = new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
                Bundle bundle = new Bundle();
                bundle.putSerializable(SERVICE_PROVIDER_INFO, markerInfo);
                Router.build("com.bravora.modulemain.activity.networkmap.ServiceProviderDetailActivity")
                        .with(bundle)
                        .go(NetWorkMapActivity.this);
            }
        };
        //创建infowindow显示的位置，infowindow显示位置的经纬度应该为Marker的经纬度.先显示在Marker上方
        InfoWindow infoWindow;
        //显示弹框
        int yOffset = (int) DisplayUtil.dip2px(this, 46);
        // Role 2, the repairman icon, uses a smaller lift of 32dp instead of 46dp.
        if (2 == markerInfo.getRole_type()) {
            yOffset = (int) DisplayUtil.dip2px(this, 32);
        }

        // A negative y offset lifts the window above the anchor point by the computed pixel count.
        infoWindow = new InfoWindow(bitmapDescriptor, point, -yOffset, infoWindowClickListener);
        mBaiduMap.showInfoWindow(infoWindow);


        //将点显示在地图可视区域的中心
        if (showStatusMap) {
            // Moves the map to centre the point and keeps the current zoom.
            LatLng newLatLng = point;
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(newLatLng);
            mBaiduMap.setMapStatus(msu);
        }
    }

    private AlertDialog mLoginAlertDialog;

    /**
     * Builds the local mode login prompt once and reuses it. Only the positive button has an
     * action, logout; the show at the end makes sure a reused dialog appears again.
     */
    private void showLoginAlertDialog() {
        // Texts, colours and the listener are set only on creation, since they never change.
        if (mLoginAlertDialog == null) {
            mLoginAlertDialog = new AlertDialog(this);
            mLoginAlertDialog.show();
            mLoginAlertDialog.contentTv.setText(getSourceString(SrcStringManager.SRC_local_mode_tips));
            mLoginAlertDialog.confirmBtn.setText(getSourceString(SrcStringManager.SRC_local_mode_tips_login));
            mLoginAlertDialog.confirmBtn.setTextColor(getResources().getColor(R.color.src_c1));
            mLoginAlertDialog.confirmBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.src_font_14));
            mLoginAlertDialog.cancelBtn.setText(getSourceString(SrcStringManager.SRC_me_temporary));
            mLoginAlertDialog.cancelBtn.setTextColor(getResources().getColor(R.color.src_text_c3));
            mLoginAlertDialog.cancelBtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.src_font_14));
            mLoginAlertDialog.setOnAlertDialogClickListener(new AlertDialog.OnAlertDialogClickListener() {
                @Override
                public void onAlertDialogClick(View v) {
                    if (v.getId() == AlertDialog.POSITIVE_ID) {
                        logout();
                    }
                }
            });
        }
        // The dialog is already visible right after creation, so it is only shown again on later
        // calls.
        if (!mLoginAlertDialog.isShowing()) {
            mLoginAlertDialog.show();
        }

    }

    /**
     * Leaves local mode, closes every open activity and opens the login screen.
     */
    private void logout() {
        OpenAPIManager.getInstance().enableLocalAPI(false);
        // All activities are finished first, so the login screen starts in a new task, which is
        // why the flag is needed.
        ApplicationHelper.getInstance().finishAllActivity();
        Router.build("com.dalvafen.modulelogin.activity.UserLoginActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .go(this);
    }

}
