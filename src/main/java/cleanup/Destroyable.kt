package cleanup

/** Something a list keeps until its screen goes away, then destroys (e.g. an ad shown in a row). */
fun interface Destroyable {
    fun destroy()
}
