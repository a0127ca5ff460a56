package com.selvavio.ad.pkg

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup

/**
 * The ad feedback dialog: a FeedbackView at the screen's bottom. A submitted feedback tells
 * feedbackCallback, is sent to the ad's feedback URL (if it has one) and closes the dialog.
 */
class FeedbackDialog(context: Context) : Dialog(context) {

    var feedbackCallback: (() -> Unit)? = null
    private val feedbackView = FeedbackView(context, null)
    private var feedbackUrl: String? = null

    init {
        setContentView(feedbackView)
        feedbackView.onReportedCallback = {
            feedbackCallback?.invoke()
            val url = feedbackUrl
            if (!url.isNullOrEmpty()) {
                HttpRequest(url).execute(null)
            }
        }
        feedbackView.onDismissCallback = { dismiss() }
    }

    /** The ad's advertiser, its creative (sent as the ad id), its feedback URL and the event's extra keys. */
    fun setData(advertiserName: String?, creativeId: String?, feedbackUrl: String?, params: Map<String?, Any?>?) {
        this.feedbackUrl = feedbackUrl
        feedbackView.adId = creativeId
        val extras = HashMap<String, Any>()
        if (!advertiserName.isNullOrEmpty()) extras["advertiser"] = advertiserName
        params?.forEach { (key, value) -> if (key != null && value != null) extras[key] = value }
        feedbackView.extraParams = extras
    }

    fun display() {
        show()
        window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
