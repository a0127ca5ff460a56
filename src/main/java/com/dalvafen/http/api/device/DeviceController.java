package com.dalvafen.http.api.device;

import android.text.TextUtils;

import com.bravora.commonutils.utils.JAGson;
import com.dalvafen.http.cache.DeviceModelCache;
import com.dalvafen.http.http.CloudRequest;
import com.dalvafen.http.http.response.JAResultListener;
import com.dalvafen.http.pojo.device.CacheDeviceInfo;
import com.dalvafen.http.pojo.device.DeviceGroupListInfo;
import com.dalvafen.http.pojo.device.DeviceListInfo;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The device part of the app's cloud API. The global device cache goes through CloudRequest (the
 * cloud API's server). The account's devices and groups: each call posts a form to the device cloud
 * (its address is the system property "device.server", by default on this device's port 8081) and
 * waits for the JSON answer, so it is called from a task's thread. A refusal (HTTP status 400 or
 * above) throws a CloudError with the cloud's error code.
 */
public class DeviceController {

    /** The cached info of the device with this connect key. */
    public <T> void readGlobalDeviceInfo(String connectKey, Class<T> type, JAResultListener<Integer, T> listener) {
        CloudRequest.post("device/global/read", type, listener, "connect_key", connectKey);
    }

    /** Saves the device's info to the global cache; a model also goes to the local model cache. */
    public void saveGlobalDeviceInfo(String connectKey, String deviceName, String model, String fwVersion, int channelCount,
                                     JAResultListener<Integer, CacheDeviceInfo> listener) {
        if (!TextUtils.isEmpty(connectKey) && !TextUtils.isEmpty(model)) {
            DeviceModelCache.getInstance().putDeviceModel(connectKey, model);
        }
        CloudRequest.post("device/global/save", CacheDeviceInfo.class, listener, "connect_key", connectKey,
                "device_name", deviceName, "device_type", model, "fw_version", fwVersion,
                "channel_count", String.valueOf(channelCount));
    }

    /** The cloud refused the request. */
    public static class CloudError extends IOException {

        private final int mCode;

        public CloudError(int code, String message) {
            super(message + " (" + code + ")");
            mCode = code;
        }

        public int getCode() {
            return mCode;
        }
    }

    /** The devices bound to the account. */
    public DeviceListInfo getDeviceList(String accessToken) throws IOException {
        return post("device/list", DeviceListInfo.class, "access_token", accessToken);
    }

    /** The device's private info (its JSON), as the cloud keeps it. */
    public String getPrivateInfo(String accessToken, String eseeId) throws IOException {
        return JAGson.getInstance().toJson(post("device/private", Map.class, "access_token", accessToken, "eseeid", eseeId));
    }

    /** Binds the device to the account under the nickname. */
    public void addDevice(String accessToken, String eseeId, String nickname, String user, String password)
            throws IOException {
        post("device/add", Map.class, "access_token", accessToken, "eseeid", eseeId, "nickname", nickname,
                "user", user, "password", password);
    }

    /** Records how a setup of the device ended (1 added). */
    public void uploadLog(String accessToken, String eseeId, int result, String log) throws IOException {
        post("device/log", Map.class, "access_token", accessToken, "eseeid", eseeId, "result", String.valueOf(result),
                "log", log);
    }

    /** Saves the group (a new one when groupId is null) with its channels; answers its id. */
    public String saveGroup(String accessToken, String groupId, String name, String cameraIds) throws IOException {
        Map<?, ?> answer = post("group/save", Map.class, "access_token", accessToken, "group_id", groupId,
                "name", name, "camera_ids", cameraIds);
        return String.valueOf(answer.get("group_id"));
    }

    /** The account's groups with their channels. */
    public DeviceGroupListInfo getGroupList(String accessToken) throws IOException {
        return post("group/list", DeviceGroupListInfo.class, "access_token", accessToken);
    }

    public void deleteGroup(String accessToken, String groupId) throws IOException {
        post("group/delete", Map.class, "access_token", accessToken, "group_id", groupId);
    }

    private static <T> T post(String path, Class<T> type, String... params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < params.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(params[i]).append('=')
                    .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
        }
        String server = System.getProperty("device.server", "http://127.0.0.1:8081/");
        HttpURLConnection connection = (HttpURLConnection) new URL(new URL(server), path).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            byte[] buffer = new byte[4096];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
        }
        try {
            String json = body.toString("UTF-8");
            if (status >= 400) {
                Map<?, ?> error = JAGson.getInstance().fromJson(json, Map.class);
                Object code = error == null ? null : error.get("error");
                throw new CloudError(code instanceof Number ? ((Number) code).intValue() : status,
                        error == null ? path : String.valueOf(error.get("error_description")));
            }
            T entity = JAGson.getInstance().fromJson(json, type);
            if (entity == null) {
                throw new IOException("No answer to " + path);
            }
            return entity;
        } catch (JsonParseException e) {
            throw new IOException(e);
        }
    }
}
