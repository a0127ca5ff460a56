/*
 * Contract for holding ClientBiddingAd values, singly or as a list, with a fromCache flag variant.
 */
package com.selvavio.ad.pkg

import com.selvavio.sy.api.ad.ClientBiddingAd

interface BiddingAdHolder {

    fun setAd(ad: ClientBiddingAd)

    fun getAd(): ClientBiddingAd

    fun setAdWithFlag(ad: ClientBiddingAd, fromCache: Boolean)

    fun setAds(ads: List<ClientBiddingAd>)
}
