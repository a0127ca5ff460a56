/*
 * Handles the result of a reward video ad's asset download, following the same pattern as the
 * interstitial download callback but using error code 22005. On success it sets videoType to 1 if
 * the video file is already cached. If not, it sets videoType to 2 and starts a background
 * download whose result RewardVideoCacheCallback applies. When the bid has no video, videoType is
 * set to 0. It then marks the ad valid and notifies the listener. A success after the load timeout
 * has expired is only logged, and any exception on the success path deletes the stored ad and
 * fails the load.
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

public final class RewardVideoDownloadCallback implements DownloadCallback {
    public final RewardVideoAdImpl ad;
    public final StarsAdManage.StarsRewardVideoListener listener;

    public RewardVideoDownloadCallback(RewardVideoAdImpl ad, StarsAdManage.StarsRewardVideoListener listener) {
        this.ad = ad;
        this.listener = listener;
    }

    @Override
    public final void onDownloadFail() {
        StarsLog.w(ad.slotId, "reward video ad download image fail");
        // The stored error count is raised before failLoad, so the count is kept even if the
        // listener throws.
        DataHelperFactory.getInstance().updateAdErrorCountById(ad.adId);

        ad.failLoad(listener, new StarsAdError("22005", ad.activity.getString(ResourcesUtils.getStringId(ad.activity, "stars_download_error"))));
    }

    @Override
    public final void onSuccess() {
        try {
            // A non-null, inactive timeout timer means the load already timed out, so the result
            // is dropped. A null timer skips this check.
            if (ad.timeoutTimer != null && !ad.timeoutTimer.isActive()) {
                StarsLog.i(ad.slotId, "load success but request timeout");
                return;
            }
            StarsLog.i(ad.slotId, "reward video ad load success");
            String videoUrl = "";
            // Only the first video of the first ad is taken. A bid without video leaves videoUrl
            // empty, which leads to the image path below.
            if (BidValidator.hasVideo(ad.bidBean)) {
                videoUrl = ad.bidBean.getAds().get(0).getCreative().getAdm().getVideos().get(0).getUrl();
            }
            if (!TextUtils.isEmpty(videoUrl)) {
                final File file = new File(CacheCleaner.getInstance().cacheDir, CacheCleaner.getFileName(videoUrl));
                // A zero-length file counts as missing, so an empty file is downloaded again.
                if (file.exists() && file.length() > 0) {
                    ad.videoCached = true;
                    ad.videoType = 1;
                } else {
                    ad.videoType = 2;
                    // The cache callback is stored on the ad before the download starts, so later
                    // code can reach it. On completion it sets videoType to 1 or 2.
                    ad.cacheEntry = new RewardVideoCacheCallback(this);
                    ConcurrentHashMap tasks = AdCache.downloads;
                    AdLoader.INSTANCE.download(videoUrl, file, ad.cacheEntry);
                }
            } else {
                StarsLog.hiddenInPrint().w("激励视频广告无视频资源,用图片渲染");
                // videoType 0 marks an ad that has no video.
                ad.videoType = 0;
            }

            ad.valid = true;
            EventTracker.prepare();
            listener.onRewardVideoLoadSuccess(ad);
            // The cached notice fires here only when the file was already on disk. In the download
            // case, RewardVideoCacheCallback sends it on success.
            if (ad.videoCached) {
                listener.onRewardVideoCached(ad);
            }
        } catch (Throwable e) {
            StarsLog.w(ad.slotId, "reward video ad download image fail");
            // Unlike onDownloadFail, this path deletes the stored ad instead of raising its error
            // count.
            DataHelperFactory.getInstance().deleteAdById(ad.adId);
            StarsAdError error = new StarsAdError("22005", ad.activity.getString(ResourcesUtils.getStringId(ad.activity, "stars_download_error")));
            ad.failLoad(listener, error);
        }
    }
}
