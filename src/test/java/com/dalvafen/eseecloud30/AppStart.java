package com.dalvafen.eseecloud30;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.bravora.commonutils.pojo.DeviceInfo;
import com.baidu.mapapi.search.geocode.Gazetteer;
import com.chenenyu.router.Router;
import com.dalvafen.device.pojo.DeviceSetupInfo;
import com.dalvafen.http.api.VRCamOpenApi;
import com.dalvafen.modulelist.manager.DeviceListManager;
import com.dalvafen.modulelist.pojo.wrapper.DeviceWrapper;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

import standin.AccountServer;
import standin.CameraDevice;
import standin.CloudServer;
import standin.DeviceCloudServer;
import standin.IotCloudServer;
import standin.NetworkMapServer;
import standin.WeChatOAuthServer;
import testing.EndScreens;

/**
 * The start (see README): starts the stand-in servers that the app talks to (unless a setting
 * already names the server) with the accounts of -Daccounts=USER:PASSWORD[,...] and the devices of
 * -Ddevices=ESEEID:CHANNELS[:ACCESS_TOKEN][,...] (bound to that account) and the network map's
 * providers of -Dproviders=NAME:LAT:LNG:ROLE[,...] (GCJ-02; role 1 provider, 2 repairman; registered
 * and approved; -Dreview=1 approves, 2 refuses, each registration from the app as it comes in),
 * and the cameras on the LAN of -Dlan=ID:ESEEID:CHANNELS[,...] (the search goes to the first, unless
 * -Ddevice.lan names one), gives the device the last GPS fix of -Dlocation=LAT,LNG (GCJ-02), puts
 * the phone on the first Wi-Fi network of -Dwifi=SSID[:MHZ][,...] (2.4 GHz by default; all of them
 * are its scan results), seeds the user
 * cache with -Dcache=KEY=VALUE[,KEY=VALUE...] (what the app's services would have cached), starts the
 * app from its launcher under Robolectric, opens the route given by -Droute=KEY (with the extras of
 * -Dextras=KEY=VALUE[,...]: the DeviceInfo of a device of the app's list, a DeviceSetupInfo with the
 * fields given, a whole number of up to 5 digits as an int, else text) and goes through the
 * steps of -Dclick one after another: ID clicks that view, ID=TEXT types TEXT into that field, ID#N
 * clicks row N of that list, back presses the back key, route=KEY opens that route key from the screen
 * on top with the extras, wait=SECONDS lets that much of the app's time pass. After each step it
 * waits for the app's background work (also a thread that
 * has not started running yet), follows each screen that opens and, when a screen finishes, goes on
 * with the screen below it; from a screen of another app the user comes back. It writes what is on top
 * (the screen, or a dialog or popup over it) as visible texts and a PNG under target/start/,
 * then the last toast and the user cache. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** When each thread was first seen running no Java code. */
    private static final Map<Thread, Long> NO_CODE_SINCE = new WeakHashMap<>();

    private final Deque<ActivityController<? extends Activity>> mScreens = new ArrayDeque<>();
    private final Deque<Integer> mRequestCodes = new ArrayDeque<>();
    /** The last intent that the app sent to another app. */
    private String mOutside;

    @Test
    public void start() throws Exception {
        startServers();
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences.Editor cache = app.getSharedPreferences("user_cache", Context.MODE_PRIVATE).edit();
        for (String entry : System.getProperty("cache", "").split(",")) {
            if (entry.contains("=")) {
                cache.putString(entry.substring(0, entry.indexOf('=')), entry.substring(entry.indexOf('=') + 1));
            }
        }
        cache.commit();
        // The user has allowed what the manifest asks for, unless -Dpermissions=deny.
        if (!"deny".equals(System.getProperty("permissions"))) {
            String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(app).grantPermissions(asked == null ? new String[0] : asked);
        }
        String[] location = System.getProperty("location", "").split(",");
        if (location.length == 2) {
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(Double.parseDouble(location[0]));
            fix.setLongitude(Double.parseDouble(location[1]));
            fix.setTime(System.currentTimeMillis());
            LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
            shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        }
        joinWifi(app);
        push(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        String route = System.getProperty("route", "");
        if (!route.isEmpty()) {
            withExtras(Router.build(route)).go(top());
            settle();
        }
        for (String step : System.getProperty("click", "").split(",")) {
            if (!step.isEmpty()) {
                step(step);
                settle();
            }
        }
        write(app);
    }

    /**
     * The stand-in servers that the app talks to, on loopback, each unless its setting already names
     * a server: the account server (with WeChat's OAuth stand-in) knowing the accounts of
     * -Daccounts, the device cloud knowing the devices of -Ddevices, the cloud
     * API, the IoT cloud and the network map's registry with the providers of -Dproviders; and the
     * cameras of -Dlan, the LAN search going to the first unless -Ddevice.lan names a place.
     */
    private static void startServers() throws Exception {
        if (System.getProperty("account.server") == null) {
            AccountServer account = new AccountServer(new WeChatOAuthServer().url());
            account.addApp(VRCamOpenApi.APP_BUNDLE);
            for (String entry : System.getProperty("accounts", "").split(",")) {
                if (entry.contains(":")) {
                    account.addAccount(entry.substring(0, entry.indexOf(':')), entry.substring(entry.indexOf(':') + 1));
                }
            }
            System.setProperty("account.server", account.url());
        }
        if (System.getProperty("device.server") == null) {
            DeviceCloudServer devices = new DeviceCloudServer();
            for (String entry : System.getProperty("devices", "").split(",")) {
                String[] device = entry.split(":");
                if (device.length > 1) {
                    devices.makeDevice(device[0], Integer.parseInt(device[1]));
                }
                if (device.length > 2) {
                    devices.bind(device[0], device[2], device[0]);
                }
            }
            System.setProperty("device.server", devices.url());
        }
        if (System.getProperty("cloud.server") == null) {
            System.setProperty("cloud.server", new CloudServer().url());
        }
        if (System.getProperty("iot.server") == null) {
            System.setProperty("iot.server", new IotCloudServer().url());
        }
        if (System.getProperty("networkmap.server") == null) {
            NetworkMapServer registry = new NetworkMapServer();
            int owner = 0;
            for (String entry : System.getProperty("providers", "").split(",")) {
                String[] provider = entry.split(":");
                if (provider.length > 3) {
                    // Each registers under an account of its own, in the city that holds it; the registry approves it.
                    Gazetteer.City city = Gazetteer.cityAt(new LatLng(Double.parseDouble(provider[1]), Double.parseDouble(provider[2])));
                    String form = "access_token=provider" + owner++ + "&name=" + URLEncoder.encode(provider[0], "UTF-8")
                            + "&latitude=" + provider[1] + "&longitude=" + provider[2] + "&role_type=" + provider[3]
                            + "&work_year=1&map_type=1&city=" + (city == null ? "" : URLEncoder.encode(city.name, "UTF-8"))
                            + "&city_code=" + (city == null ? "" : city.code);
                    try (Reader answer = new InputStreamReader(new URL(registry.url() + "networkmap/add?" + form).openStream(), StandardCharsets.UTF_8)) {
                        Map<?, ?> data = (Map<?, ?>) new Gson().fromJson(answer, Map.class).get("data");
                        registry.audit(((Number) data.get("service_id")).intValue(), 1);
                    }
                }
            }
            if (System.getProperty("review") != null) {
                registry.reviewEach(Integer.parseInt(System.getProperty("review")));
            }
            System.setProperty("networkmap.server", registry.url());
        }
        if (System.getProperty("device.lan") == null) {
            for (String entry : System.getProperty("lan", "").split(",")) {
                String[] camera = entry.split(":");
                if (camera.length > 2) {
                    String address = new CameraDevice(camera[0], camera[1], Integer.parseInt(camera[2]), 0).address();
                    if (System.getProperty("device.lan") == null) {
                        System.setProperty("device.lan", address);
                    }
                }
            }
        }
    }

    /**
     * The phone's Wi-Fi of -Dwifi=SSID[:MHZ][,...]: each network a WPA2 access point (2.4 GHz unless
     * MHZ says otherwise) in the scan's results, the phone connected to the first, its active network.
     */
    private static void joinWifi(Application app) {
        List<ScanResult> networks = new ArrayList<>();
        for (String entry : System.getProperty("wifi", "").split(",")) {
            if (!entry.isEmpty()) {
                String[] network = entry.split(":");
                ScanResult result = new ScanResult();
                result.SSID = network[0];
                result.BSSID = String.format("02:00:00:00:00:%02x", networks.size() + 1);
                result.capabilities = "[WPA2-PSK-CCMP][ESS]";
                result.frequency = network.length > 1 ? Integer.parseInt(network[1]) : 2412;
                networks.add(result);
            }
        }
        if (networks.isEmpty()) {
            return;
        }
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifi).setScanResults(networks);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setNetworkId(1);
        shadowOf(info).setSSID(networks.get(0).SSID);
        shadowOf(info).setBSSID(networks.get(0).BSSID);
        shadowOf(info).setFrequency(networks.get(0).frequency);
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * The route with the extras of -Dextras=KEY=VALUE[,...]: DeviceInfo:ESEEID[;FIELD=VALUE...] the
     * DeviceInfo of that device of the app's list, DeviceSetupInfo:FIELD=VALUE[;...] a setup with those
     * fields, a whole number of up to 5 digits as an int, else text.
     */
    private static Router withExtras(Router route) throws ReflectiveOperationException {
        for (String entry : System.getProperty("extras", "").split(",")) {
            if (entry.indexOf('=') > 0) {
                String value = entry.substring(entry.indexOf('=') + 1);
                route.with(entry.substring(0, entry.indexOf('=')), value.startsWith("DeviceInfo:") ? deviceInfo(value.split("[:;]"))
                        : value.startsWith("DeviceSetupInfo:") ? fields(new DeviceSetupInfo(), value.split("[:;]"), 1)
                        : value.matches("-?\\d{1,5}") ? (Object) Integer.valueOf(value) : value);
            }
        }
        return route;
    }

    /** What the settings screens know of the device ESEEID of the app's list: its connection's key and kind, and the fields given. */
    private static DeviceInfo deviceInfo(String[] value) throws ReflectiveOperationException {
        DeviceWrapper device = DeviceListManager.getDefault().findDevice(value[1]);
        if (device == null) {
            throw new IllegalArgumentException("The app has not loaded device " + value[1]);
        }
        DeviceInfo info = new DeviceInfo();
        info.setDeviceConnectKey(device.getDevice().getConnectKey());
        info.setNeedPreConnect(device.isPreConnect());
        return fields(info, value, 2);
    }

    /** Sets the fields FIELD=VALUE of the values from the first on through their setters. */
    private static <T> T fields(T object, String[] values, int first) throws ReflectiveOperationException {
        for (int i = first; i < values.length; i++) {
            String field = values[i];
            String name = "set" + Character.toUpperCase(field.charAt(0)) + field.substring(1, field.indexOf('='));
            String value = field.substring(field.indexOf('=') + 1);
            Method setter = null;
            for (Method method : object.getClass().getMethods()) {
                setter = method.getName().equals(name) && method.getParameterCount() == 1 ? method : setter;
            }
            if (setter == null) {
                throw new IllegalArgumentException("No field " + field + " in " + object.getClass().getName());
            }
            Class<?> type = setter.getParameterTypes()[0];
            setter.invoke(object, type == int.class ? Integer.valueOf(value) : type == long.class ? Long.valueOf(value)
                    : type == boolean.class ? Boolean.valueOf(value)
                    : type.isEnum() ? Enum.valueOf(type.asSubclass(Enum.class), value) : value);
        }
        return object;
    }

    private void step(String step) throws Exception {
        if ("back".equals(step)) {
            top().onBackPressed();
            return;
        }
        if (step.startsWith("wait=")) {
            // The app's time passes a second at a time: its delayed tasks and timers run as they fall
            // due, and a screen that opens meanwhile lives through the rest of it.
            for (int second = 0; second < Integer.parseInt(step.substring("wait=".length())); second++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                if (screenChanged()) {
                    settle();
                }
            }
            return;
        }
        if (step.startsWith("route=")) {
            withExtras(Router.build(step.substring("route=".length()))).go(top());
            return;
        }
        int typed = step.indexOf('=');
        int row = step.indexOf('#');
        String name = typed > 0 ? step.substring(0, typed) : row > 0 ? step.substring(0, row) : step;
        View view = find(name);
        if (typed > 0) {
            ((EditText) view).setText(step.substring(typed + 1));
        } else if (row > 0) {
            clickRow(view, Integer.parseInt(step.substring(row + 1)));
        } else {
            view.performClick();
        }
    }

    /** The view of that id name (the app's, else Android's) in the window on top (a dialog or popup), else on the screen. */
    private View find(String name) {
        Activity screen = top();
        int id = screen.getResources().getIdentifier(name, "id", screen.getPackageName());
        if (id == 0) {
            // A view of Android's own ids (a dialog's button1, a list).
            id = screen.getResources().getIdentifier(name, "id", "android");
        }
        View view = id == 0 ? null : findShown(windowOnTop(), id);
        if (view == null && id != 0) {
            view = findShown(screen.getWindow().getDecorView(), id);
        }
        if (view == null) {
            throw new IllegalArgumentException("No view " + name + " on " + screen.getClass().getName());
        }
        return view;
    }

    /** The first view of that id that is on the screen (not on a hidden page), else the first of that id. */
    private static View findShown(View root, int id) {
        List<View> found = new ArrayList<>();
        collect(root, id, found);
        for (View view : found) {
            if (onScreen(view)) {
                return view;
            }
        }
        return found.isEmpty() ? null : found.get(0);
    }

    private static void collect(View view, int id, List<View> found) {
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    /** Shown, and not laid out off the window (a pager's other pages). */
    private static boolean onScreen(View view) {
        return view.isShown() && (view.getWidth() == 0 || view.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    /** Clicks row N of a ListView or GridView, or of a RecyclerView (support library or androidx). */
    private static void clickRow(View list, int position) throws Exception {
        if (list instanceof AdapterView) {
            AdapterView<?> rows = (AdapterView<?>) list;
            View row = rows.getChildAt(position - rows.getFirstVisiblePosition());
            if (row == null) {
                row = rows.getAdapter().getView(position, null, rows);
            }
            rows.performItemClick(row, position, rows.getAdapter().getItemId(position));
            return;
        }
        Object holder = list.getClass().getMethod("findViewHolderForAdapterPosition", int.class).invoke(list, position);
        if (holder == null) {
            list.getClass().getMethod("scrollToPosition", int.class).invoke(list, position);
            settleLooper();
            list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
            holder = list.getClass().getMethod("findViewHolderForAdapterPosition", int.class).invoke(list, position);
        }
        if (holder == null) {
            throw new IllegalArgumentException("No row " + position + " in " + list);
        }
        View row = (View) holder.getClass().getField("itemView").get(holder);
        View target = clickable(row);
        (target == null ? row : target).performClick();
    }

    /** The row itself where it listens for clicks, else the first view in it that does. */
    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the app's background work, then follows the screens that started or finished. */
    private void settle() throws Exception {
        for (boolean changed = true; changed; ) {
            awaitBackgroundWork();
            changed = false;
            ShadowActivity.IntentForResult next;
            while ((next = shadowOf(top()).getNextStartedActivityForResult()) != null) {
                shadowOf(top()).getNextStartedActivity();
                push(next.intent, next.requestCode);
                changed = true;
            }
            while (mScreens.size() > 1 && top().isFinishing()) {
                pop(false);
                changed = true;
            }
        }
    }

    private void push(Intent intent, int requestCode) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = intent.getComponent() != null ? intent.getComponent() : intent.resolveActivity(app.getPackageManager());
        if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction()) && !mScreens.isEmpty()) {
            // The system's question, answered as the user did at the start (-Dpermissions).
            String[] names = intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            int[] results = new int[names.length];
            for (int i = 0; i < names.length; i++) {
                results[i] = top().checkSelfPermission(names[i]);
            }
            top().onRequestPermissionsResult(requestCode, names, results);
            return;
        }
        if (component == null || !component.getPackageName().equals(app.getPackageName())) {
            // A screen of another app (settings, the dialler, a browser): noted; the user comes back to this screen.
            mOutside = intent.toString();
            mScreens.peek().pause().stop();
            mScreens.peek().restart().resume();
            return;
        }
        intent.setComponent(component);
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && onStack(component.getClassName())) {
            // The screens above that one close, and it gets the intent.
            boolean below = false;
            while (!top().getClass().getName().equals(component.getClassName())) {
                mRequestCodes.pop();
                ActivityController<? extends Activity> above = mScreens.pop();
                (below ? above : above.pause().stop()).destroy();
                below = true;
            }
            mScreens.peek().newIntent(intent);
            if (below) {
                mScreens.peek().restart().resume();
            }
            return;
        }
        if (!mScreens.isEmpty()) {
            mScreens.peek().pause().stop();
            if (mScreens.size() > 1 && top().isFinishing()) {
                // It finished as it opened this one: it closes.
                pop(true);
            }
        }
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        mScreens.push(Robolectric.buildActivity(type, intent).setup());
        mRequestCodes.push(requestCode);
    }

    /**
     * Closes the finished screen on top and hands the one below its result if it asked for one; brings
     * that one back unless another screen opens over it (the finished one stopped already).
     */
    private void pop(boolean opening) {
        ActivityController<? extends Activity> finished = mScreens.pop();
        int requestCode = mRequestCodes.pop();
        ShadowActivity result = shadowOf(finished.get());
        (opening ? finished : finished.pause().stop()).destroy();
        if (requestCode >= 0) {
            shadowOf(top()).callOnActivityResult(requestCode, result.getResultCode(), result.getResultIntent());
        }
        if (!opening) {
            mScreens.peek().restart().resume();
        }
    }

    private boolean onStack(String name) {
        for (ActivityController<? extends Activity> screen : mScreens) {
            if (screen.get().getClass().getName().equals(name)) {
                return true;
            }
        }
        return false;
    }

    private Activity top() {
        return mScreens.peek().get();
    }

    /**
     * Runs the main thread until, five looks in a row, it had nothing to run and no other thread runs
     * the app's code (its HTTP calls) or is about to, for 30 s at most; or until a screen opens or
     * finishes (its work stops with it).
     */
    private void awaitBackgroundWork() throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        for (int quiet = 0; quiet < 5 && System.currentTimeMillis() < end && !screenChanged(); Thread.sleep(50)) {
            boolean posted = !shadowOf(Looper.getMainLooper()).isIdle();
            settleLooper();
            quiet = posted || backgroundWork() || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
        }
        settleLooper();
    }

    private boolean screenChanged() {
        return shadowOf(top()).peekNextStartedActivity() != null || mScreens.size() > 1 && top().isFinishing();
    }

    private static void settleLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A thread runs the app's code, or has started and runs no Java code yet (the JVM's own threads
     * aside, and a native one such as the renderer's, which stays so).
     */
    private static boolean backgroundWork() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() == Thread.currentThread()) {
                continue;
            }
            ThreadGroup group = thread.getKey().getThreadGroup();
            if (thread.getValue().length == 0 && group != null && !"system".equals(group.getName())) {
                Long since = NO_CODE_SINCE.putIfAbsent(thread.getKey(), System.currentTimeMillis());
                if (since == null || System.currentTimeMillis() - since < 1000) {
                    return true;
                }
            }
            // A thread running the app's code is its background work.
            for (StackTraceElement frame : thread.getValue()) {
                for (String app : EndScreens.APP) {
                    if (frame.getClassName().startsWith(app)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The root view of the last window shown over the top screen (a dialog, a popup), else the screen's. */
    private View windowOnTop() {
        View screen = top().getWindow().getDecorView();
        try {
            Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = windows.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = new ArrayList<>((List<View>) views.get(windows));
            for (int i = roots.size() - 1; i >= 0; i--) {
                View root = roots.get(i);
                if (root == screen) {
                    break;
                }
                if (root.isAttachedToWindow() && root.getVisibility() == View.VISIBLE && root.getContext() != null
                        && unwrap(root.getContext()) == top()) {
                    return root;
                }
            }
        } catch (ReflectiveOperationException e) {
            // No windows to look through: the screen alone.
        }
        return screen;
    }

    private static Context unwrap(Context context) {
        while (!(context instanceof Activity) && context instanceof android.content.ContextWrapper
                && ((android.content.ContextWrapper) context).getBaseContext() != context) {
            Context base = ((android.content.ContextWrapper) context).getBaseContext();
            if (base == null) {
                break;
            }
            context = base;
        }
        return context;
    }

    private void write(Application app) throws Exception {
        File dir = new File("target/start");
        dir.mkdirs();
        View root = windowOnTop();
        StringBuilder texts = new StringBuilder("screen: " + top().getClass().getName() + "\n");
        if (root != top().getWindow().getDecorView()) {
            texts.append("window over it: ").append(root.getClass().getName()).append('\n');
        }
        collectTexts(root, texts);
        if (mOutside != null) {
            texts.append("opened outside the app: ").append(mOutside).append('\n');
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            texts.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        } else if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null) {
            texts.append("toast:\n");   // a toast of its own view: its texts
            collectTexts(ShadowToast.getLatestToast().getView(), texts);
        }
        Map<String, ?> cache = new TreeMap<>(app.getSharedPreferences("user_cache", Context.MODE_PRIVATE).getAll());
        for (Map.Entry<String, ?> entry : cache.entrySet()) {
            texts.append("cache: ").append(entry.getKey()).append('=').append(entry.getValue()).append('\n');
        }
        Files.write(new File(dir, "screen.txt").toPath(), texts.toString().getBytes(StandardCharsets.UTF_8));
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, "screen.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.print(texts);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() > 0 && !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            texts.append(id).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
