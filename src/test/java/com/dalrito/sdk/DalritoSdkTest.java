package com.dalrito.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;
import android.util.SparseArray;

import com.dalrito.sdk.api.AdError;
import com.dalrito.sdk.api.AdRequest;
import com.dalrito.sdk.api.NativeAdData;
import com.dalrito.sdk.api.NativeAdLoadListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.NativeAdServer;

@RunWith(RobolectricTestRunner.class)
public class DalritoSdkTest {

    private NativeAdServer server;
    private final List<NativeAdData> loaded = new ArrayList<>();
    private final List<AdError> errors = new ArrayList<>();
    private final NativeAdLoadListener listener = new NativeAdLoadListener() {
        @Override
        public void onAdLoad(List<NativeAdData> ads) {
            loaded.addAll(ads);
        }

        @Override
        public void onAdError(AdError error) {
            errors.add(error);
        }
    };

    @Before
    public void startServer() throws Exception {
        server = new NativeAdServer();
        System.setProperty("dalrito.ad.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void nativeAdManagerLoadsTheSlotsAdAndReleasesIt() throws Exception {
        server.addAd("home", "ad-1");
        NativeAdManager manager = new NativeAdManager(new AdRequest("home"), listener);
        manager.loadAd();
        await(() -> !loaded.isEmpty());

        assertEquals(1, loaded.size());
        NativeAdItem ad = (NativeAdItem) loaded.get(0);
        assertEquals("ad-1", ad.item.getToken());
        assertTrue(manager.isAdReady());
        assertTrue(manager.loader.isTracking());
        manager.release();
        assertFalse(ad.item.isReady());
        assertFalse(manager.isAdReady());
        assertNull(manager.loadListener);
    }

    @Test
    public void failedRequestsReachTheListenerWithTheirCode() throws Exception {
        NativeAdManager manager = new NativeAdManager(new AdRequest("empty"), listener);
        manager.loadAd();
        await(() -> !errors.isEmpty());
        assertEquals(404, errors.get(0).code);

        server.stop();
        manager.loadAd();
        await(() -> errors.size() == 2);
        assertEquals(BaseAdManager.ERROR_NETWORK, errors.get(1).code);
        manager.onAdResponse(new ArrayList<>(), manager.requestInfo);
        await(() -> errors.size() == 3);
        assertEquals(BaseAdManager.ERROR_NO_AD, errors.get(2).code);
        assertTrue(loaded.isEmpty());
        assertFalse(manager.isAdReady());
    }

    @Test
    public void reporterSendsEachUrlOnceItsDelayHasPassedAndThenMarksTheRecord() throws Exception {
        AdReportRecord record = new AdReportRecord(new AdReportRecord.ReportData(Arrays.asList(
                new AdReportRecord.UrlItem(server.url() + "report?token=now", 0),
                new AdReportRecord.UrlItem(server.url() + "report?token=later", 5))));
        AdUrlReporter.INSTANCE.reportPendingUrls(record, 1000);
        await(() -> server.reports().size() == 1);
        assertFalse(record.getReported());

        AdUrlReporter.INSTANCE.reportPendingUrls(record, 5000);
        await(() -> server.reports().size() == 2);
        assertEquals(Arrays.asList("now", "later"), server.reports());
        assertTrue(record.getReported());
    }

    @Test
    public void valuesReachTheirCallers() throws Exception {
        AdClickInfo click = new AdClickInfo(1f, 2f, 3f, 4f, 320, 50);
        Parcel parcel = Parcel.obtain();
        click.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(click, AdClickInfo.CREATOR.createFromParcel(parcel));

        Binder supplier = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.android.creator.IdsSupplier");
                reply.writeNoException();
                reply.writeString(code == 3 ? "oaid-42" : null);
                return true;
            }
        };
        assertEquals("oaid-42", new IdsSupplier.Stub.Proxy(supplier).getIds());

        SparseArray<AdSlot2> slots = new SparseArray<>();
        AdSlot2 slot = new AdSlot2();
        slots.put(7, slot);
        AdSlotManager.Companion.getInstance().setSlots(slots);
        assertSame(slot, AdSlotManager.Companion.getInstance().getSlot(7));
        assertNull(AdSlotManager.Companion.getInstance().getSlot(8));
        assertEquals(50, SdkSettings.getInstance().maxCount);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); Thread.sleep(10)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
