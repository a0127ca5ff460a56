/*
 * Installs, loads and updates a versioned plugin APK for one business key, choosing among a
 * downloaded package, the install recorded in shared preferences and a package bundled in the app
 * assets. installPlugin reads the stored install state and picks the best candidate. It writes
 * that candidate into a per-version install directory and calls loadPlugin, falling back to the
 * previously installed and then the bundled version when loading fails. loadPlugin extracts native
 * libraries, builds a class loader, creates and initialises the entry class as the plugin client,
 * builds resources and parses manifest components; for the active load it also records path and
 * version in preferences. checkPluginUpdate sends a signed, throttled query carrying the highest
 * known version, and cleanOldPlugins prunes the install and download directories afterwards.
 */
package com.selvavio.ad.pkg

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ServiceInfo
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.text.TextUtils

import com.selvavio.sy.api.SYAdInitConfig
import com.selvavio.sy.plugin.IAdPluginClient

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import java.util.zip.ZipFile

import org.json.JSONObject

/**
 * Holds install and load state for the plugin named by bizKey; dexLoader, pluginClient,
 * pluginResources and loadedVersion change only through loads made with createClient set to true.
 */
class PluginManager2 {
	constructor(config: PluginConfig) {
		// A null bizKey becomes the empty string, which is then used in preference keys and
		// directory paths.
		bizKey = config.bizKey ?: ""
		internalVersion = config.version
		entryClassName = config.entry
		initConfig = config.initConfig
		minSupportVersion = config.minVersion
	}

	fun getClassLoader(): ClassLoader? {
		// Null until loadPlugin has built a loader with createClient true; the loader is stored
		// before the entry class is created, so it stays set even if a later load step throws.
		return dexLoader
	}

	fun getResources(): Resources? {
		return this.pluginResources?.resources
	}

	/**
	 * Version of the package bundled in assets, compared against installed and downloaded versions
	 * to pick what to load.
	 */
	internal var internalVersion: Int = 0
	internal var bizKey: String = ""

	internal var pluginResources: PluginResources2? = null

	internal var dexLoader: PluginDexLoader? = null
	internal var pluginClient: IAdPluginClient? = null
	internal var entryClassName: String? = ""

	/**
	 * When true, checkPluginUpdate lets internalVersion count toward the version it reports.
	 */
	internal var builtin: Boolean = true

	internal var initConfig: SYAdInitConfig? = null
	internal var context: Context? = null
	internal var callback: PluginCallback? = null
	/**
	 * Verified package found in the download directory by checkNewDownloadedPlugin; its version
	 * also goes into load reports.
	 */
	internal var newPackage: PluginPackage? = null

	/**
	 * Filled by parseComponents only for active loads, keyed by component class name; the map is
	 * not cleared, so a later load overwrites only entries with the same name.
	 */
	var pluginActivities: HashMap<String, ActivityInfo> = HashMap<String, ActivityInfo>()
	internal var pluginServices: HashMap<String, ServiceInfo> = HashMap<String, ServiceInfo>()
	internal var pluginReceivers: HashMap<String, ActivityInfo> = HashMap<String, ActivityInfo>()
	internal var pluginProviders: HashMap<String, ProviderInfo> = HashMap<String, ProviderInfo>()

	/**
	 * Snapshot of the stored install taken at the start of installPlugin, used as the first
	 * fallback when the chosen version fails to load.
	 */
	internal var cachedVersion: Int = 0
	internal var cachedPluginPath: String = ""
	internal var cachedDexPath: String = ""

	/**
	 * Set once an install attempt finishes without throwing, even if loading failed, so later
	 * installPlugin calls return at once.
	 */
	@Volatile
	internal var initialized = false
	internal var minSupportVersion = 0
	internal var loadedVersion = 0

	/**
	 * Raises the version reported by checkPluginUpdate whenever it is larger than the other known
	 * versions.
	 */
	internal var pendingVersion = 0
	/**
	 * Set before onReady is called so later notifyClientReady calls skip the callback.
	 */
	internal val readyNotified = AtomicBoolean(false)
	/**
	 * Off until installPlugin runs; checkPluginUpdate returns early while it is false.
	 */
	internal val allowCheckUpdate = AtomicBoolean(false)

	/**
	 * 30 * 60 * 1000 = 1,800,000 ms between update queries.
	 */
	internal var checkIntervalMillis = 30 * 60 * 1000
	internal var lastCheckTime: Long = 0L

	/**
	 * Makes loadPlugin return a failed result when entered again while a load is in progress.
	 */
	internal val loading = AtomicBoolean(false)

