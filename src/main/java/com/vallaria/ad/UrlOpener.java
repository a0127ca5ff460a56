package com.vallaria.ad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Opens an own ad's target: a page in the browser or in the SDK's web page, or a WeChat mini-program. */
public final class UrlOpener {

    private static boolean start(Context context, Intent intent) {
        if (context == null) {
            return false;
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (Throwable e) {
            Logger.logError(null, new Object[]{"open failed: ", intent, " ", e});
            return false;
        }
    }

    public static boolean openExternal(Context context, String url) {
        return !TextUtils.isEmpty(url) && start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static boolean openInApp(Context context, String url) {
        return !TextUtils.isEmpty(url) && start(context, new Intent(context, AdWebActivity.class).putExtra(AdWebActivity.EXTRA_URL, url));
    }

    /** Asks WeChat (as the app wechatAppId) to open the mini-program; false when it can't. */
    public static boolean openMiniProgram(Context context, String wechatAppId, String miniProgramId, String path, String extra) {
        if (context == null || TextUtils.isEmpty(wechatAppId) || TextUtils.isEmpty(miniProgramId)) {
            return false;
        }
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(context, wechatAppId);
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = miniProgramId;
            req.path = path;
            req.extData = extra;
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
            return api.sendReq(req);
        } catch (Throwable e) {
            Logger.logError(null, new Object[]{"openMiniProgram failed: ", e});
            return false;
        }
    }
}
