package com.selvavio.ad.pkg

import org.json.JSONObject

/**
 * The SY layer's event reports: each event's fields (EventParams.toMap) posted as JSON to the
 * statistics server's "/sdk_log" (HttpRequest finds the server by its setting).
 */
object Analytics {

    val instance: Analytics
        get() = this

    fun instance(): Analytics = this

    fun tracker(): Analytics = this

    fun track(eventId: String, params: EventParams) {
        try {
            params.eventId = eventId
            val body = JSONObject(params.toMap() as Map<*, *>).toString()
            HttpRequest("/sdk_log")
                .setBody(body)
                .header("Content-Type", "application/json")
                .execute(object : HttpCallback {
                    override fun onResponse(code: Int, headers: Map<String, String>?, data: String?) {
                        if (Logger2.enabled) Logger2.log("event $eventId code=$code")
                    }

                    override fun onFailure(error: HttpError, message: String?) {
                        Logger2.log("event $eventId failed: $error $message")
                    }
                })
        } catch (t: Throwable) {
            Logger2.log(t)
        }
    }

    fun onEvent(eventId: String, params: EventParams) = track(eventId, params)
}
