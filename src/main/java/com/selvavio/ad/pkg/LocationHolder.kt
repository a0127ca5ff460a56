/*
 * Process-wide mutable location state: a soft context reference, the location manager, the
 * listener, and the last location and its time.
 */
package com.selvavio.ad.pkg

import android.content.Context
import android.location.LocationListener
import android.location.LocationManager
import com.selvavio.sy.api.SYLocation
import java.lang.ref.SoftReference

object LocationHolder {
    var contextRef: SoftReference<Context>? = null
    var locationManager: LocationManager? = null
    var locationListener: LocationListener? = null
    var syLocation: SYLocation? = null
    var lastLocationTime = 0L
}
