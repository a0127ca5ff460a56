package com.selvavio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.selvavio.ad.pkg.AdConfigHolder;
import com.selvavio.ad.pkg.AppContextHolder;
import com.selvavio.ad.pkg.ContextWrapperFactory;
import com.selvavio.ad.pkg.HostServiceImpl;
import com.selvavio.ad.pkg.PluginConfig;
import com.selvavio.ad.pkg.PluginDexLoader;
import com.selvavio.ad.pkg.PluginManager;
import com.selvavio.ad.pkg.PluginManager2;
import com.selvavio.sy.api.SYAdInitConfig;
import com.selvavio.sy.plugin.SYAdPlugin;
import com.selvavio.sy.plugin.activity.StubActivity;
import com.selvavio.sy.plugin.runtime.PluginApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import standin.SyServer;
import standin.plugin.DemoPluginActivity;
import testing.EndScreens;

/**
 * The SY layer's plugin host: a plugin's loading (downloaded, installed or built in, by version),
 * its fallbacks and errors, the update from the server, and a plugin's contexts and activities.
 */
@RunWith(RobolectricTestRunner.class)
public class PluginManagerTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    static final String SECRET = "0123456789abcdef";
    static final String ENTRY = SYAdPlugin.class.getName();

    SyServer server;
    Application app;
    Boolean loaded;
    PluginManager2 manager;

    @Before
    public void setUp() throws Exception {
        server = new SyServer(SECRET);
        System.setProperty("selvavio.sy.server", server.url());
        app = RuntimeEnvironment.getApplication();
        AppContextHolder.INSTANCE.init(app);
        SYAdInitConfig config = new SYAdInitConfig("7001", SECRET, null, null);
        AdConfigHolder.INSTANCE.setAdInitConfig(config);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("selvavio.sy.server");
    }

    @Test
    public void downloadsTheServersNewerPluginAndLoadsItFromItsFile() throws Exception {
        server.putPlugin("dl", 3, SYAdPlugin.class);
        load("dl", 0);
        assertFalse(loaded);                       // no plugin on the device, none built in
        assertEquals(1001.0, event("sdk_plg_load_fail", 0).get("errorcode"));

        SdkTestBase.await(() -> prefs().getInt("dl_plugin_version", 0) == 3 && !server.events("demo_plugin_ready").isEmpty());
        Map<String, Object> query = server.queries.get(0);
        assertEquals("dl", query.get("plugin_type"));
        assertEquals(0.0, query.get("plugin_version"));
        assertEquals(7001.0, query.get("media_id"));
        assertEquals(3.0, event("sdk_plg_load_suc", 0).get("plgver"));
        String path = (String) server.events("demo_plugin_init").get(0).get("data");
        assertTrue(path, path.endsWith("ystarsad/plugin/install/dl/plugin_3/plugin.apk"));
        assertEquals("2351", server.events("demo_plugin_init").get(0).get("api"));
        ClassLoader loader = manager.getClassLoader();
        assertTrue(loader instanceof PluginDexLoader);
        assertSame(loader, loader.loadClass(ENTRY).getClassLoader());
    }

    @Test
    public void fallsBackToTheInstalledPluginWhenTheNewOneFailsAndKeepsTheThreeNewest() throws Exception {
        install("fb", 2);
        new File(app.getFilesDir(), "ystarsad/plugin/install/fb/plugin_1").mkdirs();
        new File(app.getFilesDir(), "ystarsad/plugin/install/fb/plugin_3").mkdirs();
        download("fb", 4, SyServer.container(4, "not an archive".getBytes(), true));
        load("fb", 0);
        assertTrue(loaded);
        assertEquals(1002.0, event("sdk_plg_load_fail", 0).get("errorcode"));
        assertEquals(4.0, event("sdk_plg_load_fail", 0).get("plgver"));
        assertEquals(2.0, event("sdk_plg_load_suc", 0).get("plgver"));
        assertEquals(2, prefs().getInt("fb_plugin_version", 0));
        SdkTestBase.await(() -> !new File(app.getFilesDir(), "ystarsad/plugin/install/fb/plugin_1").exists());
        assertTrue(new File(app.getFilesDir(), "ystarsad/plugin/install/fb/plugin_2").exists());
        assertTrue(new File(app.getFilesDir(), "ystarsad/plugin/install/fb/plugin_4").exists());
    }

    @Test
    public void takesNoDownloadWhoseMd5IsWrong() throws Exception {
        install("md", 2);
        download("md", 5, SyServer.container(5, SyServer.archive(SYAdPlugin.class), false));
        load("md", 0);
        assertTrue(loaded);
        assertEquals(2.0, event("sdk_plg_load_suc", 0).get("plgver"));
        assertEquals(2.0, event("sdk_plg_load_start", 0).get("plgver"));
    }

    @Test
    public void refusesAPluginUnderTheMinimumVersion() throws Exception {
        install("mv", 2);
        load("mv", 3);
        assertFalse(loaded);
        assertEquals(1003.0, event("sdk_plg_load_fail", 0).get("errorcode"));
        assertTrue(server.events("sdk_plg_load_suc").isEmpty());
    }

    @Test
    public void runsAPluginsActivityInAStubAndItsContextsOnThePlugin() throws Exception {
        install("ui", 2);
        load("ui", 0);
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(StubActivity.EXTRA_BIZ_KEY, "ui")
                .putExtra(StubActivity.EXTRA_ACTIVITY, DemoPluginActivity.class.getName());
        new HostServiceImpl().startPluginActivity(app, intent, false, 0, false);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(StubActivity.class.getName(), started.getComponent().getClassName());

        StubActivity stub = Robolectric.buildActivity(StubActivity.class, started).setup().get();
        assertFalse(stub.isFinishing());
        assertSame(stub, stub.getPluginActivity().getHostActivity());
        assertSame(manager, stub.getPluginActivity().getPlugin());
        assertSame(manager.getClassLoader(), stub.getPluginActivity().getClass().getClassLoader());
        assertEquals("Plugin ad page", text(stub));

        Context context = ContextWrapperFactory.INSTANCE.wrapperContext(stub, "ui");
        assertSame(manager.getClassLoader(), context.getClassLoader());
        assertTrue(context.getApplicationContext() instanceof PluginApplication);
        context.startActivity(new Intent(stub, StubActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("k", "v"));
        assertSame(manager.getClassLoader(), shadowOf(app).getNextStartedActivity().getExtras().getClassLoader());
    }

    @Test
    public void aStubWithoutItsPluginCloses() {
        Intent intent = new Intent(app, StubActivity.class).putExtra(StubActivity.EXTRA_BIZ_KEY, "none")
                .putExtra(StubActivity.EXTRA_ACTIVITY, DemoPluginActivity.class.getName());
        assertTrue(Robolectric.buildActivity(StubActivity.class, intent).setup().get().isFinishing());
    }

    private static String text(StubActivity stub) {
        android.view.ViewGroup content = stub.findViewById(android.R.id.content);
        return ((TextView) content.getChildAt(0)).getText().toString();
    }

    /** Loads the plugin of that key as the SDK does and waits for the answer. */
    private void load(String bizKey, int minVersion) throws Exception {
        PluginConfig config = new PluginConfig();
        config.setBizKey(bizKey);
        config.setEntry(ENTRY);
        config.setMinVersion(minVersion);
        config.setInitConfig(AdConfigHolder.INSTANCE.getAdInitConfig());
        PluginManager.INSTANCE.loadPlugin(app, config, (ok, plugin) -> {
            loaded = ok;
            manager = plugin;
            return Unit.INSTANCE;
        });
        SdkTestBase.await(() -> loaded != null);
        SdkTestBase.await(() -> !server.events("sdk_plg_load_start").isEmpty());
    }

    /** A plugin installed before (its file and its record), as an earlier load leaves it. */
    private void install(String bizKey, int version) throws Exception {
        File file = new File(app.getFilesDir(), "ystarsad/plugin/install/" + bizKey + "/plugin_" + version + "/plugin.apk");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), SyServer.archive(SYAdPlugin.class, DemoPluginActivity.class));
        prefs().edit().putInt(bizKey + "_plugin_version", version).putString(bizKey + "_plugin_path", file.getPath())
                .putString(bizKey + "_plugin_dex_path", new File(file.getParentFile(), "dex").getPath()).commit();
    }

    /** A plugin file downloaded by an earlier update. */
    private void download(String bizKey, int version, byte[] container) throws Exception {
        File dir = new File(app.getFilesDir(), "ystarsad/plugin/dld/" + bizKey);
        dir.mkdirs();
        Files.write(new File(dir, "plugin_" + version).toPath(), container);
    }

    private android.content.SharedPreferences prefs() {
        return app.getSharedPreferences("sp_ystars_adsdk_plugin", Context.MODE_PRIVATE);
    }

    /** The n-th event of that id that the server got, waiting for it. */
    private Map<String, Object> event(String eventId, int n) throws Exception {
        SdkTestBase.await(() -> server.events(eventId).size() > n);
        List<Map<String, Object>> events = server.events(eventId);
        assertNotNull(events.get(n));
        return events.get(n);
    }
}
