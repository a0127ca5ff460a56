/*
 * Requests ads from the ad server, turns the JSON reply into AdItemInfo objects and reports the
 * outcome through callbacks on the UI thread. loadAds builds the request body from the shared
 * AdSdkState base parameters plus the AdParams, sends it with HttpClient, and in its success
 * handler first runs parseResult, which routes server errors to the failure callback. It then
 * parses each entry of adContents, with its material, video, track URLs, app details and motions.
 * Next it filters the list by whether the needed app is installed, caps it at the requested count
 * and hands it to notifySuccess. preloadAds separately hands a validated HttpClient for one URL to
 * the shared RequestDispatcher pool, with no callback.
 */
package com.vallaria.ad;

import android.content.Context;
import android.text.TextUtils;

import com.vallaria.ad.base.utils.ContextUtil;
import com.vallaria.ad.base.utils.ThreadUtils;
import com.vallaria.ad.core.AdParams;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdLoader4 {
    /**
     * Returns true only when the reply is non-null and its resultCode is 0; a missing resultCode
     * also reads as 0 through optInt, so it passes. On false the failure callback has already been
     * scheduled, so callers just return. Example: {"resultCode":1001,"resultInfo":"busy"} gives
     * onFailure(1001, "busy") and false.
     */
    public static boolean parseResult(JSONObject json, AdLoadCallback callback) {
        if (json == null) {
            // A null reply is reported with code 0 and an empty message, the same pair used later
            // when adContents is missing.
            notifyFailure(callback, 0, "");
            return false;
        }

        int code = json.optInt("resultCode");
        if (code != 0) {
            String message = json.optString("resultInfo");
            notifyFailure(callback, code, message);
            return false;
        }
        return true;
    }

    /**
     * txId is sent as sessionId. Neither callback runs directly here; results arrive through the
     * HttpCallback below and are posted via notifySuccess or notifyFailure. When successCallback
     * is null, a successful reply is still checked for errors, but its ads are not parsed and
     * nothing further is reported.
     */
    public static void loadAds(
            final Context context,
            String txId, final AdParams params,
            final AdLoadCallback2<List<AdItemInfo>> successCallback, final AdLoadCallback failureCallback) {

        // The base parameters come from the AdSdkState singleton; with null params only they are
        // sent.
        JSONObject requestBody = AdSdkState.Holder.INSTANCE.buildBaseParams(context);
        if (params != null) {
            // If any put throws, the remaining keys are skipped and the request goes out with
            // whatever was added so far.
            try {
                requestBody.put("adId", params.getAdId());
                requestBody.put("sessionId", txId);
                requestBody.put("adCount", params.getAdCount());
                requestBody.put("extra", params.getExtra());
                requestBody.put("acceptedWidth", params.getAcceptedWidth());
                requestBody.put("acceptedHeight", params.getAcceptedHeight());
                requestBody.put("userId", params.getUserId());
                // IAType is added only while the SDK state reports IA enabled; otherwise the key
                // is absent.
                if (AdSdkState.Holder.INSTANCE.isIaEnabled()) {
                    requestBody.put("IAType", 1);
                }
            } catch (Throwable e) {}
        }

        // The endpoint is chosen by ContextUtil.isTestEnvironment(); both hosts share the same
        // load path.
        String url = ContextUtil.isTestEnvironment()
                ? "http://test.ads.example/adx/router/V100/adsdk/load"
                : "https://sdk-api.ads.example/adx/router/V100/adsdk/load";
        HttpClient.Request request = HttpClient.newRequest(url);
        request.body = requestBody;
        request.send(new HttpCallback() {
            @Override
            public void onSuccess(Object result) {
                // A null result is turned into a failure by parseResult before any field is read.
                JSONObject json = (JSONObject) result;
                if (!parseResult(json, failureCallback)) {
                    return;
                }
                if (successCallback != null) {
                    JSONArray contents = json.optJSONArray("adContents");
                    List<AdItemInfo> adItems;
                    // A reply without an adContents array is reported as a failure further down,
                    // while an empty array ends in a success call with null.
                    if (contents == null) {
                        adItems = null;
                    } else {
                        adItems = new ArrayList<>();
                        for (int i = 0; i < contents.length(); i++) {
                            JSONObject itemJson = contents.optJSONObject(i);
                            AdItemInfo info;
                            // An adContents entry that is not an object becomes a null element in
                            // adItems.
                            if (itemJson == null) {
                                info = null;
                            } else {
                                info = new AdItemInfo();
                                itemJson.optInt("adType", 0);
                                info.adStyleType = itemJson.optInt("adStyle", 1);
                                itemJson.optInt("renderType", 1);
                                info.price = itemJson.optInt("price", 0);
                                itemJson.optString("sessionId");
                                itemJson.optString("id");
                                itemJson.optString("impId");
                                // targetType is stored as downloadAction, which later decides the
                                // install check: 3 needs a deeplink and an installed package, 5 or
                                // 6 need the miniType package, and any other value passes.
                                info.downloadAction = itemJson.optInt("targetType", 1);
                                info.pkgChannelType = itemJson.optInt("pkgChannelType", 1);
                                info.openType = itemJson.optInt("targetLandType", 1);

                                //素材
                                JSONObject styleJson = itemJson.optJSONObject("material");
                                AdStyle style;
                                // A missing material object leaves style null; an action-3 item
                                // then has no deeplink and is dropped by the filter.
                                if (styleJson == null) {
                                    style = null;
                                } else {
                                    style = new AdStyle();
                                    style.title = styleJson.optString("title");
                                    style.description = styleJson.optString("description");
                                    style.source = styleJson.optString("source");
                                    style.actionText = styleJson.optString("actionText");
                                    styleJson.optString("brandName");
                                    styleJson.optString("advertiserName");
                                    styleJson.optInt("materialId", 0);
                                    style.materialType = styleJson.optInt("materialType", 1);
                                    style.imageUrl = styleJson.optString("imageUrl");
                                    styleJson.optInt("width", 0);
                                    styleJson.optInt("height", 0);
                                    style.imageUrlList = AdDataHelper.toStringList(styleJson.optJSONArray("imageUrlList"));
                                    style.icon = styleJson.optString("icon");
                                    JSONObject videoJson = styleJson.optJSONObject("video");
                                    AdVideo video;
                                    if (videoJson == null) {
                                        video = null;
                                    } else {
                                        video = new AdVideo();
                                        // AdVideo keeps the video URL in first and the cover image
                                        // URL in second.
                                        video.first = videoJson.optString("videoUrl");
                                        video.second = videoJson.optString("videoCover");
                                        videoJson.optInt("duration");
                                        videoJson.optLong("videoFileSize", 0L);
                                        videoJson.optInt("width", 0);
                                        videoJson.optInt("height", 0);
                                    }
                                    style.video = video;
                                    style.landingUrl = styleJson.optString("landingurl");
                                    style.actionUrl = styleJson.optString("actionUrl");
                                    style.deeplink = styleJson.optString("deeplink");
                                    styleJson.optString("universalLink");
                                    styleJson.optString("iosAppid");
                                    style.packageName = styleJson.optString("packageName");
                                    // preLoad defaults to 100 and the other display settings
                                    // default to 0 when absent.
                                    style.preLoad = styleJson.optInt("preLoad", 100);
                                    style.retainType = styleJson.optInt("retainType", 0);
                                    style.skipDelay = styleJson.optInt("skipDelay", 0);
                                    style.clickScope = styleJson.optInt("clickScope", 0);
                                    style.delType = styleJson.optInt("delType", 0);
                                }
                                info.style = style;

                                //上报地址
                                JSONObject trackJson = itemJson.optJSONObject("track");
                                AdTrack track;
                                // Without a track object, eventUrls stays null for this item.
                                if (trackJson == null) {
                                    track = null;
                                } else {
                                    track = new AdTrack();
                                    track.winUrl = trackJson.optString("winUrl");
                                    track.lossUrl = trackJson.optString("lossUrl");
                                    track.impUrls = AdDataHelper.toStringList(trackJson.optJSONArray("imp"));
                                    track.clickUrls = AdDataHelper.toStringList(trackJson.optJSONArray("clk"));
                                    track.delUrls = AdDataHelper.toStringList(trackJson.optJSONArray("del"));
                                    track.finishDelUrls = AdDataHelper.toStringList(trackJson.optJSONArray("finishDle"));
                                    track.failDelUrls = AdDataHelper.toStringList(trackJson.optJSONArray("failDel"));
                                    track.installUrls = AdDataHelper.toStringList(trackJson.optJSONArray("install"));
                                    track.finishInstallUrls = AdDataHelper.toStringList(trackJson.optJSONArray("finishInstall"));
                                    track.appActiveUrls = AdDataHelper.toStringList(trackJson.optJSONArray("appactiveurl"));
                                    track.dplUrls = AdDataHelper.toStringList(trackJson.optJSONArray("deeplinkSuccess"));
                                    track.deeplinkFailureUrls = AdDataHelper.toStringList(trackJson.optJSONArray("deeplinkFailure"));
                                    AdDataHelper.toStringList(trackJson.optJSONArray("deeplinkFailInst"));
                                    track.deeplinkFailUninstUrls = AdDataHelper.toStringList(trackJson.optJSONArray("deeplinkFailUninst"));
                                }
                                info.eventUrls = track;
                                info.miniProgramId = itemJson.optString("wechatId");
                                info.miniProgramPath = itemJson.optString("wechatPath");
                                info.miniProgramExtra = itemJson.optString("wechatExtData");

                                //应用信息
                                JSONObject appJson = itemJson.optJSONObject("appProduct");
                                AppInfo app;
                                if (appJson == null) {
                                    app = null;
                                } else {
                                    app = new AppInfo();
                                    app.appName = appJson.optString("appName");
                                    app.appIcon = appJson.optString("appIcon");
                                    app.packageName = appJson.optString("packageName");
                                    app.versionCode = appJson.optInt("appVerCode", 0);
                                    app.versionName = appJson.optString("appVerName");
                                    app.fileSize = appJson.optLong("appFileSize", 0L);
                                    appJson.optString("appFileMd5");
                                    app.icp = appJson.optString("appIcp");
                                    app.description = appJson.optString("appDescription");
                                    app.developer = appJson.optString("appDeveloper");
                                    app.privacy = appJson.optString("appPrivacy");
                                    app.privacyUrl = appJson.optString("appPrivacyUrl");
                                    app.permission = appJson.optString("appPermission");
                                    app.permissionUrl = appJson.optString("appPermissionUrl");
                                }
                                info.target = app;
                                info.interactionStyle = itemJson.optInt("interactionStyle", 0);
                                // sensitivity is stored as weight, a double that defaults to 10.0;
                                // touchRate defaults to -1 and dpTime to 1000 when absent.
                                info.weight = itemJson.optDouble("sensitivity", 10.0);
                                itemJson.optInt("skiptime", 5);
                                info.clickDelay = itemJson.optLong("clickDelay", 0L);
                                itemJson.optInt("adTag", 0);
                                info.touchRate = itemJson.optInt("touchRate", -1);
                                info.slidePx = itemJson.optInt("slidePx", 0);
                                info.interactionCount = itemJson.optInt("interactionCount", 1);
                                info.dpTime = itemJson.optInt("dpTime", 1000);

                                //动效
                                JSONArray motionArray = itemJson.optJSONArray("motion");
                                List<AdMotion> motions;
                                // motions stays null both for a missing array and for an empty
                                // one; inside a non-empty array, entries that are not objects are
                                // skipped, so the list can be shorter than the array.
                                if (motionArray != null && motionArray.length() >= 1) {
                                    motions = new ArrayList<>();
                                    for (int j = 0; j < motionArray.length(); j++) {
                                        JSONObject motionJson = motionArray.optJSONObject(j);
                                        AdMotion motion;
                                        if (motionJson == null) {
                                            motion = null;
                                        } else {
                                            motion = new AdMotion();
                                            motion.type = motionJson.optInt("type", 0);
                                            motion.startTime = motionJson.optInt("startTime", 0);
                                            motion.duration = motionJson.optInt("duration", 0);
                                        }
                                        if (motion != null) {
                                            motions.add(motion);
                                        }
                                    }
                                } else {
                                    motions = null;
                                }
                                info.motions = motions;
                            }
                            // info is added even when null, so adItems keeps one element per
                            // adContents entry.
                            adItems.add(info);
                        }
                    }
                    // Only a missing adContents reaches this branch; an empty list is handled
                    // below.
                    if (adItems == null) {
                        notifyFailure(failureCallback, 0, "");
                        return;
                    }

                    // Without params at most one ad is returned. The loop adds a passing item
                    // before checking the cap, so an adCount of 0 still yields one ad. Example:
                    // adCount 2 and items with actions 3 (no deeplink), 1, 5 (package installed),
                    // 1 keep the second and third, then stop.
                    int adCount = params != null ? params.getAdCount() : 1;
                    if (!adItems.isEmpty()) {
                        List<AdItemInfo> shownItems = new ArrayList<>();
                        int count = 0;
                        for (AdItemInfo item : adItems) {
                            // A null item gets action 0 and passes like any action other than 3, 5
                            // or 6.
                            int action = item != null ? item.downloadAction : 0;
                            boolean installed;
                            if (action == 3) { //第三方app
                                String pkg = item.target == null ? null : item.target.packageName;
                                // The package checked is the app's packageName, falling back to
                                // the material's packageName when the app one is empty.
                                if (TextUtils.isEmpty(pkg) && item.style != null) pkg = item.style.packageName;
                                String deeplink = item.style == null ? null : item.style.deeplink;
                                // Items of this kind without a deeplink are dropped before any
                                // install check.
                                if (TextUtils.isEmpty(deeplink)) continue;

                                installed = AppInstallChecker.isInstalled(ContextUtil.getContext(context), pkg);
                            } else if (action == 5 || action == 6) { //微信小程序
                                String miniType = "com.tencent.mm";
                                installed = AppInstallChecker.isInstalled(ContextUtil.getContext(context), miniType);
                            } else {
                                installed = true;
                            }
                            if (!installed) continue;

                            //展示广告
                            shownItems.add(item);
                            count++;
                            // count counts only kept items, so skipped ones do not use up the
                            // requested number.
                            if (count >= adCount) break;
                        }
                        adItems = shownItems;
                    } else {
                        // An empty adContents array is reported as a success with null data, not
                        // as a failure.
                        adItems = null;
                    }
                    // The filtered list may be empty when every item was dropped; it is still
                    // delivered as a success.
                    notifySuccess(successCallback, adItems);
                }
            }
            @Override
            public void onFailure(int code, String message) {
                notifyFailure(failureCallback, code, message);
            }
        });
        LoadScheduler.Holder.instance.start();
    }

    /**
     * The request is built for the given url with fixed settings and no callback, so its outcome
     * is never reported back to the caller.
     */
    public static void preloadAds(String url) {
        HttpClient request = new HttpClient(url, 1, null, false);
        RequestDispatcher dispatcher = RequestDispatcher.Holder.instance;
        // A request that fails RequestValidator is not sent; error code 810 is reported through
        // RequestValidator.reportError instead.
        if (!RequestValidator.isValid(request)) {
            RequestValidator.reportError(null, 810, "\u63a5\u53e3\u8bf7\u6c42\u53c2\u6570\u5f02\u5e38");
        } else {
            ThreadPoolExecutor executor = dispatcher.executor;
            // When the dispatcher has no executor, the request is dropped without any report.
            if (executor != null) {
                executor.execute(new RequestTask<>(request, null));
            }
        }
    }

    /**
     * Does nothing for a null callback; otherwise the code and message are delivered through
     * ThreadUtils.runInUIThread, which lets the HTTP callback call it from any thread.
     */
    public static void notifyFailure(final AdLoadCallback callback, final int code, final String info) {
        if (callback == null) {
            return;
        }
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onFailure(code, info);
                }
            }
        });
    }

    /**
     * Same pattern as notifyFailure; data is passed untyped, so the list built in loadAds,
     * possibly null, reaches AdLoadCallback2.onSuccess as it is.
     */
    public static void notifySuccess(final AdLoadCallback2 callback, final Object data) {
        if (callback == null) {
            return;
        }
        ThreadUtils.runInUIThread(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }
        });
    }
}
