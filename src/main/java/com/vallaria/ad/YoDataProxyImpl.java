package com.vallaria.ad;

import com.vallaria.ad.core.impl.view.YoDataProxy;

/** An own ad's product (its app). */
public final class YoDataProxyImpl implements YoDataProxy {
    public final AdHost host;
    /** How the ad shows (its request type: 1 splash, 3 reward video, 4 interstitial, 5 banner), as JsonUtil reads it. */
    public final Object data;

    public YoDataProxyImpl(AdHost host) {
        this.host = host;
        this.data = host != null ? host.adType : null;
    }

    private AppInfo app() {
        return host != null && host.itemInfo != null ? host.itemInfo.target : null;
    }

    @Override
    public int getContentType() {
        return app() != null ? 1 : 0;
    }

    @Override
    public String getProductDeveloper() {
        return app() != null ? app().developer : null;
    }

    @Override
    public String getProductVersionName() {
        return app() != null ? app().versionName : null;
    }

    @Override
    public String getProductName() {
        return app() != null ? app().appName : null;
    }

    @Override
    public String getProductIcpText() {
        return app() != null ? app().icp : null;
    }

    @Override
    public String getProductPermissionText() {
        return app() != null ? app().permission : null;
    }

    @Override
    public String getProductPermissionUrl() {
        return app() != null ? app().permissionUrl : null;
    }

    @Override
    public String getProductPrivacyText() {
        return app() != null ? app().privacy : null;
    }

    @Override
    public String getProductPrivacyUrl() {
        return app() != null ? app().privacyUrl : null;
    }

    @Override
    public String getProductFunctionText() {
        return app() != null ? app().description : null;
    }
}
