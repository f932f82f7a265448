package model

/**
 * The server's answer to the app-update check (Gson model). updateType 2 opens the store
 * listing of packageName, 3 opens downloadUrl; forceUpdate 1 keeps the dialog until updated.
 */
data class UpdateInfo(
    val isLatest: Boolean = true,
    val updateType: Int = 0,
    val forceUpdate: Int = 0,
    val packageName: String? = null,
    val downloadUrl: String? = null,
    val icon: String? = null,
    val title: String? = null,
    val cancelText: String? = null,
    val confirmText: String? = null,
)
