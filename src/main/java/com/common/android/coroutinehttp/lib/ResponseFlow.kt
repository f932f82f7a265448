package com.common.android.coroutinehttp.lib

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The payloads of [source]'s responses; a failed response ends the flow with an ApiException. */
class ResponseFlow<T>(
    private val source: Flow<ApiResponse<T>>,
    private val launcher: HttpConfigBuilder<*>
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect { collector.emit(launcher.unwrap(it)) }
    }
}
