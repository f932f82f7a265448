package navigation

import android.app.Activity
import android.content.Intent
import com.ixlenia.athome.butt.home.MainActivity

/** Navigation to the app's main page from deeper screens. */
class AppNavigator private constructor() {
    /** Returns to the main page, closing the screens above it. */
    fun launch(activity: Activity) {
        val intent = Intent(activity, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        activity.startActivity(intent)
    }

    companion object {
        @JvmField
        val INSTANCE = Holder()
    }

    class Holder internal constructor() {
        private val navigator = AppNavigator()

        fun get(): AppNavigator = navigator
    }
}
