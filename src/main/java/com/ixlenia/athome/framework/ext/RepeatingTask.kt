package com.ixlenia.athome.framework.ext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/** Runs a block every [intervalMillis] (30 s unless given) while the scope lives. */
class RepeatingTask(private val intervalMillis: Long = 30_000L) {
    private var job: Job? = null

    /** Starts the loop in [scope]; the first run comes after one interval. A running loop is replaced. */
    fun start(scope: CoroutineScope, block: () -> Unit): Job {
        job?.cancel()
        return scope.launch {
            while (isActive) {
                delay(intervalMillis)
                block()
            }
        }.also { job = it }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
