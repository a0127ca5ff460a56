package com.bravora.modulemain.activity.networkmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.utils.FileUtil;
import com.bravora.modulemain.R;
import com.chenenyu.router.RouteTable;
import com.chenenyu.router.Router;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.networkmap.MapBaseInfo;
import com.dalvafen.http.pojo.networkmap.ServiceProviderInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import standin.NetworkMapServer;
import testing.EndScreens;

/**
 * The network map's screens, each opened with the intent that its caller builds, against the
 * provider registry's stand-in. The device stands in Guangzhou's Tianhe district.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkMapScreensTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    private NetworkMapServer mServer;

    @Before
    public void setUp() throws IOException {
        mServer = new NetworkMapServer();
        System.setProperty("networkmap.server", mServer.url());
        UserCache.getInstance().setAccessToken("user-token");
        OpenAPIManager.getInstance().enableLocalAPI(false);
        // The main module's route table is not in the build yet: its keys are the screens' names.
        Router.addRouteTable(new RouteTable() {
            @Override
            public void handle(Map<String, Class<?>> routes) {
                for (Class<?> screen : new Class<?>[]{NetWorkMapActivity.class, PlatformInActivity.class,
                        SelectAddressActivity.class, SelectServiceProviderActivity.class, SelectServiceRegTypeActivity.class,
                        ServiceProviderDetailActivity.class, ServiceProviderRegestActivity.class, AuditRecordsActivity.class,
                        SelectCityActivity.class}) {
                    routes.put(screen.getName(), screen);
                }
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.1380);
        here.setLongitude(113.3240);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** Registers a provider (GCJ-02) for the token's user and has the registry approve it. */
    private void provider(String token, String name, int role, double lat, double lon, String cityCode) throws Exception {
        provider(token, name, role, lat, lon, cityCode, "Retail");
    }

    private void provider(String token, String name, int role, double lat, double lon, String cityCode, String services) throws Exception {
        final MapBaseInfo[] added = new MapBaseInfo[1];
        final CountDownLatch done = new CountDownLatch(1);
        OpenAPIManager.getInstance().getNetworkMapController().addServiceProvider(token, name, "13812345678", "Some street",
                cityCode, cityCode, services, "Monday to Friday  09:00-18:00", 3, role, 1, String.valueOf(lon), String.valueOf(lat),
                MapBaseInfo.class, new JAResultListener<Integer, MapBaseInfo>() {
                    @Override
                    public void onResultBack(Integer code, MapBaseInfo entity, IOException exception) {
                        added[0] = entity;
                        done.countDown();
                    }
                });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        mServer.audit(((Number) added[0].getData().getService_id()).intValue(), 1);
    }

    /** Runs the main looper until the condition holds (the registry answers on other threads). */
    private static void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("Timed out");
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    private static Intent started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    private static RecyclerView.Adapter<?> list(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerview)).getAdapter();
    }

    private static int markers(MapView map) {
        int markers = 0;
        for (int i = 0; i < map.getChildCount(); i++) {
            markers += map.getChildAt(i).getTag() instanceof Marker ? 1 : 0;
        }
        return markers;
    }

    /** The marker of the provider with this name. */
    private static View marker(MapView map, String name) {
        for (int i = 0; i < map.getChildCount(); i++) {
            Object tag = map.getChildAt(i).getTag();
            if (tag instanceof Marker && name.equals(((ServiceProviderInfo) ((Marker) tag)
                    .getExtraInfo().getSerializable(NetWorkMapActivity.MARKER_INFO)).getName())) {
                return map.getChildAt(i);
            }
        }
        throw new AssertionError("No marker for " + name);
    }

    @Test
    public void mapShowsTheCitysProvidersAsMarkersAndOpensTheirDetails() throws Exception {
        provider("a", "Tianhe Cameras", 1, 23.1400, 113.3250, "257");
        provider("b", "Repair Wang", 2, 23.1000, 113.2700, "257");
        provider("c", "Shenzhen Shop", 1, 22.5430, 114.0600, "340");
        final NetWorkMapActivity map = open(NetWorkMapActivity.class, intent(NetWorkMapActivity.class));
        final MapView mapView = map.findViewById(R.id.bmapView);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list(map).getItemCount() == 2 && mapView.findViewById(R.id.tips_name_tv) != null;
            }
        });
        assertEquals("广州", text(map, R.id.cur_city_name_tv));
        // The nearest provider's window opens by itself, with its distance.
        assertEquals("Tianhe Cameras", text(mapView, R.id.tips_name_tv));
        assertEquals("About 0.24km", text(mapView, R.id.tips_distance_tv));

        marker(mapView, "Repair Wang").performClick();
        ShadowLooper.idleMainLooper();
        TextView window = mapView.findViewById(R.id.tips_name_tv);
        assertEquals("Repair Wang", window.getText().toString());
        ((View) window.getParent().getParent()).performClick();
        Intent detail = started(map);
        assertEquals(ServiceProviderDetailActivity.class.getName(), detail.getComponent().getClassName());

        // Locating again searches again: each provider keeps one marker.
        click(map, R.id.location_iv);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The nearest provider's window opens again when the answer is in.
                return "Tianhe Cameras".equals(text(mapView, R.id.tips_name_tv));
            }
        });
        assertEquals(2, markers(mapView));

        Activity screen = open(ServiceProviderDetailActivity.class, detail);
        assertEquals("Repair Wang", text(screen, R.id.name_tv));
        assertEquals("3 years of experience", text(screen, R.id.work_year_tv));
        click(screen, R.id.address_ll);
        ViewGroup apps = (ViewGroup) ((DialogFragment) ((FragmentActivity) screen)
                .getSupportFragmentManager().findFragmentByTag("ServiceProviderDetailActivity")).getView();
        assertEquals("Baidu Map", ((TextView) apps.getChildAt(0)).getText().toString());
        apps.getChildAt(0).performClick();
        assertEquals("Baidu Map is not installed", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.phone_ll);
        Intent dial = started(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13812345678", dial.getDataString());
    }

    /** Waits for the map's first search, which shows the register row or the edit button. */
    private static NetWorkMapActivity openMap() throws Exception {
        final NetWorkMapActivity map = open(NetWorkMapActivity.class, intent(NetWorkMapActivity.class));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return map.findViewById(R.id.go_regist_ll).getVisibility() == View.VISIBLE
                        || map.findViewById(R.id.common_title_map_fl).getVisibility() == View.VISIBLE;
            }
        });
        return map;
    }

    @Test
    public void registerRowLeadsThroughTheRoleToItsRegistrationAndAgreement() throws Exception {
        NetWorkMapActivity map = openMap();
        click(map, R.id.go_regist_ll);
        Intent regType = started(map);
        assertEquals(SelectServiceRegTypeActivity.class.getName(), regType.getComponent().getClassName());

        Activity type = open(SelectServiceRegTypeActivity.class, regType);
        assertEquals(4, list(type).getItemCount());
        click(type, R.id.maintainer_ll);
        click(type, R.id.regest_tv);
        Intent regest = started(type);
        assertEquals(ServiceProviderRegestActivity.class.getName(), regest.getComponent().getClassName());
        assertEquals(2, regest.getIntExtra(SelectServiceRegTypeActivity.ROLE_TYPE, 0));
        assertFalse(regest.getBooleanExtra(ServiceProviderRegestActivity.IS_EDIT, true));
        assertTrue(type.isFinishing());

        Activity form = open(ServiceProviderRegestActivity.class, regest);
        assertEquals("Repairman registration", text(form, R.id.common_title_tv));
        assertEquals(null, form.findViewById(R.id.desp1_cb));
        assertTrue(((CheckBox) form.findViewById(R.id.desp2_cb)).isChecked());
        click(form, R.id.bottom_tip_right_tv);
        Activity agreement = open(PlatformInActivity.class, started(form));
        assertEquals("http://www.vendor-site.example/OutletMap/app_en.html",
                shadowOf((WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** Confirms the open picker with its preset choice. */
    private static void confirmPicker() {
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void registrationChecksItsFieldsAndTheNewProviderIsFoundBySearch() throws Exception {
        Intent intent = intent(ServiceProviderRegestActivity.class)
                .putExtra(SelectServiceRegTypeActivity.ROLE_TYPE, 1).putExtra(ServiceProviderRegestActivity.IS_EDIT, false);
        final ServiceProviderRegestActivity form = open(ServiceProviderRegestActivity.class, intent);
        View submit = form.findViewById(R.id.submit_tv);
        ((EditText) form.findViewById(R.id.edit_name_ev)).setText("  ");
        ((EditText) form.findViewById(R.id.edit_phone_ev)).setText("020-12345678");
        click(form, R.id.edit_time_tv);
        confirmPicker();
        confirmPicker();
        assertEquals("Monday to Friday  09:00-18:00", text(form, R.id.edit_time_tv));
        click(form, R.id.edit_work_year_tv);
        ListView years = (ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        years.performItemClick(null, 4, 4);
        assertEquals("5Year", text(form, R.id.edit_work_year_tv));

        click(form, R.id.edit_address_tv);
        Intent pick = started(form);
        final SelectAddressActivity address = open(SelectAddressActivity.class, pick);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list(address).getItemCount() > 0;
            }
        });
        click(address, R.id.confirm_tv);
        assertEquals(Activity.RESULT_OK, shadowOf(address).getResultCode());
        Intent picked = shadowOf(address).getResultIntent();
        assertEquals("257", picked.getStringExtra(SelectAddressActivity.SELECT_CITY_CODE));
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals("天河区天河路299号", text(form, R.id.edit_address_tv));

        // Everything but the name is valid: submitting is refused.
        assertEquals(0.5f, submit.getAlpha(), 0);
        click(form, R.id.submit_tv);
        assertEquals(null, shadowOf(form).getNextStartedActivity());
        ((EditText) form.findViewById(R.id.edit_name_ev)).setText("Tianhe Cameras");
        assertEquals(1f, submit.getAlpha(), 0);
        click(form, R.id.submit_tv);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.isFinishing();
            }
        });
        Intent audit = started(form);
        assertEquals(AuditRecordsActivity.class.getName(), audit.getComponent().getClassName());
        ServiceProviderInfo sent = (ServiceProviderInfo) audit.getSerializableExtra(ServiceProviderRegestActivity.SERVICE_PROVIDER_INFO_FROM_REG);
        // The name is sent without its spaces.
        assertEquals("TianheCameras", sent.getName());
        assertEquals(5, sent.getWork_year());
        assertEquals("Retail", sent.getDescription());

        mServer.audit(1, 1);
        final NetWorkMapActivity map = openMap();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list(map).getItemCount() == 1;
            }
        });
        click(map, R.id.search_provider_iv);
        SelectServiceProviderActivity search = open(SelectServiceProviderActivity.class, started(map));
        EditText keyword = search.findViewById(R.id.search_service_et);
        keyword.setText("TIANHE");
        assertEquals(1, list(search).getItemCount());
        assertEquals(View.GONE, search.findViewById(R.id.search_no_data_layout).getVisibility());
        keyword.setText("harbour");
        assertEquals(0, list(search).getItemCount());
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_no_data_layout).getVisibility());
    }

    @Test
    public void editingKeepsTheRegisteredValues() throws Exception {
        provider("user-token", "TianheCameras", 1, 23.1400, 113.3250, "257");
        NetWorkMapActivity map = openMap();
        click(map, R.id.common_title_map_fl);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn).performClick();
        Intent edit = started(map);
        assertTrue(edit.getBooleanExtra(ServiceProviderRegestActivity.IS_EDIT, false));

        final ServiceProviderRegestActivity form = open(ServiceProviderRegestActivity.class, edit);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(form, R.id.edit_name_ev).length() > 0;
            }
        });
        assertEquals("TianheCameras", text(form, R.id.edit_name_ev));
        assertEquals("Some street", text(form, R.id.edit_address_tv));
        assertEquals("3Year", text(form, R.id.edit_work_year_tv));
        assertEquals(1f, form.findViewById(R.id.submit_tv).getAlpha(), 0);
        ((EditText) form.findViewById(R.id.edit_phone_ev)).setText("13900001111");
        click(form, R.id.submit_tv);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.isFinishing();
            }
        });
        ServiceProviderInfo sent = (ServiceProviderInfo) started(form)
                .getSerializableExtra(ServiceProviderRegestActivity.SERVICE_PROVIDER_INFO_FROM_REG);
        assertEquals("TianheCameras", sent.getName());
        assertEquals("13900001111", sent.getMobile());
        assertEquals("Monday to Friday  09:00-18:00", sent.getOperate_time());
        assertEquals("Retail", sent.getDescription());
        assertEquals(3, sent.getWork_year());
    }

    @Test
    public void editingAStoreWithoutRetailSendsOnlyItsOwnServices() throws Exception {
        provider("user-token", "TianheRepairs", 1, 23.1400, 113.3250, "257", "Equipment repair");
        NetWorkMapActivity map = openMap();
        click(map, R.id.common_title_map_fl);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_confirm_btn).performClick();
        final ServiceProviderRegestActivity form = open(ServiceProviderRegestActivity.class, started(map));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(form, R.id.edit_name_ev).length() > 0;
            }
        });
        click(form, R.id.submit_tv);
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return form.isFinishing();
            }
        });
        assertEquals("Equipment repair", ((ServiceProviderInfo) started(form)
                .getSerializableExtra(ServiceProviderRegestActivity.SERVICE_PROVIDER_INFO_FROM_REG)).getDescription());
    }

    @Test
    public void phoneNumbersTakeAreaCodesWithZerosAndNoCommas() {
        assertTrue(ServiceProviderRegestActivity.isPhoneFormat("010-12345678"));
        assertTrue(ServiceProviderRegestActivity.isPhoneFormat("0755-1234567"));
        assertTrue(ServiceProviderRegestActivity.isPhoneFormat("13812345678"));
        assertTrue(ServiceProviderRegestActivity.isPhoneFormat("12345678"));
        assertFalse(ServiceProviderRegestActivity.isPhoneFormat("14,12345678"));
        assertFalse(ServiceProviderRegestActivity.isPhoneFormat("12345"));
    }

    @Test
    public void zoomButtonsZoomTheWayTheySay() throws Exception {
        NetWorkMapActivity map = openMap();
        BaiduMap baiduMap = ((MapView) map.findViewById(R.id.bmapView)).getMap();
        float zoom = baiduMap.getMapStatus().zoom;
        click(map, R.id.zoom_in_iv);
        assertEquals(zoom + 1, baiduMap.getMapStatus().zoom, 0);
        click(map, R.id.zoom_out_iv);
        click(map, R.id.zoom_out_iv);
        assertEquals(zoom - 1, baiduMap.getMapStatus().zoom, 0);
    }

    @Test
    public void aPickedCityIsGeocodedAndItsProvidersShown() throws Exception {
        provider("c", "Shenzhen Shop", 1, 22.5430, 114.0600, "340");
        final NetWorkMapActivity map = openMap();
        click(map, R.id.search_city_ll);
        Intent pick = started(map);
        assertEquals(SelectCityActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(map).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("_cur_city", "深圳").putExtra("_cur_city_code", "340"));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list(map).getItemCount() == 1;
            }
        });
        assertEquals("深圳", text(map, R.id.cur_city_name_tv));
        LatLng centre = ((MapView) map.findViewById(R.id.bmapView)).getMap().getMapStatus().target;
        assertEquals(22.549, centre.latitude, 0.001);
        assertEquals(114.066, centre.longitude, 0.001);
    }

    @Test
    public void withoutLocationTheMapShowsGuangzhou() throws Exception {
        provider("a", "Tianhe Cameras", 1, 23.1400, 113.3250, "257");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        final NetWorkMapActivity map = open(NetWorkMapActivity.class, intent(NetWorkMapActivity.class));
        map.onRequestPermissionsResult(102, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{-1});
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list(map).getItemCount() == 1;
            }
        });
        assertEquals("广州", text(map, R.id.cur_city_name_tv));
        // Without a position there is no nearest provider to open.
        assertEquals(null, map.findViewById(R.id.tips_name_tv));
    }

    @Test
    public void registryDownShowsANetworkError() throws Exception {
        mServer.stop();
        open(NetWorkMapActivity.class, intent(NetWorkMapActivity.class));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Network error".equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    @Test
    public void inLocalModeTheRegisterRowOffersLogin() throws Exception {
        OpenAPIManager.getInstance().enableLocalAPI(true);
        NetWorkMapActivity map = openMap();
        click(map, R.id.go_regist_ll);
        Dialog login = ShadowDialog.getLatestDialog();
        assertEquals("Log in", text(login.getWindow().getDecorView(), R.id.dialog_confirm_btn));
        login.findViewById(R.id.dialog_confirm_btn).performClick();
        assertFalse(OpenAPIManager.getInstance().isLocalMode());
        assertTrue(map.isFinishing());
        assertEquals("com.dalvafen.modulelogin.activity.UserLoginActivity", started(map).getComponent().getClassName());
    }

    @Test
    public void anotherCachedCityAsksToSwitchAndTheSwitchIsCached() throws Exception {
        provider("a", "Tianhe Cameras", 1, 23.1400, 113.3250, "257");
        final File cache = new File(FileUtil.getCacheMapDir(),
                NetWorkMapActivity.CUR_LOCTION_CACHE_KEY);
        cache.getParentFile().mkdirs();
        Files.write(cache.toPath(),
                "{\"city\":\"深圳\",\"curCityCode\":\"340\",\"latitude\":\"22.549\",\"longitude\":\"114.066\"}".getBytes("UTF-8"));
        final NetWorkMapActivity map = open(NetWorkMapActivity.class, intent(NetWorkMapActivity.class));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.findViewById(R.id.dialog_confirm_btn) != null;
            }
        });
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Switch", text(ask.getWindow().getDecorView(), R.id.dialog_confirm_btn));
        ask.findViewById(R.id.dialog_confirm_btn).performClick();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                String cached = FileUtil.readFileToString(cache.getPath());
                return list(map).getItemCount() == 1 && cached != null && cached.contains("广州");
            }
        });
        assertEquals("广州", text(map, R.id.cur_city_name_tv));
    }

    @Test
    public void afterACityPickTheLocationDialogGoesOnceLocationIsGranted() throws Exception {
        ActivityController<NetWorkMapActivity> controller =
                Robolectric.buildActivity(NetWorkMapActivity.class, intent(NetWorkMapActivity.class)).setup().visible();
        final NetWorkMapActivity map = controller.get();
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return map.findViewById(R.id.go_regist_ll).getVisibility() == View.VISIBLE;
            }
        });
        click(map, R.id.search_city_ll);
        shadowOf(map).receiveResult(started(map), Activity.RESULT_OK,
                new Intent().putExtra("_cur_city", "深圳").putExtra("_cur_city_code", "340"));
        controller.pause().resume();

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        click(map, R.id.location_iv);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.findViewById(R.id.dialog_confirm_btn).performClick();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(map).getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        controller.pause().resume();
        assertFalse(ask.isShowing());
    }

    @Test
    public void addressSearchFindsAPlaceOfTheCityAndReturnsIt() throws Exception {
        final SelectAddressActivity address = open(SelectAddressActivity.class, intent(SelectAddressActivity.class));
        await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list(address).getItemCount() > 0;
            }
        });
        click(address, R.id.search_nonmal_layout);
        EditText keyword = address.findViewById(R.id.search_address_et);
        keyword.setText("大剧院");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, address.findViewById(R.id.search_no_data_layout).getVisibility());
        keyword.setText("广州塔");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, address.findViewById(R.id.search_no_data_layout).getVisibility());
        click(address, R.id.confirm_tv);
        PoiInfo picked = shadowOf(address).getResultIntent().getParcelableExtra(SelectAddressActivity.SELECT_ADDRESS_INFO);
        assertEquals("广州塔", picked.getName());
        assertEquals("海珠区阅江西路222号", picked.getAddress());
    }
}
