package com.common.android.coroutinehttp.lib

/** What the library needs from the app's response envelope (its BaseResponse): the payload and whether the call succeeded. */
interface ApiResponse<T> {
    val data: T?

    fun isSuccess(): Boolean
}
