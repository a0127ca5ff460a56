package com.selvavio.ad.pkg

import java.net.HttpURLConnection
import java.net.URL

/**
 * One HTTP request of the SY layer, sent off the main thread: a POST when it has a body, else a
 * GET. A URL without a scheme is a path on the SY servers, whose address (scheme, host and port)
 * is the system property "selvavio.sy.server".
 */
class HttpRequest(private val url: String) {

    /** What the request is for (1 click, 4 show): logged with it. */
    var requestType = 0
    private var body: String? = null
    private val headers = LinkedHashMap<String, String>()

    fun setBody(body: String): HttpRequest {
        this.body = body
        return this
    }

    fun header(name: String, value: String): HttpRequest {
        headers[name] = value
        return this
    }

    fun addHeaders(headers: Map<String, String>) {
        this.headers.putAll(headers)
    }

    /** Answers the callback on the background thread that sent the request. */
    fun execute(callback: HttpCallback?) {
        TaskScheduler.instance.execute { send(callback) }
    }

    private fun send(callback: HttpCallback?) {
        val address = if (url.startsWith("http://") || url.startsWith("https://")) {
            url
        } else {
            val server = System.getProperty("selvavio.sy.server")
            if (server.isNullOrEmpty()) {
                callback?.onFailure(HttpError.BAD_URL, "no server for $url")
                return
            }
            server.trimEnd('/') + url
        }
        var connection: HttpURLConnection? = null
        try {
            connection = URL(address).openConnection() as HttpURLConnection
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            for ((name, value) in headers) connection.setRequestProperty(name, value)
            val payload = body
            if (payload != null) {
                connection.requestMethod = "POST"
                connection.doOutput = true
                connection.outputStream.use { it.write(payload.toByteArray()) }
            }
            val code = connection.responseCode
            val stream = if (code < 400) connection.inputStream else connection.errorStream
            val data = stream?.use { String(it.readBytes()) }
            val answerHeaders = HashMap<String, String>()
            for ((name, values) in connection.headerFields) {
                if (name != null && values.isNotEmpty()) answerHeaders[name] = values[0]
            }
            connection.disconnect()
            if (Logger2.enabled) Logger2.log("http type=$requestType $address -> $code")
            callback?.onResponse(code, answerHeaders, data)
        } catch (e: IllegalArgumentException) {
            callback?.onFailure(HttpError.BAD_URL, e.message)
        } catch (e: java.net.MalformedURLException) {
            callback?.onFailure(HttpError.BAD_URL, e.message)
        } catch (e: Exception) {
            callback?.onFailure(HttpError.NETWORK, e.message)
        } finally {
            connection?.disconnect()
        }
    }
}
