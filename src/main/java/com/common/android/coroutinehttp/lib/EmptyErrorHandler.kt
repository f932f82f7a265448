package com.common.android.coroutinehttp.lib

/** Error handler for calls whose failure needs no reaction: the error is dropped. */
class EmptyErrorHandler : ErrorHandler {
    override fun onError(error: Throwable) {
    }
}
