/*
 * Bottom dialog listing the days of the plan given by the planIndex argument from the preloaded
 * plans. initView sizes the header to the screen width, shows the next day over the total as
 * colored text and a progress bar, fills the adapter and preselects and scrolls to one day. The
 * companion fields are shared by every instance, so a caller sets selectedDayIndex and
 * onDismissCallback before showing and they persist after dismissal.
 */
package com.ixlenia.athome.features.train.dialog

import android.content.DialogInterface
import basedialog.BaseDialogFragment
import com.ixlenia.athome.features.train.R
import com.ixlenia.athome.features.train.databinding.TrainFragmentDialogIntroDayBottomBinding
import com.ixlenia.athome.features.train.model.TrainPlanModel
import com.ixlenia.athome.features.train.viewmodel.TrainPlanPreloader
import app.ui.list.TrainDayAdapter
import app.ui.decor.DeviceUtil
import listeners.FtValueChangeListener
import scrollers.PositionSmoothScroller
import uiutils.ScreenMetrics
import uiutils.SpanTextBuilder

class TrainIntroDayDialog : BaseDialogFragment<TrainFragmentDialogIntroDayBottomBinding>() {

    /**
     * View types 1 to 3 each get their own item layout; -1 means nothing is selected until
     * initView sets a position.
     */
    private val dayAdapter: TrainDayAdapter = TrainDayAdapter(0).apply {
        registerLayout(1, R.layout.train_item_day_dialog)
        registerLayout(2, R.layout.train_item_day)
        registerLayout(3, R.layout.train_item_day_dialog_rest)
        selectedPosition = -1
    }

    override fun initView() {
        binding?.apply {
            headerFrame.apply {
                // Keeps the header at a 780:583 ratio of screen width with integer division, e.g.
                // 1080 px wide gives 807 px high.
                layoutParams.height = ScreenMetrics.width() * 583 / 780
            }
            titleText.apply {
                paint.isFakeBoldText = true
            }

            // The first day with state 1 is the next day and its dayIndex plus one is shown, e.g.
            // dayIndex 2 of 7 days shows 3/7 with the bar at 3; with no such day lastIndex plus
            // one equals the size, so the bar is full.
            val nextDay = currentPlan().days.find { it.state == 1 }
            val completedCount = nextDay?.dayIndex ?: currentPlan().days.lastIndex
            val zeroBasedIndex = completedCount + 1

            progressText.apply {
                // "<day>/<total>": the day number and the total get their own colors
                val strokeSpan = SpanTextBuilder()
                val spanText = SpanTextBuilder.SpannableText(null)
                strokeSpan.builder = spanText
                strokeSpan.text = ""
                strokeSpan.type = -1
                strokeSpan.setDefault()
                strokeSpan.applyPending()
                strokeSpan.type = 0
                strokeSpan.text = "$zeroBasedIndex"
                strokeSpan.foregroundColor = requireContext().getColor(R.color.flare_main)
                strokeSpan.applyPending()
                strokeSpan.type = 0
                strokeSpan.text = "/${currentPlan().days.size}"
                strokeSpan.foregroundColor = requireContext().getColor(R.color.ink_60)
                strokeSpan.applyPending()
                text = spanText
                strokeSpan.isCreated = true
            }

            val total = currentPlan().days.size
            progressBar.setMax(total)
            progressBar.setProgress(zeroBasedIndex)
            progressText.paint.isFakeBoldText = true
            dismissText.apply {
                paint.isFakeBoldText = true
                setOnClickListener(DismissTextClickListener(this, this@TrainIntroDayDialog))
            }

            val margin = DeviceUtil.dpToPx(10f)
            dayRecycler.apply {
                DeviceUtil.setMargins(this, 0, margin, 0, 0)
                adapter = dayAdapter
            }
            dayAdapter.listener = FtValueChangeListener(this@TrainIntroDayDialog, 14)
            // A selectedDayIndex set by the caller wins; otherwise the last day with state 1 is
            // chosen, and -1 when none exists.
            val targetPosition = selectedDayIndex.takeIf { it != -1 }
                ?: currentPlan().days.indexOfLast { it.state == 1 }

            dayAdapter.selectedPosition = targetPosition
            dayAdapter.setList(currentPlan().days)

            val smoothScroller = PositionSmoothScroller(requireContext())
            smoothScroller.targetPosition = targetPosition
            // Scrolls only when a target exists and the recycler already has a layout manager.
            if (targetPosition != -1) dayRecycler.layoutManager?.startSmoothScroll(smoothScroller)
        }
    }

    private fun currentPlan(): TrainPlanModel {
        // Re-reads the preloaded plans on each call; without arguments, or without the key since
        // Bundle.getInt returns 0, the first plan is used.
        return TrainPlanPreloader.awaitMultiDayPlans()[arguments?.getInt("planIndex") ?: 0]
    }

    override fun onDismiss(di: DialogInterface) {
        super.onDismiss(di)
        // Runs after the base dismissal, on every dismissal of any instance.
        onDismissCallback()
    }

    companion object {
        var onDaySelected: (Int) -> Unit = { }
        var selectedDayIndex = -1
        var onDismissCallback: () -> Unit = { }
    }
}
