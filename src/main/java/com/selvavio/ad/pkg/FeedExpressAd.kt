/*
 * Wraps an ad session as a feed express ad. render builds one FeedAdView, reports a load-start
 * event and binds this ad to the view, and destroy drops the view. The interaction listener set
 * through setAdInteractionListener outlives destroy once the ad has been displayed.
 */
package com.selvavio.ad.pkg

import android.content.Context
import android.view.View
import com.selvavio.sy.api.ad.SYFeedExpressAd

class FeedExpressAd(source: AdSession) : AdData(source), SYFeedExpressAd {
    var mAdView: FeedAdView?= null
    var interactionListener: SYFeedExpressAd.AdInteractionListener? = null
    /**
     * Any exception while reading the creative's style template is logged and gives 0.
     */
    override fun getTemplate(): Int {
        var ret = 0
        try {
            ret = adModel.creative.style.template
        }catch (e : Exception){
            SdkLogger.log(e)
        }
        return ret
    }

    override fun render(context: Context): View? {
        // The view is created once and reused, so later render calls rebind the same view with
        // setData.
        if (mAdView == null){
            mAdView = FeedAdView(context, null)
        }
        SdkLogger.log("mAdView=" + mAdView)
        val isEmptyListener = interactionListener == null
        val isEmptyAdView = mAdView == null
        AdEventReporter.reportLoadStart(adModel, isEmptyListener, isEmptyAdView)
        mAdView?.let {
            it.setData(this)
        }
        return mAdView
    }

    override fun destroy() {
         try {
             super.destroy()
             mAdView = null
             // The listener is cleared only when isDisplayed is false; a displayed ad keeps it
             // after destroy.
             if (!isDisplayed){
                 interactionListener = null
             }
         }catch (t : Throwable){
             SdkLogger.log(t)
         }
    }

    override fun setAdInteractionListener(interactionListener: SYFeedExpressAd.AdInteractionListener) {
        this.interactionListener = interactionListener
    }

}
