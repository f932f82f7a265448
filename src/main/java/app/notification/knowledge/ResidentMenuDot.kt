/*
 * Stores lastClickDate as text in a single preference, which stays empty until first written.
 */
package app.notification.knowledge

import com.ixlenia.athome.base.tooler.StringPreference

/**
 * 常驻菜单红点
 */
object ResidentMenuDot {
    private val menuDotPref = StringPreference("notification_resident_menu_dot", "")

    @JvmStatic
    var lastClickDate by menuDotPref
}
