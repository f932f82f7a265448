package dialogs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dialog.addFragmentSafely as addSafely

/** Shows a dialog fragment without failing after state save (see dialog.addFragmentSafely). */
object DialogHelper {
    @JvmStatic
    fun showDialog(fragment: Fragment, manager: FragmentManager, tag: String?, defaultsMask: Int) =
        addSafely(fragment, manager, tag, defaultsMask)
}
