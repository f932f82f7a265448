/*
 * Bottom-sheet dialog showing one action of TrainState.dayModel, chosen by the actionIndex
 * argument: title, duration, bullet chips, a formatted description, cover image, optional video
 * and blogger entry. It dismisses at once when the day has no actions. onStart stretches the sheet
 * to full height, and the shared onDismissCallback runs after each dismissal.
 */
package com.ixlenia.athome.features.train.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import basedialog.BaseDialogFragment
import com.ixlenia.athome.base.tooler.ImageLoader
import com.ixlenia.athome.features.train.R
import com.ixlenia.athome.features.train.controller.BloggerEntryBinder
import com.ixlenia.athome.features.train.controller.ExtraLineHeightSpan
import com.ixlenia.athome.features.train.controller.MediaCache
import com.ixlenia.athome.features.train.controller.TrainState
import com.ixlenia.athome.features.train.databinding.TrainFragmentBottomDialogZoomBinding
import com.ixlenia.athome.features.train.model.TrainActionModel
import app.ui.decor.DeviceUtil
import language.LanguageHelper
import resource.ResourceHelper
import app.util.UrlUtils
import java.util.regex.Pattern

class TrainZoomBottomDialog : BaseDialogFragment<TrainFragmentBottomDialogZoomBinding>() {

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws after state has
        // been saved.
        if (TrainState.dayModel.actions.isEmpty())  {
            dismissAllowingStateLoss()
            return
        }
        binding?.apply {
            with(toolbar) {
                closeView.setOnClickListener(DismissViewClickListener(closeView, this@TrainZoomBottomDialog))
            }
            rootLayout.setOnClickListener(DismissLayoutClickListener(rootLayout, this@TrainZoomBottomDialog))
            with(introButton) {
                titleView.paint.isFakeBoldText = true
                root.setOnClickListener(ZoomDialogClickListener(root, this@TrainZoomBottomDialog, this@apply))
            }
            thirdText.apply {
                paint.isFakeBoldText = true
                text = currentAction().title()
                // TextView.setTextSize uses sp, so Japanese titles get 28sp and all others 30sp.
                textSize = if (LanguageHelper.currentLanguage() == "jp") 28F else 30F
            }
            // Joins the action duration with the localized seconds label, e.g. duration 30 gives
            // 30 followed by the train_sec text.
            secondText.text = "${currentAction().duration()} ${ResourceHelper.getString(R.string.train_sec, null)}"

            // Each bullet becomes its own inflated item with an 8dp end margin inside the flexbox,
            // so items wrap as chips.
            currentAction().bullets.forEach {
                val item = View.inflate(context, R.layout.train_item_intro_action, null)
                item.findViewById<TextView>(R.id.introView).text = it
                val layoutParams = ViewGroup.MarginLayoutParams(
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                    ViewGroup.MarginLayoutParams.WRAP_CONTENT
                ).apply {
                    marginEnd = DeviceUtil.dpToPxInt(8)
                }
                flexboxLayout.addView(item,layoutParams)
            }


                val ctx = requireContext()
                val titleColor = Color.parseColor("#18181C")
                val contentColor = Color.parseColor("#B218181C")
                // Matches lines that start with one or more UTF-16 surrogate characters, which
                // covers emoji outside the Basic Multilingual Plane; such lines are styled as
                // headings.
                val emojiPattern = "^[\\uD83C-\\uDBFF\\uDC00-\\uDFFF]+"
                val pattern = Pattern.compile(emojiPattern)

                val action = currentAction()
                // Text is looked up by the current base URL and falls back to defaultText when the
                // map is null or has no entry.
                val rawText = action.i18nTexts?.get(UrlUtils.getBaseUrl()) ?: action.defaultText

                val titleOffsets = mutableSetOf<Int>()
                var preBuilder = StringBuilder()

                // First pass rebuilds the text with a newline after every line and records the
                // start offset of each heading line; the match uses the trimmed line but the
                // offset is that of the untrimmed line.
                rawText.split("\n").forEach { line ->
                    val mather = pattern.matcher(line.trim())
                    val start = preBuilder.length
                    preBuilder.append(line).append("\n")

                    if (mather.find()) {
                        titleOffsets.add(start)
                    }
                }

                val builder = preBuilder.toString()

                val spannable = SpannableString(builder)
                // 12dp in pixels, truncated, e.g. density 2.75 gives 33.
                val baseSpacingPx = (ctx.resources.displayMetrics.density * 12).toInt()
                // Because the rebuilt text ends in a newline, the split yields an extra empty last
                // element, so every real line has a successor.
                val lines = builder.split("\n")
                var index = 0

                // Second pass walks the same lines with a running offset; end is index plus line
                // length and index then jumps past the newline, e.g. a 6-char heading spans 0 to 6
                // and the next line starts at 7, matching the offsets recorded above.
                lines.forEachIndexed { i, line ->
                    val end = index + line.length
                    if (index in titleOffsets) {
                        spannable.setSpan(
                            StyleSpan(Typeface.BOLD), index, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannable.setSpan(
                            RelativeSizeSpan(1.125f), index, end, // 标题字号放大
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannable.setSpan(
                            ForegroundColorSpan(titleColor), index, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                        // Extra line height is skipped only for the final element, which here is
                        // the empty trailing one.
                        if (i + 1 < lines.size) {
                            spannable.setSpan(
                                ExtraLineHeightSpan(baseSpacingPx),
                                index,
                                end,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    } else {
                        spannable.setSpan(
                            RelativeSizeSpan(1.0f), index, end, // 内容字号默认
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        spannable.setSpan(
                            ForegroundColorSpan(contentColor), index, end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    index = end + 1
                }

                firstText.text = spannable
                cardView.visibility = View.VISIBLE
                // This visibility is overwritten below by the blogger check.
                linearLayout.visibility = View.VISIBLE



            // The first exercise supplies the cover, video and blogger; with none, empty URLs and
            // a null blogger are used.
            val actionData = currentAction().exercises.firstOrNull()
            ImageLoader.loadImage(
                imageView,
                actionData?.coverUrl() ?: "",
                )
            // Video plays only when isRequestVideo is true: the media item is set, prepared and
            // starts once ready; otherwise the loading bar is hidden.
            if (arguments?.getBoolean("isRequestVideo")  == true) {
                val listener = PlaybackStateListener(this)
                playerView.setPlayerListener(listener)
                val item = MediaCache.createMediaItem(playerView.context, actionData?.videoUrl() ?: "")
                playerView.player?.setMediaItem(item)
                playerView.player?.prepare()
                playerView.player?.playWhenReady = true
            }else {
                this.progressBar.visibility = View.GONE
            }
            linearLayout.visibility = if (actionData?.blogger() == null) {
                View.GONE
            } else View.VISIBLE
            BloggerEntryBinder(lifecycle)
            BloggerEntryBinder.bind(upEnter, actionData?.blogger())
        }

    }

    private fun currentAction(): TrainActionModel {
        // A missing argument bundle or key falls back to 0, and the index must be within the day's
        // actions.
        val planIndex =  arguments?.getInt("actionIndex") ?: 0
        return TrainState.dayModel.actions[planIndex]
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        onDismissCallback()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, after the dialog window exists, so the Material bottom-sheet container
        // can be found and set to fill the screen.
        dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    companion object {
        var onDismissCallback: () -> Unit = { }
    }
}
