package com.ixlenia.athome.features.train.ui

import android.content.Context
import ext.appScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.ItemIdResolver

/**
 * The page of one of a coach's courses. A course is a single workout plan, so its page is the
 * plan's intro page (TrainIntroActivity, opened with the plan as JSON).
 */
object CourseInfoActivity {
    object Launcher {
        /**
         * Opens the course's page. The intro page starts nothing by itself, so [autoStartPlay]
         * and the origin [path] change nothing there.
         */
        fun start(context: Context, coursePlan: Any?, path: String, autoStartPlay: Boolean) {
            val json = ItemIdResolver.toJson(coursePlan)
            appScope.launch(Dispatchers.Main) {
                startSingleDayTrainCoroutine(json, context)
            }
        }
    }
}
