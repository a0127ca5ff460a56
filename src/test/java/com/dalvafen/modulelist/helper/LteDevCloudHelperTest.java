package com.dalvafen.modulelist.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.bravora.commonutils.base.CommonCallBack;
import com.bravora.commonutils.cache.UserCache;
import com.dalvafen.modulelist.event.IccidRefreshEvent;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.dalvafen.http.pojo.device.DeviceInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.CloudServer;

/** Whether 4G devices show the cloud purchase entry: per account and device, from the cloud and the store. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class LteDevCloudHelperTest {

    private static final String ENTRY = "/cloud/lte/entry";

    private CloudServer cloud;

    @Before
    public void signedInWithTheCloud() throws Exception {
        cloud = new CloudServer();
        System.setProperty("cloud.server", cloud.url());
        UserCache.getInstance().setAccessToken("b1f0c2-account-77");
    }

    @After
    public void release() {
        LteDevCloudHelper.getInstance().release();
        cloud.stop();
        System.clearProperty("cloud.server");
    }

    private static DeviceWrapper device(String uid, String iccid, boolean lte) {
        DeviceInfo info = new DeviceInfo();
        info.setEseeid(uid);
        DeviceWrapper device = new DeviceWrapper(info, null);
        device.getCloud().setSupport(true);
        device.getLTE().setCard(lte, iccid, 0);
        return device;
    }

    private static SharedPreferences store() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Cloud_4_LTE-77", Context.MODE_PRIVATE);
    }

    private static final class Result implements CommonCallBack<Boolean> {
        String text;

        @Override
        public void onSuccess(Boolean result) {
            text = "success " + result;
        }

        @Override
        public void onError(int code, String msg) {
            text = code + " " + msg;
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    @Test
    public void asksTheCloudForADeviceWhoseModelOnlyTheDeviceApiKnows() throws Exception {
        DeviceWrapper camera = device("lte-a", "8986001", true);
        cloud.addDevice("lte-a", "Q4G", "2.1", 1);
        cloud.cacheDevice("lte-a", null);
        cloud.sellCloudTo("Q4G");
        LteDevCloudHelper helper = LteDevCloudHelper.getInstance();
        List<String> changes = new ArrayList<>();
        helper.addChangeListener(changes::add);
        assertFalse(helper.hasCache(camera));
        assertFalse(helper.isAllowBuyCloud(camera));

        Result result = new Result();
        helper.refreshDevice(camera, result);
        await(() -> result.text != null);

        assertEquals("success true", result.text);
        assertTrue(helper.isAllowBuyCloud(camera));
        assertTrue(helper.hasCache(camera));
        assertEquals(1, store().getInt("lte_loud_lte-a", -1));
        assertEquals(Arrays.asList("[{\"eseeid\":\"lte-a\",\"show\":true}]"), changes);
        // the model that the device API gave goes back to the global cache
        await(() -> "Q4G".equals(cloud.cachedModel("lte-a")));
    }

    @Test
    public void dropsDevicesWhoseModelStaysUnknown() throws Exception {
        DeviceWrapper camera = device("lte-b", "8986002", true);
        Result result = new Result();
        LteDevCloudHelper.getInstance().refreshDevice(camera, result);
        await(() -> result.text != null);
        assertEquals("success true", result.text);
        assertFalse(LteDevCloudHelper.getInstance().hasCache(camera));
        assertEquals(1, cloud.requests(ENTRY));
    }

    @Test
    public void refreshesAllDevicesAtMostHourlyAndAnswersFromTheStoreWhenTheCloudFails() throws Exception {
        DeviceWrapper shown = device("lte-c", "8986003", true);
        DeviceWrapper hidden = device("lte-d", "8986004", true);
        DeviceListManager.getDefault().setList(Arrays.asList(shown, hidden, device("wifi-e", null, false)));
        cloud.addDevice("lte-c", "Q4G", "2.1", 1);
        cloud.addDevice("lte-d", "X4G", "1.0", 1);
        cloud.cacheDevice("lte-c", "Q4G");
        cloud.cacheDevice("lte-d", "X4G");
        cloud.sellCloudTo("Q4G");
        LteDevCloudHelper helper = LteDevCloudHelper.getInstance();

        helper.refreshAll();
        await(() -> store().contains("lte_loud_lte-d"));
        helper.refreshAll();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, cloud.requests(ENTRY));
        assertTrue(helper.isAllowBuyCloud(shown));
        assertFalse(helper.isAllowBuyCloud(hidden));

        cloud.stop();
        Result result = new Result();
        helper.refreshDevice(shown, result);
        await(() -> result.text != null);
        assertTrue(result.text, result.text.startsWith("-1 "));
        assertTrue(helper.isAllowBuyCloud(shown));
    }

    @Test
    public void asksAgainWhenADevicesSimCardChanges() throws Exception {
        DeviceWrapper camera = device("lte-f", "8986005", true);
        DeviceListManager.getDefault().setList(Arrays.asList(camera));
        cloud.cacheDevice("lte-f", "Q4G");
        LteDevCloudHelper helper = LteDevCloudHelper.getInstance();

        IccidRefreshEvent.getInstance().refresh("lte-f", null, "8986005");
        await(() -> store().contains("lte_loud_lte-f"));
        IccidRefreshEvent.getInstance().refresh("lte-f", "8986005", "8986005");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, cloud.requests(ENTRY));
        IccidRefreshEvent.getInstance().refresh("lte-f", "8986005", "8986099");
        await(() -> cloud.requests(ENTRY) == 2);
        assertFalse(helper.isAllowBuyCloud(camera));
    }

    @Test
    public void remindsOnceOfADeviceAddedSinceTheLastAnswer() throws Exception {
        DeviceWrapper camera = device("lte-g", "8986006", true);
        cloud.cacheDevice("lte-g", "Q4G");
        cloud.sellCloudTo("Q4G");
        LteDevCloudHelper helper = LteDevCloudHelper.getInstance();
        helper.markLteDevAdd(camera);
        assertFalse(helper.isDevAllowBuyCloud(camera, false));

        Result result = new Result();
        helper.refreshDevice(camera, result);
        await(() -> result.text != null);
        assertTrue(helper.isDevAllowBuyCloud(camera, true));
        assertFalse(helper.isDevAllowBuyCloud(camera, true));
    }

    @Test
    public void fallsBackToCloudSupportWithoutAnAccountOrFor4gLessDevices() {
        DeviceWrapper wifi = device("wifi-h", null, false);
        assertTrue(LteDevCloudHelper.getInstance().isAllowBuyCloud(wifi));
        assertTrue(LteDevCloudHelper.getInstance().hasCache(wifi));
        LteDevCloudHelper.getInstance().release();

        UserCache.getInstance().setAccessToken("");
        DeviceWrapper camera = device("lte-i", "8986007", true);
        Result result = new Result();
        LteDevCloudHelper.getInstance().refreshDevice(camera, result);
        assertEquals("-1 Exception", result.text);
        assertTrue(LteDevCloudHelper.getInstance().isAllowBuyCloud(camera));
        assertNull(store().getAll().get("lte_loud_lte-i"));
    }
}
