/*
 * Checks the resultCode of an API JSON reply and sends success or failure to a callback, either
 * directly or posted to the UI thread.
 */
package com.vallaria.ad;

import com.vallaria.ad.base.utils.ThreadUtils;

import org.json.JSONObject;

public final class ApiResponseHandler {
    /**
     * 处理接口返回结果
     */
    public static boolean handleJsonResult(boolean isMain, JSONObject jsonObj, AdLoadCallback
            callback) {
        // 接口未返回数据
        if (jsonObj == null) {
            callFailure(isMain, callback, 833, "接口返回JSON数据异常");
        } else {
            // optInt returns 0 when resultCode is missing, so such a reply counts as success.
            // Example: {"resultCode":5,"resultInfo":"x"} calls onFailure(5, "x") and returns
            // false.
            int code = jsonObj.optInt("resultCode");
            if (code != 0) {
                callFailure(isMain, callback, code, jsonObj.optString("resultInfo"));
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 触发成功回调
     */
    public static <T> void callSuccess(boolean isMainSync, AdLoadCallback2<T> callback, T data) {
        if (callback == null) return;
        if (isMainSync) {
            // With isMainSync true the callback is posted and runs later, after this method
            // returns.
            ThreadUtils.runInUIThread(() -> {
                if (callback != null) callback.onSuccess(data);
            });
        } else {
            callback.onSuccess(data);
        }
    }

    /**
     * 触发失败回调，可选在主线程执行
     */
    public static void callFailure(boolean isMainSync, AdLoadCallback callback, int code,
                                   String msg) {
        if (callback == null) return;
        if (isMainSync) {
            ThreadUtils.runInUIThread(() -> {
                if (callback != null) callback.onFailure(code, msg);
            });
        } else {
            callback.onFailure(code, msg);
        }
    }
}
