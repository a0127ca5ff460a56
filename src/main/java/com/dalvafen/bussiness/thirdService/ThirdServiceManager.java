package com.dalvafen.bussiness.thirdService;

import android.app.Application;

import com.dalvafen.bussiness.thirdService.listener.LoginCallback;

/**
 * The third-party (IoT) service that the app signs the user in to beside the app's own account.
 * The app's start hands it the service; its calls go to that service.
 */
public class ThirdServiceManager {

    /** The code of a login that no service could take. */
    private static final int ERROR_NO_SERVICE = -999;

    private static final ThirdServiceManager sInstance = new ThirdServiceManager();

    private ThirdService mService;

    public static ThirdServiceManager getInstance() {
        return sInstance;
    }

    /** Called once by the Application: the service to use, initialised with the application. */
    public void init(Application application, ThirdService service) {
        mService = service;
        service.initService(application);
    }

    /**
     * Signs in to the IoT service with the auth code that the account server issued; with no
     * service the login fails at once.
     */
    public void login(String authCode, LoginCallback callback) {
        if (mService == null) {
            if (callback != null) {
                callback.onLoginFailed(ERROR_NO_SERVICE, "No third-party service.");
            }
            return;
        }
        mService.login(authCode, callback);
    }
}
