package com.common.android.coroutinehttp.lib

import kotlin.coroutines.CoroutineContext

/** Where a request runs: [context] when given, otherwise Dispatchers.IO. */
class RequestContext(val context: CoroutineContext?)
