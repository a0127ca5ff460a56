package com.selvavio.ad.pkg

import org.json.JSONObject
import java.io.File
import java.net.URL

/**
 * Reads the plugin server's answer to an update query ({"code":0,"data":{"version":N,"url":...}}):
 * a newer version than the request's is downloaded into the plugin's download folder and handed
 * to the request's callback. Any other answer leaves the plugin as it is.
 */
class UpdateResponseCallback(private val request: UpdateRequest) : HttpCallback {

    override fun onResponse(code: Int, headers: Map<String, String>?, data: String?) {
        try {
            if (code != 200 || data.isNullOrEmpty()) {
                Logger2.log("plugin query code=$code")
                return
            }
            val answer = JSONObject(data)
            val plugin = answer.optJSONObject("data")
            if (answer.optInt("code", -1) != 0 || plugin == null) {
                Logger2.log("plugin query answer=$data")
                return
            }
            val version = plugin.optInt("version")
            val url = plugin.optString("url")
            if (version <= request.version || url.isEmpty()) {
                return
            }
            val file = File(PluginManager2.getPluginDir(request.context, request.type), "plugin_$version")
            URL(url).openStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            if (Logger2.enabled) {
                Logger2.log("plugin downloaded version=$version cost=${System.currentTimeMillis() - request.startTime}")
            }
            request.callback?.invoke(version, file.absolutePath)
        } catch (t: Throwable) {
            Logger2.log(t)
        }
    }

    override fun onFailure(error: HttpError, message: String?) {
        Logger2.log("plugin query failed: $error $message")
    }
}
