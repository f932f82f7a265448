package util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** The host activity while it can still show something; null when detached, finishing or destroyed. */
fun Fragment.activityOrNull(): FragmentActivity? =
    activity?.takeIf { !it.isFinishing && !it.isDestroyed }
