package strings

import resource.ResourceHelper

/** App strings and string arrays (see ResourceHelper for the format arguments). */
object StringResources {
    @JvmStatic
    fun get(id: Int, args: Any?): String = ResourceHelper.getString(id, args)

    @JvmStatic
    fun getString(id: Int, args: Any?): String = ResourceHelper.getString(id, args)

    @JvmStatic
    fun getArray(id: Int): Array<String> = ResourceHelper.getArray(id)
}
