// Stand-in for the app's cloud API (the servers behind com.dalvafen.http other than the account
// server; not rebuilt), on loopback; the app finds it by the system property "cloud.server". It
// knows the devices made for it (addDevice: model, firmware, channels), keeps the global device
// cache (device/global/read and save), answers the device API's versions (device/version), and
// tells which 4G devices may show the cloud purchase entry: those whose model the cloud service
// sells to (sellCloudTo). It serves the alarm pages' ad materials by placement (addBanner;
// yr/alert/banner answers every placement's, as the YR service does) and records the app's ad
// logs (log/ad). A refusal is HTTP 400/401/404 with error and error_description.
package standin;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class CloudServer extends LoopbackServer {

    private final Map<String, Map<String, Object>> mDevices = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> mGlobalCache = new ConcurrentHashMap<>();
    private final Set<String> mCloudModels = ConcurrentHashMap.newKeySet();
    private final Map<String, AtomicInteger> mRequests = new ConcurrentHashMap<>();
    private final Map<String, List<Map<String, String>>> mBanners = new ConcurrentHashMap<>();
    private final List<String> mAdLogs = new java.util.concurrent.CopyOnWriteArrayList<>();

    public CloudServer() throws IOException {
        api("/cloud/lte/entry", params -> {
            if (params.get("access_token") == null || params.get("access_token").isEmpty()) {
                return error(401, "not signed in");
            }
            List<Map<String, Object>> devices = GSON.fromJson(params.get("devices"), new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            List<Map<String, Object>> answer = new ArrayList<>();
            for (Map<String, Object> device : devices == null ? new ArrayList<Map<String, Object>>() : devices) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("eseeid", device.get("eseeid"));
                row.put("show", device.get("iccid") != null && mCloudModels.contains(String.valueOf(device.get("speType"))));
                answer.add(row);
            }
            return json(200, answer);
        });
        api("/device/version", params -> {
            List<String> ids = GSON.fromJson(params.get("eseeids"), new TypeToken<List<String>>() {
            }.getType());
            List<Map<String, Object>> answer = new ArrayList<>();
            for (String id : ids == null ? new ArrayList<String>() : ids) {
                if (mDevices.containsKey(id)) {
                    answer.add(mDevices.get(id));
                }
            }
            return json(200, answer);
        });
        api("/device/global/read", params -> {
            Map<String, Object> entry = mGlobalCache.get(String.valueOf(params.get("connect_key")));
            return entry == null ? error(404, "no such device") : json(200, entry);
        });
        api("/device/global/save", params -> {
            Map<String, Object> entry = new HashMap<>();
            entry.put("connectKey", params.get("connect_key"));
            entry.put("deviceType", params.get("device_type"));
            mGlobalCache.put(String.valueOf(params.get("connect_key")), entry);
            return json(200, entry);
        });
        api("/yr/alert/banner", params -> {
            List<Map<String, Object>> answer = new ArrayList<>();
            for (Map.Entry<String, List<Map<String, String>>> banner : mBanners.entrySet()) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("adPlacement", banner.getKey());
                row.put("materialList", banner.getValue());
                answer.add(banner.getKey().equals(params.get("ad_placement")) ? 0 : answer.size(), row);
            }
            return json(200, answer);
        });
        api("/log/ad", params -> {
            mAdLogs.add(params.get("event") + " " + params.get("data"));
            return json(200, new HashMap<>());
        });
        start();
    }

    /** An ad material of the placement: its image, its link and its text. */
    public void addBanner(String placement, String imageUrl, String jumpLink, String text) {
        Map<String, String> material = new LinkedHashMap<>();
        material.put("imageUrl", imageUrl);
        material.put("jumpLink", jumpLink);
        material.put("materialText", text);
        mBanners.computeIfAbsent(placement, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(material);
    }

    /** The ad logs uploaded so far, each "event data". */
    public List<String> adLogs() {
        return new ArrayList<>(mAdLogs);
    }

    /** A device made for the cloud: the device API knows its model, firmware and channel count. */
    public void addDevice(String eseeid, String model, String fwVersion, int channels) {
        Map<String, Object> device = new LinkedHashMap<>();
        device.put("eseeid", eseeid);
        device.put("module", model);
        device.put("fwversion", fwVersion);
        device.put("ch_count", channels);
        mDevices.put(eseeid, device);
    }

    /** An entry of the global device cache; the model may be unknown (null). */
    public void cacheDevice(String connectKey, String model) {
        Map<String, Object> entry = new HashMap<>();
        entry.put("connectKey", connectKey);
        entry.put("deviceType", model);
        mGlobalCache.put(connectKey, entry);
    }

    /** The cloud service is sold to 4G devices of this model. */
    public void sellCloudTo(String model) {
        mCloudModels.add(model);
    }

    /** The model that the global cache holds for the device, or null. */
    public Object cachedModel(String connectKey) {
        Map<String, Object> entry = mGlobalCache.get(connectKey);
        return entry == null ? null : entry.get("deviceType");
    }

    /** How many requests the path has had. */
    public int requests(String path) {
        AtomicInteger count = mRequests.get(path);
        return count == null ? 0 : count.get();
    }

    private void api(final String path, final Handler handler) {
        handle(path, params -> {
            mRequests.computeIfAbsent(path, k -> new AtomicInteger()).incrementAndGet();
            return handler.answer(params);
        });
    }

    private static Object[] error(int status, String description) {
        Map<String, Object> error = new HashMap<>();
        error.put("error", status);
        error.put("error_description", description);
        return json(status, error);
    }
}
