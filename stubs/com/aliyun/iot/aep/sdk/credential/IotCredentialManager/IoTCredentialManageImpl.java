// Stand-in for the Aliyun IoT SDK's (not served) credential store: the IoT token of the signed-in
// identity, and whom to tell when the IoT cloud refuses it.
package com.aliyun.iot.aep.sdk.credential.IotCredentialManager;

import android.content.Context;

import com.aliyun.iot.aep.sdk.credential.listener.IoTTokenInvalidListener;

public class IoTCredentialManageImpl {

    private static final IoTCredentialManageImpl sInstance = new IoTCredentialManageImpl();

    private volatile String iotToken;
    private volatile IoTTokenInvalidListener tokenInvalidListener;

    public static IoTCredentialManageImpl getInstance(Context context) {
        return sInstance;
    }

    public void setIotTokenInvalidListener(IoTTokenInvalidListener listener) {
        this.tokenInvalidListener = listener;
    }

    public String getIoTToken() {
        return iotToken;
    }

    public void setIoTToken(String iotToken) {
        this.iotToken = iotToken;
    }

    /** The IoT cloud refused the token: it is dropped and the listener is told. */
    public void onTokenInvalid() {
        iotToken = null;
        IoTTokenInvalidListener listener = tokenInvalidListener;
        if (listener != null) {
            listener.onIoTTokenInvalid();
        }
    }
}
