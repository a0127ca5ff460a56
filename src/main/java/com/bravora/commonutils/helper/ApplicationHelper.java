package com.bravora.commonutils.helper;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * What the app's screens share beyond one screen: the application, the open screens and the WeChat
 * API through which the app talks to the WeChat app.
 */
public class ApplicationHelper {

    /** The app's id at WeChat's open platform, issued when the app is registered there. */
    private static final String WX_APP_ID = "wx_app_id";

    private static final ApplicationHelper sInstance = new ApplicationHelper();

    private IWXAPI mWXApi;
    private final List<Activity> mActivities = new ArrayList<>();

    private Application mApplication;

    private static final LogEventListener sLogEventListener = new LogEventListener();

    /** The log events of the current play session. */
    public static LogEventListener getLogEventListener() {
        return sLogEventListener;
    }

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

    /** Screens register while they live, so that finishAllActivity reaches them. */
    public void addActivity(Activity activity) {
        mActivities.add(activity);
    }

    public void removeActivity(Activity activity) {
        mActivities.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivities)) {
            activity.finish();
        }
        mActivities.clear();
    }
}
