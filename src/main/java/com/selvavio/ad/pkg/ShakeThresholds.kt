package com.selvavio.ad.pkg

/** A shake threshold as the shake info reports it: its number, or null when it is none. */
object ShakeThresholds {
    fun parse(value: String?): String? = value?.trim()?.toDoubleOrNull()?.toString()
}
