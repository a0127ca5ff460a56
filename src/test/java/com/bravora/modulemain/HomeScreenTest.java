package com.bravora.modulemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.bravora.modulemain.activity.MainActivity;
import com.dalvafen.bussiness.device.MonitorDevice;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;

import com.bravora.commonutils.cache.UserCache;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.DeviceCloudServer;
import testing.EndScreens;

/** The home screen, opened as the login's try-it button opens it, with its tabs and title bar. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    @After
    public void clear() {
        DeviceListManager.getDefault().clear();
    }

    private static MainActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static Intent click(MainActivity home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(home).getNextStartedActivity();
    }

    private static String title(MainActivity home) {
        return ((TextView) home.findViewById(R.id.common_title_tv)).getText().toString();
    }

    @Test
    public void homeShowsTheStoreDevicesUnderTheThemedTitle() {
        DeviceListManager.getDefault().clear();
        DeviceListTest.device("8000001", "Hall", DeviceWrapper.TYPE_IPC, 1, MonitorDevice.STATUS_ONLINE);
        MainActivity home = open();

        assertEquals("My devices", title(home));
        assertEquals(Color.parseColor("#1E88E5"),
                ((ColorDrawable) home.findViewById(R.id.common_title_bg_fl).getBackground()).getColor());
        RecyclerView list = home.findViewById(R.id.recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, home.findViewById(R.id.common_title_store_fl).getVisibility());
        assertEquals("com.dalvafen.device.activity.common.AddDeviceTypeActivity",
                click(home, R.id.common_title_right2_fl).getComponent().getClassName());
    }

    @Test
    public void homeListsTheAccountsDevicesFromTheDeviceCloud() throws Exception {
        DeviceCloudServer cloud = new DeviceCloudServer();
        try {
            System.setProperty("device.server", cloud.url());
            cloud.makeDevice("8100001", 1);
            cloud.bind("8100001", "token-amy", "Garden");
            cloud.makeDevice("8100002", 1);
            cloud.bind("8100002", "token-bob", "Not mine");
            UserCache.getInstance().setAccessToken("token-amy");
            MainActivity home = open();

            RecyclerView list = home.findViewById(R.id.recycler_view);
            for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(2, list.getAdapter().getItemCount());
            assertEquals("Garden", DeviceListManager.getDefault().findDevice("8100001").getInfo().getNickname());
            assertNull(DeviceListManager.getDefault().findDevice("8100002"));
        } finally {
            cloud.stop();
            System.clearProperty("device.server");
        }
    }

    @Test
    public void storeTabShowsTheStoreAndItsTitleButtonsDriveThePage() {
        MainActivity home = open();
        click(home, R.id.store_ll);
        assertEquals("Store", title(home));
        assertEquals(View.VISIBLE, home.findViewById(R.id.common_title_store_fl).getVisibility());

        WebView page = home.findViewById(R.id.wv_store);
        click(home, R.id.common_title_refresh_fl);
        assertEquals(1, shadowOf(page).getReloadInvocations());

        click(home, R.id.device_ll);
        assertEquals("My devices", title(home));
        assertEquals(View.GONE, home.findViewById(R.id.common_title_store_fl).getVisibility());
    }
}
