package com.vallaria.ad;

import android.content.Context;

public final class EventReporter {
    public static String reportUrl = Crypto.decrypt("375CD4D041851D339BE718D5782C1C91227AB34C683D3368B04388090EF41D2485F64067274001E2C64557DD598023C6B67EE9EC38AE7CD71EE6AB5E188F7FA1", Crypto.getKey());

    /**
     * Builds a signed payload from app and device fields plus the event code, encrypts it, and
     * posts it. The result is only logged.
     */
    public static void report(Context context, int evt) {
        String reportUrlKey = Crypto.decrypt("6FB70C969FFEACA6F6A455CF7BCFC6C30177B6E3BB6790CF3105145A50DF3906", Crypto.getKey());
        String packageName = context.getPackageName();
        String url = Crypto.decrypt("4396D340FB807D8A67259790D847A16647FFF1FB7C32FF404B1375FC5B1A85EF7F562F219A81B10A9ED7CA02FCB1ED5972F68587F09EC601D6297F19649FA837CBBF3E458236D15AEF05FB8C100871B7", Crypto.decrypt(reportUrlKey));
        String data = Crypto.decrypt("0EE57E7037BBC923A1E9382C66549150EDF790B49295C0988A15654438F90D9D405BEE7FED857DD405D1217F31913F623FC87D6B041F8C0B8D6F407B6923D811BC99261A2C287BA21A0818456A635EF6D60F205DAA35B1CEF2018239C59EFF2ECDCB7CF6CAD0F34B5332814EA89569C671BC0433EFB9793EE8B07A64681D58CAD8753EE0D82DFF1B8E03869B0CCCC24AB51EF7A08A42767C82917B2FE41C91BB80252433FB9AE3027FE531342B11C518", Crypto.getKey());
        // Each signing key is decrypted once and kept in a static field for later calls.
        if (SignConfig.signKey == null) {
            SignConfig.signKey = Crypto.decrypt("738E0F57F0747915C7957D217ADDCABF", Crypto.decrypt(SignConfig.getEncryptedKey()));
        }
        // The timestamp is in seconds. For example, 12345678 ms gives "12345".
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        data = SignUtil.appendParam(data, SignConfig.signKey, timestamp);
        // The package name is also used as the app name.
        String appName = packageName;
        data = SignUtil.appendParam(data, SignConfig.getAppKey(), appName);
        String channel = AppInfo.getSignature(context, packageName);
        data = SignUtil.appendParam(data, SignConfig.getChannelKey(), channel);
        if (SignConfig.versionKey == null) {
            SignConfig.versionKey = Crypto.decrypt("D5F0BBAC85264283C9C51D1F633332AC688B1CFE3E533126475354638346FA24", Crypto.decrypt(SignConfig.getEncryptedKey()));
        }
        String appVersion = String.valueOf(AppInfo.getVersionCode(context, packageName));
        data = SignUtil.appendParam(data, SignConfig.versionKey, appVersion);
        String oaId = AdConfig2.getOaid();
        data = SignUtil.appendParam(data, SignConfig.getOaidKey(), oaId);
        if (SignConfig.androidIdKey == null) {
            SignConfig.androidIdKey = Crypto.decrypt("5128BAA8E6C0F6F55479BA5F94E826E2", Crypto.decrypt(SignConfig.getEncryptedKey()));
        }
        String androidIdKey = SignConfig.androidIdKey;
        // The Android ID is read from local storage once and then kept in AdConfig2.
        if (AdConfig2.androidId == null) {
            AdConfig2.androidId = AnalyticsPreferences.getInstance().getString("androidId");
        }
        String androidId = AdConfig2.androidId;
        data = SignUtil.appendParam(data, androidIdKey, androidId);
        String imei = AdConfig2.getImei();
        data = SignUtil.appendParam(data, SignConfig.getImeiKey(), imei);
        if (SignConfig.evtKey == null) {
            SignConfig.evtKey = Crypto.decrypt("BDF1E98AF3B61FB28BC57D90E87DD5C6", Crypto.decrypt(SignConfig.getEncryptedKey()));
        }
        String evtStr = String.valueOf(evt);
        data = SignUtil.appendParam(data, SignConfig.evtKey, evtStr);
        // The request is the decrypted URL prefix followed by the payload, encrypted with the same
        // key that decrypted the prefix.
        data = StringBuilderFactory.newStringBuilder(url).append(Crypto.encrypt(data, Crypto.decrypt(reportUrlKey))).toString();
        // evt is captured by the callback so both log lines can name the event.
        HttpClient2.post(HttpClient2.baseUrl, data, null, new HttpClient2.ResultCallback() {
            @Override
            public void onSuccess(Object object) {
                String msg = (String) object;
                AnalyticsLog.log("c3", "eventReport onSuccess " + evt + ", msg = " + msg);
            }

            @Override
            public void onFailure(int code, Exception msg) {
                AnalyticsLog.log("c3", "eventReport onFailure " + evt + ", code =" + code + ", Exception = " + msg);
            }
        });
    }
}
