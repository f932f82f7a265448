package com.ixlenia.athome.features.train.ui

import com.ixlenia.athome.features.train.repository.TrainActionDataProvider
import app.util.UrlUtils

suspend fun TrainIntroActivity.saveTrainDay() {
    // Only single-course plans use the plan's coach id as video author; multiple plans always use the default.
    TrainActionDataProvider.fillActionI18n(getPlan().days[getDayIndex()], getPlan(), UrlUtils.getBaseUrl(), videoAuthorId = if (!isMultiple()) getPlan().coach?.id ?: TrainIntroActivity.defaultCoachId else TrainIntroActivity.defaultCoachId, retryCount = 0)
}
