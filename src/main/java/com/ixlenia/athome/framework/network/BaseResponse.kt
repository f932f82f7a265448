package com.ixlenia.athome.framework.network

import com.common.android.coroutinehttp.lib.ApiResponse

/**
 * The envelope of every answer of the app's server: {"code": ..., "msg": ..., "data": ...}. A call
 * succeeded when code is 0 or 200.
 */
class BaseResponse<T>(
    val code: Int = 0,
    val msg: String? = null,
    override val data: T? = null,
) : ApiResponse<T> {
    override fun isSuccess(): Boolean = code == 0 || code == 200
}
