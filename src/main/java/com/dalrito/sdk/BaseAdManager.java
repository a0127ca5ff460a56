package com.dalrito.sdk;

import com.dalrito.sdk.api.AdError;
import com.dalrito.sdk.api.AdRequest;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.URLEncoder;
import java.util.List;

/**
 * What every ad manager shares: the request to the ad server (its address is the system property
 * "dalrito.ad.server", by default on this device's port 8080), the answer's items handed to
 * onAdResponse, a failure to onRequestFailed and a timeout to onError, and the ad's status.
 */
public abstract class BaseAdManager {
    /** The SDK's error codes: the request failed, or timed out, or its answer was no ad list. */
    public static final int ERROR_NETWORK = -1;
    public static final int ERROR_TIMEOUT = -2;
    public static final int ERROR_NO_AD = -3;

    public final AdRequest request;
    public AdStatus status = AdStatus.AdStatusNone;
    public AdItem adItem;
    public AdRequestInfo requestInfo;

    public BaseAdManager(AdRequest request) {
        this.request = request;
    }

    public abstract void onItemReady(AdItem item, String url);

    public abstract void onAdResponse(List<AdItem> items, AdRequestInfo request);

    public abstract void onRequestFailed(int code, String msg, String respond, AdRequestInfo requestInfo);

    public abstract void onError(AdError error);

    /** Asks the ad server for the request's ads. */
    public void loadAd() {
        final AdRequestInfo info = requestInfo;
        String url;
        try {
            url = System.getProperty("dalrito.ad.server", "http://127.0.0.1:8080/") + "ads?slot="
                    + URLEncoder.encode(request.slotId, "UTF-8") + "&count=" + info.count + "&position=" + info.position;
        } catch (IOException e) {
            onRequestFailed(ERROR_NETWORK, e.getMessage(), null, info);
            return;
        }
        new HttpRequest(url).send(new HttpRequest.ResponseHandler() {
            @Override
            public void onResponse(int code, String body) {
                Answer answer = null;
                try {
                    answer = new Gson().fromJson(body, Answer.class);
                } catch (JsonParseException e) {
                    Logger.log(e);
                }
                if (code >= 400 || answer == null || answer.items == null) {
                    onRequestFailed(code >= 400 ? code : ERROR_NO_AD, answer == null ? null : answer.msg, body, info);
                } else {
                    onAdResponse(answer.items, info);
                }
            }

            @Override
            public void onFailure(IOException e) {
                if (e instanceof SocketTimeoutException) {
                    onError(new AdError(ERROR_TIMEOUT, e.getMessage()));
                } else {
                    onRequestFailed(ERROR_NETWORK, e.getMessage(), null, info);
                }
            }
        });
    }

    /** Takes the item as this manager's ad when it can still be shown. */
    public boolean canLoad(AdItem item) {
        if (item == null || !item.isReady() || status == AdStatus.AdStatusClose) {
            return false;
        }
        adItem = item;
        status = AdStatus.AdStatusSuc;
        return true;
    }

    /** Logs the error under its report type; true when the app is still to hear of it. */
    public boolean handleError(AdError error, boolean ready, String reportType) {
        if (error == null) {
            return false;
        }
        Logger.log(reportType + ": " + error.code + " " + error.message);
        return status != AdStatus.AdStatusClose;
    }

    public void notifyFailed(int code, String msg) {
        handleError(new AdError(code, msg), true, "request_failed");
    }

    /** The ad server's answer. */
    private static class Answer {
        String msg;
        List<AdItem> items;
    }
}
