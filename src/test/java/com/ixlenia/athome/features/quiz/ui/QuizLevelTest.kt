/*
 * Plays through the quiz's level pages: level start, play with its 30-second countdown, the
 * wrong-answer page, and the success and fail pages. Each test starts from the four seeded rows at
 * level 4. A page is either built directly with open() or built from the intent that
 * QuizFixture.awaitStarted returns once the app has started it. answer() chooses the True or False
 * control from the current level question's correct answer, so a test can force a right or a wrong
 * answer whichever question was picked.
 */
package com.ixlenia.athome.features.quiz.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.ixlenia.athome.AppLauncher
import com.ixlenia.athome.AppTestRunner
import com.ixlenia.athome.features.quiz.QuizFixture
import com.ixlenia.athome.features.quiz.repository.QuizLocalRepository
import com.ixlenia.athome.features.quiz.viewmodel.QuizApiLevelModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer
import quiz.QuizModuleKey

/** J27 level start, J28 level play, J29 wrong-answer page, J30 level success and fail. */
@RunWith(AppTestRunner::class)
class QuizLevelTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Builds the activity, runs it through setup (create, start, resume) and returns it; by
     * default the intent only names its class.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    @Before
    fun seed() {
        QuizFixture.seed()
        // Level 4 is the base the tests check against: "Level 4" or "04" on screen, 5 after a pass
        // or Next level, and still 4 after a retry.
        QuizLocalRepository.currentQuizLevel = 4
        // A question's 30 s countdown is an animator: unpaused, Robolectric's Choreographer runs
        // it to its end at the next idle; paused, it follows the test clock as on a device.
        ShadowChoreographer.setPaused(true)
    }

    /** Taps the side that makes the answer to the current level question right or wrong. */
    private fun answer(play: QuizInProgressWithLevelActivity, right: Boolean) {
        // A question whose correct answer is true, with right = false, gives truth false; the
        // False control is tapped and the stored answer is wrong. With right = true the same
        // question gets True.
        val truth = QuizApiLevelModel.currentModel().correctAnswer() == right
        QuizFixture.tap(if (truth) play.binding.quesTurth else play.binding.quesFalse)
    }

    @Test
    fun levelStartFromTheModuleShowsTheLevelAndItsFirstQuestionThenOpensPlay() {
        // startQuizLevel is handed the launched main activity; the start page is then built from
        // the intent it started.
        QuizModuleKey.instance.get().startQuizLevel(AppLauncher.launch())
        val start = open(QuizLevelStartActivity::class.java, QuizFixture.awaitStarted(QuizLevelStartActivity::class.java))
        assertEquals("Level 4", start.binding.tvQuizLevelNum.text.toString())

        // "04" is the level shown in two digits on the card, which is filled only once the first
        // question is bound.
        QuizFixture.idleUntil("first question shown") { start.binding.clContent.topBg.text.toString() == "04" }
        assertEquals(3, QuizApiLevelModel.levels.size)
        assertEquals(QuizApiLevelModel.currentModel().title, start.binding.clContent.difficulty.text.toString())
        // The start page moves on by itself: play is started and the start page finishes without a
        // tap.
        QuizFixture.awaitStarted(QuizInProgressWithLevelActivity::class.java)
        assertTrue(start.isFinishing)
    }

    @Test
    fun levelAnsweredRightThroughoutSavesAnswersAndPassesToNextLevel() {
        runBlocking { QuizApiLevelModel.load() }
        val play = open(QuizInProgressWithLevelActivity::class.java)
        assertEquals("04", play.binding.level.text.toString())
        for (i in 0 until 3) {
            assertEquals("Question ${i + 1}/3", play.binding.sourceTv.text.toString())
            answer(play, right = true)
            // After each of the first two answers the test waits for the level index to advance;
            // the third answer leads to the success page instead.
            if (i < 2) QuizFixture.idleUntil("question ${i + 2} shown") { QuizApiLevelModel.level == i + 1 }
        }
        QuizFixture.awaitStarted(QuizLevelSucActivity::class.java)
        // Only ids starting with "q" are counted, so rows with other ids, such as "other-lang",
        // cannot change the count.
        assertEquals(3, QuizFixture.db { getAnsweredQuizzes() }.count { it.quizId.startsWith("q") && it.userChoice() == it.correctAnswer() })

        val success = open(QuizLevelSucActivity::class.java)
        // Opening the success page raises the stored level from 4 to 5, which its "Next level 5"
        // label reflects.
        assertEquals(5, QuizLocalRepository.currentQuizLevel)
        QuizFixture.tapLabel(success.binding.root, "Next level 5")
        val next = QuizFixture.awaitStarted(QuizLevelStartActivity::class.java)
        // The start page for the next level is started with autoStart true.
        assertTrue(next.getBooleanExtra("autoStart", false))
    }

    @Test
    fun levelSuccessPageRecreatedCountsTheLevelOnce() {
        val state = Bundle()
        // The first success page is set up, paused, saved into state, stopped and destroyed, as on
        // a configuration change.
        Robolectric.buildActivity(QuizLevelSucActivity::class.java, Intent(app, QuizLevelSucActivity::class.java)).setup()
            .pause().saveInstanceState(state).stop().destroy()
        val again = Robolectric.buildActivity(QuizLevelSucActivity::class.java, Intent(app, QuizLevelSucActivity::class.java)).setup(state).get()
        // Recreated from the saved state, the page leaves the level at 5 instead of raising it to
        // 6.
        assertEquals(5, QuizLocalRepository.currentQuizLevel)
        QuizFixture.tapLabel(again.binding.root, "Next level 5")
    }

    @Test
    fun wrongAnswerShowsTheRightOneAndBackLeadsToTheFailPage() {
        runBlocking { QuizApiLevelModel.load() }
        val play = open(QuizInProgressWithLevelActivity::class.java)
        val asked = QuizApiLevelModel.currentModel()
        answer(play, right = false)
        QuizFixture.awaitStarted(QuizResultWithLevelActivity::class.java)
        // The stored answer is the opposite of the correct one, as the string "true" or "false".
        assertEquals((!asked.correctAnswer()).toString(), QuizFixture.answerOf(asked.quizId))

        val wrong = open(QuizResultWithLevelActivity::class.java)
        assertEquals(asked.title, wrong.binding.tvBody.text.toString())
        // The correct answer is shown in upper case, for example "TRUE".
        assertEquals(asked.correctAnswer.uppercase(), wrong.binding.tvValue.text.toString())
        assertNotNull("the page's icon shows", wrong.binding.icon.drawable)
        // Back on the wrong-answer page starts the fail page and finishes the wrong-answer page.
        wrong.onBackPressedDispatcher.onBackPressed()
        QuizFixture.awaitStarted(QuizLevelFailActivity::class.java)
        assertTrue(wrong.isFinishing)
    }

    @Test
    fun levelCountdownRunsDownAndTimesTheQuestionOut() {
        runBlocking { QuizApiLevelModel.load() }
        val play = open(QuizInProgressWithLevelActivity::class.java)
        assertEquals("30", play.binding.countdownText.text.toString())
        assertEquals("the 30 s bar starts full", 1f, play.binding.countdownProgress.fraction, 0.01f)
        QuizFixture.idle() // the first frame starts the countdown's clock
        // 25,000 ms of test clock on the 30 s countdown leaves 5 s, shown as "05"; the remaining
        // time runs out during awaitStarted's idling, which starts the result page.
        QuizFixture.idle(25_000)
        assertEquals("05", play.binding.countdownText.text.toString())
        QuizFixture.awaitStarted(QuizResultWithLevelActivity::class.java)
        assertTrue(play.isFinishing)
    }

    @Test
    fun wrongAnswerPageTryAgainAsksTheSameQuestion() {
        runBlocking { QuizApiLevelModel.load() }
        val wrong = open(QuizResultWithLevelActivity::class.java)
        QuizFixture.tapLabel(wrong.binding.root, "Try again")
        QuizFixture.awaitStarted(QuizInProgressWithLevelActivity::class.java)
        // Try again keeps the level index at 0, so the same first question is asked.
        assertEquals(0, QuizApiLevelModel.level)
    }

    @Test
    fun failPageRetriesTheSameLevelOrMovesOn() {
        val fail = open(QuizLevelFailActivity::class.java)
        QuizFixture.tapLabel(fail.binding.root, "Try again")
        assertTrue(QuizFixture.awaitStarted(QuizLevelStartActivity::class.java).getBooleanExtra("autoStart", false))
        // Retrying keeps level 4, while Next level raises it to 5; both start the start page.
        assertEquals(4, QuizLocalRepository.currentQuizLevel)

        val again = open(QuizLevelFailActivity::class.java)
        QuizFixture.tapLabel(again.binding.root, "Next level")
        QuizFixture.awaitStarted(QuizLevelStartActivity::class.java)
        assertEquals(5, QuizLocalRepository.currentQuizLevel)
    }

    @Test
    fun failPageBackQuitsToTheStartPageWithoutAutoStart() {
        val fail = open(QuizLevelFailActivity::class.java)
        Thread.sleep(600) // the ad controller's 500 ms request spacing (see QuizFixture.tapLabel)
        fail.onBackPressedDispatcher.onBackPressed()
        val start = QuizFixture.awaitStarted(QuizLevelStartActivity::class.java)
        // A default of true makes a missing extra fail, so the extra must be present and false.
        assertFalse(start.getBooleanExtra("autoStart", true))
        assertEquals(4, QuizLocalRepository.currentQuizLevel)
        // its level card (number, question) stays hidden until Start binds it
        assertFalse(open(QuizLevelStartActivity::class.java, start).binding.clContent.root.isShown)
    }
}
