/*
 * Implements the quiz module on top of the quiz repository and the notification models, and turns
 * their objects into plain maps and screens for callers. getRandomQuizAttract keeps a random quiz
 * text and its language in string preferences. It serves the stored text at once and refreshes it
 * in the background. The current quiz is shared through QuizApiNotificationModel:
 * getCurrentQuizDetail loads it from stored JSON when needed, and updateQuizAssertion writes the
 * user's answer back to it and to the repository.
 */
package com.ixlenia.athome.butt.bornSonPage

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import callback.ModuleCallback
import com.blankj.utilcode.util.ActivityUtils
import com.ixlenia.athome.base.tooler.StringPreference
import com.ixlenia.athome.butt.helper.AppVersionHolder
import com.ixlenia.athome.features.quiz.dialog.QuizBottomEntryDialog
import com.ixlenia.athome.features.quiz.dialog.QuizBottomEntryShowCoroutine
import com.ixlenia.athome.features.quiz.repository.QuizLocalRepository
import com.ixlenia.athome.features.quiz.repository.initDataSuspend
import com.ixlenia.athome.features.quiz.ui.QuizLevelStartActivity
import com.ixlenia.athome.features.quiz.ui.QuizResultCardEntryFragment
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiNotificationMediaModel
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiNotificationModel
import com.ixlenia.athome.features.train.model.QuizAssertionModel
import app.ui.decor.AppDispatchers
import util.ItemIdResolver as JsonHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import quizapi.QuizModule
import train.TrainModuleProvider

/**
 * 问答模块接口实现
 */
class QuizModuleImpl : ApiModule(), QuizModule {

    /**
     * Persisted cache of the last random quiz text; an empty value means the next call must load
     * one and wait for it.
     */
    var lastRandomQuizAttract: String? by StringPreference("lastRandomQuizAttract", "")
    /**
     * Language the cached text was loaded for; a mismatch with the app language clears the cache.
     */
    var lastRandomQuizAttractLang: String? by StringPreference("lastRandomQuizAttractLang", "")

    init {
        // 注册回调，避免重复添加
        val callback = ModuleCallback(2)
        if (!AppVersionHolder.pendingItems.contains(callback)) {
            AppVersionHolder.pendingItems.add(callback)
        }
    }

    override suspend fun getRandomQuizAttract(): String {
        // Example: the text was loaded for "en" and the app is now "de". The text is cleared, so
        // the call below loads a fresh one for the new language.
        if (lastRandomQuizAttractLang != TrainModuleProvider.instance.get().getAppLanguage()) {
            lastRandomQuizAttract = ""
        }
        if (!lastRandomQuizAttract.isNullOrEmpty()) {
            // Fast path: the stored text is returned now and a background load replaces it, so the
            // next call gets a different quiz. The language preference is not updated on this
            // path.
            AppDispatchers.async {
                lastRandomQuizAttract = (withContext(Dispatchers.IO) {
                    QuizLocalRepository.getRandomQuizByLangAndAttract()
                } as QuizAssertionModel?)?.content ?: ""
            }
            return lastRandomQuizAttract ?: ""
        }
        // 等待题库初始化完成
        while (!QuizLocalRepository.isInitialized) {
            delay(100)
        }
        // The language is recorded before the load, so the cached text and its language stay
        // paired.
        lastRandomQuizAttractLang = TrainModuleProvider.instance.get().getAppLanguage()
        // A null result from the repository stores "", so the next call takes this slow path
        // again.
        lastRandomQuizAttract = (withContext(Dispatchers.IO) {
            QuizLocalRepository.getRandomQuizByLangAndAttract()
        } as QuizAssertionModel?)?.content ?: ""
        return lastRandomQuizAttract ?: ""
    }

    override fun isRandomQuizReady(): Boolean = QuizLocalRepository.isInitialized

    override fun getCurrentLanguage(): String = TrainModuleProvider.instance.get().getAppLanguage()

    /**
     * Runs the repository's data initialisation off the main thread and suspends until it
     * finishes.
     */
    override suspend fun clearQuizRecords() {
        withContext(Dispatchers.IO) {
            initDataSuspend()
        }
    }

    override suspend fun scheduleQuizNotification(i: Int) {
        QuizApiNotificationMediaModel.scheduleNotification(i)
    }

    override suspend fun updateAnswerState(i: Int, z: Boolean) {
        QuizApiNotificationMediaModel.saveAnswerState(i, z)
    }

    override fun getCurrentQuizDetail(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        // Lazily rebuilds the current quiz from its stored JSON and keeps it in the model, so
        // later calls skip the parsing.
        if (QuizApiNotificationModel.currentQuiz == null) {
            QuizApiNotificationModel.currentQuiz =
                JsonHelper.fromJson(QuizApiNotificationModel.currentQuizJson, QuizAssertionModel::class.java)
        }
        // When no quiz can be obtained, the map is returned empty.
        QuizApiNotificationModel.currentQuiz?.let { quiz ->
            result["title"] = quiz.title
            result["content"] = quiz.content
            result["userAnswer"] = quiz.userChoice()
            result["correctAnswer"] = quiz.correctAnswer()
            // A missing user answer text becomes "". The answers are given as Booleans (as the
            // result dialog reads them); the other fields are copied as they are and may be null.
            result["userAnswerText"] = quiz.userAnswerText ?: ""
            result["correctAnswerText"] = quiz.correctAnswerText
        }
        return result
    }

    override fun getQuizAssertionDetail(i: Int): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        // Takes the first quiz in the notification model's list with the given id; with no match
        // the map is empty. Here the answers are copied from the stored fields, not through
        // userChoice() and correctAnswer().
        QuizApiNotificationMediaModel.getQuizList().firstOrNull { it.id == i }?.let { item ->
            result["title"] = item.title
            result["content"] = item.content
            result["userAnswer"] = item.userAnswer
            result["correctAnswer"] = item.correctAnswer
            result["userAnswerText"] = item.userAnswerText ?: ""
            result["correctAnswerText"] = item.correctAnswerText
        }
        return result
    }

    override suspend fun updateQuizAssertion(z: Boolean) {
        // The Boolean is mapped to its stored answer string through answerOptions() and then saved
        // in the repository. Without a current quiz, nothing happens.
        QuizApiNotificationModel.currentQuiz?.let { item ->
            item.userAnswer = QuizAssertionModel.answerOptions().get(z) as String
            QuizLocalRepository.updateUserAnswer(item)
        }
    }

    override suspend fun handleQuizNotification() {
        QuizApiNotificationModel.handleNotification()
    }

    override fun createQuizFragment(v: () -> Unit): Fragment {
        // The callback is held in a field of the fragment class shared by all instances, so each
        // call replaces the one set by the previous call.
        QuizResultCardEntryFragment.onAutoAnswerFinished = v
        return QuizResultCardEntryFragment()
    }

    override fun showQuizDialog(w: FragmentManager) {
        // The tag check keeps the dialog from being shown twice. The coroutine runs in the top
        // activity's lifecycle scope, so it is cancelled when that activity is destroyed. Nothing
        // is shown if the top activity is not a LifecycleOwner.
        if (w.findFragmentByTag(QuizBottomEntryDialog::class.java.simpleName) == null) {
            (ActivityUtils.getTopActivity() as? LifecycleOwner)?.lifecycleScope?.launch {
                QuizBottomEntryShowCoroutine(w).invoke()
            }
        }
    }

    override fun startQuizLevel(context: Context) {
        QuizLevelStartActivity.Launcher.start(context, true, true, true)
    }
}
