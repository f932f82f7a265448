package config

/**
 * A start-once initializer (TaskRunnable kind 1 runs it): the first start marks it initialized
 * for the process, with the options it was given.
 */
class Initializer {
    var options: StartOptions? = null

    fun start(options: StartOptions?) {
        this.options = options
        initialized = true
    }

    companion object {
        @JvmStatic
        var initialized: Boolean = false
    }
}
