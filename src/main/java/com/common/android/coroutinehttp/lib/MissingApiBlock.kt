package com.common.android.coroutinehttp.lib

import kotlinx.coroutines.flow.FlowCollector

/** Flow body used when a client's API service was never set up: it fails with that error. */
class MissingApiBlock(private val cause: Throwable?) : suspend (FlowCollector<Nothing>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Nothing>) {
        throw IllegalStateException("API service is not set up", cause)
    }
}
