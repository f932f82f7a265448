package unnamed

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import base.BaseBindingDialog
import com.ixlenia.athome.features.quiz.databinding.QuizLottieDialogBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QuizCorretLottieDialog : BaseBindingDialog<QuizLottieDialogBinding>() {

    //    延时结束后的结果回调
    var onResult: ContinuationResumer? = null

    override fun onReadView(view: View, bundle: Bundle?) {
//        设置按键监听
        dialog?.setOnKeyListener(SwitchKeyListener(1))
        // Runs in lifecycleScope, so if the lifecycle ends before 2000 ms pass, onResult and
        // dismiss never run.
        lifecycleScope.launch {
//            在2秒后回调结果并关闭dlg
            delay(2000L)
            onResult?.invoke(true)
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.apply {
            // Stops the animation when the view is torn down, because the view may go away before
            // the animation ends.
            lottie?.cancelAnimation()
        }
    }
}
