package com.selvavio.ad2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.selvavio.core.bean.BidBean;
import com.selvavio.core.bean.BuriedDataBuilder;
import com.selvavio.core.statistics.StatisticsImpl;
import com.selvavio.core.db.impl.DataHelperFactory;
import com.selvavio.core.http.impl.HttpClientFactory;
import com.selvavio.download.DownloadReceiver;
import com.selvavio.download.DownloadTask;

import java.io.File;

/**
 * What a click on an ad does: opens its deeplink, else downloads its app (one download at a time,
 * its progress broadcast to DownloadReceiver), else opens its landing page.
 */
public final class DeeplinkTracker {
    public static final String DOWNLOAD_ACTION = "com.stars.open.DOWNLOAD_ACTION";
    private static final DeeplinkTracker INSTANCE = new DeeplinkTracker();

    /** Set when a click has opened a deeplink, until the user comes back. */
    public boolean deeplinkStarted;
    /** The running download, its app's name and the request it came from. */
    public DownloadTask downModel;
    public String appName;
    public String trackingId;
    private DownloadReceiver receiver;
    private Context receiverContext;

    public static DeeplinkTracker getInstance() {
        return INSTANCE;
    }

    /** Carries out a click on the bid's ad; returns what it did: "deeplink", "download", "landing" or "". */
    public String handleClick(Activity activity, BidBean bid, long mid, long slotId, String uuid) {
        if (!BidValidator.hasAds(bid)) {
            return "";
        }
        BidBean.AdsBean ad = bid.getAds().get(0);
        if (!TextUtils.isEmpty(ad.getDeeplinkUrl())) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.getDeeplinkUrl())));
                deeplinkStarted = true;
                if (BidValidator.isNotEmpty(ad.getEvents() == null ? null : ad.getEvents().getDpStartUrls())) {
                    EventTracker.trackEvent(uuid, "DEEPLINK_START", ad.getEvents().getDpStartUrls());
                }
                return "deeplink";
            } catch (ActivityNotFoundException e) {
                // no app takes the deeplink: the download or landing page below
            }
        }
        if (ad.getAdApp() != null && !TextUtils.isEmpty(ad.getAdApp().getDownloadUrl())) {
            download(activity.getApplicationContext(), bid, uuid);
            return "download";
        }
        if (!TextUtils.isEmpty(ad.getLandingUrl())) {
            openLandingPage(activity, bid);
            return "landing";
        }
        return "";
    }

    /** Reports what came of a deeplink (DEEPLINK_SUCCESS or DEEPLINK_FAIL); the deeplink counts no more. */
    public void report(String event, BidBean bid, long mid, long slotId, String uuid) {
        deeplinkStarted = false;
        StatisticsImpl.getInstance().sendBuriedData(event.toLowerCase(java.util.Locale.ROOT),
                new BuriedDataBuilder(mid, slotId, uuid));
    }

    /** Opens the ad's landing page, if it has one. */
    public static void openLandingPage(Activity activity, BidBean bid) {
        if (activity != null && BidValidator.hasAds(bid) && !TextUtils.isEmpty(bid.getAds().get(0).getLandingUrl())) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(bid.getAds().get(0).getLandingUrl())));
        }
    }

    /** Downloads the ad's app into the SDK's download folder, resuming a stopped download of it. */
    private void download(Context context, BidBean bid, String uuid) {
        BidBean.AdsBean ad = bid.getAds().get(0);
        String url = ad.getAdApp().getDownloadUrl();
        if (downModel != null && downModel.getState() == 0) {
            return;
        }
        if (receiver == null || receiverContext != context) {
            receiver = new DownloadReceiver();
            receiverContext = context;
            IntentFilter filter = new IntentFilter(DOWNLOAD_ACTION);
            if (Build.VERSION.SDK_INT >= 33) {
                context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                context.registerReceiver(receiver, filter);
            }
        }
        appName = ad.getAdApp().getAppName();
        trackingId = uuid;
        DownloadTask stored = DataHelperFactory.getInstance().readDownload(url);
        File file = new File(context.getExternalFilesDir(null), "stars_download" + File.separator
                + Integer.toHexString(url.hashCode()) + ".apk");
        long offset = stored != null && stored.getState() == 1 && file.exists() ? file.length() : 0;
        downModel = offset > 0 ? stored : new DownloadTask(url, file.getPath(), appName);
        HttpClientFactory.getAsyncClient().get(url, offset, new DownloadResponseHandler(this, file, offset,
                downModel.getTotalSize(), ad.getId(), url, bid, context, offset));
    }

    /** Tells DownloadReceiver a download's progress. */
    public static void sendProgress(Context context, int progress, String text, String appName, long downSize,
                                    long totalSize, String path) {
        Intent intent = new Intent(DOWNLOAD_ACTION);
        intent.setPackage(context.getPackageName());
        intent.putExtra("progress", progress);
        intent.putExtra("text", text);
        intent.putExtra("appName", appName);
        intent.putExtra("downSize", downSize);
        intent.putExtra("totalSize", totalSize);
        intent.putExtra("path", path);
        context.sendBroadcast(intent);
    }
}
