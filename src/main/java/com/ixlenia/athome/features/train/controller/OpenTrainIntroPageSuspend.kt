package com.ixlenia.athome.features.train.controller

import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.ixlenia.athome.features.train.ui.TrainIntroActivity
import com.ixlenia.athome.features.train.viewmodel.TrainPlanPreloader

suspend fun openTrainIntroPage() {
    val plans = TrainPlanPreloader.awaitMultiDayPlans()
    // Always the first plan; the "planIndex" extra of 0 below must match it.
    val selectedPlan = plans[0]
    // The first day whose state is 1, or the last day when none is.
    val nextDay = selectedPlan.days.firstOrNull { it.state == 1 } ?: selectedPlan.days.last()
    val dayIndex = nextDay.dayIndex
    val ctx = ActivityUtils.getTopActivity()
    val intent = Intent(ctx, TrainIntroActivity::class.java)
    intent.putExtra("planIndex", 0)
    intent.putExtra("dayIndex", dayIndex)
    intent.putExtra("isMultipleTrain", true)
    ctx.startActivity(intent, null)
}
