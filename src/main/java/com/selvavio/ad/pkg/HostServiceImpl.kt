/*
 * Supplies the host-side services the SDK asks for through IHostService: feedback dialogs, event
 * tracking, device identifiers, plugin Activity launches, app lifecycle hooks, crash reports and
 * configuration flags. Most methods delegate to shared holders such as AppContextHolder,
 * DeviceInfo, AdConfigHolder and PrefsStore. The flag getters prefer the in-memory value and fall
 * back to PrefsStore, then cache the result in AdConfigHolder. The only instance state is
 * feedbackDialog, the dialog last shown, which a new showFeedback call dismisses before opening
 * another.
 */
package com.selvavio.ad.pkg

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import com.selvavio.sy.api.SYAdInitConfig
import com.selvavio.sy.api.SYCustomController
import com.selvavio.sy.api.SYLocation
import com.selvavio.sy.api.internal.AdCallback
import com.selvavio.sy.api.internal.AdEventParamsProxy
import com.selvavio.sy.api.internal.IAppLifecycle
import com.selvavio.sy.api.internal.IBridge
import com.selvavio.sy.api.internal.IHostService
import com.selvavio.sy.plugin.activity.StubActivity
import com.selvavio.sy.plugin.activity.StubLandscapeActivity
import com.selvavio.sy.plugin.activity.StubSingleTaskActivity
import com.selvavio.sy.plugin.activity.StubSingleTopActivity
import com.selvavio.sy.plugin.activity.StubTranslucentActivity
import com.selvavio.sy.plugin.activity.StubTranslucentLandscapeActivity
import org.json.JSONArray

class HostServiceImpl :IHostService{
    override fun showFeedback(
        context: Context?,
        advertiserName: String?,
        creativeId: String?,
        feedbackUrl: String?,
        params: Map<String?, Any?>?,
        callback: AdCallback<Boolean?>?
    ) {
        // The old dialog is dismissed before the context check, so a call with a null context
        // closes the current dialog and shows nothing new.
        try {
            // 先关闭之前的弹窗
            if (feedbackDialog != null && feedbackDialog!!.isShowing()) {
                feedbackDialog!!.dismiss()
            }
            SdkLogger.d("showFeedback context=$context")
            if (context == null) return
            //创建反馈对话框
            val dialog = FeedbackDialog(context)
            dialog.setData(advertiserName, creativeId, feedbackUrl, params)
            // The field is cleared only if it still points to this dialog, so a newer dialog
            // assigned meanwhile stays tracked.
            dialog.setOnDismissListener(DialogInterface.OnDismissListener { if (feedbackDialog === dialog) feedbackDialog = null })
            // On submission the wrapped AdCallback receives true with code 0.
            dialog.feedbackCallback = FeedbackCallback(callback)
            feedbackDialog = dialog
            //显示
            dialog.display()
        } catch (t: Throwable) {
            // Errors are logged and not rethrown to the caller.
            SdkLogger.d(t)
        }
    }

    override fun wrapperContext(obj: Any, bizKey: String): Context? {
        return ContextWrapperFactory.instance.wrapperContext(obj, bizKey)
    }

    override fun reportEvent(eventId: String, proxy: AdEventParamsProxy?) {
        // A null proxy still tracks the event, with empty params. Otherwise each proxy field is
        // copied one to one, where adn, ext, msg, deep, installed, pkgname and adid map to
        // differently named fields.
        val eventParams = EventParams()
        if (proxy != null) {
            eventParams.requestId = proxy.requestId
            eventParams.crequestId = proxy.crequestId
            eventParams.adNetwork = proxy.adn
            eventParams.slotId = proxy.slotId
            eventParams.adCodeId = proxy.adCodeId
            eventParams.errorCode = proxy.errorCode
            eventParams.clickType = proxy.clickType
            eventParams.ecpm = proxy.ecpm
            eventParams.bidType = proxy.bidType
            eventParams.extras = proxy.ext
            eventParams.message = proxy.msg
            eventParams.cost = proxy.cost
            eventParams.fullClick = proxy.fullClick
            eventParams.data = proxy.data
            eventParams.api = proxy.api
            eventParams.blockClick = proxy.blockClick
            eventParams.deepLink = proxy.deep
            eventParams.installedApps = proxy.installed
            eventParams.bundleId = proxy.pkgname
            eventParams.adId = proxy.adid
        }
        Analytics.instance.track(eventId, eventParams)
    }

