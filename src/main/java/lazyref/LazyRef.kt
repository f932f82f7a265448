package lazyref

/** A value made on the first get() (thread-safe) and shared afterwards. */
class LazyRef<T>(initializer: () -> T) {
    private val value by lazy(initializer)

    fun get(): T = value
}
