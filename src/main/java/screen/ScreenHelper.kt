package screen

import android.content.res.Configuration
import android.content.res.Resources

/** Screen size classes used to fit text on the quiz screens. */
object ScreenHelper {
    /** Large and extra-large screens (tablets). */
    @JvmStatic
    fun isLargeScreen(resources: Resources): Boolean =
        (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /** Screens less than 640 dp tall. */
    @JvmStatic
    fun isSmallScreen(resources: Resources): Boolean = resources.configuration.screenHeightDp < 640
}

/** True on large and extra-large screens. */
val Resources.isTablet: Boolean
    get() = ScreenHelper.isLargeScreen(this)
