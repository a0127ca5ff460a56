// Stand-in for the Aliyun IoT SDK (not served): told when the IoT cloud refuses the session's token.
package com.aliyun.iot.aep.sdk.credential.listener;

public interface IoTTokenInvalidListener {
    void onIoTTokenInvalid();
}
