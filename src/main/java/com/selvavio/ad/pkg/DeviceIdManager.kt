/*
 * Provides a cached, persisted device id and creates it when none is stored yet. getDeviceId reads
 * memory first, then preferences. generateDeviceId asks for the advertising id and waits for it
 * about one second at most, hashes whichever source is available, then stores the result; the
 * generating flag stops overlapping runs. The new id is delivered only through the callback set by
 * setCallback, so callers should register it before generating.
 */
package com.selvavio.ad.pkg

import android.text.TextUtils
import java.util.UUID

object DeviceIdManager {

    private var onDeviceIdCallback: ((String) -> Unit)? = null
    internal var deviceId = ""

    fun setCallback(callback: ((String) -> Unit)?) {
        onDeviceIdCallback = callback
    }

    fun getDeviceId(): String {
        if (!deviceId.isNullOrEmpty()) {
            return deviceId
        }
        val context = AppContextHolder.appContext
        // An empty value here means no id has been generated yet; the empty result is cached too,
        // so the next call reads preferences again.
        val did = PrefsStore.get(context, "deviceId", "") ?: ""
        deviceId = did
        return did
    }

    private var onDeviceIdReady: ((String) -> Unit)? = null
    private var generating = false
    fun generateDeviceId() {
        if (SdkLogger.debugEnabled) {
            SdkLogger.instance.log("begin generateDeviceId sGenerating=$generating")
        }
        if (getDeviceId().isNotEmpty()) {
            return
        }
        if (generating) {
            return
        }
        generating = true
        try {
            val context = AppContextHolder.appContext

            // Source order is the advertising id, then the fallback id, then the secondary id. If
            // all are empty, the id is an MD5 of a random dashless UUID followed by the current
            // epoch seconds.
            val callback = { gaId: String? ->
                var id = gaId
                if (id.isNullOrEmpty() || TextUtils.equals(
                        id,
                        "00000000-0000-0000-0000-000000000000"
                    )
                ) {
                    id = DeviceInfo.instance.getFallbackId(context)
                }

                if (id.isNullOrEmpty()) {
                    id = DeviceInfo.instance.getSecondaryId(context)
                }

                if (SdkLogger.debugEnabled) {
                    SdkLogger.instance.log("generateDeviceId id=$id")
                }

                deviceId = if (!id.isNullOrEmpty()) {
                    CryptoUtils.md5Encode(id)
                } else {
                    val uniqueId = UUID.randomUUID().toString().replace("-", "")
                    val timestamp = System.currentTimeMillis() / 1000
                    CryptoUtils.md5Encode("$uniqueId$timestamp")
                }

                onDeviceIdCallback?.invoke(deviceId)
                PrefsStore.put(context, "deviceId", deviceId)

                generating = false
            }
            // 耗时超过 1 秒直接回调
            var finished = false
            // Whichever comes first, the one-second timeout or the advertising-id reply, sets
            // finished and runs callback; the later one does nothing, so the id is produced once
            // per run.
            val timeoutId = TaskScheduler.instance.postDelayed({
                if (!finished) {
                    finished = true
                    callback(null)
                }
            }, 1_000L)
            DeviceInfo.instance.requestAdvertisingId(context) { gaId: String? ->
                TaskScheduler.instance.cancel(timeoutId)
                if (!finished) {
                    finished = true
                    callback(gaId)
                }
            }
        } catch (e: Throwable) {
            SdkLogger.instance.logError(e)
            generating = false
        }
    }

}
