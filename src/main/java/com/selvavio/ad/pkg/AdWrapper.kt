package com.selvavio.ad.pkg

/** Holds the session (detail) of the ad that an adx view shows. */
class AdWrapper(var detail: AdSession?) : AdHolder
