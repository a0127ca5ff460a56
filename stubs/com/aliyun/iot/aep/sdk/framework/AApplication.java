// Stand-in for the Aliyun IoT SDK's (not served) base Application, on which the SDK's init runs.
package com.aliyun.iot.aep.sdk.framework;

import android.app.Application;

public class AApplication extends Application {
}
