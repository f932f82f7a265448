package com.common.android.coroutinehttp.lib

/**
 * Base of the app's API clients: on creation it makes the client's builder and lets the subclass
 * set it up in [initService]. [launcher] (also reached as [executor]) holds the service and runs
 * requests.
 */
abstract class CoroutineHttpClient<T> {

    @Suppress("LeakingThis")
    val launcher: HttpConfigBuilder<T> = createBuilder().also { initService(it) }

    val executor: HttpConfigBuilder<T>
        get() = launcher

    /** The client itself, for callers that reach it as ApiClient.instance. */
    val instance: CoroutineHttpClient<T>
        get() = this

    abstract fun initService(builder: HttpConfigBuilder<T>)

    /** The builder handed to [initService]; subclasses that need a builder subtype make it here. */
    protected open fun createBuilder(): HttpConfigBuilder<T> = HttpConfigBuilder()
}
