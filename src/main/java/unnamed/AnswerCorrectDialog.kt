package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import base.BaseBindingDialog
import com.ixlenia.athome.features.quiz.databinding.QuizLottieDialogBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** "Correct!" animation shown after a right quiz answer; closes itself after 2 s, then runs onDismiss. */
class AnswerCorrectDialog : BaseBindingDialog<QuizLottieDialogBinding>() {
    var onDismiss: (() -> Unit)? = null

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, AnswerCorrectDialog::class.java.simpleName)
    }

    override fun onReadView(view: View, bundle: Bundle?) {
        isCancelable = false
        lifecycleScope.launch {
            delay(2000L)
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val callback = onDismiss
        onDismiss = null
        callback?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.lottie?.cancelAnimation()
    }
}
