/*
 * Builds ad event records for clicks and impressions and passes each builder to the AdEventLog
 * constructor. Both methods drop the event when adId and requestId are both empty, or when
 * SdkRuntime reports that reporting is disabled. They fill the same builder fields, with type
 * fixed at 2 and cbType set to 1 when the callback flag is true and 2 when it is false.
 */
package com.vallaria.ad.core;

import android.text.TextUtils;

import com.vallaria.ad.AdEventLog;
import com.vallaria.ad.SdkRuntime;

public class YoExtraHelper {
    /**
     * Records an "adClick" event. errorCode is fixed at 1, so a click carries no failure detail,
     * and price is stored unchanged as priceReal.
     */
    public static void tkc(String adId, String requestId, int price, boolean callbackFlag) {
        int cbType;
        // Returns early only when both ids are empty. One non-empty id is enough to log the event,
        // and the other id goes into the builder as given.
        if (TextUtils.isEmpty(adId) && TextUtils.isEmpty(requestId)) {
            return;
        }
        if (SdkRuntime.Holder.INSTANCE.isReportEnabled()) {
            AdEventLog.AdEventLomBuilder createBuilder = AdEventLog.createBuilder("adClick");
            createBuilder.adId = adId;
            createBuilder.priceReal = price;
            createBuilder.requestId = requestId;
            createBuilder.type = 2;
            if (callbackFlag) {
                cbType = 1;
            } else {
                cbType = 2;
            }
            createBuilder.cbType = cbType;
            createBuilder.errorCode = 1;
            new AdEventLog(createBuilder);
        }
    }

    /**
     * Records an "adImpl" event. When success is false, the caller's errorCode passes through;
     * errorMsg is stored in both cases.
     */
    public static void tks(String adId, String requestId, int price, boolean success, int errorCode, String errorMsg, boolean callbackFlag) {
        int cbType;
        if (TextUtils.isEmpty(adId) && TextUtils.isEmpty(requestId)) {
            return;
        }
        if (SdkRuntime.Holder.INSTANCE.isReportEnabled()) {
            AdEventLog.AdEventLomBuilder createBuilder = AdEventLog.createBuilder("adImpl");
            createBuilder.requestId = requestId;
            createBuilder.type = 2;
            createBuilder.adId = adId;
            createBuilder.priceReal = price;
            if (callbackFlag) {
                cbType = 1;
            } else {
                cbType = 2;
            }
            createBuilder.cbType = cbType;
            // a successful impression is always reported with code 1
            if (success) {
                errorCode = 1;
            }
            createBuilder.errorCode = errorCode;
            createBuilder.errorMsg = errorMsg;
            new AdEventLog(createBuilder);
        }
    }
}
