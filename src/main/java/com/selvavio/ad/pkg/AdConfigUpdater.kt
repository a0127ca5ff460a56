package com.selvavio.ad.pkg

import org.json.JSONObject

/**
 * Fetches the app's ad config from the config server ("/sdk_config/v3/config", the request body
 * encrypted with the app's secret as the plugin query's) and stores its answer (ConfigSaveTask).
 */
class AdConfigUpdater private constructor() : ConfigOwner {

    override val initId: String
        get() = "sp_ystars_adsdk_" + (AdConfigHolder.adInitConfig?.appId ?: "")

    override val configKeyMd5: String
        get() = CryptoUtils.md5Encode("adconfig_" + (AdConfigHolder.adInitConfig?.appId ?: ""))

    override val configLastRefreshKey: String = "adconfig_last_refresh"

    override var currentTime = 0L
        private set

    /** Asks for the config; the callback hears whether it was fetched and stored. */
    fun start(force: Boolean, callback: ((Boolean) -> Unit)?, extras: Map<String, Any>?) {
        val config = AdConfigHolder.adInitConfig
        if (config == null) {
            callback?.invoke(false)
            return
        }
        val body = JSONObject()
        body.put("media_id", config.appId?.toIntOrNull() ?: 0)
        body.put("sdk_version", "2.3.5.1")
        body.put("os", 2)
        body.put("force", force)
        extras?.forEach { (key, value) -> body.put(key, value) }
        val time = System.currentTimeMillis() / 1000L
        HttpRequest("/sdk_config/v3/config")
            .setBody(CryptoUtils.sign(body.toString(), config.appSecret))
            .header("Content-Type", "application/hex")
            .header("X-ADS-TIME", time.toString())
            .header("X-ADS-KEY", CryptoUtils.md5("$time${config.appSecret}").lowercase())
            .header("ClientId", config.appId ?: "")
            .execute(object : HttpCallback {
                override fun onResponse(code: Int, headers: Map<String, String>?, data: String?) {
                    val fetched = code == 200 && !data.isNullOrEmpty()
                    if (fetched) {
                        currentTime = System.currentTimeMillis()
                        ConfigSaveTask(this@AdConfigUpdater, data!!).invoke()
                    }
                    callback?.invoke(fetched)
                }

                override fun onFailure(error: HttpError, message: String?) {
                    Logger2.log("ad config failed: $error $message")
                    callback?.invoke(false)
                }
            })
    }

    companion object {
        private val instance = AdConfigUpdater()

        fun getInstance(): AdConfigUpdater = instance
    }
}
