/*
 * Checks a single-day plan JSON before opening the intro screen. It parses the JSON, caches the
 * mapped plan on TrainIntroActivity, and compares the plan's id with the ids of the preloaded
 * multi-day plans. A match shows a toast and stops. Any exception becomes a printed stack trace
 * and a toast on the main thread. Success opens TrainIntroActivity at day 0 with the original
 * JSON, marked as not multiple.
 */
package com.ixlenia.athome.features.train.ui

import model.ActionData
import android.content.Context
import android.content.Intent
import app.util.ToastHelper
import com.ixlenia.athome.features.train.R
import com.ixlenia.athome.features.train.model.TrainPlanModel
import com.ixlenia.athome.features.train.repository.TrainPlanMapper
import com.ixlenia.athome.features.train.viewmodel.TrainPlanPreloader
import util.ItemIdResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun startSingleDayTrainCoroutine(json: String, context: Context) {
    val result = runCatching {
        // The !! turns a null parse into an exception, which runCatching captures as a failure.
        val planData: ActionData.ActionContainer = ItemIdResolver.fromJson(json, ActionData.ActionContainer::class.java)!!
        TrainIntroActivity.cachedPlan = TrainPlanMapper.toTrainPlanModel(TrainPlanMapper.INSTANCE, planData)
        val multiDayPlans = TrainPlanPreloader.awaitMultiDayPlans()
        val allPlanIds: List<String> = multiDayPlans.map { it.id }

        if (allPlanIds.contains(TrainIntroActivity.cachedPlan?.id)) {
            ToastHelper.showToast(context, R.string.train_item_can_not_detail)
            // Because runCatching is inline, this returns from the whole function, so neither the
            // success nor the failure branch runs.
            return
        }
    }
    result.onSuccess {
        val intent = Intent(context, TrainIntroActivity::class.java).apply {
            putExtra("dayIndex", 0)
            putExtra("trainJson", json)
            putExtra("isMultipleTrain", false)
        }
        context.startActivity(intent)
    }
    if (result.isFailure) {
        val e = result.exceptionOrNull()
        e?.printStackTrace()
        withContext(Dispatchers.Main) {
            ToastHelper.showToast(context, R.string.train_item_can_not_detail)
        }
    }

}
