/*
 * Shows a dialog that closes itself two seconds after its view is ready, first passing true to
 * onResult. onDismiss is a one-shot hook: the override clears the field before invoking it, so a
 * later dismissal does not run it again. Leaving the view cancels the Lottie animation in the
 * binding, if there is one.
 */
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
import unnamed.ActionUpKeyListener as SwitchKeyListener

class QuizCorretLottieDialog : BaseBindingDialog<QuizLottieDialogBinding>() {

    //    延时结束后的结果回调
    var onResult: ContinuationResumer? = null

    /** Runs once when the dialog has gone (the quiz screens wait on it before moving on). */
    var onDismiss: (() -> Unit)? = null

    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, QuizCorretLottieDialog::class.java.simpleName)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val callback = onDismiss
        onDismiss = null
        callback?.invoke()
    }

    override fun onReadView(view: View, bundle: Bundle?) {
//        设置按键监听
        dialog?.setOnKeyListener(SwitchKeyListener(1))
        // The delay runs in lifecycleScope, so it is cancelled along with that lifecycle if the
        // dialog goes away first.
        lifecycleScope.launch {
//            在2秒后回调结果并关闭dlg
            delay(2000L)
            onResult?.invoke(true)
            // dismissAllowingStateLoss lets the close happen even after the host's state has been
            // saved, where plain dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.apply {
            lottie?.cancelAnimation()
        }
    }
}
