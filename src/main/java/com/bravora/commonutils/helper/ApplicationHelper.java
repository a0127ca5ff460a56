package com.bravora.commonutils.helper;

import android.app.Application;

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

    /** Called once by the Application before any screen asks for the WeChat API. */
    public void init(Application application) {
        mWXApi = WXAPIFactory.createWXAPI(application, WX_APP_ID, true);
    }

    public IWXAPI getWXApi() {
        return mWXApi;
    }
}
