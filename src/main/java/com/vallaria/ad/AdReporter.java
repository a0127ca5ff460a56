package com.vallaria.ad;

import java.util.List;

/**
 * 广告数据上报
 */
public final class AdReporter {

    /**
     * 上报广告加载事件（仅在上报开启时执行）
     * @param adHost 广告数据源
     * @param errorCode 错误码
     * @param errorMsg 错误描述
     * @param isSuccess 是否加载成功
     */
    public static void reportEvent(AdHost adHost, int errorCode, String errorMsg, boolean isSuccess) {
        // When reporting is off, no event is built.
        if (SdkRuntime.Holder.INSTANCE.isReportEnabled()) {
            AdEventLog.AdEventLomBuilder loadBuilder = AdEventLog.createBuilder("adImpl");
            loadBuilder.response = adHost;
            loadBuilder.type = 1;
            // type is fixed at 1, while cbType is 1 for success and 2 for failure.
            loadBuilder.cbType = isSuccess ? 1 : 2;//1-成功 2-失败
            loadBuilder.errorCode = errorCode;
            loadBuilder.errorMsg = errorMsg;
            new AdEventLog(loadBuilder);
        }
    }

    /**
     * 逐条上报追踪地址
     *
     * @param reportUrls 广告追踪地址
     */
    public static void reportUrls(List<String> reportUrls) {
        // Null and empty lists send nothing. URLs are passed in list order, null entries included.
        if (reportUrls == null || reportUrls.isEmpty()) return;

        for (String track : reportUrls) {
            AdLoader4.preloadAds(track);
        }
    }
}
