package com.common.android.coroutinehttp.lib

/** Receives the error that ended a request run by HttpConfigBuilder.execute. */
fun interface ErrorHandler {
    fun onError(error: Throwable)
}
