package com.ixlenia.athome.features.quiz

import android.content.Intent
import android.os.Looper
import com.ixlenia.athome.features.quiz.db.QuizAssertionDao
import com.ixlenia.athome.features.quiz.repository.QuizLocalRepository
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel
import com.ixlenia.athome.features.train.model.QuizAssertionModel
import kotlinx.coroutines.runBlocking
import language.LanguageHelper
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The quiz's questions for tests, put in through the app's own DAO (the seed asset is a hidden
 * resource). Every test seeds the same four rows: REPLACE resets their answers, so tests that
 * share the JVM's database stay independent.
 */
object QuizFixture {
    val lang: String get() = LanguageHelper.currentLanguage()

    fun dao(): QuizAssertionDao = QuizLocalRepository.getDatabase()

    fun <T> db(block: suspend QuizAssertionDao.() -> T): T = runBlocking { dao().block() }

    private fun row(id: String, correct: String, attract: Boolean = false, splash: Boolean = false) =
        QuizAssertionModel().apply {
            quizId = id
            title = "Statement $id"
            content = "Explanation $id"
            correctAnswer = correct
            langCode = QuizFixture.lang
            isAttract = attract
            isSplashAttract = splash
        }

    /** q1 (true, teaser), q2 (false), q3 (true, splash teaser), q4 (false); none answered. */
    fun seed() {
        db { insertAll(listOf(row("q1", "true", attract = true), row("q2", "false"), row("q3", "true", splash = true), row("q4", "false"))) }
        QuizApiSingleModel.clear()
        QuizApiSingleModel.entryQuizzes.clear()
        QuizApiSingleModel.entryPoint = com.ixlenia.athome.features.quiz.viewmodel.QuizEntryPoint.PLAN_HOME_ENTRY
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
    }

    /** Answers q2-q4 right, so q1 is the only question left to answer. */
    fun onlyQ1Open() {
        db { updateUserAnswer("q2", "false"); updateUserAnswer("q3", "true"); updateUserAnswer("q4", "false") }
    }

    fun answerOf(id: String): String? = db { getAnsweredQuizzes() }.firstOrNull { it.quizId == id }?.userAnswer

    fun idle(ms: Long = 100) {
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    fun idleUntil(what: String, cond: () -> Boolean) {
        for (i in 0 until 150) {
            if (cond()) return
            idle()
        }
        assertTrue(what, cond())
    }

    /**
     * Taps [view] as a user would: the app's click listeners drop taps within 500 ms of the last
     * one (a missing stamp counts as 0), so the test clock is first moved past that window.
     */
    fun tap(view: android.view.View) {
        idle(600)
        view.performClick()
    }

    /**
     * Taps the control that [root] shows labelled [label]: the shown text's nearest view, itself or
     * a parent, with a click listener. Many choices wait on an ad first; the ad controller drops a
     * request that comes within 500 ms of wall-clock time after the previous one (which may be an
     * earlier test's), so this lets that time pass first.
     */
    fun tapLabel(root: android.view.View, label: String) {
        Thread.sleep(600)
        idle(600)
        var view: android.view.View? = shownText(root, label)
        assertTrue("\"$label\" shown", view != null)
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? android.view.View
        assertTrue("\"$label\" does something", view != null)
        view!!.performClick()
    }

    private fun shownText(view: android.view.View, label: String): android.view.View? = when {
        view is android.widget.TextView && view.isShown && view.height > 0 && view.text.toString() == label -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownText(view.getChildAt(it), label) }
        else -> null
    }

    /** Waits until an activity of [cls] was started and returns its intent. */
    fun awaitStarted(cls: Class<*>): Intent {
        var found: Intent? = null
        idleUntil("${cls.simpleName} started") {
            while (found == null) {
                val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity ?: break
                if (next.component?.className == cls.name) found = next
            }
            found != null
        }
        return found!!
    }
}
