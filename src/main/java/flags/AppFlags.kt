package flags

/** Process-wide flags. skipNextResume: the next return to the app comes from a system screen the app opened (e.g. notification settings), not from the user. */
object AppFlags {
    @JvmField
    var skipNextResume = false
}
