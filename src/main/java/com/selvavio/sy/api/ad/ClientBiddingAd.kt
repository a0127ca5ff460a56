package com.selvavio.sy.api.ad

/** An SY ad that the host's own bidding (its mediation) takes part in. */
interface ClientBiddingAd
