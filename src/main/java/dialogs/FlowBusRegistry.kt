package dialogs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import dialog.addFragmentSafely as addSafely

/** Adds dialog fragments without failing after state save (see dialog.addFragmentSafely). */
object FlowBusRegistry {
    @JvmStatic
    fun addFragmentSafely(fragment: Fragment, manager: FragmentManager) =
        addSafely(fragment, manager)
}
