package dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.common.AppHelpers

/**
 * Adds [fragment] (usually a dialog) to [manager] under [tag], or its class's simple name when
 * the tag is null; a failure is printed, never thrown. [defaultsMask] is the defaults bit mask that
 * the decompiled callers pass along with a null tag; it changes nothing here.
 */
fun addFragmentSafely(fragment: Fragment, manager: FragmentManager, tag: String? = null, defaultsMask: Int = 0) {
    AppHelpers.addFragmentSafely(fragment, manager, tag ?: fragment.javaClass.simpleName)
}
