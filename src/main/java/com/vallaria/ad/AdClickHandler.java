/*
 * Routes an ad click to where it should go and delivers load results to listeners. goTarget reads
 * the ad's target type and sends it to openLandingPage, goDownloadApp, an installed-app launch
 * through AdDispatcher, or a mini-program jump, with openAppOrPage as the fallback. goDownloadApp
 * then picks a resumed download, a pre-download dialog, a direct download or the download page,
 * based on the download type. notifyFail and notifyLoaded always log, then post the listener call
 * to the UI thread when a listener is given.
 */
package com.vallaria.ad;

import android.content.Context;
import android.text.TextUtils;

import com.vallaria.ad.base.utils.ThreadUtils;
import com.vallaria.ad.core.AdConfig;
import com.vallaria.ad.core.scene.base.CommonAd;
import com.vallaria.ad.core.scene.base.CommonLoadListener;
import com.vallaria.ad.core.view.YoDownloadPreDialog;

import java.util.List;

public final class AdClickHandler {

    // 应用已安装时尝试直接拉起，否则打开落地页
    public static void openAppOrPage(Context context, AdHost adHost) {
        // The launch is only tried for a non-empty package that is installed. If openApp returns
        // false, the landing page opens, the same as when the app is missing.
        String packageName = AdDataHelper.getPackageName(adHost);
        boolean opened;
        if (!TextUtils.isEmpty(packageName) && AppInstallChecker.isInstalled(context, packageName)) {
            long versionCode = AdDataHelper.getVersionCode(adHost);
            opened = AdDispatcher.Holder.INSTANCE.openApp(context, packageName, AdDataHelper.getAppName(adHost), versionCode, adHost.getStateListener());
        } else {
            opened = false;
        }
        if (!opened) {
            openLandingPage(context, adHost);
        }
    }

    // openType 为 2 时使用外部方式打开，否则在应用内打开
    public static void openLandingPage(Context context, AdHost adHost) {
        AdItemInfo adItemInfo;
        int openType;
        if (adHost != null && (adItemInfo = adHost.itemInfo) != null) {
            openType = adItemInfo.openType;
        } else {
            // A missing host or item info counts as openType 1. Only exactly 2 opens the page
            // externally, so any other value, such as 0, opens it in the app.
            openType = 1;
        }
        String url = AdDataHelper.getTargetUrl(adHost);
        if (openType == 2) {
            UrlOpener.openExternal(context, url);
        } else {
            UrlOpener.openInApp(context, url);
        }
    }

    public static void goDownloadApp(Context context, AdHost adHost, AdDownloadListener adDownloadListener) {
        int downloadType = AdDataHelper.getDownloadType(adHost);
        Logger.logDebug(new Object[]{"goDownloadApp：downloadType=", Integer.valueOf(downloadType)});
        if (downloadType == 2) {
            int status;
            // Resume when the ad's own status is 101, or when the checker reports 101 or 100 for
            // this package and page URL. The checker is only consulted, and status only assigned,
            // when the first test fails.
            if (AdDataHelper.getDownloadStatus(adHost) == 101
                    || (status = DownloadStatusChecker.getDownloadStatus(AdDataHelper.getPackageName(adHost), AdDataHelper.getDownloadPageUrl(adHost))) == 101
                    || status == 100) {
                AdDispatcher.Holder.INSTANCE.resumeDownload(AdDataHelper.getDownloadPageUrl(adHost), AdDataHelper.getPackageName(adHost), AdDataHelper.getAppName(adHost),
                        AdDataHelper.getVersionCode(adHost), AdDataHelper.getTargetUrl(adHost), adHost.getStateListener(), false);
                return;
            }
            // If the dialog returns true, the method ends here. If it returns false, control falls
            // through to the external download page below, the same path downloadType 3 takes.
            if (YoDownloadPreDialog.showDialog(context, AdDataHelper.getDownloadInfo(adHost), adDownloadListener)) {
                return;
            }
        } else if (downloadType != 3) {
            AdDispatcher.Holder.INSTANCE.downloadApp(context, AdDataHelper.getPackageName(adHost), AdDataHelper.getAppName(adHost),
                    AdDataHelper.getVersionCode(adHost), AdDataHelper.getTargetUrl(adHost), adHost.getStateListener());
            return;
        }
        UrlOpener.openExternal(context, AdDataHelper.getDownloadPageUrl(adHost));
    }

