package com.dalrito.sdk

import android.text.TextUtils

internal object AdUrlReporter {

    fun reportPendingUrls(report: AdReportRecord?, elapsed: Long) {
        if (report == null) return
        if (report.reported) return

        var reportCount = 0
        val urls = report.reportData?.urls
        val listSize = urls?.size ?: 0
        // elapsed is in milliseconds and delaySeconds in seconds, so a 5-second item goes out once
        // elapsed reaches 5000.
        urls?.forEach { urlItem ->
            if (!urlItem.sent && elapsed >= urlItem.delaySeconds * 1000) {
                // Set before the network check, so an item skipped offline or for an empty URL is
                // not retried.
                urlItem.sent = true
                reportCount++
                Logger.log("AdUrlReportRequest 发送  == ${urlItem.delaySeconds}")
                val urlString = urlItem.url
                // The report result is not used
                val callback: ((Boolean) -> Unit)? = { }
                if (!NetworkChecker.isAvailable() || TextUtils.isEmpty(urlString)) {
                    callback?.let { it(false) }
                    return@forEach
                }
                val ua = UserAgentProvider.userAgent()
                val handler = ReportResponseHandler(callback)
                HttpRequest(urlString!!).apply {
                    headers["User-Agent"] = ua
                    requestMethod = "GET"
                    send(handler)
                }
            }
        }
        // Reported once every item is sent, in this call or an earlier one; a null or empty URL
        // list also marks the record reported.
        if ((urls?.count { it.sent } ?: 0) == listSize) {
            report.reported = true
        }
    }
}
