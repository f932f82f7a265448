/*
 * Shows an update prompt as a dialog built from an UpdateInfo and reports its dismissal through
 * the optional resumer. initView fills the views: it builds the icon URL, sets the texts and, for
 * a forced update, hides the message view. The positive button opens a store page or a download
 * link, depending on updateType. Each listener ignores repeat clicks that come within 500 ms.
 * Every dismissal, whether from a button or elsewhere, calls onDismiss, and onDismiss invokes the
 * resumer.
 */
package com.ixlenia.athome.butt.updateModule

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import appconfig.AppServices
import base.BaseBindingDialog
import com.ixlenia.athome.base.tooler.ImageLoader
import com.ixlenia.athome.butt.databinding.UpdateDialogBinding
import config.ConfigKey
import model.UpdateInfo

/**
 * Both constructor values default to null, and every use is null-safe. With no UpdateInfo the
 * dialog shows empty texts, and the positive button opens nothing and just dismisses the dialog.
 */
class ActivityLogger(
    val resumer: UpdateResumer? = null,
    val updateInfo: UpdateInfo? = null
) : BaseBindingDialog<UpdateDialogBinding>() {

    override fun initView(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.apply {
            setDimAmount(0.65f)
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setBackgroundDrawable(ColorDrawable(Color.argb(1, 22, 22, 27)))
        }
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setOnKeyListener(BackKeyConsumer())

        // Converts 16 dp to pixels with rounding, and keeps the result as a float for the corner
        // radius fields. At a density of 3 this gives 48.5.
        val cornerRadius = (view.context.resources.displayMetrics.density * 16 + 0.5f)

        binding?.cardLayout?.apply {
            topLeftRadius = cornerRadius
            topRightRadius = cornerRadius
            invalidate()
        }

        binding?.let { viewBinding ->
            val iconPath = updateInfo?.icon
            // The join adds exactly one slash between the resource URL and the path. A resource
            // URL R with the path "/img.png" or "img.png" gives "R/img.png". A null icon passes a
            // null URL to the loader.
            val iconUrl = if (iconPath != null) {
                val resourceUrl = AppServices.instance.get().getString(ConfigKey.RESOURCE_URL)
                if (iconPath.startsWith("/")) {
                    "$resourceUrl$iconPath"
                } else {
                    "$resourceUrl/$iconPath"
                }
            } else null

            ImageLoader.loadImage(viewBinding.iconImage, iconUrl)
            viewBinding.negativeButton.text = updateInfo?.cancelText
            viewBinding.titleText.text = updateInfo?.title

            val confirmText = updateInfo?.confirmText
            val positiveButton = viewBinding.positiveButton

            // When confirmText is null, the button keeps the text from its layout.
            if (confirmText != null) {
                positiveButton.text = updateInfo?.confirmText
            }

            viewBinding.messageText.apply {
                // A forced update hides the message view and gives the positive button a bottom
                // margin of 20 dp. At a density of 2 this is 40.5, truncated to 40. Assigning
                // layoutParams again applies the new margin.
                if (updateInfo?.forceUpdate == 1) {
                    visibility = View.GONE
                    (viewBinding.positiveButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        val density = viewBinding.positiveButton.context.resources.displayMetrics.density
                        bottomMargin = (20.0f * density + 0.5f).toInt()
                        viewBinding.positiveButton.layoutParams = this
                    }
                }
            }

            positiveButton.setOnClickListener(UpdateButtonListener(positiveButton, this))
            // The message view is the only view wired to dismiss the dialog. When it is hidden for
            // a forced update, the dialog has no click path that closes it.
            viewBinding.messageText.setOnClickListener(DismissButtonListener(viewBinding.messageText, this))
        }
    }

    /**
     * The resumer runs after the base dismissal, once per dismissal.
     */
    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        resumer?.invoke()
    }

    /**
     * The last accepted click time is stored as a tag on the button itself. A click at 10,000 ms
     * is handled and stored. A click at 10,300 ms is ignored, and one at 10,600 ms is handled.
     * With no tag yet, the time counts as 0, so the first click always passes.
     */
    private class UpdateButtonListener(
        private val button: AppCompatTextView,
        private val dialog: ActivityLogger
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            val lastClickTime = button.getTag(101010111) as? Long ?: 0L

            if (currentTime - lastClickTime < 500) {
                return
            }

            val updateInfo = dialog.updateInfo
            // Type 2 opens the store listing for the given package, or for this app's own package
            // if none is given. It tries the market: scheme first and falls back to the web store
            // page when no activity handles that scheme. Type 3 opens downloadUrl. Any other type
            // opens nothing.
            if (updateInfo?.updateType == 2) {
                val packageName = dialog.updateInfo?.packageName ?: dialog.context?.packageName
                if (packageName != null) {
                    try {
                        dialog.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
                    } catch (e: ActivityNotFoundException) {
                        dialog.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
                    }
                }
            } else if (dialog.updateInfo?.updateType == 3) {
                dialog.updateInfo?.downloadUrl?.let { url ->
                    dialog.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }

            // A forced update leaves the dialog open, so the user can tap again after returning.
            if (dialog.updateInfo?.forceUpdate != 1) {
                dialog.dismiss()
            }

            // The timestamp is stored only after a click is handled, so ignored clicks do not
            // extend the 500 ms window.
            button.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }

    /**
     * Uses the same 500 ms tag debounce, stored on the message view rather than on the positive
     * button.
     */
    private class DismissButtonListener(
        private val button: AppCompatTextView,
        private val dialog: ActivityLogger
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            val currentTime = SystemClock.elapsedRealtime()
            val lastClickTime = button.getTag(101010111) as? Long ?: 0L

            if (currentTime - lastClickTime < 500) {
                return
            }

            dialog.dismiss()
            button.setTag(101010111, SystemClock.elapsedRealtime())
        }
    }
}
