/*
 * Reports one file download into the DeeplinkTracker's downModel. Each callback updates its state,
 * sizes and percent, persists it through DataHelperFactory and broadcasts progress via
 * DeeplinkTracker.sendProgress. Start, failure and success also send download_start,
 * download_failed and download_success statistics events. Every callback does nothing when
 * task.downModel is null. baseOffset shifts the counts the HTTP layer reports, so a download that
 * began partway still shows sizes for the whole file.
 */
package com.selvavio.ad2;

import android.content.Context;

import com.selvavio.core.bean.BidBean;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.http.impl.FileResponseHandler;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.open.logging.StarsLog;

import java.io.File;

public final class DownloadResponseHandler extends FileResponseHandler {

    public final long startSize;
    public final long totalSize;
    public final String adId;
    public final String downloadUrl;
    public final BidBean bid;
    public final Context context;

    public final DeeplinkTracker task;
    public final long baseOffset;

    public DownloadResponseHandler(
        DeeplinkTracker task,
        File targetFile,
        long startSize,
        long totalLength,
        String adId,
        String downloadUrl,
        BidBean bid,
        Context context,
        long baseOffset
    ) {
        super(targetFile, false, 1);
        this.task = task;
        this.startSize = startSize;
        this.totalSize = totalLength;
        this.adId = adId;
        this.downloadUrl = downloadUrl;
        this.bid = bid;
        this.context = context;
        this.baseOffset = baseOffset;
    }

    @Override
    public void onFailure(Throwable error, File response) {
        if (task.downModel != null) {
            StatisticsImpl.getInstance()
                .sendBuriedData(
                    "download_failed",
                    new BuriedDataBuilder(startSize, totalSize, adId)
                        .setDownloadUrl(downloadUrl)
                );
            StarsLog.w(error, "download,onFailure,  file:" + response, new Object[0]);
        }
    }

    @Override
    public void onFinish() {
        // A download ending below 100 percent is saved with state 1, distinct from the 0 set in
        // onStart and the 2 set in onSuccess.
        if (task.downModel != null && task.downModel.getPercent() != 100) {
            task.downModel.setState(1);
            DataHelperFactory.getInstance().write(task.downModel);
        }
    }

    @Override
    public void onProgress(long bytesWritten, long totalSize) {
        if (task.downModel != null) {
            // Example: baseOffset 1000, bytesWritten 500 and totalSize 3000 give down 1500 of
            // 4000, which is 37.5 percent, stored as 37; a zero total yields -1.
            long total = totalSize + baseOffset;
            long down = bytesWritten + baseOffset;
            task.downModel.setTotalSize(total);
            task.downModel.setDownSize(down);
            double percent = total > 0 ? (down * 1.0 / total) * 100 : -1;
            int prev = (int) percent;
            // The broadcast and database write happen only when the whole-number percent changes,
            // so there is at most about one per percent rather than one per chunk.
            if (prev != task.downModel.getPercent()) {
                task.downModel.setPercent(prev);
                DeeplinkTracker.sendProgress(
                    context, prev, null,
                    task.appName, down, total,
                    task.downModel.getPath()
                );

                DataHelperFactory.getInstance().write(task.downModel);
            }
        }
    }

    @Override
    public void onStart() {
        if (task.downModel != null) {
            StatisticsImpl.getInstance()
                .sendBuriedData(
                    "download_start",
                    new BuriedDataBuilder(startSize, totalSize, adId)
                        .setDownloadUrl(downloadUrl)
                );
            StarsLog.d("start download");
            task.downModel.setState(0);
            // Sends the percent and sizes already held in downModel, before any onProgress in this
            // handler has updated them.
            DeeplinkTracker.sendProgress(
                context, task.downModel.getPercent(), "",
                task.appName, task.downModel.getDownSize(), task.downModel.getTotalSize(),
                task.downModel.getPath()
            );
        }
    }

    @Override
    public void onSuccess(File downFile) {
        if (task.downModel != null) {
            StatisticsImpl.getInstance()
                .sendBuriedData(
                    "download_success",
                    new BuriedDataBuilder(startSize, totalSize, adId)
                        .setDownloadUrl(downloadUrl)
                );
            // DOWNLOADED is tracked only when the bid has ads and the first ad's downloaded URL
            // list is non-empty.
            if (BidValidator.hasAds(bid)) {
                if (BidValidator.isNotEmpty(bid.getAds().get(0).getEvents().getDownloadedUrls())) {
                    EventTracker.trackEvent(
                        task.trackingId, "DOWNLOADED",
                        bid.getAds().get(0).getEvents().getDownloadedUrls()
                    );
                }
            }
            task.downModel.setState(2);
            // Progress 100 is sent explicitly; the percent stored in downModel is not changed
            // here.
            DeeplinkTracker.sendProgress(
                context, 100, "",
                task.appName, task.downModel.getDownSize(), task.downModel.getTotalSize(),
                task.downModel.getPath()
            );
            DataHelperFactory.getInstance().write(task.downModel);
        }
    }

}
