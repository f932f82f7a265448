package state

/** The bottom-navigation tab currently shown by AssembleFragment. */
object AssembleTabState {
    @JvmField
    var currentTab: Int = 0
}