    public static void goTarget(Context context, AdHost adHost, AdDownloadListener adDownloadListener) {
        if (adHost == null) {
            return;
        }
        int targetType = AdDataHelper.getTargetType(adHost);
        Logger.logDebug(new Object[]{"goTarget：targetType=", Integer.valueOf(targetType)});
        // Type 1 opens the page, 2 downloads, 4 launches the installed app or else downloads, 5 or
        // 6 opens a mini-program, and 7 does nothing. Every other value, including 3, goes through
        // openAppOrPage.
        if (targetType == 1) {
            openLandingPage(context, adHost);
        } else if (targetType == 2) {
            goDownloadApp(context, adHost, adDownloadListener);
        } else if (targetType == 4) {
            String packageName = AdDataHelper.getPackageName(adHost);
            boolean opened = false;
            // Unlike openAppOrPage, this path does not check the package name for emptiness. A
            // failed launch leads to the download flow rather than the landing page.
            if (AppInstallChecker.isInstalled(context, packageName)) {
                long versionCode = AdDataHelper.getVersionCode(adHost);
                opened = AdDispatcher.Holder.INSTANCE.openApp(context, packageName, AdDataHelper.getAppName(adHost), versionCode, adHost.getStateListener());
            }
            if (!opened) {
                goDownloadApp(context, adHost, adDownloadListener);
            }
        } else if (targetType == 5 || targetType == 6) {
            AdConfig adConfig = SdkRuntime.Holder.INSTANCE.adConfig;
            String wechatAppId = adConfig != null ? adConfig.getWechatAppId() : null;
            AdItemInfo adItemInfo = adHost.itemInfo;
            String miniProgramId = adItemInfo != null ? adItemInfo.miniProgramId : null;
            String miniProgramPath = adItemInfo != null ? adItemInfo.miniProgramPath : null;
            String miniProgramExtra = adItemInfo != null ? adItemInfo.miniProgramExtra : null;
            AdStateListener stateListener = adHost.getStateListener();
            // onJumpStart fires before the attempt. onJumpResult fires with null only when
            // openMiniProgram returns false.
            if (stateListener != null) {
                ((AdCallbackInternal) stateListener).onJumpStart();
            }
            boolean opened = false;
            if (!UrlOpener.openMiniProgram(context, wechatAppId, miniProgramId, miniProgramPath, miniProgramExtra)) {
                if (stateListener != null) {
                    ((AdCallbackInternal) stateListener).onJumpResult(null);
                }
            } else {
                // On success, AdOpenTask runs on the UI thread 1000 ms later with the listener and
                // context. On failure, the click falls back to openAppOrPage.
                ThreadUtils.runInUIThreadDelayed(new AdOpenTask(stateListener, context), 1000L);
                opened = true;
            }
            if (!opened) {
                openAppOrPage(context, adHost);
            }
        } else if (targetType != 7) {
            openAppOrPage(context, adHost);
        }
    }

    public static <T extends CommonAd<?>> void notifyFail(CommonLoadListener<T> commonLoadListener, int code, String msg) {
        // The error is logged even when no listener is given. onFail is posted through
        // ThreadUtils, so it runs on the UI thread whichever thread calls this.
        Logger.logError(null, new Object[]{"YoYoAd回调onFail：code=", Integer.valueOf(code), ", msg=", msg});
        if (commonLoadListener != null) {
            ThreadUtils.runInUIThread(() -> commonLoadListener.onFail(code, msg));
        }
    }

    public static <T extends CommonAd<?>> void notifyLoaded(CommonLoadListener<T> commonLoadListener, List<T> list) {
        Logger.logInfo(null, new Object[]{"YoYoAd回调onLoaded"});
        if (commonLoadListener != null) {
            ThreadUtils.runInUIThread(() -> commonLoadListener.onLoaded(list));
        }
    }
}
