package storage

import prefs.PrefsStore

/** Named SharedPreferences files (see PrefsStore). */
object PrefsProvider {
    @JvmStatic
    fun get(name: String): PrefsStore = PrefsStore.getInstance(name)
}
