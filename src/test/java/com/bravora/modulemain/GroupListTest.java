package com.bravora.modulemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.dialog.AlertDialog;
import com.bravora.commonutils.dialog.CheckAlertDialog;
import com.bravora.commonutils.helper.SettingSharePreferencesManager;
import com.bravora.modulemain.activity.MainActivity;
import com.bravora.modulemain.activity.display.GroupDisplayActivity;
import com.bravora.modulemain.fragment.GroupListFragmentV2;
import com.dalvafen.device.activity.server.GroupNameInputActivity;
import com.dalvafen.device.pojo.GroupSetupInfo;
import com.dalvafen.http.api.OpenAPIManager;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.manager.GroupListManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import standin.DeviceCloudServer;
import testing.EndScreens;

/** The home screen's group list: the account's groups from the device cloud, and their taps. */
@RunWith(RobolectricTestRunner.class)
public class GroupListTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    private static final String TOKEN = "token-amy";

    private DeviceCloudServer mCloud;
    private ActivityController<MainActivity> mHome;

    @Before
    public void cloud() throws Exception {
        mCloud = new DeviceCloudServer();
        System.setProperty("device.server", mCloud.url());
        mCloud.makeDevice("8200001", 4);
        mCloud.bind("8200001", TOKEN, "Hall");
        UserCache.getInstance().setAccessToken(TOKEN);
    }

    @After
    public void clear() {
        mCloud.stop();
        System.clearProperty("device.server");
        DeviceListManager.getDefault().clear();
        GroupListManager.getDefault().getList().clear();
    }

    private String group(String name, int... channels) throws Exception {
        StringBuilder ids = new StringBuilder();
        for (int channel : channels) {
            ids.append(ids.length() == 0 ? "" : ",").append(DeviceCloudServer.cameraId("8200001", channel));
        }
        return OpenAPIManager.getInstance().getDeviceController().saveGroup(TOKEN, null, name, ids.toString());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The home screen with its group tab shown, once the group list has this many rows. */
    private RecyclerView openGroups(int rows) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        mHome = Robolectric.buildActivity(MainActivity.class, intent).setup();
        click(mHome.get().findViewById(R.id.group_sw_tv));
        final RecyclerView list = page().findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == rows && !refreshing());
        return list;
    }

    private View page() {
        for (Fragment fragment : mHome.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GroupListFragmentV2) {
                return fragment.getView();
            }
        }
        return null;
    }

    private boolean refreshing() {
        return ((SwipeRefreshLayout) page().findViewById(R.id.swipe_refresh_layout)).isRefreshing();
    }

    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(mHome.get()).getNextStartedActivity();
    }

    private static void onMobileNetwork(boolean mobile) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                mobile ? ConnectivityManager.TYPE_MOBILE : ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void groupTabListsTheGroupsAndOpensTheirLiveViewAndPlayback() throws Exception {
        String yard = group("Yard", 2);
        group("Hall cams", 0, 1, 2, 3);
        grantStorage();
        onMobileNetwork(true);
        RecyclerView list = openGroups(3);

        // One card by the number of channels, and the entry cell after the groups.
        assertEquals(0, list.getAdapter().getItemViewType(0));
        assertEquals(6, list.getAdapter().getItemViewType(1));
        assertEquals(5, list.getAdapter().getItemViewType(2));
        assertEquals("Yard", ((TextView) row(list, 0).findViewById(R.id.item_name_tv)).getText().toString());

        // On a mobile network the tap asks first; "don't remind me" is kept.
        assertNull(click(row(list, 0).findViewById(R.id.item_card_view)));
        CheckAlertDialog alert = (CheckAlertDialog) ShadowDialog.getLatestDialog();
        ((View) alert.checkTv.getParent()).performClick();
        Intent live = click(alert.confirmBtn);
        assertEquals(GroupDisplayActivity.class.getName(), live.getComponent().getClassName());
        assertEquals(yard, live.getStringExtra("uid_key"));
        assertEquals(4, live.getIntExtra("from", -1));
        assertFalse(new SettingSharePreferencesManager(mHome.get(), "setting").isAlarmForMobileNetwork());
        // The group's channel plays on the device that holds it.
        Robolectric.buildActivity(GroupDisplayActivity.class, live).setup();
        waitFor(() -> DeviceListManager.getDefault().findDevice("8200001").getDevice().isPlaying(2));

        // Until the home screen is back, a second tap opens nothing.
        assertNull(click(row(list, 1).findViewById(R.id.item_card_view)));
        mHome.pause().resume();
        Intent playback = click(row(list, 0).findViewById(R.id.item_function_3_ll));
        assertEquals(yard, playback.getStringExtra("uid_key"));
        assertEquals(5, playback.getIntExtra("from", -1));
    }

    @Test
    public void deleteAsksThenDeletesAtTheCloudAndReloadsOrToastsTheFailure() throws Exception {
        String yard = group("Yard", 0);
        String hall = group("Hall", 1);
        RecyclerView list = openGroups(3);

        click(row(list, 0).findViewById(R.id.item_function_1_ll));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Delete this group?", ask.contentTv.getText().toString());
        click(ask.confirmBtn);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && !refreshing());
        assertNull(mCloud.group(yard));

        // A group that the cloud no longer has: the failure toast, the list stays.
        OpenAPIManager.getInstance().getDeviceController().deleteGroup(TOKEN, hall);
        click(row(list, 0).findViewById(R.id.item_function_1_ll));
        click(ask.confirmBtn);
        waitFor(() -> "Could not delete".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void editAndTheEntryCellOpenTheGroupScreens() throws Exception {
        String yard = group("Yard", 0);
        RecyclerView list = openGroups(2);

        Intent edit = click(row(list, 0).findViewById(R.id.item_function_2_ll));
        assertEquals("com.dalvafen.device.activity.server.GroupNameInputActivity", edit.getComponent().getClassName());
        assertEquals(yard, edit.getStringExtra("uid_key"));
        Intent add = click(row(list, 1).findViewById(R.id.item_add_ll));
        assertEquals("com.dalvafen.device.activity.server.GroupChannelSelectActivity", add.getComponent().getClassName());
    }

    @Test
    public void withoutStorageAccessTheTapAsksForItAndOpensNothing() throws Exception {
        group("Yard", 0);
        onMobileNetwork(false);
        RecyclerView list = openGroups(2);

        assertNull(click(row(list, 0).findViewById(R.id.item_card_view)));
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, ask.titleTv.getVisibility());
        assertEquals("Storage access", ask.titleTv.getText().toString());
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, click(ask.confirmBtn).getAction());
    }

    @Test
    @Config(qualifiers = "large")
    public void onATabletNoGroupShowsTheAddGroupPromptAndAGroupTheGrid() throws Exception {
        RecyclerView list = openGroups(0);
        assertEquals(View.VISIBLE, page().findViewById(R.id.device_error_ll).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals("com.dalvafen.device.activity.server.ipad.IpadGroupChannelSelectActivity",
                click(page().findViewById(R.id.device_add_btn)).getComponent().getClassName());

        // Pulled down, the list shows a group made elsewhere.
        group("Yard", 0);
        ((SwipeRefreshLayout.OnRefreshListener) fragment()).onRefresh();
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, page().findViewById(R.id.device_error_ll).getVisibility());
    }

    @Test
    public void aGroupSavedSendsTheHomeScreenBackToReloadItsList() throws Exception {
        RecyclerView list = openGroups(1);
        GroupSetupInfo setup = new GroupSetupInfo();
        setup.setIdList(Arrays.asList(DeviceCloudServer.cameraId("8200001", 0)));
        Activity name = Robolectric.buildActivity(GroupNameInputActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                GroupNameInputActivity.class).putExtra("intent_group_setup_info", setup)).setup().get();
        ((EditText) name.findViewById(R.id.group_name_edt)).setText("Yard");
        name.findViewById(R.id.common_title_right_fl).performClick();
        waitFor(name::isFinishing);
        Intent home = shadowOf(name).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());

        mHome.newIntent(home);
        mHome.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == 2 && !refreshing());
    }

    @Test
    public void aCloudThatDoesNotAnswerIsAskedAgainAndARemovedDeviceReloads() throws Exception {
        group("Yard", 0);
        System.setProperty("device.server", "http://127.0.0.1:9/");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        mHome = Robolectric.buildActivity(MainActivity.class, intent).setup();
        click(mHome.get().findViewById(R.id.group_sw_tv));
        final RecyclerView list = page().findViewById(R.id.recycler_view);
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());

        // The retry 1500 ms later reaches the cloud.
        System.setProperty("device.server", mCloud.url());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        waitFor(() -> list.getAdapter().getItemCount() == 2 && !refreshing());

        group("Hall", 1);
        LocalBroadcastManager.getInstance(mHome.get()).sendBroadcast(new Intent("DEVICE_REMOVED"));
        shadowOf(Looper.getMainLooper()).idle();
        mHome.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == 3 && !refreshing());

        // Without an account the spinner stops and the list stays.
        UserCache.getInstance().setAccessToken("");
        ((SwipeRefreshLayout) page().findViewById(R.id.swipe_refresh_layout)).setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) fragment()).onRefresh();
        waitFor(() -> !refreshing());
        assertEquals(3, list.getAdapter().getItemCount());
    }

    private Fragment fragment() {
        for (Fragment fragment : mHome.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GroupListFragmentV2) {
                return fragment;
            }
        }
        return null;
    }
}
