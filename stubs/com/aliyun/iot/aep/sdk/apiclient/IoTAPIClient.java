// Stand-in for the Aliyun IoT SDK's (not served) API client. It posts each request to the IoT cloud,
// whose address is the system property "iot.server" (the stand-in standin.IotCloudServer on
// loopback): a form of the API version, the session's IoT token (auth type "iotAuth"), the language
// and the parameters as JSON; the cloud answers {code, message, data}. A code 401 on an iotAuth
// request drops the token and tells the credential store's listener. Answers come on a worker thread.
package com.aliyun.iot.aep.sdk.apiclient;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.credential.IotCredentialManager.IoTCredentialManageImpl;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

public class IoTAPIClient {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public void send(final IoTRequest request, final IoTCallback callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final JsonObject answer;
                try {
                    answer = post(request);
                } catch (Exception e) {
                    callback.onFailure(request, e);
                    return;
                }
                final int code = answer.has("code") ? answer.get("code").getAsInt() : -1;
                if (code == 401 && "iotAuth".equals(request.getAuthType())) {
                    IoTCredentialManageImpl.getInstance(null).onTokenInvalid();
                }
                callback.onResponse(request, new IoTResponse() {
                    @Override
                    public int getCode() {
                        return code;
                    }

                    @Override
                    public String getMessage() {
                        JsonElement message = answer.get("message");
                        return message == null || message.isJsonNull() ? null : message.getAsString();
                    }

                    @Override
                    public Object getData() {
                        JsonElement data = answer.get("data");
                        return data == null || data.isJsonNull() ? null : data;
                    }
                });
            }
        });
    }

    private static JsonObject post(IoTRequest request) throws IOException {
        String server = System.getProperty("iot.server");
        if (server == null) {
            throw new IOException("No IoT cloud (system property iot.server)");
        }
        String token = IoTCredentialManageImpl.getInstance(null).getIoTToken();
        String form = "apiVer=" + encode(request.getAPIVersion())
                + "&iotToken=" + encode("iotAuth".equals(request.getAuthType()) ? token : null)
                + "&language=" + encode(IoTSmart.getLanguage())
                + "&params=" + encode(new Gson().toJson(request.getParams()));
        String path = request.getPath().startsWith("/") ? request.getPath().substring(1) : request.getPath();
        HttpURLConnection connection = (HttpURLConnection) new URL(new URL(server), path).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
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
            return JsonParser.parseString(body.toString("UTF-8")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new IOException("No IoT answer (HTTP " + status + ")", e);
        }
    }

    private static String encode(String value) throws IOException {
        return URLEncoder.encode(value == null ? "" : value, "UTF-8");
    }
}
