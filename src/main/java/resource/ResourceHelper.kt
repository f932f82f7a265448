package resource

import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/**
 * Strings from the app's resources in the current app language. The format arguments may be
 * null (none), an array (one argument per element) or a single value.
 */
object ResourceHelper {
    @JvmStatic
    fun getString(@StringRes id: Int): String = Utils.getApp().getString(id)

    @JvmStatic
    fun getString(@StringRes id: Int, args: Any?): String {
        val resources = Utils.getApp().resources
        return when (args) {
            null -> resources.getString(id)
            is Array<*> -> if (args.isEmpty()) resources.getString(id) else resources.getString(id, *args)
            else -> resources.getString(id, args)
        }
    }

    @JvmStatic
    fun text(@StringRes id: Int, args: Any?): String = getString(id, args)

    @JvmStatic
    fun getArray(@ArrayRes id: Int): Array<String> = Utils.getApp().resources.getStringArray(id)
}
