package strings

import resource.ResourceHelper

/** App strings (see ResourceHelper for the format arguments). */
object ResString {
    @JvmStatic
    fun get(id: Int, args: Any?): String = ResourceHelper.getString(id, args)

    @JvmStatic
    fun getString(id: Int, args: Any?): String = ResourceHelper.getString(id, args)
}
