// Stand-in for the Aliyun IoT SDK's (not served) environment settings: the API and bone
// environments that IoTSmart.init reads.
package com.aliyun.iot.aep.sdk.framework.config;

public class GlobalConfig {

    private static final GlobalConfig sInstance = new GlobalConfig();

    private volatile String apiEnv;
    private volatile String boneEnv;

    public static GlobalConfig getInstance() {
        return sInstance;
    }

    public void setApiEnv(String apiEnv) {
        this.apiEnv = apiEnv;
    }

    public void setBoneEnv(String boneEnv) {
        this.boneEnv = boneEnv;
    }
}
