package com.selvavio.ad.pkg

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

/**
 * Lets a plugin's layouts name its own view classes: after the factory it wraps, a class name
 * with a package is loaded through the plugin's class loader.
 */
class PluginLayoutFactory(
    private val factory: LayoutInflater.Factory2?,
    private val classLoader: ClassLoader?
) : LayoutInflater.Factory2 {

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        val view = factory?.onCreateView(parent, name, context, attrs)
        if (view != null || classLoader == null || !name.contains('.')) {
            return view
        }
        return try {
            classLoader.loadClass(name).asSubclass(View::class.java)
                .getConstructor(Context::class.java, AttributeSet::class.java)
                .newInstance(context, attrs)
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
        onCreateView(null, name, context, attrs)
}
