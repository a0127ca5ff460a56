package com.selvavio.ad.pkg

import com.selvavio.sy.core.download.SYDownloadListenerInner
import com.selvavio.sy.core.download.SYDownloadTask

/** Hears the download of the container's ad: its end is logged with the ad's event. */
class DownloadListener(private val container: AdContainerView) : SYDownloadListenerInner {
    override fun onDownloadStatus(task: SYDownloadTask) {
        val ad = container.adsBean ?: return
        val params = ad.createEventParams()
        params.put("status", task.status)
        params.put("url", task.url)
        Analytics.instance.track("sdk_ad_download", params)
    }
}
