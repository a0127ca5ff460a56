package com.selvavio.ad.pkg

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

/**
 * The view of a feed express ad: its advertiser's name in the ad's container. Shown, it reports
 * the show; a tap clicks the ad; the ad's interaction listener hears both.
 */
class FeedAdView(context: Context, attrs: AttributeSet?) : AdContainerView(context, attrs, 0) {

    private val title = TextView(context).apply { gravity = Gravity.CENTER }
    private var ad: FeedExpressAd? = null

    init {
        addView(title, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener { showAd() }
    }

    fun setData(ad: FeedExpressAd) {
        this.ad = ad
        setAd(ad)
        title.text = ad.adModel.advertiserName ?: ""
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showWhenReady()
    }

    override fun onStubCallback() {
        val shown = isAdShown()
        super.onStubCallback()
        val feed = ad ?: return
        if (!shown && isAdShown()) feed.interactionListener?.onFeedAdShow(feed)
    }

    override fun onAdCallback() {
        val feed = ad ?: return
        feed.interactionListener?.onFeedAdClick(feed)
    }
}
