package com.bravora.commonutils.helper;

import com.blankj.utilcode.util.Utils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * What the app's screens share beyond one screen: the WeChat API through which the app talks to
 * the WeChat app.
 */
public class ApplicationHelper {

    /** The app's id at WeChat's open platform, issued when the app is registered there. */
    private static final String WX_APP_ID = "wx_app_id";

    private static final ApplicationHelper sInstance = new ApplicationHelper();

    private IWXAPI mWXApi;

    public static ApplicationHelper getInstance() {
        return sInstance;
    }

    public synchronized IWXAPI getWXApi() {
        if (mWXApi == null) {
            mWXApi = WXAPIFactory.createWXAPI(Utils.getApp(), WX_APP_ID, true);
        }
        return mWXApi;
    }
}
