package com.selvavio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.selvavio.ad.ConfigHolder;
import com.selvavio.ad.StarsInitializerImpl;
import com.selvavio.ad2.DeeplinkTracker;
import com.selvavio.core.CoreConstant;
import com.selvavio.core.api.InitCallback;
import com.selvavio.core.bean.BidBean;
import com.selvavio.core.bean.SelvaVioConfig;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.download.DownloadTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import standin.SelvavioAdServer;
import testing.SharedFiles;

/** The SDK's init against its config server's stand-in, and a download ad's click. */
@RunWith(RobolectricTestRunner.class)
public class StarsSdkTest extends SdkTestBase {

    @Test
    public void initFetchesTheAppsConfig() throws Exception {
        Result result = init(new SelvaVioConfig(APP_ID, SECRET, new SelvaVioConfig.PrivacyConfig()));
        assertEquals(null, result.error);
        assertTrue(ConfigHolder.config.isInitSuccess());
        assertEquals(MEDIA_ID, CoreConstant.MEDIA_ID);
        assertEquals(9002, StarsInitializerImpl.bidders.get(1).getSlotId());
        assertTrue(app.getSharedPreferences("stars_shared_prefs", Context.MODE_PRIVATE).getLong("last_time", 0) > 0);
    }

    @Test
    public void initRefusesAMissingParameter() throws Exception {
        SelvaVioConfig.PrivacyConfig privacy = new SelvaVioConfig.PrivacyConfig();
        final StarsAdError[] noContext = new StarsAdError[1];
        ConfigHolder.config.init(null, new SelvaVioConfig(APP_ID, SECRET, privacy), failure(noContext));
        assertEquals("9912", noContext[0].getCode());
        assertEquals("9912", init(null).error.getCode());
        assertEquals("10003", init(new SelvaVioConfig(0, SECRET, privacy)).error.getCode());
        assertEquals("10003", init(new SelvaVioConfig(APP_ID, "", privacy)).error.getCode());
        assertEquals("10003", init(new SelvaVioConfig(APP_ID, SECRET, null)).error.getCode());
        assertFalse(ConfigHolder.config.isInitSuccess());
    }

    @Test
    public void initReportsTheServersRefusalAndANetworkFailure() throws Exception {
        StarsAdError refused = init(new SelvaVioConfig(8008, SECRET, new SelvaVioConfig.PrivacyConfig())).error;
        assertEquals(String.valueOf(SelvavioAdServer.ERROR_UNKNOWN_APP), refused.getCode());
        assertEquals("unknown app", refused.getMessage());
        server.stop();
        assertEquals("10002", init(new SelvaVioConfig(APP_ID, SECRET, new SelvaVioConfig.PrivacyConfig())).error.getCode());
        assertFalse(ConfigHolder.config.isInitSuccess());
    }

    @Test
    public void clickOnADownloadAdDownloadsTheAppWithItsNotification() throws Exception {
        init(new SelvaVioConfig(APP_ID, SECRET, new SelvaVioConfig.PrivacyConfig()));
        byte[] apk = new byte[200000];
        apk[7] = 42;
        server.addFile("/apps/game.apk", apk);
        BidBean bid = new Gson().fromJson("{\"ads\":[{\"id\":\"ad-1\",\"ad_app\":{\"app_name\":\"Game\",\"download_url\":\""
                + "https://cdn.example/apps/game.apk\"},\"events\":{\"downloaded_urls\":[\"https://track.example/dl?ad=1\"]}}]}", BidBean.class);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SharedFiles.fresh();

        assertEquals("download", DeeplinkTracker.getInstance().handleClick(host, bid, MEDIA_ID, 9001, "req-1"));
        final DownloadTask task = DeeplinkTracker.getInstance().downModel;
        await(() -> task.getState() == 2 && !server.hits.isEmpty());

        assertArrayEquals(apk, Files.readAllBytes(new File(task.getPath()).toPath()));
        assertEquals(100, DataHelperFactory.getInstance().readDownload("https://cdn.example/apps/game.apk").getPercent());
        assertEquals("/dl?ad=1", server.hits.get(0));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification done = shadowOf(manager).getNotification(10001);
        assertEquals("Game", done.extras.getString(Notification.EXTRA_TITLE));
        Intent install = shadowOf(done.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content", install.getData().getScheme());
        assertEquals(apk.length, SharedFiles.size(app, install.getData()));
    }
}