	internal fun installPlugin(context: Context) {
		if (initialized) {
			return
		}
		// Start timestamp for the total-cost log written in the finally block.
		val endTime = System.currentTimeMillis()
		val logger = Logger2.instance
		try {
			this.callback?.onInstallStart()
			this.context = context
			ContextWrapperFactory.instance.create(context, bizKey)
			// Must run before the selection below, because it sets newPackage from the download
			// directory.
			checkNewDownloadedPlugin(context)
			// On a first install the defaults give version 0 and empty paths, so the bundled
			// fallback below is taken.
			val installedVersion = PrefsStore.get(context, "${bizKey}_plugin_version", 0, "sp_ystars_adsdk_plugin") ?: 0
			var pluginPath: String = PrefsStore.get(context, "${bizKey}_plugin_path", "", "sp_ystars_adsdk_plugin") ?: ""
			var dexOptDir: String = PrefsStore.get(context, "${bizKey}_plugin_dex_path", "", "sp_ystars_adsdk_plugin") ?: ""
			this.cachedVersion = installedVersion
			this.cachedPluginPath = pluginPath
			this.cachedDexPath = dexOptDir
			if (Logger2.enabled) {
				logger.log("install internalVersionCode=$internalVersion, installedVersion=$installedVersion, installedPath=$pluginPath, newVersion=${newPackage?.version ?: 0}, ignore=false,builtin=$builtin")
			}
			// Enables update checks; checkPluginUpdate still returns unless
			// PluginManager.initialized is true and the interval has passed.
			this.allowCheckUpdate.compareAndSet(false, true)
			checkPluginUpdate()
			// Source codes passed to loadPlugin: 0 for the previously installed plugin, 1 for the
			// bundled one, 2 for a downloaded one.
			var source: Int = 0
			var version = installedVersion
			var newPath = ""
			var newVersion = 0
			var newSource = 0
			// Example: internal 5, installed 6, downloaded 8 loads the download with source 2;
			// downloaded 4 with internal 5 and installed 3 loads the bundled one; downloaded 8
			// with installed 9 keeps 9. A valid download above internalVersion skips the bundled
			// branch even when it is not newer than the installed one.
			if (newPackage != null && newPackage!!.isValid() && newPackage!!.version > internalVersion) {
				if (newPackage!!.version > installedVersion) {
					newVersion = newPackage!!.version
					newPath = resolvePluginPath(context, newPackage!!.path, newPackage)
					newSource = 2
				}
			} else if (internalVersion > installedVersion) {
				newVersion = internalVersion
				newPath = copyBuiltinPluginPath(context)
				newSource = 1
			}
			// Without a newer plugin the previously installed one stays selected
			if (!TextUtils.isEmpty(newPath)) {
				dexOptDir = getDexDir(newPath)
				pluginPath = newPath
				version = newVersion
				source = newSource
			}
			// Covers empty stored paths and install files removed from disk, replacing them with a
			// fresh copy of the bundled package.
			if (TextUtils.isEmpty(pluginPath) || !File(pluginPath).exists()) {
				logger.log("install pluginPath=$pluginPath 不存在或者为空，使用内置插件兜底")
				version = internalVersion
				pluginPath = copyBuiltinPluginPath(context)
				dexOptDir = getDexDir(pluginPath)
				source = 1
			}
			var loadResult = loadPlugin(context, pluginPath, dexOptDir, version, source, true)
			// Example: version 8 fails and the cached install is 6, so 6 is retried with source 0;
			// a cachedVersion of 0 means nothing was installed, so no retry.
			if (!loadResult.success && version != this.cachedVersion && this.cachedVersion != 0) {
				logger.log("install ${version}插件加载失败，回退加载之前${this.cachedVersion}插件")
				loadResult = loadPlugin(context, this.cachedPluginPath, this.cachedDexPath, this.cachedVersion, 0, true)
			}
			// Compares the originally chosen version, so after a failed retry of the cached
			// install the bundled plugin is still tried unless it was the original choice.
			if (!loadResult.success && version != this.internalVersion && this.internalVersion != 0) {
				logger.log("install ${version}插件加载失败，回退加载内置${this.internalVersion}插件")
				pluginPath = copyBuiltinPluginPath(context)
				dexOptDir = getDexDir(pluginPath)
				loadResult = loadPlugin(context, pluginPath, dexOptDir, this.internalVersion, 1, true)
			}
			if (loadResult.success) {
				this.callback?.onInstallSuccess()
			} else {
				this.callback?.onInstallFail()
			}
			// Not reached when an exception escapes, so a thrown install may be attempted again.
			this.initialized = true
		} catch (e: Throwable) {
			logger.log(e)
			this.callback?.onInstallFail()
		} finally {
			if (Logger2.enabled) {
				logger.log("install plugin total cost=${System.currentTimeMillis() - endTime}")
			}
			// Cleanup runs whether the install succeeded, failed or threw.
			cleanOldPlugins(context)
		}
	}

	/**
	 * Returns a "dex" directory next to the plugin file, e.g. …/plugin_8/plugin.apk gives
	 * …/plugin_8/dex; an empty result makes loadPlugin use the app's private "dex" directory
	 * instead.
	 */
	internal fun getDexDir(path: String?): String {
		try {
			if (TextUtils.isEmpty(path)) {
				return ""
			}
			val pluginFile = File(path!!)
			val parent = pluginFile.parentFile
			if (parent != null && parent.exists()) {
				val dexDir = File(parent, "dex")
				return dexDir.absolutePath
			}
		} catch (t: Throwable) {
			Logger2.instance.log(t)
		}
		return ""
	}

