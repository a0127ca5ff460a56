package com.selvavio.ad.pkg

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.selvavio.sy.core.download.SYDownloadListenerInner
import com.selvavio.sy.core.download.SYDownloadNotifier
import com.selvavio.sy.core.download.SYDownloadProcessor
import com.selvavio.sy.core.download.SYDownloadTask
import java.io.File

/**
 * What a click on an SY ad does: opens its landing page, or downloads its app (heard by
 * downloadListener); then tells the ad's listener. An ad with neither is not handled.
 */
class AdClickHelper {

    var downloadListener: SYDownloadListenerInner? = null
    private var ad: AdSession? = null
    private var clickListener: (() -> Unit)? = null

    fun setAdBean(ad: AdSession?, listener: (() -> Unit)?) {
        this.ad = ad
        this.clickListener = listener
    }

    fun onClickAd(context: Context, callback: (Boolean) -> Unit) {
        val session = ad
        val download = session?.downloadInfo
        val handled = try {
            when {
                session == null -> false
                !session.landingUrl.isNullOrEmpty() -> {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(session.landingUrl))
                    context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    true
                }
                download != null && download.downloadUrl.isNotEmpty() -> {
                    downloadListener?.let { SYDownloadNotifier.getInstance().register(download.downloadUrl, it) }
                    val file = File(context.getExternalFilesDir(null) ?: context.filesDir, "sy_download/${download.downloadId}.apk")
                    SYDownloadProcessor.instance().add(SYDownloadTask(download.downloadId, session.slotId, download.downloadUrl, file.path))
                    true
                }
                else -> false
            }
        } catch (t: Throwable) {
            Logger2.log(t)
            false
        }
        if (handled) {
            clickListener?.invoke()
        }
        callback(handled)
    }

    /** Forgets the ad and its listener. */
    fun destroy() {
        ad = null
        clickListener = null
    }
}
