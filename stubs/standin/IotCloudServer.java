// Stand-in for the Aliyun IoT cloud (not rebuilt), on loopback; the IoT SDK's stand-in finds it by
// the system property "iot.server". It keeps the devices made for it (addDevice), the identities
// that the account server's auth codes stand for (grantAuthCode) and, per device, who is bound to
// it (owner or share), its nickname and its share QR codes. Each API path answers only its version;
// the answer is {code, message, data}: 200, 401 for a missing or revoked IoT token, 404 for an
// unknown path or version, 403 for a device that the caller may not manage, 2064 for an unknown
// device, 6221 for a device that has an owner already, 2401 for an unknown QR code.
package standin;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class IotCloudServer extends LoopbackServer {

    private final Map<String, String> mAuthCodes = new ConcurrentHashMap<>();
    private final Map<String, String> mTokens = new ConcurrentHashMap<>();
    private final Map<String, String> mDevices = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Boolean>> mBindings = new ConcurrentHashMap<>();
    private final Map<String, String> mNickNames = new ConcurrentHashMap<>();
    private final Map<String, List<String>> mQrCodes = new ConcurrentHashMap<>();
    private final Map<String, String> mQrOwners = new ConcurrentHashMap<>();
    private final Map<String, String> mLanguages = new ConcurrentHashMap<>();

    private interface Api {
        Object[] call(String identity, Map<String, Object> params);
    }

    public IotCloudServer() throws IOException {
        handle("/account/createSessionByAuthCode", new Handler() {
            @Override
            public Object[] answer(Map<String, String> form) {
                if (!"1.0.4".equals(form.get("apiVer"))) {
                    return IotCloudServer.answer(404, "api not found", null);
                }
                String identity = mAuthCodes.get(String.valueOf(params(form).get("authCode")));
                if (identity == null) {
                    return IotCloudServer.answer(401, "invalid auth code", null);
                }
                String token = UUID.randomUUID().toString();
                mTokens.put(token, identity);
                Map<String, String> session = new HashMap<>();
                session.put("identityId", identity);
                session.put("iotToken", token);
                return IotCloudServer.answer(200, null, session);
            }
        });
        api("/awss/time/window/user/bind", "1.0.3", (identity, params) -> {
            String iotId = mDevices.get(params.get("productKey") + "/" + params.get("deviceName"));
            if (iotId == null) {
                return answer(2064, "device not found", null);
            }
            Map<String, Boolean> bound = mBindings.computeIfAbsent(iotId, k -> new ConcurrentHashMap<>());
            if (bound.containsValue(true) && !Boolean.TRUE.equals(bound.get(identity))) {
                return answer(6221, "device is bound by another account", null);
            }
            bound.put(identity, true);
            return answer(200, null, one("iotId", iotId));
        });
        api("/uc/unbindAccountAndDev", "1.0.2", (identity, params) -> {
            Map<String, Boolean> bound = mBindings.get(String.valueOf(params.get("iotId")));
            if (bound == null || bound.remove(identity) == null) {
                return answer(403, "device is not bound to this account", null);
            }
            return answer(200, null, one("iotId", params.get("iotId")));
        });
        api("/uc/generateShareQrCode", "1.0.2", (identity, params) -> {
            List<String> iotIds = strings(params.get("iotIdList"));
            for (String iotId : iotIds) {
                if (!owns(identity, iotId)) {
                    return answer(403, "only the owner shares a device", null);
                }
            }
            String qrKey = UUID.randomUUID().toString();
            mQrCodes.put(qrKey, iotIds);
            mQrOwners.put(qrKey, identity);
            return answer(200, null, one("qrKey", qrKey));
        });
        api("/uc/scanBindByShareQrCode", "1.0.8", (identity, params) -> {
            List<String> iotIds = mQrCodes.remove(String.valueOf(params.get("qrKey")));
            if (iotIds == null) {
                return answer(2401, "invalid qr code", null);
            }
            for (String iotId : iotIds) {
                mBindings.get(iotId).putIfAbsent(identity, false);
            }
            return answer(200, null, iotIds);
        });
        api("/uc/unbindByManager", "1.0.2", (identity, params) -> {
            String target = String.valueOf(params.get("targetIdentityId"));
            for (String iotId : strings(params.get("iotIdList"))) {
                if (!owns(identity, iotId)) {
                    return answer(403, "only the owner unbinds others", null);
                }
                mBindings.get(iotId).remove(target);
            }
            return answer(200, null, one("iotIdList", params.get("iotIdList")));
        });
        api("/uc/listBindingByDev", "1.0.2", (identity, params) -> {
            String iotId = String.valueOf(params.get("iotId"));
            Map<String, Boolean> bound = mBindings.get(iotId);
            if (bound == null || !bound.containsKey(identity)) {
                return answer(403, "device is not bound to this account", null);
            }
            boolean owned = number(params.get("owned")) == 1;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<String, Boolean> binding : bound.entrySet()) {
                if (binding.getValue() == owned) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("identityId", binding.getKey());
                    row.put("owned", owned ? 1 : 0);
                    rows.add(row);
                }
            }
            return answer(200, null, page(rows, params));
        });
        api("/uc/listBindingByAccount", "1.0.8", (identity, params) -> {
            boolean owned = number(params.get("owned")) == 1;
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map.Entry<String, String> device : mDevices.entrySet()) {
                Map<String, Boolean> bound = mBindings.get(device.getValue());
                if (bound != null && Boolean.valueOf(owned).equals(bound.get(identity))) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("iotId", device.getValue());
                    row.put("productKey", device.getKey().split("/")[0]);
                    row.put("deviceName", device.getKey().split("/")[1]);
                    row.put("nickName", mNickNames.get(device.getValue()));
                    row.put("owned", owned ? 1 : 0);
                    rows.add(row);
                }
            }
            return answer(200, null, page(rows, params));
        });
        api("/uc/setDeviceNickName", "1.0.2", (identity, params) -> {
            String iotId = String.valueOf(params.get("iotId"));
            Map<String, Boolean> bound = mBindings.get(iotId);
            if (bound == null || !bound.containsKey(identity)) {
                return answer(403, "device is not bound to this account", null);
            }
            mNickNames.put(iotId, String.valueOf(params.get("nickName")));
            return answer(200, null, one("iotId", iotId));
        });
        start();
    }

    /** A device made for this cloud; returns its iotId. */
    public String addDevice(String productKey, String deviceName) {
        return mDevices.computeIfAbsent(productKey + "/" + deviceName, k -> UUID.randomUUID().toString());
    }

    /** The account server issued this auth code for the identity. */
    public void grantAuthCode(String authCode, String identityId) {
        mAuthCodes.put(authCode, identityId);
    }

    /** Revokes every IoT token of the identity (its session ends). */
    public void revokeTokens(String identityId) {
        mTokens.values().removeIf(identityId::equals);
    }

    /** The language of the identity's last request. */
    public String language(String identityId) {
        return mLanguages.get(identityId);
    }

    private void api(final String path, final String version, final Api api) {
        handle(path, new Handler() {
            @Override
            public Object[] answer(Map<String, String> form) {
                if (!version.equals(form.get("apiVer"))) {
                    return IotCloudServer.answer(404, "api " + path + " has no version " + form.get("apiVer"), null);
                }
                String identity = mTokens.get(String.valueOf(form.get("iotToken")));
                if (identity == null) {
                    return IotCloudServer.answer(401, "iotToken invalid", null);
                }
                mLanguages.put(identity, String.valueOf(form.get("language")));
                synchronized (IotCloudServer.this) {
                    return api.call(identity, params(form));
                }
            }
        });
    }

    private boolean owns(String identity, String iotId) {
        Map<String, Boolean> bound = mBindings.get(iotId);
        return bound != null && Boolean.TRUE.equals(bound.get(identity));
    }

    private static Map<String, Object> params(Map<String, String> form) {
        Map<String, Object> params = GSON.fromJson(form.get("params"), new TypeToken<Map<String, Object>>() {
        }.getType());
        return params == null ? new HashMap<>() : params;
    }

    private static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, Object> params) {
        int pageNo = Math.max(1, number(params.get("pageNo")));
        int pageSize = Math.max(1, number(params.get("pageSize")));
        int from = Math.min(rows.size(), (pageNo - 1) * pageSize);
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", rows.size());
        page.put("pageNo", pageNo);
        page.put("pageSize", pageSize);
        page.put("data", rows.subList(from, Math.min(rows.size(), from + pageSize)));
        return page;
    }

    private static Map<String, Object> one(String key, Object value) {
        Map<String, Object> data = new HashMap<>();
        data.put(key, value);
        return data;
    }

    @SuppressWarnings("unchecked")
    private static List<String> strings(Object value) {
        return value instanceof List ? (List<String>) value : new ArrayList<>();
    }

    private static int number(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    private static Object[] answer(int code, String message, Object data) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("code", code);
        body.put("message", message);
        body.put("data", data);
        return json(200, body);
    }
}
