/*
 * Turns an HTTP JSON response into an InitSuccessData for the success callback and sends failures
 * to the load listener. onSuccess first lets ApiResponseHandler.handleJsonResult vet the response
 * and stops when it returns false. Otherwise, if a success callback exists, it copies the
 * timestamp, track value, account entries and string settings into the data and passes it to
 * callSuccess. isCached is fixed at false by the constructor and is passed to every
 * ApiResponseHandler call.
 */
package com.vallaria.ad;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AccountInfoCallback implements HttpCallback {
    public final boolean isCached;
    public final AdLoadCallback listener;
    public final AdLoadCallback2 callback;

    public AccountInfoCallback(AdLoadCallback listener, AdLoadCallback2 callback) {
        this.isCached = false;
        this.listener = listener;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        JSONObject response = (JSONObject) result;
        // A false result ends onSuccess here, so the success callback is not reached from this
        // method.
        if (!ApiResponseHandler.handleJsonResult(isCached, response, listener)) {
            return;
        }
        if (callback != null) {
            InitSuccessData config = null;
            // A null response that gets past the check yields a null config, which is still passed
            // to callSuccess.
            if (response != null) {
                config = new InitSuccessData();
                config.timestamp = response.optLong("ts", 0);
                JSONArray accountArray = response.optJSONArray("accoutList");
                ArrayList<AccountEntry> accountList = null;
                // accountList stays null, not empty, when the "accoutList" key is absent or its
                // array has no elements.
                if (accountArray != null && accountArray.length() >= 1) {
                    accountList = new ArrayList<>();
                    for (int i = 0; i < accountArray.length(); i++) {
                        AccountEntry accountBean = null;
                        JSONObject accountJson = accountArray.optJSONObject(i);
                        // Elements that are not JSON objects are skipped, so an array of three
                        // with one string gives two entries; missing keys default to 0 or the
                        // empty string.
                        if (accountJson != null) {
                            accountBean = new AccountEntry();
                            long pai = accountJson.optLong("pai");
                            accountBean.platformId = accountJson.optLong("pi");
                            String taId = accountJson.optString("taId");
                            accountBean.accountId = accountJson.optString("tai");
                            accountBean.partnerKey = accountJson.optString("tpk");
                            accountBean.partnerSecret = accountJson.optString("tps");
                        }
                        if (accountBean != null) {
                            accountList.add(accountBean);
                        }
                    }
                }
                config.accountList = accountList;
                // optInt yields 0 when "track" is absent or not a number.
                config.track = response.optInt("track");

                // 包名列表（解析后未使用）
                JSONArray packageListArray = response.optJSONArray("packageList");
                if (packageListArray != null && packageListArray.length() >= 1) {
                    ArrayList<String> packageListList = new ArrayList<>();
                    for (int i = 0; i < packageListArray.length(); i++) {
                        String packageName = packageListArray.optString(i);
                        packageListList.add(packageName);
                    }
                }

                // 微信 appId
                config.wechatAppId = response.optString("wxAppId");
                config.appId = response.optString("appId");
                config.settings = response.optString("settings");
                config.region = response.optString("region");
            }
            ApiResponseHandler.callSuccess(isCached, callback, config);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        // Failures go only to the listener, never to the success callback.
        ApiResponseHandler.callFailure(isCached, listener, code, msg);
    }
}
