// Stand-in for the Aliyun IoT SDK's (not served) API answer: the IoT cloud's code, message and data
// (a JSON value whose toString is its JSON text).
package com.aliyun.iot.aep.sdk.apiclient.callback;

public interface IoTResponse {
    int getCode();

    String getMessage();

    Object getData();
}
