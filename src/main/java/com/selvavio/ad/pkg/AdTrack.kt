package com.selvavio.ad.pkg

/** A slot loader's load strategy: each load takes the one ad of the ad manager's bid. */
class AdTrack
