package com.selvavio.ad.pkg

import java.io.File

/** Orders plugin files and folders newest first: by the version in their name ("plugin_12"), then by time. */
class PluginFileComparator : Comparator<File> {
    override fun compare(a: File, b: File): Int {
        val byVersion = version(b).compareTo(version(a))
        return if (byVersion != 0) byVersion else b.lastModified().compareTo(a.lastModified())
    }

    private fun version(file: File): Int = Regex("\\d+").find(file.name)?.value?.toIntOrNull() ?: 0
}
