package com.selvavio.ad.pkg

/** Hears how an HttpRequest ended: the server's answer (any status), or no answer. */
interface HttpCallback {
    fun onResponse(code: Int, headers: Map<String, String>?, data: String?)

    fun onFailure(error: HttpError, message: String?)
}
