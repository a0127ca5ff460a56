package com.selvavio.sy.api.internal

import org.json.JSONArray

/** An event's fields as a plugin hands them to the host (IHostService.reportEvent). */
class AdEventParamsProxy {
    var requestId: String? = null
    var crequestId: String? = null
    var adn: String? = null
    var slotId: String? = null
    var adCodeId: String? = null
    var errorCode: Int = Int.MIN_VALUE
    var clickType: Int = -1
    var ecpm: Int = -1
    var bidType: Int = -1
    var ext: MutableMap<String, Any>? = null
    var msg: String? = null
    var cost: Long = -1L
    var fullClick: Boolean? = null
    var data: String? = null
    var api: String? = null
    var blockClick: Boolean? = null
    var deep: String? = null
    var installed: JSONArray? = null
    var pkgname: String? = null
    var adid: String? = null
}
