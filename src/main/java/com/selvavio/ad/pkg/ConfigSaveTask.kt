/*
 * Stores a configuration string as an encrypted, Base64-encoded file in the app's files directory,
 * and falls back to saving the plain string in preferences if any step throws. In every case it
 * then records the owner's current time under the last-refresh key. The nested Countdown drives a
 * CountdownController from a CountDownTimer: each tick stores the time left and calls the tick
 * listener, and finish calls the finish listener and clears running.
 */
package com.selvavio.ad.pkg

import android.os.CountDownTimer
import android.util.Base64
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import kotlin.text.Charsets

internal class ConfigSaveTask(
    private val owner: ConfigOwner,
    private val originData: String
) : () -> Unit {

    override fun invoke() {
        try {
            val ctx = AppContextHolder.getContext()
            // With no context, nothing is written and there is no preferences fallback, but the
            // refresh time below is still stored.
            ctx?.let { context ->
                val dir = File(context.filesDir, "yadstore")
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                val file = File(dir, "syad_adconfig.dat")
                // FileOutputStream without append truncates any earlier file, and use closes the
                // writer even when encryption throws.
                BufferedWriter(OutputStreamWriter(FileOutputStream(file), Charsets.UTF_8), 8192).use { writer ->
                    val encrypted = CryptoUtils.encrypt(originData, "PLACEHOLDER_KEY_0123456789ABCDEF")
                    // If encrypt returns null, nothing Base64-encoded is written and the file is
                    // left truncated.
                    val encoded = encrypted?.let { Base64.encodeToString(it, Base64.DEFAULT) } ?: ""
                    writer.write(encoded)
                }
            }
        } catch (t: Throwable) {
            Logger2.logger.log(t)
            // Keep the config in preferences when the file could not be written
            PrefsStore.put(AppContextHolder.getContext(), owner.configKeyMd5, originData, owner.initId)
        }
        // Runs after both the success and the catch path, so the refresh time is recorded even
        // when the file write failed.
        val finalCtx = AppContextHolder.getContext()
        PrefsStore.put(finalCtx, owner.configLastRefreshKey, owner.currentTime, owner.initId)
    }

    internal class Countdown(
        private val task: CountdownController,
        delayMs: Long,
        period: Long,
        tick: Long
    ) : CountDownTimer(period, tick) {

        override fun onFinish() {
            try {
                task.onFinishListener?.invoke()
                // Cleared only after onFinishListener returns; if the callback throws, running
                // stays true.
                task.running = false
            } catch (t: Throwable) {
                ErrorLogger.instance.logError(t)
            }
        }

        override fun onTick(ms: Long) {
            try {
                // millisLeft is updated before the listener runs, so the listener can read the
                // current value.
                task.millisLeft = ms
                task.onTickListener?.invoke(ms)
            } catch (t: Throwable) {
                ErrorLogger.instance.logError(t)
            }
        }
    }
}
