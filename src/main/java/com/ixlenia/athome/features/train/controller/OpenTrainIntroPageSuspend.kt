/*
 * Suspends until the preloaded multi-day plans are ready, then opens TrainIntroActivity from the
 * top activity for one plan and its next day; the no-argument overload uses plan 0.
 */
package com.ixlenia.athome.features.train.controller

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.ixlenia.athome.features.train.ui.TrainIntroActivity
import com.ixlenia.athome.features.train.viewmodel.TrainPlanPreloader

suspend fun openTrainIntroPage() = openTrainIntroPage(0)

/** The intro of the multi-day plan at [planIndex] of the preloaded plans, on its next day. */
suspend fun openTrainIntroPage(planIndex: Int) {
    val plans = TrainPlanPreloader.awaitMultiDayPlans()
    val selectedPlan = plans[planIndex]
    // The first day with state 1 is the next day; with none, the last day is used, so days must
    // not be empty and planIndex must be within the plan list.
    val nextDay = selectedPlan.days.firstOrNull { it.state == 1 } ?: selectedPlan.days.last()
    val dayIndex = nextDay.dayIndex
    val ctx = ActivityUtils.getTopActivity()
    val intent = Intent(ctx, TrainIntroActivity::class.java)
    intent.putExtra("planIndex", planIndex)
    intent.putExtra("dayIndex", dayIndex)
    intent.putExtra("isMultipleTrain", true)
    ctx.startActivity(intent, null)
}
