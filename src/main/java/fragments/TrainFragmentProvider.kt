package fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixlenia.athome.features.train.dialog.TrainIntroDayDialog

/**
 * The train module's page for other modules: the plan-day picker, told to run a callback when it
 * is dismissed; [fragmentManager] is the manager the host last handed over for showing it.
 */
class TrainFragmentProvider private constructor() {

    var fragmentManager: FragmentManager? = null
        private set

    fun setFragmentManager(manager: FragmentManager) {
        fragmentManager = manager
    }

    fun createFragment(onDismiss: () -> Unit): Fragment {
        TrainIntroDayDialog.onDismissCallback = onDismiss
        return TrainIntroDayDialog()
    }

    companion object {
        @JvmField
        val instance = TrainFragmentProvider()
    }
}
