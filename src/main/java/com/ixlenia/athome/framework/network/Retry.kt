/*
 * Runs action until it returns, retrying after any Exception with a fixed delay. attempts counts
 * retries, so attempts = 2 allows three calls before the last exception is rethrown.
 */
package com.ixlenia.athome.framework.network

// 失败后按间隔重试，超过次数则抛出最后一次异常
suspend fun retry(attempts: Int, delay: Long, action: suspend () -> Unit) {
    var count = 0
    while (true) {
        try {
            return action()
        } catch (e: Exception) {
            if (count++ < attempts) {
                e.printStackTrace()
                kotlinx.coroutines.delay(delay)
            } else {
                throw e
            }
        }
    }
}
