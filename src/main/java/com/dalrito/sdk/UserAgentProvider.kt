package com.dalrito.sdk

/** The User-Agent that the SDK's requests send: the system's HTTP agent. */
internal object UserAgentProvider {

    fun userAgent(): String = System.getProperty("http.agent") ?: "Dalvik"
}
