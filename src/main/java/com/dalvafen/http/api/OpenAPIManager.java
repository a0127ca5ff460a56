package com.dalvafen.http.api;

import com.dalvafen.http.api.device.DeviceController;
import com.dalvafen.http.api.networkmap.NetworkMapController;
import com.dalvafen.http.api.user.UserController;
import com.dalvafen.http.api.yrService.YRServiceController;

/**
 * The app's cloud API, by its parts.
 */
public class OpenAPIManager {

    private static final OpenAPIManager sInstance = new OpenAPIManager();

    private final UserController mUserController = new UserController();
    private final DeviceController mDeviceController = new DeviceController();
    private final NetworkMapController mNetworkMapController = new NetworkMapController();
    private final YRServiceController mYRServiceController = new YRServiceController();

    private boolean mLocalMode;

    public static OpenAPIManager getInstance() {
        return sInstance;
    }

    public UserController getUserController() {
        return mUserController;
    }

    public DeviceController getDeviceController() {
        return mDeviceController;
    }

    public NetworkMapController getNetworkMapController() {
        return mNetworkMapController;
    }

    /** Local mode: the app is used without an account. */
    public void enableLocalAPI(boolean enable) {
        mLocalMode = enable;
    }

    public boolean isLocalMode() {
        return mLocalMode;
    }

    public YRServiceController getYRServiceController() {
        return mYRServiceController;
    }
}
