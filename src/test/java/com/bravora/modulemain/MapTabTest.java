package com.bravora.modulemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.modulemain.activity.MainActivity;
import com.bravora.modulemain.activity.networkmap.NetWorkMapActivity;
import com.bravora.modulemain.fragment.MapFragment;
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

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.NetworkMapServer;
import testing.EndScreens;

/** The home screen's map tab (MapFragment): the city's service providers from the network map's registry. */
@RunWith(RobolectricTestRunner.class)
public class MapTabTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    private NetworkMapServer mServer;
    private MainActivity mHome;

    @Before
    public void setUp() throws IOException {
        mServer = new NetworkMapServer();
        System.setProperty("networkmap.server", mServer.url());
        UserCache.getInstance().setAccessToken("user-token");
        OpenAPIManager.getInstance().enableLocalAPI(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.1380);
        here.setLongitude(113.3240);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @After
    public void tearDown() {
        mServer.stop();
        System.clearProperty("networkmap.server");
    }

    /** Registers a provider (GCJ-02) for the token's user, which the registry reviews with status. */
    private void provider(String token, String name, int role, double lat, double lon, String cityCode, int status) throws Exception {
        final MapBaseInfo[] added = new MapBaseInfo[1];
        final CountDownLatch done = new CountDownLatch(1);
        OpenAPIManager.getInstance().getNetworkMapController().addServiceProvider(token, name, "13812345678", "Some street",
                cityCode, cityCode, "Retail", "Monday to Friday  09:00-18:00", 3, role, 1, String.valueOf(lon), String.valueOf(lat),
                MapBaseInfo.class, new JAResultListener<Integer, MapBaseInfo>() {
                    @Override
                    public void onResultBack(Integer code, MapBaseInfo entity, IOException exception) {
                        added[0] = entity;
                        done.countDown();
                    }
                });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        mServer.audit(((Number) added[0].getData().getService_id()).intValue(), status);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The home screen on its map tab, once the city's providers and the user's state are in. */
    private RecyclerView openMap(int providers) throws InterruptedException {
        mHome = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class))
                .setup().get();
        click(mHome.findViewById(R.id.map_ll));
        final RecyclerView list = mHome.findViewById(R.id.recyclerview);
        waitFor(() -> list.getAdapter().getItemCount() == providers
                && (visible(R.id.go_regist_ll) || visible(R.id.common_title_right2_fl)));
        return list;
    }

    /** The map tab's view (the home screen's title bar holds some of the same ids). */
    private View page() {
        for (Fragment fragment : mHome.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MapFragment) {
                return fragment.getView();
            }
        }
        return null;
    }

    private boolean visible(int id) {
        return page().findViewById(id).getVisibility() == View.VISIBLE;
    }

    private String text(int id) {
        return ((TextView) mHome.findViewById(id)).getText().toString();
    }

    private Intent click(int id) {
        return click(page().findViewById(id));
    }

    private Intent click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(mHome).getNextStartedActivity();
    }

    private static ServiceProviderInfo provider(View marker) {
        return (ServiceProviderInfo) ((Marker) marker.getTag()).getExtraInfo().getSerializable(NetWorkMapActivity.MARKER_INFO);
    }

    @Test
    public void mapTabShowsTheCitysProvidersNearestFirstAndOpensThem() throws Exception {
        provider("a", "Repair Wang", 2, 23.1000, 113.2700, "257", 1);
        provider("b", "Tianhe Cameras", 1, 23.1400, 113.3250, "257", 1);
        provider("c", "Shenzhen Shop", 1, 22.5430, 114.0600, "340", 1);
        RecyclerView list = openMap(2);

        // The tab has its own title bar in place of the home screen's.
        assertEquals(View.GONE, mHome.findViewById(R.id.common_title_bg_fl).getVisibility());
        assertEquals("广州", text(R.id.cur_city_name_tv));
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        assertEquals("Tianhe Cameras", ((TextView) list.getChildAt(0).findViewById(R.id.netmap_item_name_tv)).getText().toString());

        MapView map = mHome.findViewById(R.id.bmapView);
        View marker = null;
        int markers = 0;
        for (int i = 0; i < map.getChildCount(); i++) {
            if (map.getChildAt(i).getTag() instanceof Marker) {
                markers++;
                marker = map.getChildAt(i);
            }
        }
        assertEquals(2, markers);
        Intent detail = click(marker);
        assertEquals("com.bravora.modulemain.activity.networkmap.ServiceProviderDetailActivity", detail.getComponent().getClassName());
        assertEquals(provider(marker).getName(), ((ServiceProviderInfo) detail.getSerializableExtra(NetWorkMapActivity.SERVICE_PROVIDER_INFO)).getName());

        float zoom = map.getMap().getMapStatus().zoom;
        click(R.id.zoom_in_iv);
        assertEquals(zoom + 1, map.getMap().getMapStatus().zoom, 0);

        // Not registered: the register row leads to the choice of role, with the city.
        Intent register = click(R.id.go_regist_ll);
        assertEquals("com.bravora.modulemain.activity.networkmap.SelectServiceRegTypeActivity", register.getComponent().getClassName());
        assertEquals("广州", register.getStringExtra(NetWorkMapActivity.CITY));
    }

    @Test
    public void anApprovedProviderEditsAndAPickedCityShowsItsProviders() throws Exception {
        provider("user-token", "My Shop", 1, 23.1400, 113.3250, "257", 1);
        provider("c", "Shenzhen Shop", 1, 22.5430, 114.0600, "340", 1);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RecyclerView list = openMap(1);

        // Without a fix: Guangzhou.
        assertEquals("广州", text(R.id.cur_city_name_tv));
        assertEquals(View.INVISIBLE, mHome.findViewById(R.id.go_regist_ll).getVisibility());
        Intent edit = click(R.id.common_title_right2_fl);
        assertEquals("com.bravora.modulemain.activity.networkmap.ServiceProviderRegestActivity", edit.getComponent().getClassName());
        assertTrue(edit.getBooleanExtra(NetWorkMapActivity.IS_EDIT, false));

        Intent pick = click(R.id.search_city_ll);
        assertEquals("com.bravora.modulemain.activity.networkmap.SelectCityActivity", pick.getComponent().getClassName());
        shadowOf(mHome).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra("_cur_city", "深圳").putExtra("_cur_city_code", "340"));
        waitFor(() -> "深圳".equals(text(R.id.cur_city_name_tv)) && "Shenzhen Shop".equals(firstName(list)));
        assertEquals(22.549, ((MapView) mHome.findViewById(R.id.bmapView)).getMap().getMapStatus().target.latitude, 0.001);
    }

    private static String firstName(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list.getChildCount() == 0 ? null
                : ((TextView) list.getChildAt(0).findViewById(R.id.netmap_item_name_tv)).getText().toString();
    }
}