	/**
	 * Reads the asset named by bizKey, verifies it, and writes it into the install directory for
	 * its version; returns "" when any step fails.
	 */
	internal fun copyBuiltinPluginPath(context: Context): String {
		try {
			val builtinPackage = readPluginPackage(context, bizKey, true)
			if (builtinPackage != null) {
				return writePluginFile(context, builtinPackage)
			}
		} catch (t: Throwable) {
			Logger2.instance.log(t)
		}
		return ""
	}

	/**
	 * Picks the first file after sorting with PluginFileComparator, the same ordering
	 * cleanOldPlugins uses. newPackage is left unchanged when the directory is empty, and becomes
	 * null when the chosen file fails verification.
	 */
	internal fun checkNewDownloadedPlugin(context: Context) {
		var newPluginForBiz: File? = null
		try {
			val newPluginDirBiz = getPluginDir(context, bizKey)
			val newPluginFiles = newPluginDirBiz.listFiles()
			if (newPluginFiles != null) {
				if (newPluginFiles.size > 1) {
					newPluginFiles.sortWith(PluginFileComparator())
				}
				newPluginForBiz = if (newPluginFiles.isNotEmpty()) newPluginFiles[0] else null
			}
		} catch (t: Throwable) {
			Logger2.instance.log(t)
		}
		if (newPluginForBiz != null) {
			val newPluginPath: String = newPluginForBiz.absolutePath
			this.newPackage = readPluginPackage(context, newPluginPath, false)
			val endTime = Logger2.instance
			if (Logger2.enabled) {
				endTime.log("check new dld plugin file=$newPluginForBiz")
				endTime.log("check new dld plugin version=${newPackage?.version}")
			}
		}
	}

	/**
	 * Calls onReady only when PluginManager.initialized is true and a client exists; an earlier
	 * call that found no client leaves the flag clear, so a later call can still notify.
	 */
	internal fun notifyClientReady() {
		val logger = Logger2.instance
		if (Logger2.enabled) {
			logger.log("plugin onNotifyClientReady mNotifyReady=$readyNotified, SdkReady=${PluginManager.initialized}")
		}
		if (!readyNotified.get() && PluginManager.initialized) {
			val client = this.pluginClient
			if (client != null) {
				readyNotified.compareAndSet(false, true)
				client.onReady()
			}
		}
	}

	/**
	 * Deletes any existing file for the same version before writing, so reinstalling a version
	 * overwrites it; returns "" when the package has no data or writing fails.
	 */
	internal fun writePluginFile(context: Context, pluginPackage: PluginPackage): String {
		try {
			val data = pluginPackage.data
			if (data == null) {
				Logger2.instance.log("copy plugin data empty")
				return ""
			}
			val pluginFile = getInstallDir(context, pluginPackage.version)
			val filePath = pluginFile.absolutePath
			val file = File(filePath)
			file.delete()
			if (!file.exists()) {
				file.createNewFile()
			}
			file.writeBytes(data)
			return pluginFile.absolutePath
		} catch (t: Throwable) {
			Logger2.instance.log(t)
		}
		return ""
	}

	/**
	 * One subdirectory per version, <filesDir>/…/install/<bizKey>/plugin_<version>/plugin.apk, so
	 * different versions never share a file.
	 */
	internal fun getInstallDir(context: Context, version: Int): File {
		val baseDir = File(context.filesDir, "ystarsad/plugin/install/$bizKey/")
		if (!baseDir.exists()) {
			baseDir.mkdirs()
		}
		val versionDir = File(baseDir, "plugin_$version")
		if (!versionDir.exists()) {
			versionDir.mkdirs()
		}
		return File(versionDir, "plugin.apk")
	}

	/**
	 * With a package given, its already verified bytes are written and path is ignored; otherwise
	 * the file at path is read and verified again first.
	 */
	internal fun resolvePluginPath(context: Context, path: String, newPackage: PluginPackage?): String {
		if (newPackage != null) {
			return writePluginFile(context, newPackage)
		}
		try {
			val pluginPackage = readPluginPackage(context, path, false)
			if (pluginPackage != null) {
				return writePluginFile(context, pluginPackage)
			}
		} catch (t: Throwable) {
			Logger2.instance.log(t)
		}
		return ""
	}

