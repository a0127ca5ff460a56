package com.selvavio.sy.api.internal

/** Answers a plugin's call to the host: the result, a code (0 is success) and a message. */
interface AdCallback<T> {
    fun onCall(result: T, code: Int, msg: String?)
}
