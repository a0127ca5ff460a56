package com.dalrito.sdk

/** The report URLs of a shown ad, each sent once its delay has passed; reported when all are sent. */
class AdReportRecord(var reportData: ReportData? = null) {
    var reported: Boolean = false

    class ReportData(val urls: List<UrlItem>?)

    class UrlItem(val url: String?, val delaySeconds: Long) {
        var sent: Boolean = false
    }
}