	/**
	 * Returns null on any read, decompression or checksum failure; isAsset chooses between app
	 * assets and a filesystem path.
	 */
	internal fun readPluginPackage(context: Context, path: String, isAsset: Boolean): PluginPackage? {
		val startTime = System.currentTimeMillis()
		try {
			val inputStream = if (isAsset) context.assets.open(path) else FileInputStream(File(path))
			inputStream.use { stream ->
				val content = stream.readBytes()
				// Layout: 4-byte big-endian version, 16-byte MD5 of the data, then the plugin data
				val decompressed = CryptoUtils.decompress(content)
				val versionBytes = decompressed.copyOfRange(0, 4)
				// Big-endian assembly, e.g. bytes 00 00 01 02 give 0x00000102 = 258.
				val version = ((versionBytes[3].toInt() and 0xFF) or ((versionBytes[2].toInt() and 0xFF) shl 8) or ((versionBytes[1].toInt() and 0xFF) shl 16) or ((versionBytes[0].toInt() and 0xFF) shl 24))
				val md5Hex = CryptoUtils.toHex(decompressed.copyOfRange(4, 20))
				// Input shorter than 20 bytes after decompression throws here and is caught below,
				// returning null.
				val pluginData = decompressed.copyOfRange(20, decompressed.size)
				var calculatedHex: String? = null
				try {
					val md5Digest = MessageDigest.getInstance("MD5")
					md5Digest.update(pluginData)
					calculatedHex = CryptoUtils.toHex(md5Digest.digest())
				} catch (e: Exception) {
					Logger2.instance.log(e)
				}
				if (Logger2.enabled) {
					Logger2.instance.log("plugin version=$version, md5=$md5Hex, dataMd5=$calculatedHex, cost=${System.currentTimeMillis() - startTime}")
				}
				// If the digest could not be computed, calculatedHex stays null and this
				// comparison rejects the package.
				if (md5Hex != calculatedHex) {
					return null
				}
				val pkg = PluginPackage()
				pkg.version = version
				pkg.data = pluginData
				// The source path is kept so isValid, which requires a non-empty path, accepts the
				// package.
				pkg.path = path
				return pkg
			}
		} catch (t: Throwable) {
			Logger2.instance.log(t)
		}
		return null
	}

