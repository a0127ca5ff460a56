/*
 * Builds the download notification that DownloadReceiver updates, with title, size text and icon.
 * On API 26 and later it first creates the low-importance, silent "download" channel that the
 * builder posts to.
 */
package com.selvavio.download;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import java.text.DecimalFormat;

/**
 * 下载提示, 用于显示大小和进度
 */
public final class DownloadNotification {

    public final Context context;

    public final String appName;

    /**
     * File path from which DownloadReceiver opens the finished download.
     */
    public final String path;

    public final NotificationManager manager;

    public final NotificationCompat.Builder builder;

    public DownloadNotification(Context context, String appName, long downSize, long totalSize,
        String path) {
        this.context = context;
        this.appName = appName;
        this.path = path;

        // Android 8.0: 需要定义通道
        manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel =
                new NotificationChannel("download", "", NotificationManager.IMPORTANCE_LOW);
            channel.setDescription("Download notifications");
            channel.setSound(null, null);
            manager.createNotificationChannel(channel);
        }

        PendingIntent contentIntent =
            PendingIntent.getBroadcast(context, 0, new Intent(),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // setOnlyAlertOnce keeps repeated notify calls for the same notification from alerting
        // again.
        builder =
            new NotificationCompat.Builder(context, "download").setContentTitle("" + appName)
                .setContentText("").setContentText(formatSize(downSize, totalSize))
                .setSmallIcon(android.R.drawable.stat_sys_download).setOnlyAlertOnce(true)
                .setContentIntent(contentIntent).setOngoing(true);
    }

    public static String formatSize(long downSize, long totalSize) {
        // -1 means an unknown size, because DownloadReceiver defaults missing extras to -1; either
        // one being -1 yields empty text.
        if (downSize == -1L || totalSize == -1L) {
            return "";
        }
        // "#.0" keeps one decimal and drops a leading zero: 1572864 of 10485760 bytes gives
        // "1.5MB/10.0MB", while 524288 bytes gives ".5MB".
        DecimalFormat df = new DecimalFormat("#.0");

        StringBuilder sb = new StringBuilder();

        float mb = downSize * 1.0f / 1024 / 1024;
        sb.append(df.format(mb)).append("MB/");

        float total = totalSize * 1.0f / 1024 / 1024;
        sb.append(df.format(total)).append("MB");

        return sb.toString();
    }

}
