/*
 * Handles the result of an interstitial ad's asset download. On failure it raises the ad's stored
 * error count and fails the load with code 21005. On success it chooses showType from whether the
 * bid carries a video and whether that video is already in the cache directory. If the video is
 * not cached, it starts a background download. It then marks the ad valid and notifies the
 * listener. A success that arrives after the load timeout has expired is only logged.
 */
package com.selvavio.ad;

import android.text.TextUtils;

import com.selvavio.ad2.AdLoader;
import com.selvavio.ad2.BidValidator;
import com.selvavio.ad2.CacheCleaner;
import com.selvavio.ad2.DownloadCallback;
import com.selvavio.ad2.AdCache;
import com.selvavio.ad2.EventTracker;
import com.selvavio.core.bean.StarsAdError;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.api.StarsAdManage;
import com.selvavio.open.logging.StarsLog;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;

public final class InterstitialDownloadCallback implements DownloadCallback {
    public final InterstitialAdImpl ad;
    public final StarsAdManage.StarsInterstitialListener listener;

    public InterstitialDownloadCallback(InterstitialAdImpl ad, StarsAdManage.StarsInterstitialListener listener) {
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    public final void onDownloadFail() {
        StarsLog.w(ad.slotId, "interstitial ad download fail");
        // The error count is raised before failLoad, so the count is stored even if notifying the
        // listener fails.
        DataHelperFactory.getInstance().updateAdErrorCountById(ad.adId);

        StarsAdError error = new StarsAdError("21005", ad.activity.getString(ResourcesUtils.getStringId(ad.activity, "stars_download_error")));
        ad.failLoad(listener, error);
    }

    @Override
    public final void onSuccess() {
        try {
            // A non-null timer that is no longer active means the timeout already fired, so the
            // listener is not notified twice. A null timer skips this check.
            if (ad.timeoutTimer != null && !ad.timeoutTimer.isActive()) {
                StarsLog.i(ad.slotId, "load success but request timeout");
                return;
            }
            StarsLog.i(ad.slotId, "interstitial ad load success");

            String videoUrl = "";
            // Only the first video of the first ad is used.
            if (BidValidator.hasVideo(ad.bidBean)) {
                videoUrl = ad.bidBean.getAds().get(0).getCreative().getAdm().getVideos().get(0).getUrl();
            }
            if (!TextUtils.isEmpty(videoUrl)) {
                final File file = new File(CacheCleaner.getInstance().cacheDir, CacheCleaner.getFileName(videoUrl));
                // A zero-length file counts as not cached, so an empty leftover file triggers a
                // fresh download.
                if (file.exists() && file.length() > 0) {
                    // showType is 1 for a cached video, 2 for a video still downloading and 0 when
                    // there is no video.
                    ad.showType = 1;
                    ad.videoCached = true;
                } else {
                    ad.showType = 2;
                    // The callback is stored on the ad before the download starts, so it is in
                    // place when the download reports back.
                    ad.renderCallback = new InterstitialCacheCallback(this);
                    ConcurrentHashMap tasks = AdCache.downloads;
                    AdLoader.INSTANCE.download(videoUrl, file, ad.renderCallback);
                }
            } else {
                ad.showType = 0;
            }

            ad.valid = true;
            EventTracker.prepare();
            listener.onInterstitialLoadSuccess(ad);
            // onInterstitialVideoCached fires here only when the file was already on disk. When a
            // download was started, this method sends no cached notice.
            if (ad.videoCached) {
                listener.onInterstitialVideoCached(ad);
            }
        } catch (Throwable e) {
            StarsLog.w(ad.slotId, "interstitial ad download fail");
            ad.failLoad(listener, new StarsAdError("21005", ad.activity.getString(ResourcesUtils.getStringId(ad.activity, "stars_download_error"))));
        }
    }
}
