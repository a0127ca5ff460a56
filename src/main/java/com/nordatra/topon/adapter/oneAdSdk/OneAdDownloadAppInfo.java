package com.nordatra.topon.adapter.oneAdSdk;

import com.anythink.core.api.ATAdAppInfo;
import com.ixvovo.openadsdk.api.IDownloadAppInfo;

/**
 * The app that a OneAd download ad offers, as AnyThink shows it.
 */
public class OneAdDownloadAppInfo extends ATAdAppInfo {

    private final IDownloadAppInfo info;

    public OneAdDownloadAppInfo(IDownloadAppInfo info) {
        this.info = info;
    }

    @Override
    public String getAppName() {
        return info.getAppName();
    }

    @Override
    public String getAppVersion() {
        return info.getVersionName();
    }

    @Override
    public String getPublisher() {
        return info.getDeveloper();
    }

    @Override
    public String getAppPrivacyUrl() {
        return info.getPrivacyUrl();
    }

    @Override
    public String getAppPermissonUrl() {
        return info.getPermissionUrl();
    }
}
