package com.dalvafen.bussiness.thirdService;

import com.dalvafen.bussiness.thirdService.listener.LoginCallback;

/**
 * The third-party (IoT) service that the app signs the user in to beside the app's own account.
 */
public class ThirdServiceManager {

    /** The code of a login that no service could take. */
    private static final int ERROR_NO_SERVICE = -999;

    private static final ThirdServiceManager sInstance = new ThirdServiceManager();

    public static ThirdServiceManager getInstance() {
        return sInstance;
    }

    /**
     * Signs in to the IoT service with the auth code that the account server issued. No IoT service
     * is in this build (it comes with the app's cloud helpers), so the login fails at once.
     */
    public void login(String authCode, LoginCallback callback) {
        callback.onLoginFailed(ERROR_NO_SERVICE, "No third-party service.");
    }
}
