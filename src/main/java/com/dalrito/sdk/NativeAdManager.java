/*
 * Manages one native ad request. It wraps the first returned item in a single NativeAdItem, hands
 * that list to the load listener on the TaskRunner, and starts an ImpressionTracker when the item
 * has a URL. Every ad handed out is kept so release() can destroy it. Errors pass through the base
 * handleError and reach the listener via ErrorCallback. release() nulls the listeners and tracker
 * that these callbacks check, so it is meant to come last.
 */
package com.dalrito.sdk;

import android.text.TextUtils;

import com.dalrito.sdk.api.AdError;
import com.dalrito.sdk.api.AdRequest;
import com.dalrito.sdk.api.ApkDownloadListener;
import com.dalrito.sdk.api.NativeAdData;
import com.dalrito.sdk.api.NativeAdLoadListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NativeAdManager extends BaseAdManager {
    public ImpressionTracker loader;
    public NativeAdLoadListener loadListener;
    public ArrayList<NativeAdData> nativeAds;
    /**
     * Collects every NativeAdData handed to the listener, each held once, so release() can destroy
     * them all.
     */
    public final Set<NativeAdData> loadedAds = new HashSet<>();
    public ApkDownloadListener downloadListener;
    public final AdEvents.EventListener eventListener = new AdEvents.EventListener() {
    };

    /**
     * Each step checks for null first, so a second call finds nothing left to stop or clear. Any
     * exception is logged and reported, not thrown to the caller.
     */
    public void release() {
        try {
            if (loader != null) {
                loader.stop();
                loader = null;
            }
            if (status == AdStatus.AdStatusPlaying) {
                status = AdStatus.AdStatusClose;
            }
            if (adItem != null) {
                adItem.release();
                adItem = null;
            }
            if (nativeAds != null) {
                nativeAds.clear();
                nativeAds = null;
            }
            Logger.log("GtNativeAd data release: " + loadedAds.size());
            for (NativeAdData ad : loadedAds) {
                if (ad != null) ad.destroy();
            }
            loadedAds.clear();
            loadListener = null;
            downloadListener = null;
        } catch (Exception e) {
            Logger.log(e);
            ErrorReporter.report(e);
        }
    }

    public NativeAdManager(AdRequest request, NativeAdLoadListener listener) {
        super(request);
        status = AdStatus.AdStatusNone;
        loadListener = listener;
        requestInfo = new AdRequestInfo(request, 1);
    }

    @Override
    public void onItemReady(AdItem item, String url) {

    }

    @Override
    public void onAdResponse(List<AdItem> items, AdRequestInfo request) {
        try {
            // Only the first item is used. An empty list ends in the catch below, which tells the
            // listener of the failure.
            AdItem ad = items.get(0);
            if (canLoad(ad)) {
                NativeAdItem nativeAd = new NativeAdItem(adItem, this, request.count, request.position,request);
                nativeAds = new ArrayList<>();
                nativeAds.add(nativeAd);
                // The listener is called from a zero-delay TaskRunner task, not on the response
                // thread. The task checks nativeAds and loadListener again because release() may
                // null them before it runs.
                TaskRunner.submit(new TaskRunner.TaskCallback() {
                    @Override
                    public void callback(Exception e) {
                        if (nativeAds != null && !nativeAds.isEmpty()){
                            loadedAds.addAll(nativeAds);
                        }
                        if (loadListener != null) {
                            loadListener.onAdLoad(nativeAds);
                        }
                        AdItem item = adItem;
                        if (item != null && !TextUtils.isEmpty(item.getAdUrl())) {
                            loader = new ImpressionTracker(eventListener, item.getToken());
                            loader.start();
                        }
                    }
                }, 0L);
            }
        } catch (Exception e) {
            notifyFailed(ERROR_NO_AD, e.getMessage());
        }
    }

    public boolean isAdReady() {
        try {
            // Ready only when every check passes: an item exists, the status is success, the ad
            // list is non-null and non-empty, and the item reports itself ready. Any throwable
            // counts as not ready.
            return adItem != null && status == AdStatus.AdStatusSuc && nativeAds != null && !nativeAds.isEmpty() && adItem.isReady();
        } catch (Throwable t) {
            Logger.logError("Native ad mgr isRead error: ", t);
            ErrorReporter.report(t);
            return false;
        }
    }

    @Override
    public void onRequestFailed(int code, String msg, String respond, AdRequestInfo requestInfo) {
        notifyFailed(code, msg);
    }

    @Override
    public boolean handleError(AdError error, boolean ready, String reportType) {
        // The base class decides whether the error goes on. The ready argument becomes
        // ErrorCallback's notify flag, so false reports the error without telling the listener.
        // This method always returns false.
        if (super.handleError(error, ready, reportType)) {
            TaskRunner.submit(new ErrorCallback(this, ready, error));
        }
        return false;
    }

    @Override
    public void onError(AdError error) {
        // A timeout takes the same path with report type respond_timeout, and the listener is
        // always notified.
        if (super.handleError(error, true, "respond_timeout")) {
            TaskRunner.submit(new ErrorCallback(this, true, error));
        }
    }
}
