package com.dalrito.sdk

/** An ad slot kept by AdSlotManager under its show id. */
class AdSlot2

/** An entry of AdSlotManager's ad list. */
class AdEntry

/** An ad view kept by AdSlotManager for reuse. */
class CachedAdView
