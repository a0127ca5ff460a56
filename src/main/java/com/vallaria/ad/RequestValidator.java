package com.vallaria.ad;

import android.text.TextUtils;

/** Checks a request before it is sent, and reports one that can't be. */
public final class RequestValidator {
    public static boolean isValid(HttpClient request) {
        return request != null && !TextUtils.isEmpty(request.url) && request.url.startsWith("http");
    }

    public static void reportError(HttpCallback callback, int code, String message) {
        Logger.logError(null, new Object[]{"request refused: ", code, " ", message});
        if (callback != null) {
            callback.onFailure(code, message);
        }
    }
}
