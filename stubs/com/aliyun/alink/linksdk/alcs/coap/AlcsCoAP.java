// Stand-in for the Aliyun IoT SDK's (not served) local CoAP channel: only its log level is set.
package com.aliyun.alink.linksdk.alcs.coap;

public class AlcsCoAP {

    private static volatile int sLogLevel;

    public static void setLogLevelEx(int level) {
        sLogLevel = level;
    }
}
