package com.vallaria.ad;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Receives the remote config response and applies its report switch. The key passed in stays
 * encrypted until a response with code "1000" arrives.
 */
public final class ConfigCallback implements HttpClient2.ResultCallback {
    public final String encryptedKey;

    public ConfigCallback(String encryptedKey) {
        this.encryptedKey = encryptedKey;
    }
    @Override
    public void onSuccess(Object object) {
        String msg = (String) object;
        try {
            // Stamped before parsing, so a malformed or rejected response still counts as a
            // completed fetch.
            AdConfig2.setLastGetConfig(System.currentTimeMillis());
            JSONObject jo = new JSONObject(msg);
            String code = jo.optString("code", "");
            AnalyticsLog.log("c3", "getConfig onSuccess code = " + code);
            // Any other code, or a missing one (read as ""), leaves the current report setting
            // unchanged.
            if ("1000".equals(code)) {
                String key = Crypto.decrypt(encryptedKey);
                String dataS = jo.optString("data", "");
                String data = Crypto.decrypt(dataS, key);
                // An empty payload after decryption also leaves the setting unchanged.
                if (!TextUtils.isEmpty(data)) {
                    JSONObject joData = new JSONObject(data);
                    String reportKey = Crypto.decrypt("BD42EB893B20F983984CF1F0E70E028B", Crypto.getKey());
                    boolean report = joData.optBoolean(reportKey, false);
                    AdConfig2.setReport(report);
                    // Event 105 means reporting is on and 106 means it is off. A missing flag
                    // counts as off.
                    EventReporter.report(AppContext.getContext(), report ? 105 : 106);
                }
            }
        } catch (Exception e) {
            // All failures end here, including a non-String result, bad JSON and decryption
            // errors.
            AnalyticsLog.log("c3", "getConfig onSuccess Exception = " + e);
        }
    }

    @Override
    public void onFailure(int code, Exception msg) {
        AnalyticsLog.log("c3", "getConfig onFailure code =" + code + ", Exception = " + msg);
    }
}
