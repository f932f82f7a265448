/*
 * Shows a dialog whose title, content and two button labels come from the fragment arguments
 * "title", "content", "btn1" and "btn2", with a close icon beside them. Each of the three click
 * listeners calls dismissWithResult, which reports a Boolean through resultCallback before
 * dismissing. The confirm and cancel listeners then also run confirmCallback or cancelCallback.
 * Because the callbacks live in the companion object, every instance shares them, and they must be
 * set before a button is tapped.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import base.BaseBindingDialog
import com.ixlenia.athome.framework.databinding.LayoutCommonDialogBinding
import kotlinx.coroutines.launch

/**
 * 通用业务dialog，带一个关闭按钮和两个按钮
 */
class CommonBizDialog : BaseBindingDialog<LayoutCommonDialogBinding>() {

    companion object {
//    确认按键的操作
        @JvmField
        var confirmCallback: (() -> Any?)? = null
//    取消按键的操作
        @JvmField
        var cancelCallback: (() -> Any?)? = null
//    关闭对话框时的结果回调
        @JvmField
        var resultCallback: ((Boolean) -> Unit)? = null
    }

//    创建dialog时绑定的回调函数
    override fun onReadView(view: View, bundle: Bundle?) {
        dialog?.window?.let {
            it.setDimAmount(0.5f)        // 弹窗后面的背景变暗
            it.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            it.setBackgroundDrawable(ColorDrawable(Color.argb(1,22,22,27)))
        }
        dialog?.setOnKeyListener(BackKeyListener(this))
        // Views are wired inside a lifecycleScope coroutine. If binding is null, all setup is
        // skipped, so no listeners are attached and no text is set; any missing argument falls
        // back to an empty string.
        lifecycleScope.launch {
            binding?.run {
//                设置监听器
                confirmBtn.setOnClickListener(FirstButtonClickListener(confirmBtn, this@CommonBizDialog))
//                取消操作
                cancelBtn.setOnClickListener(SecondButtonClickListener(cancelBtn, this@CommonBizDialog))
                closeIcon.setOnClickListener(DismissClickListener(closeIcon, this@CommonBizDialog))
//                fakeBoldText用于设置视觉上的字体加粗
                titleTv.paint.isFakeBoldText = true
//                设置对话框标题从arguments中获取字段对应的值
                val title = arguments?.getString("title") ?: ""
                titleTv.text = title
                val content = arguments?.getString("content") ?: ""
                contentTv.text = content
                val btn1Title = arguments?.getString("btn1") ?: ""
                confirmBtn.text = btn1Title
                val btn2Title = arguments?.getString("btn2") ?: ""
                cancelBtn.text = btn2Title
            }
        }
    }

    /**
     * 调用结果回调后关闭对话框
     */
    fun dismissWithResult(result: Boolean) {
        // The result callback runs before dismiss() is called, and it runs even when no callback
        // is set.
        resultCallback?.invoke(result)
        dismiss()
    }
}