	@Synchronized
	fun loadPlugin(context: Context, pluginPath: String, optimizedDir: String, version: Int, source: Int, createClient: Boolean): PluginLoadResult {
		val loadStartTime = System.currentTimeMillis()
		val reporter = PluginConfig.PluginLoadReporter()
		try {
			if (this.loading.get()) {
				return PluginLoadResult()
			}
			this.loading.compareAndSet(false, true)
			reporter.reportLoadStart(bizKey, version, this.cachedVersion, newPackage?.version ?: 0, internalVersion, minSupportVersion)
			var pluginOptimizedDir: String = optimizedDir
			val logger = Logger2.instance
			if (Logger2.enabled) {
				logger.log("loadPlugin start path=$pluginPath, dexPath=$optimizedDir, version=$version, type=$source, supportMinVersion=$minSupportVersion")
			}
			// Failure codes reported here: 1003 below the minimum version, 1001 missing file, 1002
			// any exception. Example: minimum 5, version 4 fails with 1003; a minimum of 0 turns
			// the check off.
			if (minSupportVersion > 0 && version < minSupportVersion) {
				val cost = System.currentTimeMillis() - loadStartTime
				reporter.reportLoadFailure(bizKey, version, this.cachedVersion, newPackage?.version ?: 0, internalVersion, minSupportVersion, 1003, cost, null)
				val result = PluginLoadResult()
				result.success = false
				return result
			}
			val pluginFile = File(pluginPath)
			if (TextUtils.isEmpty(pluginPath) || !pluginFile.exists()) {
				val cost = System.currentTimeMillis() - loadStartTime
				reporter.reportLoadFailure(bizKey, version, this.cachedVersion, newPackage?.version ?: 0, internalVersion, minSupportVersion, 1001, cost, null)
				val result = PluginLoadResult()
				result.success = false
				return result
			}
			try {
				pluginFile.setReadOnly()
			} catch (t: Throwable) {
				logger.log(t)
			}
			val libsDir = extractNativeLibs(pluginPath)
			// Only the first supported ABI is used, e.g. arm64-v8a gives libs/arm64-v8a as the
			// native library path.
			val abiDir = File(libsDir, Build.SUPPORTED_ABIS[0])
			if (Logger2.enabled) {
				logger.log("loadPlugin so file=${abiDir.absolutePath}")
				logger.log("loadPlugin so extract cost=${System.currentTimeMillis() - loadStartTime}")
			}
			val dexLoadStart = System.currentTimeMillis()
			if (TextUtils.isEmpty(optimizedDir)) {
				// Falls back to the app's private "dex" directory from Context.getDir when no
				// directory was derived.
				pluginOptimizedDir = context.getDir("dex", 0).absolutePath
			}
			val optDirFile = File(pluginOptimizedDir)
			if (!optDirFile.exists()) {
				optDirFile.mkdirs()
			}
			if (Logger2.enabled) {
				logger.log("loadPlugin optimizedDir=$pluginOptimizedDir")
			}
			// The host class loader is the parent, so plugin code can resolve host classes.
			val dexLoader = PluginDexLoader(pluginFile.absolutePath, pluginOptimizedDir, abiDir.absolutePath, context.classLoader)
			if (Logger2.enabled) {
				logger.log("loadPlugin dexLoader=$dexLoader")
			}
			val result = PluginLoadResult()
			result.dexLoader = dexLoader
			// With createClient false the result carries the loader, client and resources while
			// the manager's own state is left untouched.
			if (createClient) {
				this.dexLoader = dexLoader
			}
			val entryName = entryClassName
			if (entryName != null) {
				val entryClass = dexLoader.loadClass(entryName)
				if (Logger2.enabled) {
					logger.log("pluginEntry=$entryClass")
				}
				// The entry class needs a public no-argument constructor; an instance that is not
				// an IAdPluginClient leaves the client null but loading continues.
				val entryInstance = entryClass.newInstance()
				if (entryInstance is IAdPluginClient) {
					result.pluginClient = entryInstance
					if (createClient) {
						this.pluginClient = entryInstance
					}
					val sdkVersionCode = try {
						"2.3.5.1".replace(".", "").toIntOrNull() ?: 0
					} catch (t: Throwable) {
						Logger2.instance.log(t)
						0
					}
					entryInstance.init(context, this.initConfig, sdkVersionCode, pluginPath, HostServiceImpl())
					if (createClient) {
						// Runs only after init so onReady reaches an initialised client.
						notifyClientReady()
					}
				}
			}
			if (Logger2.enabled) {
				logger.log("loadPlugin dex load cost=${System.currentTimeMillis() - dexLoadStart}")
			}
			val resourceStart = System.currentTimeMillis()
			val resources = PluginResources2(File(pluginPath).absolutePath, context)
			result.resources = resources
			if (createClient) {
				this.pluginResources = resources
			}
			// Failures while handing resources to the client are swallowed and do not fail the
			// load.
			try {
				result.pluginClient?.setPluginResource(resources.resources)
			} catch (t: Throwable) {
			}
			if (Logger2.enabled) {
				logger.log("loadPlugin resource load cost=${System.currentTimeMillis() - resourceStart}")
			}
			val manifestStart = System.currentTimeMillis()
			// For active loads parseComponents puts entries into the instance maps and passes
			// empty maps here; when the archive cannot be parsed the callback never runs and the
			// result maps stay null.
			parseComponents(pluginPath, context, createClient) { activities, services, receivers, providers ->
				result.activities = activities
				result.services = services
				result.receivers = receivers
				result.providers = providers
			}
			// Written only after every step above succeeded, so the next installPlugin treats this
			// plugin as the installed one.
			if (createClient) {
				PrefsStore.put(context, "${bizKey}_plugin_version", version, "sp_ystars_adsdk_plugin")
				PrefsStore.put(context, "${bizKey}_plugin_path", pluginPath, "sp_ystars_adsdk_plugin")
				PrefsStore.put(context, "${bizKey}_plugin_dex_path", pluginOptimizedDir, "sp_ystars_adsdk_plugin")
			}
			val totalCost = System.currentTimeMillis() - loadStartTime
			if (Logger2.enabled) {
				logger.log("loadPlugin parse manifest cost=${System.currentTimeMillis() - manifestStart}")
				logger.log("loadPlugin end total cost = ${System.currentTimeMillis() - loadStartTime}")
			}
			result.version = version
			if (createClient) {
				this.loadedVersion = version
			}
			val params = EventParams()
			params.cost = totalCost
			params.putExtra("plgbizkey", bizKey)
			params.putExtra("plgver", version)
			params.putExtra("plgcachever", cachedVersion)
			params.putExtra("plgnewver", newPackage?.version ?: 0)
			params.putExtra("plginternalver", internalVersion)
			params.putExtra("plgminver", minSupportVersion)
			// Success is tracked with the same version fields the failure event below carries.
			Analytics.instance.tracker().track("sdk_plg_load_suc", params)
			result.success = true
			result.pluginPath = pluginPath
			result.optimizedDir = pluginOptimizedDir
			return result
		} catch (t: Throwable) {
			Logger2.instance.log(t)
			val cost = System.currentTimeMillis() - loadStartTime
			val params = EventParams()
			params.errorCode = 1002
			params.cost = cost
			params.message = t.stackTraceToString()
			params.putExtra("plgbizkey", bizKey)
			params.putExtra("plgver", version)
			params.putExtra("plgcachever", cachedVersion)
			params.putExtra("plgnewver", newPackage?.version ?: 0)
			params.putExtra("plginternalver", internalVersion)
			params.putExtra("plgminver", minSupportVersion)
			Analytics.instance.tracker().track("sdk_plg_load_fail", params)
			val result = PluginLoadResult()
			result.success = false
			return result
		} finally {
			// Runs on every return path, including the early failures above, so the next load is
			// not blocked.
			this.loading.compareAndSet(true, false)
		}
	}