    override fun getIMEI(): String? {
        return DeviceInfo.getImei(AppContextHolder.appContext)
    }

    override fun getOAID(): String? {
        return DeviceInfo.getOaid(AppContextHolder.appContext, null)
    }

    override fun getAndroidId(): String? {
        return DeviceInfo.getAndroidId(AppContextHolder.appContext)
    }

    // 不采集 MAC 地址，始终返回空串
    override fun getMacAddress(): String? {
        AppContextHolder.appContext
        val controller: SYCustomController? = DeviceInfo.customController
        controller?.isCanUseWifiState()
        return ""
    }

    override fun getIPAddress(): String? {
        return ""
    }

    /**
     * 通过占位 Activity 启动 SDK 插件内的 Activity
     * @param context
     * @param intent
     * @param isLandscape
     * @param flag
     * @param isTranslucent
     */
    override fun startPluginActivity(
        context: Context,
        intent: Intent,
        isLandscape: Boolean,
        flag: Int,
        isTranslucent: Boolean
    ) {
        try {
            val stubIntent: Intent
            // Translucent requests pick a stub by orientation only. An opaque landscape request
            // always uses StubLandscapeActivity, whatever flag is. An opaque portrait request
            // compares flag by exact equality, so for example NEW_TASK combined with SINGLE_TOP
            // matches neither and falls back to StubActivity.
            if (isTranslucent) {
                stubIntent = if (isLandscape) {
                    Intent(context, StubTranslucentLandscapeActivity::class.java)
                } else {
                    Intent(context, StubTranslucentActivity::class.java)
                }
            } else {
                if (isLandscape) {
                    stubIntent = Intent(context, StubLandscapeActivity::class.java)
                } else {
                    if (Intent.FLAG_ACTIVITY_NEW_TASK == flag) {
                        stubIntent = Intent(context, StubSingleTaskActivity::class.java)
                    } else if (Intent.FLAG_ACTIVITY_SINGLE_TOP == flag) {
                        stubIntent = Intent(context, StubSingleTopActivity::class.java)
                    } else {
                        stubIntent = Intent(context, StubActivity::class.java)
                    }
                }
            }
            // Only the extras and flags of the given intent carry over to the stub intent. Its
            // component, action and data are not copied.
            val bundle = intent.extras
            if (bundle != null) stubIntent.putExtras(bundle)
            //设置跳转 Intent 的 Flag，确保与原 Activity 行为一致
            stubIntent.addFlags(intent.flags)
            context.startActivity(stubIntent)
        } catch (t: Throwable) {
            // A failed launch is logged and not rethrown.
            SdkLogger.d(t)
        }
    }

    override fun getDeviceId(): String? {
        // A non-empty cached id is returned directly. Otherwise the stored "deviceId" pref is read
        // and null becomes "". An empty result is cached too, but it fails the isEmpty check
        // again, so prefs are re-read on the next call.
        var devId: String? = DeviceIdManager.deviceId
        if (!TextUtils.isEmpty(devId)) {
            return devId
        }
        val ctx = AppContextHolder.appContext
        devId = PrefsStore.
                get(ctx,"deviceId", "") as String?
        if (devId == null) {
            devId = ""
        }
        DeviceIdManager.deviceId = devId
        return devId
    }

    override fun getUserAgent(): String? {
        return DeviceInfo
            .getUserAgent(AppContextHolder.appContext)
    }

    override fun addAppLifecycle(lifecycle: IAppLifecycle) {
        AppContextHolder.registerAppLifecycle(lifecycle)
    }

    override fun removeAppLifecycle(lifecycle: IAppLifecycle) {
        // This edits the same AppContextHolder.lifecycles list that AppBackgroundTask and
        // AppForegroundTask iterate.
        AppContextHolder.lifecycles.remove(lifecycle)
    }

