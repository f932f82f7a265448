package com.ixlenia.athome.features.quiz.viewmodel

import app.util.ServerConfig
import com.google.gson.Gson
import com.ixlenia.athome.base.tooler.StringPreference
import com.ixlenia.athome.features.quiz.repository.QuizLocalRepository
import com.ixlenia.athome.features.train.model.QuizAssertionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The question of the daily quiz notification. It is kept as JSON too, so a tap on the
 * notification after the process was restarted still finds it.
 */
object QuizApiNotificationModel {
    var currentQuiz: QuizAssertionModel? = null

    var currentQuizJson: String? by StringPreference("quiz_notification_current_quiz", "")

    /** Picks the question the next quiz notification shows. */
    suspend fun handleNotification() {
        requestNotificationSingleQuiz()
    }

    suspend fun requestNotificationSingleQuiz() {
        val quiz = withContext(Dispatchers.IO) {
            val dao = QuizLocalRepository.getDatabase()
            dao.getRandomAttractQuiz(ServerConfig.getApiHost())
                ?: dao.getRandomWrongQuizzes(ServerConfig.getApiHost()).firstOrNull()
        } ?: return
        currentQuiz = quiz
        currentQuizJson = Gson().toJson(quiz)
    }
}
