package com.dalvafen.http.api.networkmap;

import com.bravora.commonutils.utils.JAGson;
import com.dalvafen.http.http.response.JAResultListener;
import com.google.gson.JsonParseException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The network-map part of the app's cloud API: the registry of service providers and repairmen.
 * Each call posts a form with the user's access token to the registry (its address is the system
 * property "networkmap.server", by default on this device's port 8080) on a thread of its own and
 * reads the JSON answer into the entity type: an answer with HTTP status below 400 is result 1, any
 * other answer -2; a failed request or an answer that is no JSON of that type is -1, with the
 * exception. Locations are GCJ-02.
 */
public class NetworkMapController {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /** Whether the user registered a provider, and if so its audit status and id. */
    public <T> void viewServiceProviderStatus(String token, Class<T> type, JAResultListener<Integer, ? super T> listener) {
        post("networkmap/status", type, listener, "access_token", token);
    }

    /** The approved providers of the city (by its city code) whose name holds the keyword. */
    public <T> void searchServiceProvider(String token, String keyword, String cityCode, Class<T> type,
                                          JAResultListener<Integer, ? super T> listener) {
        post("networkmap/search", type, listener, "access_token", token, "keyword", keyword, "city_code", cityCode);
    }

    /** The user's registered provider, by its id. */
    public <T> void viewServiceProvider(String token, int serviceId, Class<T> type, JAResultListener<Integer, ? super T> listener) {
        post("networkmap/view", type, listener, "access_token", token, "service_id", String.valueOf(serviceId));
    }

    /** Registers the user as a provider (role 1) or repairman (role 2); the registry audits it. */
    public <T> void addServiceProvider(String token, String name, String mobile, String address, String city, String cityCode,
                                       String description, String operateTime, int workYear, int roleType, int mapType,
                                       String longitude, String latitude, Class<T> type, JAResultListener<Integer, ? super T> listener) {
        post("networkmap/add", type, listener, "access_token", token, "name", name, "mobile", mobile, "address", address,
                "city", city, "city_code", cityCode, "description", description, "operate_time", operateTime,
                "work_year", String.valueOf(workYear), "role_type", String.valueOf(roleType), "map_type", String.valueOf(mapType),
                "longitude", longitude, "latitude", latitude);
    }

    /** Changes the user's registered provider; the registry audits it again. */
    public <T> void editServiceProvider(String token, int serviceId, int serviceReplyId, String name, String mobile, String address,
                                        String city, String cityCode, String description, String operateTime, int workYear,
                                        String longitude, String latitude, Class<T> type, JAResultListener<Integer, ? super T> listener) {
        post("networkmap/edit", type, listener, "access_token", token, "service_id", String.valueOf(serviceId),
                "service_reply_id", String.valueOf(serviceReplyId), "name", name, "mobile", mobile, "address", address,
                "city", city, "city_code", cityCode, "description", description, "operate_time", operateTime,
                "work_year", String.valueOf(workYear), "longitude", longitude, "latitude", latitude);
    }

    private <T> void post(final String path, final Class<T> type, final JAResultListener<Integer, ? super T> listener,
                          final String... params) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                int code;
                T entity = null;
                IOException exception = null;
                try {
                    StringBuilder form = new StringBuilder();
                    for (int i = 0; i < params.length; i += 2) {
                        form.append(i == 0 ? "" : "&").append(params[i]).append('=')
                                .append(URLEncoder.encode(params[i + 1] == null ? "" : params[i + 1], "UTF-8"));
                    }
                    String server = System.getProperty("networkmap.server", "http://127.0.0.1:8080/");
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
                    entity = JAGson.getInstance().fromJson(body.toString("UTF-8"), type);
                    if (entity == null) {
                        throw new IOException("No answer to " + path);
                    }
                    code = status < 400 ? 1 : -2;
                } catch (IOException e) {
                    code = -1;
                    exception = e;
                } catch (JsonParseException e) {
                    code = -1;
                    exception = new IOException(e);
                }
                listener.onResultBack(code, entity, exception);
            }
        });
    }
}
