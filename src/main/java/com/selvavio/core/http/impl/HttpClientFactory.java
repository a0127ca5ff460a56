package com.selvavio.core.http.impl;

import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.ConfigBean;
import com.selvavio.core.util.DeviceInfoImpl;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Makes the SDK's HTTP clients. Each client sends its requests on a background thread. The SDK's
 * servers are reached at the address in the system property "selvavio.server" when it is set
 * (the scheme, host and port of each url are replaced by it; the path and query stay).
 */
public final class HttpClientFactory {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private HttpClientFactory() {
    }

    public static IHttpClient getAsyncClient() {
        return new AsyncClient();
    }

    static URL resolve(String url) throws IOException {
        String server = System.getProperty("selvavio.server");
        URL target = new URL(url);
        if (server == null || server.isEmpty()) {
            return target;
        }
        URL base = new URL(server);
        return new URL(base.getProtocol(), base.getHost(), base.getPort(), target.getFile());
    }

    private static final class AsyncClient implements IHttpClient {
        private final Map<String, String> headers = new LinkedHashMap<>();

        @Override
        public void addConfigHeader() {
            headers.put("Content-Type", "text/plain; charset=utf-8");
            headers.put("Accept", "application/json");
        }

        @Override
        public void addHeader(String name, String value) {
            headers.put(name, value);
        }

        @Override
        public void addBidHeader() {
            headers.put("Accept", "application/json");
            headers.put("X-Sdk-Version", "1.3.03");
        }

        @Override
        public JSONObject builderBidRequest(AdSlot slot, List<ConfigBean.SlotConfigBean> configs,
                                            List<ConfigBean.SlotConfigBean> slotConfigs) {
            if (configs == null) {
                return null;
            }
            for (ConfigBean.SlotConfigBean config : configs) {
                if (config.getSlotId() == slot.getSlotId()) {
                    slotConfigs.add(config);
                    DeviceInfoImpl device = DeviceInfoImpl.getInstance();
                    try {
                        return new JSONObject()
                                .put("id", slot.getUuid())
                                .put("mid", slot.getMid())
                                .put("slot_id", slot.getSlotId())
                                .put("app", new JSONObject().put("package_name", device.getPackageName())
                                        .put("version", device.getAppVersion()))
                                .put("device", new JSONObject().put("os", device.getOs()).put("os_version", device.getOsv())
                                        .put("brand", device.getBrand()).put("device_type", device.getDevice_type()));
                    } catch (JSONException e) {
                        return null;
                    }
                }
            }
            return null;
        }

        @Override
        public void post(String url, String body, boolean json, ResponseHandler handler) {
            headers.put("Content-Type", json ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
            post(url, body, handler);
        }

        @Override
        public void post(String url, String body, ResponseHandler handler) {
            send(url, body.getBytes(StandardCharsets.UTF_8), 0, handler);
        }

        @Override
        public void get(String url, long offset, ResponseHandler handler) {
            send(url, null, offset, handler);
        }

        private void send(final String url, final byte[] body, final long offset, final ResponseHandler handler) {
            final Map<String, String> sent = new LinkedHashMap<>(headers);
            EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    HttpURLConnection connection = null;
                    try {
                        connection = (HttpURLConnection) resolve(url).openConnection();
                        connection.setConnectTimeout(10000);
                        connection.setReadTimeout(10000);
                        for (Map.Entry<String, String> header : sent.entrySet()) {
                            connection.setRequestProperty(header.getKey(), header.getValue());
                        }
                        if (offset > 0) {
                            connection.setRequestProperty("Range", "bytes=" + offset + "-");
                        }
                        if (body != null) {
                            connection.setRequestMethod("POST");
                            connection.setDoOutput(true);
                            try (OutputStream out = connection.getOutputStream()) {
                                out.write(body);
                            }
                        }
                        int status = connection.getResponseCode();
                        if (status / 100 != 2) {
                            throw new IOException("HTTP " + status + " from " + url);
                        }
                        handler.read(connection);
                    } catch (Throwable error) {
                        handler.fail(error);
                    } finally {
                        if (connection != null) {
                            connection.disconnect();
                        }
                    }
                }
            });
        }
    }
}
