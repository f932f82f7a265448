package com.ixlenia.athome.features.train.ui

import android.content.Context
import com.ixlenia.athome.features.train.controller.openTrainIntroPage
import com.ixlenia.athome.features.train.viewmodel.TrainPlanPreloader
import ext.appScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import model.ActionData
import util.ItemIdResolver

/**
 * The page of one of a coach's courses: the plan's intro page (TrainIntroActivity), for a
 * multi-day plan that of the preloaded plan, for a single-day plan opened with the plan as JSON.
 */
object CourseInfoActivity {
    object Launcher {
        /**
         * Opens the course's page. The intro page starts nothing by itself, so [autoStartPlay]
         * and the origin [path] change nothing there.
         */
        fun start(context: Context, coursePlan: Any?, path: String, autoStartPlay: Boolean) {
            val json = ItemIdResolver.toJson(coursePlan)
            val id = (coursePlan as? ActionData.ActionContainer)?.id
            appScope.launch(Dispatchers.Main) {
                val planIndex = TrainPlanPreloader.awaitMultiDayPlans().indexOfFirst { it.planId == id }
                if (planIndex >= 0) openTrainIntroPage(planIndex) else startSingleDayTrainCoroutine(json, context)
            }
        }
    }
}
