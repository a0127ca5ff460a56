package com.selvavio.ad.pkg

/** An event's fields with its extra keys set by index (eventMap["key"] = value). */
class EventMap : EventParams() {
    var apiName: String?
        get() = api
        set(value) {
            api = value
        }

    /** Fields of an ad's events, sent among the extra keys. */
    var duration = -1L
        set(value) {
            field = value
            putExtra("duration", value)
        }

    var renderMode = 0
        set(value) {
            field = value
            putExtra("rendermode", value)
        }

    var templateId: String? = null
        set(value) {
            field = value
            put("templateid", value)
        }

    var creativeId: String? = null
        set(value) {
            field = value
            put("creativeid", value)
        }

    operator fun set(key: String, value: Any?) = put(key, value)

    fun put(key: String, value: Any?) {
        if (value != null) putExtra(key, value)
    }
}
