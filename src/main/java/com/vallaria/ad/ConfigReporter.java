/*
 * A Runnable that either requests fresh configuration or, if config was fetched within the last
 * ten minutes, handles package-install reporting. The request path starts from a decrypted base
 * query and adds the timestamp, package name, app version name and code, app id, android id and
 * device id. It then encrypts the whole query, appends it to a decrypted config URL, and hands the
 * response to ConfigCallback with the same secret key. Parameter names decrypted on demand are
 * cached in SignConfig statics, and the last-fetch time and android id are cached in AdConfig2
 * statics.
 */
package com.vallaria.ad;

import android.content.Context;
import android.content.SharedPreferences;

public final class ConfigReporter implements Runnable {
    @Override
    public final void run() {
        Context context = AppContext.context;
        String reportUrl = EventReporter.reportUrl;

        // 获取最后获取配置的时间，未缓存时从本地读取
        if (AdConfig2.lastGetConfig == null) {
            SharedPreferences prefs = AnalyticsPreferences.getInstance().preferences;
            // Preferences are read only while the static cache is null. Missing preferences count
            // as 0, which is never recent, so a request follows.
            AdConfig2.lastGetConfig = (prefs != null) ? prefs.getLong("lastGetConfig", 0L) : 0L;
        }
        long lastGetConfig = AdConfig2.lastGetConfig;

        // 10分钟内已获取过配置则不再请求
        long currentTime = System.currentTimeMillis();
        // Math.abs makes a stored time up to ten minutes in the future count as recent as well.
        // Example: a last fetch at 1,000,000 ms and now 1,500,000 ms give 500,000, which is less
        // than 600,000, so no request is made.
        long timeDiff = Math.abs(currentTime - lastGetConfig);
        boolean isRecent = timeDiff < 600000L;

        // run itself never writes lastGetConfig.
        if (!isRecent) {
            // 配置已过期，开始请求新配置
            String secretKey = Crypto.decrypt(
                    "6FB70C969FFEACA6F6A455CF7BCFC6C30177B6E3BB6790CF3105145A50DF3906",
                    Crypto.getDefaultKey()
            );

            // 获取包名
            String packageName = context.getPackageName();
            String configUrl = Crypto.decrypt(
                    "4396D340FB807D8A67259790D847A16647FFF1FB7C32FF404B1375FC5B1A85EF32A4ACE25A60E41FF3AEB643DA1F75F32337BC51E5433D30CE9DA08EAF584E23FD6BA201ED927001AEE52265080C9AFC",
                    Crypto.deriveKey(secretKey)
            );

            String baseQuery = Crypto.decrypt(
                    "0EE57E7037BBC923A1E9382C66549150EDF790B49295C0988A15654438F90D9D405BEE7FED857DD405D1217F31913F623FC87D6B041F8C0B8D6F407B6923D811BC99261A2C287BA21A0818456A635EF6D60F205DAA35B1CEF2018239C59EFF2ECDCB7CF6CAD0F34B5332814EA89569C6FC4EBB628AAAE8625E7B12E6D11C22765E96974F030EF908F184A785777D53F8",
                    Crypto.getDefaultKey()
            );

            // 添加时间戳（秒级）
            if (SignConfig.timestampKey == null) {
                SignConfig.timestampKey = Crypto.decrypt(
                        "7372AA16C9BF193464EDFE1C391CBF81",
                        Crypto.deriveKey(SignConfig.getSecret())
                );
            }
            // The timestamp is in whole seconds, not the milliseconds used for the ten-minute
            // check.
            long timeInSeconds = System.currentTimeMillis() / 1000L;
            String signWithTime = SignUtil.appendParam(baseQuery, SignConfig.timestampKey, String.valueOf(timeInSeconds));

            // 添加包名
            String signWithPackage = SignUtil.appendParam(signWithTime, SignConfig.getPackageNameKey(), packageName);

            // 添加应用版本名称
            String versionNameKey = SignConfig.getVersionNameKey();
            String appVersionName = AppInfo.getVersionName(context, packageName);
            String signWithVersionName = SignUtil.appendParam(signWithPackage, versionNameKey, appVersionName);

            // 添加应用版本号
            if (SignConfig.versionCodeKey == null) {
                SignConfig.versionCodeKey = Crypto.decrypt(
                        "D5F0BBAC85264283C9C51D1F633332AC688B1CFE3E533126475354638346FA24",
                        Crypto.deriveKey(SignConfig.getSecret())
                );
            }
            long appVersionCode = AppInfo.getVersionCode(context, packageName);
            String signWithVersionCode = SignUtil.appendParam(signWithVersionName, SignConfig.versionCodeKey, String.valueOf(appVersionCode));

            // 添加广告应用ID
            String appIdKey = SignConfig.getAppIdKey();
            String yoyoAppId = AdConfig2.getAppId();
            String signWithAppId = SignUtil.appendParam(signWithVersionCode, appIdKey, yoyoAppId);

            // 添加 androidId
            if (SignConfig.configAndroidIdKey == null) {
                SignConfig.configAndroidIdKey = Crypto.decrypt("51B7D310FCD26A14CED197D6CAD13D02", Crypto.deriveKey(SignConfig.getSecret()));
            }
            String androidIdKey = SignConfig.configAndroidIdKey;
            if (AdConfig2.cachedToken == null) {
                AdConfig2.cachedToken = AnalyticsPreferences.getInstance().getString("androidId");
            }
            String signWithAndroidId = SignUtil.appendParam(signWithAppId, androidIdKey, AdConfig2.cachedToken);

            // 添加设备标识
            String imeiKey = SignConfig.getImeiKey();
            String deviceId = AdConfig2.getImei();
            // This is the last parameter. The full query built so far is then encrypted with the
            // key derived from the secret and appended to the config URL.
            String signWithDeviceId = SignUtil.appendParam(signWithAndroidId, imeiKey, deviceId);

            // 拼接加密后的参数
            String complexUrl = StringBuilderFactory.newStringBuilder(configUrl)
                    .append(Crypto.encrypt(signWithDeviceId, Crypto.deriveKey(secretKey)))
                    .toString();

            // 请求配置
            HttpClient2.request(HttpClient2.INSTANCE, complexUrl, null, new ConfigCallback(secretKey));
        } else {
            if (AdConfig2.isReportEnabled() && AdConfig2.isCanUseBroadcast()) {
                PackageInstallTracker.PackageAddedReceiver receiver = PackageInstallTracker.receiver;
                // The lock is the string literal "q2", which Java interns, so it is shared with
                // any other code that synchronizes on the same literal. It only guards handing the
                // task to TaskExecutor.
                synchronized ("q2") {
                    TaskExecutor.execute(new InstalledPackagesTask());
                }
            } else {
                // When broadcasts can't be used, an enabled report sends event 107; otherwise only
                // a log line is written. In both cases the package receiver is then unregistered.
                if (AdConfig2.isReportEnabled()) {
                    EventReporter.report(AppContext.context, 107);
                } else {
                    AnalyticsLog.log("c3", "not Rep");
                }
                // 移除广播接收器
                PackageInstallTracker.unregisterReceiver();
            }
        }
    }
}
