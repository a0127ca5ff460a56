/*
 * Hosts an ad view, records where each tap lands, and reports the ad's load, show, click and close
 * events through Analytics and AdEventReporter. setAd has to run first. It stores the AdData,
 * takes its adInfo as adsBean and hands that to AdClickHelper, which shares the DownloadListener
 * created in init. A click goes through showAd: the helper decides whether it handled the click,
 * and only then are a pending show and the click reported with the recorded ClickInfo. Attaching
 * to a window reports the load once, and detaching unregisters the download listener and destroys
 * the helper.
 */
package com.selvavio.ad.pkg

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.selvavio.sy.core.download.SYDownloadListenerInner
import com.selvavio.sy.core.download.SYDownloadNotifier

/**
 * 广告容器，记录点击信息并处理广告的展示、点击与反馈
 */
open class AdContainerView(
    context: Context,
    attrs: AttributeSet?
    , defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr), JSReceiver {


    // 广告
    var adsBean: AdSession? = null
    /**
     * Source of adsBean, and it also receives the shouldReport calls for "adload" and "adshow".
     */
    private var adData: AdData? = null

    // 下载处理
    private val downloadListener: SYDownloadListenerInner?

    // 广告点击帮助类
    var mAdClickHelper: AdClickHelper?

    // 点击信息
    private val clickInfoData = ClickInfo()

    // 附加到窗口的标记
    private var attached = false

    /**
     * 展示次数
     */
    var showCount = 0

    // 等待展现
    private var pendingShow = false



    // 反馈弹窗
    private var feedbackDialog: FeedbackDialog? = null

    /**
     * Creates one DownloadListener bound to this view and gives it to the click helper, so the
     * same instance can be unregistered in onDetachedFromWindow.
     */
    init {
        pendingShow = false
        val listener = DownloadListener(this)
        downloadListener = listener
        mAdClickHelper = AdClickHelper().apply {
            this.downloadListener = listener
        }
    }

    /**
     * 广告尚未展示时设置等待展示标记并触发展示
     */
    open fun showWhenReady() {
        // Does nothing once adsBean has showReported set. pendingShow is passed to reportShow and
        // reset by onStubCallback.
        if (!isAdShown()) {
            pendingShow = true
            onStubCallback()
        }
    }

    /**
     * 记录按下和抬起时的坐标与按下时间
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            // Only DOWN and UP are recorded, and every event still goes on to FrameLayout
            // afterwards, so child views receive it unchanged.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    clickInfoData.downX = event.x
                    clickInfoData.downY = event.y
                    clickInfoData.downTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_UP -> {
                    clickInfoData.upX = event.x
                    clickInfoData.upY = event.y
                    SdkLogger.d("dispatchTouchEvent mClickInfo=$clickInfoData")
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // attached is never reset, so only the first attach does this work, and loadReported on
        // the ad also blocks a second sdk_ad_load for the same ad.
        if (!attached) {
            adsBean?.let { ad ->
                try {
                    if (!ad.loadReported) {
                        ad.loadReported = true
                        // A loadTime of 0 means none was set, so the attach time is used.
                        if (ad.loadTime == 0L) {
                            ad.loadTime = System.currentTimeMillis()
                        }
                        val params: EventParams = ad.createEventParams().apply {
                            putExtra("destroy", ad.destroyed)
                        }
                        Analytics.instance.track("sdk_ad_load", params)
                    }
                } catch (t: Throwable) {
                    SdkLogger.d(t)
                }
            }
            adData?.shouldReport(true, "adload")
        }
        attached = true
    }

    override fun onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow()
            SdkLogger.d("onDetachedFromWindow")
            // 取消注册下载监听
            adsBean?.let{
                // The listener is keyed by the download URL. With no downloadInfo or URL there is
                // nothing to unregister.
                it.downloadInfo?.downloadUrl?.let { key ->
                    if (downloadListener != null) {
                        SYDownloadNotifier.getInstance()
                            .unRegister(key, downloadListener)
                    }
                }
            }

            mAdClickHelper?.destroy()
        } catch (e: Throwable) {
            SdkLogger.d(e)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }

    // 默认空实现
    open fun onAdCallback() {

    }

    // 广告未展示时上报展示
    open fun onStubCallback(){
        // A show is reported only when an ad is set and not yet shown. Even so, pendingShow is
        // cleared and showCount is incremented on every call, including calls that report nothing.
        val ad = adsBean
        if (ad != null && !isAdShown()) {
            AdEventReporter.reportShow(ad, pendingShow)
            adData?.shouldReport(true, "adshow")
        }
        pendingShow = false
        showCount++
    }

    /**
     * Passing null clears both adData and adsBean and hands null to the click helper.
     */
    fun setAd(ad: AdData?) {
        adData = ad
        val info = ad?.adInfo
        adsBean = info
        mAdClickHelper?.setAdBean(info, ContainerClickListener(this))
    }

    /**
     * The shake info travels inside ClickInfo, so it is included in click reports built from
     * getClickInfo.
     */
    fun setShakeInfo(shakeInfo: ShakeInfo?) {
        clickInfoData.shakeInfo = shakeInfo
    }

    /**
     * The size comes from the last measure pass, so both values are 0 before the view has been
     * measured.
     */
    fun getClickInfo(): ClickInfo {
        clickInfoData.width = this@AdContainerView.measuredWidth
        clickInfoData.height = this@AdContainerView.measuredHeight
        return clickInfoData
    }

    // 点击广告
    open fun showAd(clickType: Int = 1) {
        if(adsBean == null) {
            return
        }

        // Only when the helper handles the click: first the show is reported if still pending,
        // then the click with the current ClickInfo and clickType (1 by default).
        mAdClickHelper?.onClickAd(context) { isHandled: Boolean ->
            if (isHandled) {
                showWhenReady()
                // 点击上报
                val info = getClickInfo()
                AdEventReporter.reportClick(adsBean, info, clickType)
            }
        }
    }

    /**
     * 广告关闭上报
     */
    open fun reportClose() {
        // Without an ad nothing is tracked. The showed extra tells whether a show had been
        // reported before closing.
        val ad = adsBean ?: return
        try {
            val params = ad.createEventParams().apply {
                putExtra("showed", ad.showReported)
            }
            Analytics.instance.track("sdk_ad_close", params)
        } catch (t: Throwable) {
            SdkLogger.d(t)
        }
    }

    /**
     * 尝试展示反馈弹窗
     */
    fun tryShowFeedback(): Boolean {
        // Returns true when a dialog is shown or already showing. It returns false for no ad,
        // feedback already submitted, an unusable context, or any error.
        try {
            val ad = adsBean
            if (ad == null || ad.feedbackSubmitted) {
                // 广告为空或已提交过反馈
                return false
            }
            if (feedbackDialog?.isShowing == true) {
                //已经在显示了
                return true
            }

            // Only a context that is an Activity gets past this point.
            if (context !is Activity) {
                // 只支持 Activity
                return false
            }
            val ctx = context ?: return false
            // 检查 Context 是否可用
            try {
                if (ctx is Activity) {
                    // A finishing or destroyed Activity cannot host a dialog, so nothing is shown.
                    if (ctx.isFinishing || ctx.isDestroyed) {
                        return false
                    }
                } else if (ctx is ContextWrapper) {
                    var con = ctx.baseContext
                    while (con is ContextWrapper) {
                        if (con is Activity) {
                            if (con.isFinishing || con.isDestroyed) {
                                return false
                            }
                            break
                        }
                        con = con.baseContext
                    }
                } else {
                    return false
                }
            } catch (t: Throwable) {
                SdkLogger.d(t)
                return false
            }
            //创建反馈对话框
            val dialog = FeedbackDialog(ctx)
            dialog.setData(
                adsBean?.advertiserName,
                adsBean?.adInfo?.creativeId,
                adsBean?.feedbackUrl,
                null
            )
            // After submission, feedbackSubmitted makes later calls return false at the first
            // check.
            dialog.feedbackCallback = { adsBean?.feedbackSubmitted = true }
            // Keeping the dialog lets a second call return true while it is still showing, without
            // creating another one.
            feedbackDialog = dialog
            dialog.display()
            return true
        } catch (t: Throwable) {
            SdkLogger.d(t)
            return false
        }
    }

    override fun isAdShown(): Boolean {
       // A null adsBean counts as not shown.
       return adsBean?.showReported?:false
    }

}
