package com.dalrito.sdk

import java.io.IOException

/** Hands a report's outcome to the callback: true for an HTTP 2xx answer. */
internal class ReportResponseHandler(private val callback: ((Boolean) -> Unit)?) : HttpRequest.ResponseHandler {

    override fun onResponse(code: Int, body: String?) {
        callback?.invoke(code in 200..299)
    }

    override fun onFailure(e: IOException?) {
        callback?.invoke(false)
    }
}
