package com.selvavio.ad.pkg

import com.selvavio.sy.api.SYAdInitConfig

object AdConfigHolder {
    /**
     * Nullable, so null is a third state apart from true and false.
     */
    var sdkReadyFlag: Boolean? = null

    var pluginReadyFlag: Boolean? = null

    var loadingFlag: Boolean = false

    var adInitConfig: SYAdInitConfig? = null

    /** The host's choices as stored, read once (HostServiceImpl); null until then. */
    var enablePersonalRecommend: Boolean? = null

    var enableShake: Boolean? = null
}
