package com.common.android.coroutinehttp.lib

/** A client that sets up its service in [load], with an ApiHolder. */
abstract class ApiLoader<T> : CoroutineHttpClient<T>() {

    abstract fun load(onResult: ApiHolder<T>)

    override fun createBuilder(): HttpConfigBuilder<T> = ApiHolder()

    final override fun initService(builder: HttpConfigBuilder<T>) = load(builder as ApiHolder<T>)
}
