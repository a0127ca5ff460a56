package com.selvavio.ad.pkg

/** One app download of an ad as its record keeps it (TouchClickListener.CursorReader reads it from a row). */
class DownloadTask {
    var downloadId = ""
    var downloadUrl = ""
    var appPkgName = ""
    var appVersion = ""
    var appName = ""
    var appIcon = ""
    var destFilePath = ""
    var status = 1
    var downloadedBytes = 0L
    var totalBytes = 0L
    var createTime = 0L
    var lastModified = 0L
    var checksum = ""
    var priority = 0
    var retryCount = 0
    var allowNetType = 0
    var notificationId = 0
    var requestId = ""
    var suffixType = ""
}
