package com.selvavio.ad.pkg

import java.io.File
import java.util.zip.ZipFile

/**
 * Loads a plugin's classes from its file (an archive of class files by their paths) before the
 * host's, so that the plugin brings its own; what it does not hold (the SDK's interfaces) comes
 * from the host. Its native libraries are those extracted into libDir.
 */
class PluginDexLoader(
    private val dexPath: String,
    private val optimizedDir: String,
    private val libDir: String,
    parent: ClassLoader
) : ClassLoader(parent) {

    override fun loadClass(name: String, resolve: Boolean): Class<*> {
        synchronized(getClassLoadingLock(name)) {
            val loaded = findLoadedClass(name) ?: readClass(name)?.let { defineClass(name, it, 0, it.size) }
            if (loaded != null) {
                if (resolve) resolveClass(loaded)
                return loaded
            }
        }
        return super.loadClass(name, resolve)
    }

    private fun readClass(name: String): ByteArray? {
        ZipFile(dexPath).use { zip ->
            val entry = zip.getEntry(name.replace('.', '/') + ".class") ?: return null
            return zip.getInputStream(entry).use { it.readBytes() }
        }
    }

    override fun findLibrary(name: String): String? {
        val library = File(libDir, System.mapLibraryName(name))
        return if (library.exists()) library.absolutePath else null
    }

    override fun toString(): String = "PluginDexLoader[$dexPath, $optimizedDir]"
}
