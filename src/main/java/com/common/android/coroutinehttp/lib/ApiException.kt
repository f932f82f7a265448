package com.common.android.coroutinehttp.lib

/** A response that came back without success or without data. */
class ApiException(val response: ApiResponse<*>) : RuntimeException("request failed: $response")