    override fun isAppOnForeground(): Boolean {
        return AppContextHolder.isAppOnForeground
    }

    override fun reportException(throwable: Throwable, force: Boolean) {
        // Logging happens only when SdkLogger is enabled. The report below is attempted either
        // way.
        if (SdkLogger.isEnabled) {
            SdkLogger.d(
                "crash handler reportException, error=$force "
            )
        }
        // With no reporter set, the throwable is dropped. Otherwise a report built with force is
        // uploaded, and upload errors are only logged.
        val reporter: CrashReporter? = CrashHandler.reporter
        if (reporter != null) {
            try {
                reporter.upload(reporter.buildReport(throwable, force))
            } catch (e: Throwable) {
                SdkLogger.d(e)
            }
        }

    }

    override fun requestUpdateAdConfig() {
        AdConfigUpdater.getInstance().start(false, null, null)
    }

    override fun getLocation(): SYLocation? {
        // When the host controller forbids location use, its own syLocation is returned. With no
        // config or controller, or when location is allowed, LocationHolder's value is used.
        val initConfig: SYAdInitConfig? = AdConfigHolder.adInitConfig
        if (initConfig != null) {
            val controller: SYCustomController? = initConfig.getController()
            if (controller != null && !controller.isCanUseLocation) {
                return controller.syLocation
            }
        }
        return LocationHolder.syLocation
    }

    override fun getAppInventory(): JSONArray? {
        return AppInventory.getApps()
    }

    override fun isEnablePersonalRecommend(): Boolean {
        // The order is the AdConfigHolder value, then the "enablePersonalRecommend" pref with true
        // as default, and null also counts as true. The result is cached in AdConfigHolder, so
        // later calls skip PrefsStore while it stays set.
        var enablePersonalRecommend: Boolean? =
            AdConfigHolder.enablePersonalRecommend
        if (enablePersonalRecommend == null) {
            enablePersonalRecommend = PrefsStore.get(
                AppContextHolder.appContext,
                "enablePersonalRecommend",
                true
            ) as Boolean?
            if (enablePersonalRecommend == null) {
                enablePersonalRecommend = true
            }
            AdConfigHolder.enablePersonalRecommend = enablePersonalRecommend
        }
        return (enablePersonalRecommend == null || enablePersonalRecommend == true)
    }

    override fun getWXAppId(): String? {
        val initConfig: SYAdInitConfig? = AdConfigHolder.adInitConfig
        // A missing init config or app id gives "".
        return initConfig?.getWxAppId() ?: ""
    }

    override fun isEnableShake(): Boolean {
        // Resolved the same way as isEnablePersonalRecommend, using the "enableShake" pref and
        // true as default.
        var enableShake: Boolean? = AdConfigHolder.enableShake
        if (enableShake == null) {
            enableShake = PrefsStore.get(
                AppContextHolder.appContext,
                "enableShake",
                true
            ) as Boolean?
            if (enableShake == null) {
                enableShake = true
            }
            AdConfigHolder.enableShake = enableShake
        }
        return (enableShake == null || enableShake!!)
    }

    override fun getHostSDKVersion(): String? {
        return "2.3.5.1"
    }

    override fun getFirstInitTime(): Long {
        // Returns 0 when no "first_init_ts" has been stored.
        val firstInitTime = PrefsStore
            .get(AppContextHolder.appContext, "first_init_ts", 0L) as Long?
        return firstInitTime ?: 0L
    }

    override fun getBridge(): IBridge? {
        return null
    }


    /**
     * Adapts the dialog's no-argument feedbackCallback to AdCallback. Each call invokes
     * onCall(true, 0, null), and a null AdCallback makes it do nothing.
     */
    internal class FeedbackCallback(private val mCallback: AdCallback<Boolean?>?) :
        () -> Unit {
        override fun invoke() {
            mCallback?.onCall(
                true, 0,
                null
            )
        }
    }

    // 当前展示的反馈弹窗
    private var feedbackDialog: FeedbackDialog? = null

}
