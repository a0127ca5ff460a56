package com.selvavio.ad.pkg

/** The accelerations (x, y, z) of the shake that clicked an ad. */
class ShakeInfo(val x: Float, val y: Float, val z: Float)
