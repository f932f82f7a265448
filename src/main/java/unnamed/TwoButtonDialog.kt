package unnamed

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import base.BaseBindingDialog
import com.ixlenia.athome.framework.databinding.LayoutCommonDialogBinding

/**
 * Dialog with a title, a text and two buttons (arguments "title", "content", "btn1", "btn2").
 * The first button reports true, the second and closing report false; the callbacks are shared
 * by all instances, so one dialog is shown at a time.
 */
class TwoButtonDialog : BaseBindingDialog<LayoutCommonDialogBinding>() {
    private var reported = false

    override fun onReadView(view: View, bundle: Bundle?) {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding?.run {
            titleTv.paint.isFakeBoldText = true
            titleTv.text = arguments?.getString("title") ?: ""
            contentTv.text = arguments?.getString("content") ?: ""
            confirmBtn.text = arguments?.getString("btn1") ?: ""
            cancelBtn.text = arguments?.getString("btn2") ?: ""
            confirmBtn.setOnClickListener {
                onFirstClick?.invoke()
                finish(true)
            }
            cancelBtn.setOnClickListener {
                onSecondClick?.invoke()
                finish(false)
            }
            closeIcon.setOnClickListener { finish(false) }
        }
    }

    private fun finish(result: Boolean) {
        report(result)
        dismissAllowingStateLoss()
    }

    private fun report(result: Boolean) {
        if (reported) return
        reported = true
        onResult?.invoke(result)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        report(false)
    }

    companion object {
        @JvmStatic
        var onFirstClick: (() -> Unit)? = null

        @JvmStatic
        var onSecondClick: (() -> Unit)? = null

        @JvmStatic
        var onResult: ((Boolean) -> Unit)? = null
    }
}