	/**
	 * Copies every lib/<abi>/<name>.so entry into a libs directory beside the plugin file and
	 * returns that directory, or "" when the file has no parent.
	 */
	internal fun extractNativeLibs(pluginPath: String): String {
		val parent = File(pluginPath).parentFile
		val libsDir: File? = parent?.let {
			val dir = File(it, "libs")
			if (!dir.exists()) {
				dir.mkdirs()
			} else {
				// Deletes the existing entries of the libs directory before extraction starts.
				dir.listFiles()?.forEach { it.delete() }
			}
			dir
		}
		if (Logger2.enabled) {
			Logger2.instance.log("libsDir path = ${libsDir?.absolutePath}")
		}
		if (libsDir == null) {
			return ""
		}
		ZipFile(pluginPath).use(fun(zipFile) {
			val clearedAbiDirs = HashSet<String>()
			for (entry in Collections.list(zipFile.entries())) {
				val entryName = entry.name
				// Example: "lib/arm64-v8a/libx.so" splits into ["lib", "arm64-v8a", "libx.so"] and
				// is written to libs/arm64-v8a/libx.so.
				if (entryName.startsWith("lib/") && entryName.endsWith(".so")) {
					val parts = entry.name.split("/")
					val abiDir = File(libsDir, parts[1])
					if (!abiDir.exists()) {
						abiDir.mkdirs()
					} else if (!clearedAbiDirs.contains(parts[1])) {
						abiDir.listFiles()?.forEach { it.delete() }
					}
					clearedAbiDirs.add(parts[1])
					val outFile = File(abiDir, parts[2])
					zipFile.getInputStream(entry).use { input ->
						outFile.outputStream().use { output ->
							input.copyTo(output)
						}
					}
				}
			}
		})
		return libsDir.absolutePath
	}

	/**
	 * Reads the plugin APK's manifest components with PackageManager.getPackageArchiveInfo, using
	 * the PackageInfoFlags overload from API 33 on and int flags below.
	 */
	internal fun parseComponents(
		pluginPath: String,
		sourceContext: Context,
		isCurrentPlugin: Boolean,
		callback: (HashMap<String, ActivityInfo>, HashMap<String, ServiceInfo>, HashMap<String, ActivityInfo>, HashMap<String, ProviderInfo>) -> Unit
	) {
		val packageInfo = try {
			if (Build.VERSION.SDK_INT >= 33) {
				val flags = PackageManager.PackageInfoFlags.of((
					PackageManager.GET_ACTIVITIES
					or PackageManager.GET_RECEIVERS
					or PackageManager.GET_SERVICES
					or PackageManager.GET_PROVIDERS
					or PackageManager.GET_META_DATA)
					.toLong()
				)
				sourceContext.packageManager.getPackageArchiveInfo(pluginPath, flags)
			} else {
				var flags = PackageManager.GET_ACTIVITIES
				flags = flags or PackageManager.GET_RECEIVERS
				flags = flags or PackageManager.GET_SERVICES
				flags = flags or PackageManager.GET_PROVIDERS
				flags = flags or PackageManager.GET_META_DATA
				sourceContext.packageManager.getPackageArchiveInfo(pluginPath, flags)
			}
		} catch (t: Throwable) {
			null
		}
		// An archive that cannot be parsed ends here without calling callback.
		if (packageInfo == null) {
			return
		}
		val activitiesMap = HashMap<String, ActivityInfo>()
		packageInfo.activities?.let {
			for (activity in it) {
				if (!TextUtils.isEmpty(activity.processName)) {
					// Keeps the part after the colon, e.g. "com.app:remote" becomes "remote"; a
					// name without a colon or an empty name becomes "main".
					if (activity.processName.contains(":")) {
						var parts = activity.processName.split(":")
						parts = parts.subList(0, parts.indexOfLast { it.isNotEmpty() } + 1)
						activity.processName = parts.toTypedArray()[1]
					} else {
						activity.processName = "main"
					}
				} else {
					activity.processName = "main"
				}
				if (isCurrentPlugin) {
					// Active loads write to the shared map; other loads fill a local map passed to
					// callback.
					this.pluginActivities[activity.name] = activity
				} else {
					activitiesMap[activity.name] = activity
				}
			}
		}
		val receiversMap = HashMap<String, ActivityInfo>()
		packageInfo.receivers?.let {
			for (receiver in it) {
				if (!TextUtils.isEmpty(receiver.processName)) {
					if (receiver.processName.contains(":")) {
						var parts = receiver.processName.split(":")
						parts = parts.subList(0, parts.indexOfLast { it.isNotEmpty() } + 1)
						receiver.processName = parts.toTypedArray()[1]
					} else {
						receiver.processName = "main"
					}
				} else {
					receiver.processName = "main"
				}
				if (isCurrentPlugin) {
					this.pluginReceivers[receiver.name] = receiver
				} else {
					receiversMap[receiver.name] = receiver
				}
			}
		}
		val servicesMap = HashMap<String, ServiceInfo>()
		packageInfo.services?.let {
			for (service in it) {
				if (!TextUtils.isEmpty(service.processName)) {
					if (service.processName.contains(":")) {
						var parts = service.processName.split(":")
						parts = parts.subList(0, parts.indexOfLast { it.isNotEmpty() } + 1)
						service.processName = parts.toTypedArray()[1]
					} else {
						service.processName = "main"
					}
				} else {
					service.processName = "main"
				}
				if (isCurrentPlugin) {
					this.pluginServices[service.name] = service
				} else {
					servicesMap[service.name] = service
				}
			}
		}
		val providersMap = HashMap<String, ProviderInfo>()
		packageInfo.providers?.let {
			for (provider in it) {
				if (!TextUtils.isEmpty(provider.processName)) {
					if (provider.processName.contains(":")) {
						var parts = provider.processName.split(":")
						parts = parts.subList(0, parts.indexOfLast { it.isNotEmpty() } + 1)
						provider.processName = parts.toTypedArray()[1]
					} else {
						provider.processName = "main"
					}
				} else {
					provider.processName = "main"
				}
				if (isCurrentPlugin) {
					this.pluginProviders[provider.name] = provider
				} else {
					providersMap[provider.name] = provider
				}
			}
		}
		callback(activitiesMap, servicesMap, receiversMap, providersMap)
		if (Logger2.enabled) {
			Logger2.instance.log("parse pluginActivities=$pluginActivities")
		}
	}

