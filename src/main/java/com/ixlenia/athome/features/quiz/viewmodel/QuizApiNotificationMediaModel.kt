package com.ixlenia.athome.features.quiz.viewmodel

import app.util.ServerConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixlenia.athome.base.tooler.StringPreference
import com.ixlenia.athome.features.quiz.repository.QuizLocalRepository
import com.ixlenia.athome.features.train.model.QuizAssertionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The questions shown by the media quiz notifications, one per notification id, kept as JSON so
 * they outlive the process.
 */
object QuizApiNotificationMediaModel {

    /** The question of notification [id]; the answers are booleans, as the landing pages read them. */
    class Entry(val id: Int, val quiz: QuizAssertionModel) {
        val title: String get() = quiz.title
        val content: String get() = quiz.content
        val userAnswer: Boolean get() = quiz.userChoice()
        val correctAnswer: Boolean get() = quiz.correctAnswer()
        val userAnswerText: String? get() = quiz.userAnswer
        val correctAnswerText: String get() = quiz.correctAnswer
    }

    private var entriesJson: String? by StringPreference("quiz_media_notification_entries", "")

    private val entryListType = object : TypeToken<List<Entry>>() {}.type

    /** Every question chosen for a notification so far. */
    fun getQuizList(): List<Entry> {
        val json = entriesJson
        if (json.isNullOrEmpty()) return emptyList()
        return runCatching { Gson().fromJson<List<Entry>>(json, entryListType) }.getOrNull() ?: emptyList()
    }

    private fun saveList(list: List<Entry>) {
        entriesJson = Gson().toJson(list)
    }

    suspend fun scheduleNotification(id: Int) {
        requestNotificationSingleQuiz(id)
    }

    /** Picks a question for notification [id], replacing the one it had. */
    suspend fun requestNotificationSingleQuiz(id: Int) {
        val quiz = withContext(Dispatchers.IO) {
            val dao = QuizLocalRepository.getDatabase()
            dao.getRandomWrongQuizzes(ServerConfig.getApiHost()).firstOrNull()
                ?: dao.getRandomAttractQuiz(ServerConfig.getApiHost())
        } ?: return
        saveList(getQuizList().filter { it.id != id } + Entry(id, quiz))
    }

    suspend fun saveAnswerState(id: Int, isTrue: Boolean) {
        updateNotificationSingleQuizData(id, isTrue)
    }

    /** Saves the answer given to the question of notification [id]. */
    suspend fun updateNotificationSingleQuizData(id: Int, isTrue: Boolean) {
        val list = getQuizList()
        val entry = list.firstOrNull { it.id == id } ?: return
        entry.quiz.userAnswer = QuizAssertionModel.answerOptions()[isTrue]
        QuizLocalRepository.updateUserAnswer(entry.quiz)
        saveList(list)
    }
}
