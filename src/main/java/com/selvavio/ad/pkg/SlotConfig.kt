package com.selvavio.ad.pkg

/** The ad slot that a SlotAdLoader loads for. */
class SlotConfig(val adId: String)
