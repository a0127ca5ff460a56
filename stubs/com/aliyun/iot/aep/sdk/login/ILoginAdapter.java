// Stand-in for the Aliyun IoT SDK (not served): the account adapter through which the SDK signs in.
package com.aliyun.iot.aep.sdk.login;

public interface ILoginAdapter {
    void authCodeLogin(String authCode, ILoginCallback callback);
}
