package controller

/** Callbacks run whenever the bottom-tab host switches to another page. */
object TabSwitchNotifier {
    @JvmField
    val listeners: MutableList<() -> Unit> = ArrayList()
}
