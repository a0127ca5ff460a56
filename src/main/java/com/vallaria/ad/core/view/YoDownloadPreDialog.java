package com.vallaria.ad.core.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.vallaria.ad.AdDownloadListener;
import com.vallaria.ad.AppInfo;

/** Before an own ad's app downloads: its name, version, developer, privacy and permissions, to confirm. */
public final class YoDownloadPreDialog {

    /** Shows the dialog over an activity; false (nothing shown) for another context or no app. */
    public static boolean showDialog(Context context, AppInfo app, AdDownloadListener listener) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing() || app == null) {
            return false;
        }
        StringBuilder message = new StringBuilder();
        line(message, "版本：", app.versionName);
        line(message, "开发者：", app.developer);
        line(message, "隐私政策：", TextUtils.isEmpty(app.privacyUrl) ? app.privacy : app.privacyUrl);
        line(message, "应用权限：", TextUtils.isEmpty(app.permissionUrl) ? app.permission : app.permissionUrl);
        new AlertDialog.Builder(context)
                .setTitle(app.appName)
                .setMessage(message.toString().trim())
                .setPositiveButton("立即下载", (dialog, which) -> {
                    if (listener != null) {
                        listener.onDownloadConfirmed();
                    }
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    if (listener != null) {
                        listener.onDownloadCancelled();
                    }
                })
                .show();
        return true;
    }

    private static void line(StringBuilder message, String label, String value) {
        if (!TextUtils.isEmpty(value)) {
            message.append(label).append(value).append('\n');
        }
    }
}
