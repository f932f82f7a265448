package eventbus

/**
 * Holds the app's single [EventBusCore]. The accessors are the names the app's files use for it;
 * they all return the same bus, made on first use.
 */
object EventBusProvider {

    private val instance: EventBusCore by lazy { EventBusCore() }

    @JvmStatic
    fun get(): EventBusCore = instance

    @JvmStatic
    fun getBus(): EventBusCore = instance

    @get:JvmStatic
    @get:JvmName("bus")
    val bus: EventBusCore
        get() = instance

    @JvmStatic
    fun getCore(): EventBusCore = instance

    @JvmStatic
    fun getEventBus(): EventBusCore = instance

    @JvmStatic
    fun core(): EventBusCore = instance

    @JvmStatic
    fun eventBus(): EventBusCore = instance

    @JvmStatic
    fun currentBus(): EventBusCore = instance

    @JvmStatic
    fun obtainBus(): EventBusCore = instance
}
