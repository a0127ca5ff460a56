package com.selvavio.sy.api.internal

/** Hears the host app come to the foreground or go to the background (with its open activities). */
interface IAppLifecycle {
    fun onAppForeground(activityOpenCount: Int)

    fun onAppBackground(activityOpenCount: Int, durationMills: Long)

    /** A listener that overrides only the events it needs. */
    open class Wrapper : IAppLifecycle {
        override fun onAppForeground(activityOpenCount: Int) {
        }

        override fun onAppBackground(activityOpenCount: Int, durationMills: Long) {
        }
    }
}