	/**
	 * Returns early unless installPlugin has set context, NetworkGate supports the app context,
	 * PluginManager.initialized and allowCheckUpdate are true, and checkIntervalMillis has passed
	 * since the last attempt.
	 */
	internal fun checkPluginUpdate() {
		val context = this.context ?: return
		val appContext = AppContextHolder.instance
		if (!NetworkGate.instance.isSupported(appContext.appContext)) {
			if (Logger2.enabled) {
				Logger2.instance.log("plugin checkPluginUpdate not support")
			}
			return
		}
		val logger = Logger2.instance
		if (Logger2.enabled) {
			logger.log("plugin check mNotifyReady=${PluginManager.initialized}, mAllowCheckUpdateWhenReady=$allowCheckUpdate")
		}
		if (!PluginManager.initialized || !this.allowCheckUpdate.get()) {
			return
		}
		val now = System.currentTimeMillis()
		if (now - this.lastCheckTime < this.checkIntervalMillis) {
			return
		}
		// Updated before the connectivity check, so an attempt skipped for no network still waits
		// a full interval.
		this.lastCheckTime = now
		// Example: builtin true, cached 5, internal 7, downloaded 9, pending 0 reports 9; with
		// builtin false and no download or pending version it reports 5.
		var currentVersion = if (builtin) {
			maxOf(cachedVersion, internalVersion)
		} else {
			cachedVersion
		}
		currentVersion = maxOf(currentVersion, newPackage?.version ?: 0)
		currentVersion = maxOf(currentVersion, pendingVersion)
		if (Logger2.enabled) {
			logger.log("plugin check installedVersion=$cachedVersion, internalVersionCode=$internalVersion, newVersion=" + newPackage?.version + ",version=" + currentVersion)
		}
		val updateRequest = UpdateRequest(context, currentVersion, bizKey)
		val loadCallback = PluginLoadCallback(this)
		updateRequest.callback = loadCallback
		// The endpoint base is stored encoded and decoded at runtime; a fixed path is appended.
		val baseUrl = CryptoUtils.base64Decode("aHR0cHM6Ly9zZGtjb25mLmFkYmlkaW5nLmNvbQ==") + "/sdk_config/v3/plugin"
		// The connectivity check runs only when ACCESS_NETWORK_STATE is granted; without it the
		// request is sent anyway.
		if (appContext.appContext != null) {
			try {
				if (InteractionViewFactory.checkPermission(
						appContext.appContext!!,
						"android.permission.ACCESS_NETWORK_STATE"
					) == PackageManager.PERMISSION_GRANTED
				) {
					val connMgr = appContext.appContext!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
					val activeInfo: NetworkInfo? = connMgr.getActiveNetworkInfo()
					if (activeInfo == null || !activeInfo.isConnected || activeInfo.state != NetworkInfo.State.CONNECTED) {
						return
					}
				}
			} catch (t: Throwable) {
				logger.log(t)
			}
		}
		updateRequest.startTime = System.currentTimeMillis()
		val requestBody = JSONObject()
		requestBody.put("plugin_version", updateRequest.version)
		val appId = AdConfigHolder.adInitConfig?.appId
		requestBody.put("media_id", appId?.toIntOrNull() ?: 0)
		requestBody.put("plugin_type", updateRequest.type)
		requestBody.put("sdk_version", "2.3.5.1")
		requestBody.put("os", 2)
		if (TextUtils.isEmpty(OsInfo.release)) {
			OsInfo.release = Build.VERSION.RELEASE
		}
		requestBody.put("os_version", OsInfo.release)
		// The device id is sent as its MD5 hash.
		requestBody.put("device_id", CryptoUtils.md5(DeviceIdManager.getDeviceId()))
		requestBody.put("device_id_type", 400)
		val appInfoProvider = AppInfoProvider.instance
		requestBody.put("app_package_name", appInfoProvider.packageName(updateRequest.context))
		requestBody.put("app_version", appInfoProvider.versionName(updateRequest.context))
		if (Logger2.enabled) {
			logger.log("plugin request body= $requestBody")
		}
		// Seconds since the epoch, used in X-ADS-TIME and, with the app secret, in the MD5 for
		// X-ADS-KEY.
		val timestampSeconds = updateRequest.startTime / 1000L
		// The body is signed with the app secret from the init config before sending.
		val signedBody = CryptoUtils.sign(requestBody.toString(), AdConfigHolder.adInitConfig?.appSecret)
		val eventParams = EventParams()
		eventParams.putExtra("plgbizkey", updateRequest.type)
		eventParams.putExtra("plgver", updateRequest.version)
		Analytics.instance.tracker().track("sdk_plg_query_start", eventParams)
		// The response goes to UpdateResponseCallback with updateRequest, which carries
		// PluginLoadCallback for this manager.
		HttpRequest(baseUrl)
			.setBody(signedBody)
			.header("Content-Type", "application/hex")
			.header("X-ADS-TIME", timestampSeconds.toString())
			.header("X-ADS-KEY", CryptoUtils.md5("$timestampSeconds${AdConfigHolder.adInitConfig?.appSecret}").lowercase())
			.header("ClientId", AdConfigHolder.adInitConfig?.appId ?: "")
			.execute(UpdateResponseCallback(updateRequest))
		if (Logger2.enabled) {
			logger.log("plugin request params cost=${System.currentTimeMillis() - updateRequest.startTime}")
		}
	}

