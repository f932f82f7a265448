package com.ixlenia.athome.features.train.ui

import com.ixlenia.athome.features.train.repository.TrainActionDataProvider
import app.util.UrlUtils

suspend fun TrainIntroActivity.saveTrainDay() {
    // Only single-course plans use the course's duration; multiple plans always use the default.
    TrainActionDataProvider.fillActionI18n(plan.days[dayIndex], plan, UrlUtils.getBaseUrl(), if (!isMultiple) plan.courseInfo?.duration ?: TrainIntroActivity.defaultDuration else TrainIntroActivity.defaultDuration, 0)
}
