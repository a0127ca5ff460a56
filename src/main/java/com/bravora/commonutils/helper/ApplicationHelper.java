package com.bravora.commonutils.helper;

import android.app.Application;
import android.content.res.Configuration;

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

    private Application mApplication;

    public static ApplicationHelper getInstance() {
        return sInstance;
    }

    /** Called once by the Application before any screen asks for the WeChat API. */
    public void init(Application application) {
        mApplication = application;
        mWXApi = WXAPIFactory.createWXAPI(application, WX_APP_ID, true);
    }

    public IWXAPI getWXApi() {
        return mWXApi;
    }

    public Application getApplication() {
        return mApplication;
    }

    /** A tablet: the screen is of Android's large size class or above. */
    public boolean isPad() {
        return mApplication != null && (mApplication.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
