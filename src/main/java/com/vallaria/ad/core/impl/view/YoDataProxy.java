package com.vallaria.ad.core.impl.view;

/** What an ad's views show of its product (an app ad's app). */
public interface YoDataProxy {
    /** 1 for an app ad. */
    int getContentType();

    String getProductDeveloper();

    String getProductVersionName();

    String getProductName();

    String getProductIcpText();

    String getProductPermissionText();

    String getProductPermissionUrl();

    String getProductPrivacyText();

    String getProductPrivacyUrl();

    String getProductFunctionText();
}
