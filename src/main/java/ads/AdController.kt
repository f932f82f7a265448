package ads

/** An ad shown in a screen's ad area: it can be refreshed in place and must be destroyed. */
interface AdController {
    fun refresh()

    fun destroy()
}
