package com.selvavio.ad.pkg

import android.content.Context

/** The SY layer's stored values, in the host app's shared preferences (file "sp_ystars_adsdk" unless named). */
object PrefsStore {
    private const val DEFAULT_FILE = "sp_ystars_adsdk"

    /** The stored value of the default's type, or the default (also without a context). */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(context: Context?, key: String, default: T, file: String = DEFAULT_FILE): T? {
        if (context == null) {
            return default
        }
        val prefs = context.getSharedPreferences(file, Context.MODE_PRIVATE)
        if (!prefs.contains(key)) {
            return default
        }
        return when (default) {
            is Int -> prefs.getInt(key, default)
            is Long -> prefs.getLong(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            is Float -> prefs.getFloat(key, default)
            else -> prefs.getString(key, default as String?)
        } as T?
    }

    fun put(context: Context?, key: String, value: Any?, file: String = DEFAULT_FILE) {
        if (context == null) {
            return
        }
        val editor = context.getSharedPreferences(file, Context.MODE_PRIVATE).edit()
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
