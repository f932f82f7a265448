package device

import android.content.res.Configuration
import android.content.res.Resources

/** True on large and extra-large screens. */
fun Resources.isTablet(): Boolean =
    (configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
