/*
 * Shows the first-workout guide dialog with bold title and subtitle, and blocks closing by tapping
 * outside. One listener on the close button logs an event and dismisses. One listener on the title
 * view logs an event, runs the shared companion callback and dismisses. Both listeners ignore
 * repeated taps by keeping the time of the last accepted click in a view tag.
 */
package com.ixlenia.athome.butt.home

import analytics.Analytics
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.ixlenia.athome.butt.databinding.HomeFirstGuideDialogBinding
import base.BaseBindingDialog
import common.setTextBold as setBold

class FirstWorkoutGuideDialog : BaseBindingDialog<HomeFirstGuideDialogBinding>() {

    class CloseGuideClickListener(
        private val button: AppCompatButton,
        private val guideDialog: FirstWorkoutGuideDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // The tag holds the elapsedRealtime of the last accepted click; a missing or non-Long
            // tag counts as 0, so the first tap passes.
            val tag = button.getTag(101010111)
            val lastClickTime = tag as? Long ?: 0L
            
            val elapsedRealtime = SystemClock.elapsedRealtime() - lastClickTime
            // Taps under 500 ms apart are dropped: a click accepted at 10,000 ms and another at
            // 10,300 ms give 300, so the second returns here.
            if (elapsedRealtime < 500L) return
            
            Analytics.logEvent("firstworkout_guide_close", null)
            guideDialog.dismiss()
            
            button.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }

    class ConfirmGuideClickListener(
        private val button: TextView,
        private val guideDialog: FirstWorkoutGuideDialog
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val tag = button.getTag(101010111)
            val lastClickTime = tag as? Long ?: 0L
            
            val elapsedRealtime = SystemClock.elapsedRealtime() - lastClickTime
            if (elapsedRealtime < 500L) return
            
            Analytics.logEvent("firstworkout_guide_click", null)
            // The callback is read from the companion, so it is shared by every dialog instance
            // and may be null.
            val callback = onConfirmCallback
            callback?.invoke()
            guideDialog.dismiss()
            
            button.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        dialog?.setOnKeyListener(FirstWorkoutGuideKeyListener(this))
        
        binding?.let { binding ->
            binding.subtitleView.setBold(true)
            binding.titleView.setBold(true)
            
            // Close button
            binding.button.setOnClickListener(CloseGuideClickListener(binding.button, this))
            // Confirm button  
            binding.titleView.setOnClickListener(ConfirmGuideClickListener(binding.titleView, this))
        }
        
        dialog?.setCanceledOnTouchOutside(false)
    }

    companion object {
        /**
         * JvmField exposes the callback as a plain static field, so Java callers can assign it
         * before the dialog is shown.
         */
        @JvmField
        var onConfirmCallback: (() -> Unit)? = null
    }
}
