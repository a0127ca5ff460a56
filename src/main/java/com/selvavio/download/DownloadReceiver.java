/*
 * Handles DOWNLOAD_ACTION broadcasts by updating a single notification, id 10001, with the
 * download's progress and size. It also forwards progress and status text to an optional
 * DownloadListener. The notification is created from the first broadcast and reused afterwards.
 * Progress 100 turns it into a tappable, auto-cancelling entry that opens the downloaded file.
 */
package com.selvavio.download;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selvavio.ad2.IntentUtils;

import java.io.File;

/**
 * 下载广播, 用于显示进度和提示
 */
public final class DownloadReceiver extends BroadcastReceiver {

    public DownloadListener listener;

    public DownloadNotification notification;

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.stars.open.DOWNLOAD_ACTION".equals(intent.getAction())) {
            // Missing extras default to -1; below, that means no progress update, and in
            // formatSize it means empty size text.
            int progress = intent.getIntExtra("progress", -1);
            String text = intent.getStringExtra("text");

            String appName = intent.getStringExtra("appName");
            long downSize = intent.getLongExtra("downSize", -1L);
            long totalSize = intent.getLongExtra("totalSize", -1L);
            String path = intent.getStringExtra("path");

            // Created once per receiver instance, so appName and path from later broadcasts are
            // ignored.
            if (notification == null) {
                notification =
                    new DownloadNotification(context, appName, downSize, totalSize, path);
            }
            if (progress != -1) {
                if (progress == 100) {
                    Intent openIntent = IntentUtils.openFileIntent(new File(notification.path), notification.context);
                    PendingIntent pending =
                        PendingIntent.getActivity(notification.context, 10001, openIntent,
                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    notification.builder.setContentTitle(notification.appName + "").setContentText("")
                        .setSmallIcon(android.R.drawable.stat_sys_download_done).setProgress(100, 100, false)
                        .setContentIntent(pending).setAutoCancel(true);
                    notification.manager.notify(10001, notification.builder.build());
                } else {
                    notification.builder.setProgress(100, progress, false);
                    notification.builder.setContentText(DownloadNotification.formatSize(downSize, totalSize));
                    notification.manager.notify(10001, notification.builder.build());
                }
            } else {
                // With no progress extra, only the size text changes and the bar is left as it
                // was.
                notification.builder.setContentText(DownloadNotification.formatSize(downSize, totalSize));
                notification.manager.notify(10001, notification.builder.build());
            }

            if (listener != null) {
                // Unlike the notification, the listener gets nothing for progress -1, and it gets
                // text only when that extra is present.
                if (progress != -1) {
                    listener.onProgress(progress);
                }
                if (text != null) {
                    listener.onStatusText(text);
                }
            }
        }
    }

}
