/*
 * Drives the single-question quiz screens under Robolectric against fixture data in which q1 is
 * the only open question. Before each test, loadQ1 seeds the fixture and loads the quiz for the
 * main portal entry, so the question activity opens on q1. Answer tests tap a button, then poll
 * the fragment manager for the correct-answer dialog and the started intents for the result page,
 * and check what QuizFixture reports as stored for q1. Result tests call updateFlag(false), build
 * the result activity directly, and check its texts and the level-mode intent it starts. Quiz
 * state lives in QuizApiSingleModel, so every test relies on this setup reloading it.
 */
package com.ixlenia.athome.features.quiz.ui

import android.content.Intent
import android.os.Bundle
import com.ixlenia.athome.AppTestRunner
import com.ixlenia.athome.features.quiz.QuizFixture
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiSingleModel
import com.ixlenia.athome.features.quiz.viewmodel.QuizEntryPoint
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import unnamed.QuizCorretLottieDialog

/** J25 single question (right, wrong, answered on the entry), J33 its correct-answer animation, J26 its result page and its countdown. */
@RunWith(AppTestRunner::class)
class QuizSingleQuestionTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun loadQ1() {
        // The order is fixed: data is seeded, q1 is made the only open question, and only then is
        // the quiz loaded. loadQuiz is a suspend call, so runBlocking holds the test until it
        // returns, before any activity is built.
        QuizFixture.seed()
        QuizFixture.onlyQ1Open()
        runBlocking { QuizApiSingleModel.loadQuiz(QuizEntryPoint.PORTAL_MAIN_ENTRY) }
    }

    /**
     * Takes the activity through create, start and resume with setup(), then checks q1's
     * statement, so a test fails here, before any tap, if q1 is not the question shown.
     */
    private fun openQuestion(): QuizInProgressWithSingleActivity {
        val activity = Robolectric.buildActivity(QuizInProgressWithSingleActivity::class.java,
            Intent(app, QuizInProgressWithSingleActivity::class.java)).setup().get()
        assertEquals("Statement q1", activity.binding.quesTv.text.toString())
        return activity
    }

    @Test
    fun rightAnswerPlaysTheCorrectAnimationSavesItAndOpensTheResult() {
        val question = openQuestion()
        QuizFixture.tap(question.binding.quesTurth)

        // Polls until the dialog is found under its class's simple name, so this check depends on
        // the dialog being shown with that tag.
        QuizFixture.idleUntil("correct animation shown") {
            question.supportFragmentManager.findFragmentByTag(QuizCorretLottieDialog::class.java.simpleName) != null
        }
        // awaitStarted returns the started intent, which is reused below to build the result page
        // exactly as it was launched.
        val shown = QuizFixture.awaitStarted(QuizResultWithSingleActivity::class.java)
        assertTrue(question.isFinishing)
        assertEquals("true", QuizFixture.answerOf("q1"))
        assertTrue(QuizFixture.db { getRandomWrongQuizzes(QuizFixture.lang) }.isEmpty())
        // the result page's right answer reads on its white page
        val result = Robolectric.buildActivity(QuizResultWithSingleActivity::class.java, shown).setup().get()
        assertTrue(androidx.core.graphics.ColorUtils.calculateContrast(result.binding.tvValue.currentTextColor, android.graphics.Color.WHITE) >= 3.0)
    }

    @Test
    fun rightAnswerMovesOnWhenTheAppGoesToTheBackgroundDuringTheAnimation() {
        // Kept as the controller rather than the activity, so the test can drive the lifecycle
        // later.
        val question = Robolectric.buildActivity(QuizInProgressWithSingleActivity::class.java,
            Intent(app, QuizInProgressWithSingleActivity::class.java)).setup()
        QuizFixture.tap(question.get().binding.quesTurth)
        QuizFixture.idleUntil("correct animation shown") {
            question.get().supportFragmentManager.findFragmentByTag(QuizCorretLottieDialog::class.java.simpleName) != null
        }
        // Pausing, saving state and stopping while the dialog is up mirrors the app going to the
        // background. The result page must still start, and the dialog must then be removed.
        question.pause().saveInstanceState(Bundle()).stop()
        QuizFixture.awaitStarted(QuizResultWithSingleActivity::class.java)
        QuizFixture.idleUntil("animation closed") {
            question.get().supportFragmentManager.findFragmentByTag(QuizCorretLottieDialog::class.java.simpleName) == null
        }
    }

    @Test
    fun wrongAnswerSkipsTheAnimationAndKeepsTheQuestionOpen() {
        val question = openQuestion()
        QuizFixture.tap(question.binding.quesFalse)

        QuizFixture.awaitStarted(QuizResultWithSingleActivity::class.java)
        // A wrong answer goes straight to the result page, and no correct-answer dialog is present
        // when that page starts.
        assertNull(question.supportFragmentManager.findFragmentByTag(QuizCorretLottieDialog::class.java.simpleName))
        assertEquals("false", QuizFixture.answerOf("q1"))
        // The wrong list holds q1 alone, exactly once.
        assertEquals(listOf("q1"), QuizFixture.db { getRandomWrongQuizzes(QuizFixture.lang) }.map { it.quizId })
    }

    @Test
    fun answerTakenOnAnEntryIsShownWithoutAskingAgain() {
        // Auto-answer is set both in the model and as the intent extra. With both set, no tap is
        // made, yet the correct animation and the result page still follow.
        runBlocking { QuizApiSingleModel.setAutoAnswer(true) }
        val question = Robolectric.buildActivity(QuizInProgressWithSingleActivity::class.java,
            Intent(app, QuizInProgressWithSingleActivity::class.java).putExtra("autoAnswer", true)).setup().get()

        QuizFixture.idleUntil("correct animation shown") {
            question.supportFragmentManager.findFragmentByTag(QuizCorretLottieDialog::class.java.simpleName) != null
        }
        QuizFixture.awaitStarted(QuizResultWithSingleActivity::class.java)
    }

    @Test
    fun resultCountdownMovesOnToLevelModeByItself() {
        runBlocking { QuizApiSingleModel.updateFlag(false) }
        val result = Robolectric.buildActivity(QuizResultWithSingleActivity::class.java,
            Intent(app, QuizResultWithSingleActivity::class.java)).setup().get()

        // No tap is made here: the countdown alone starts level mode. Each extra is read with a
        // default opposite to the expected value, so a missing extra fails the check.
        val level = QuizFixture.awaitStarted(QuizLevelStartActivity::class.java)
        assertTrue(level.getBooleanExtra("autoStart", false))
        assertFalse(level.getBooleanExtra("isShowCountdown", true))
        QuizFixture.idleUntil("result closed") { result.isFinishing }
    }

    @Test
    fun resultShowsTheRightAnswerAndLeadsToLevelMode() {
        runBlocking { QuizApiSingleModel.updateFlag(false) }
        val result = Robolectric.buildActivity(QuizResultWithSingleActivity::class.java,
            Intent(app, QuizResultWithSingleActivity::class.java)).setup().get()
        assertEquals("Statement q1", result.binding.tvBody.text.toString())
        assertEquals("Explanation q1", result.binding.tvDescription.text.toString())
        assertEquals("TRUE", result.binding.tvValue.text.toString())
        // the countdown's 5 s, before level mode (a level asks up to three questions)
        assertEquals("Next questions in 5s", result.binding.tvNextQuestions.text.toString())
        assertNotNull("the page's icon shows", result.binding.icon.drawable)

        QuizFixture.tap(result.binding.tvNextQuestions)

        val level = QuizFixture.awaitStarted(QuizLevelStartActivity::class.java)
        assertTrue(level.getBooleanExtra("autoStart", false))
        assertTrue(level.getBooleanExtra("isFromSingleQuiz", false))
        QuizFixture.idleUntil("result closed") { result.isFinishing }
        // Once the result page leaves for level mode, the model's current quiz is null.
        assertNull(QuizApiSingleModel.currentQuiz)
    }
}