	// Deletes every file from index keepCount on; callers sort the newest first
	private fun removeOldFiles(files: Array<File>, keepCount: Int) {
		try {
			// Example: 5 files with keepCount 3 delete indexes 3 and 4.
			if (files.size > keepCount) {
				val toDelete = ArrayList<File>()
				for (index in keepCount until files.size) {
					toDelete.add(files[index])
				}
				for (file in toDelete) {
					Logger2.instance.log("plugin delete = ${file.absolutePath}")
					file.deleteRecursively()
				}
			}
		} catch (t: Throwable) {
			Logger2.instance.log(t)
		}
	}

	/**
	 * Runs on TaskScheduler so pruning does not block install; the install and download
	 * directories each keep their first three entries after sorting.
	 */
	internal fun cleanOldPlugins(context: Context) {
		TaskScheduler.instance.execute {
			try {
				// Entries here are the plugin_<version> directories, which deleteRecursively
				// removes with their files.
				val installDir = File(context.filesDir, "ystarsad/plugin/install/$bizKey/")
				val installFiles = installDir.listFiles()
				if (installFiles != null) {
					if (installFiles.size > 1) {
						installFiles.sortWith(PluginFileComparator())
					}
					removeOldFiles(installFiles, 3)
				}
				val downloadDir = File(context.filesDir, "ystarsad/plugin/dld/$bizKey/")
				if (!downloadDir.exists()) {
					downloadDir.mkdirs()
				}
				val downloadFiles = downloadDir.listFiles()
				if (downloadFiles != null) {
					if (downloadFiles.size > 1) {
						downloadFiles.sortWith(PluginFileComparator())
					}
					removeOldFiles(downloadFiles, 3)
				}
			} catch (t: Throwable) {
				Logger2.instance.log(t)
			}
		}
	}

	/**
	 * Version, bytes and source path of a verified package, e.g. version 8, non-null data and a
	 * non-empty path pass isValid; version 0 does not.
	 */
	class PluginPackage {
		var version: Int = 0
		var data: ByteArray? = null
		var path: String = ""

		fun isValid(): Boolean {
			return version > 0 && data != null && !TextUtils.isEmpty(this.path)
		}
	}

	/**
	 * Defaults to a failed, empty result, which the early returns in loadPlugin pass back as is.
	 */
	class PluginLoadResult {
		var success: Boolean = false
		var dexLoader: PluginDexLoader? = null
		var version: Int = 0
		var resources: PluginResources2? = null
		var pluginClient: IAdPluginClient? = null
		var pluginPath: String? = null
		var optimizedDir: String? = null
		var activities: HashMap<String, ActivityInfo>? = null
		var services: HashMap<String, ServiceInfo>? = null
		var receivers: HashMap<String, ActivityInfo>? = null
		var providers: HashMap<String, ProviderInfo>? = null
	}

	companion object {
		/**
		 * Download directory for bizKey, created when missing; checkNewDownloadedPlugin reads from
		 * it.
		 */
		fun getPluginDir(context: Context, bizKey: String): File {
			val dir = File(context.filesDir, "ystarsad/plugin/dld/$bizKey/")
			if (!dir.exists()) {
				dir.mkdirs()
			}
			return dir
		}
	}
}
