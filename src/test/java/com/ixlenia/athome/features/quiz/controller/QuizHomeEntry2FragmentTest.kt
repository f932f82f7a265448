/*
 * Launches the app and scrolls the home list to position 1, where the quiz card is bound. It taps
 * the card's True or False label through QuizFixture, checking that the answer is stored for q1
 * and that the in-progress question page starts. The first test also builds the question and
 * result pages and closes the result before answering on the card again. The second opens and
 * closes the back-press sheet showing q2, then checks that the card's answer still goes to q1 and
 * leaves q2 as it was. Both seed the four fixture rows and leave only q1 open.
 */
package com.ixlenia.athome.features.quiz.controller

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.ixlenia.athome.AppLauncher
import com.ixlenia.athome.AppTestRunner
import com.ixlenia.athome.R
import com.ixlenia.athome.butt.home.PortalHomeFragmentTest
import com.ixlenia.athome.features.quiz.QuizFixture
import com.ixlenia.athome.features.quiz.databinding.QuizHomeEntry2FragmentBinding
import com.ixlenia.athome.features.quiz.dialog.QuizBottomEntryDialog
import com.ixlenia.athome.features.quiz.ui.QuizInProgressWithSingleActivity
import com.ixlenia.athome.features.quiz.ui.QuizResultWithSingleActivity
import homeflow.HomeFlows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/** J24: the home feed's quiz card shows an open statement with True and False; an answer there is stored. */
@RunWith(AppTestRunner::class)
class QuizHomeEntry2FragmentTest {

    private fun homeCard(main: Activity): QuizHomeEntry2FragmentBinding {
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        // Scrolling lets the list lay out position 1; the holder is looked up again on every idle
        // round because it may bind only after the scroll.
        list.scrollToPosition(1)
        var card: QuizHomeEntry2FragmentBinding? = null
        QuizFixture.idleUntil("quiz card bound") {
            card = list.findViewHolderForAdapterPosition(1)?.itemView?.let { QuizHomeEntry2FragmentBinding.bind(it) }
            // The wait ends only once the card shows q1's title, the one statement left open.
            card?.labelTwo?.text?.toString() == "Statement q1"
        }
        return card!!
    }

    /** Opens the question page the card started and returns it. */
    private fun questionPage() = Robolectric.buildActivity(QuizInProgressWithSingleActivity::class.java,
        QuizFixture.awaitStarted(QuizInProgressWithSingleActivity::class.java)).setup().get()

    @Test
    fun homeCardShowsOpenStatementAndItsTrueStoresTheAnswerAndOpensTheQuestion() {
        QuizFixture.seed()
        QuizFixture.onlyQ1Open()
        val card = homeCard(AppLauncher.launch())

        QuizFixture.tapLabel(card.root, "True")

        val intent = QuizFixture.awaitStarted(QuizInProgressWithSingleActivity::class.java)
        // The started intent must carry autoAnswer true, and the card's tap must already have
        // written "true" for q1.
        assertTrue(intent.getBooleanExtra("autoAnswer", false))
        assertEquals("true", QuizFixture.answerOf("q1"))

        // a second answer on the card, after its result page closed, is stored too
        Robolectric.buildActivity(QuizInProgressWithSingleActivity::class.java, intent).setup()
        // Building the question page started above makes it start the result page, whose intent is
        // awaited here.
        val result = Robolectric.buildActivity(QuizResultWithSingleActivity::class.java,
            QuizFixture.awaitStarted(QuizResultWithSingleActivity::class.java)).setup().get()
        QuizFixture.tapLabel(result.binding.root, "Got it")
        // The next tap waits until the result page is finishing.
        QuizFixture.idleUntil("result closed") { result.isFinishing }

        QuizFixture.tapLabel(card.root, "False")

        // questionPage() awaits the newly started question page; it must still show q1, whose
        // stored answer is now overwritten with "false".
        assertEquals("Statement q1", questionPage().binding.quesTv.text.toString())
        assertEquals("false", QuizFixture.answerOf("q1"))
    }

    @Test
    fun afterTheBackCardClosedTheCardsAnswerIsStoredForItsOwnStatement() {
        QuizFixture.seed()
        QuizFixture.onlyQ1Open()
        val home = PortalHomeFragmentTest.openHome()
        val card = homeCard(home.requireActivity())
        // q1 answered right and q2 wrong: the back card shows q2
        QuizFixture.db { updateUserAnswer("q1", "true"); updateUserAnswer("q2", "true") }
        // The refresh comes after the answers change and before the back press, so the sheet that
        // opens reflects q1 answered right and q2 wrong.
        HomeFlows.shared.get().refresh()
        home.requireActivity().onBackPressedDispatcher.onBackPressed()
        var sheet: QuizBottomEntryDialog? = null
        QuizFixture.idleUntil("back card shows q2") {
            // The sheet is looked up by its class's simple name as the tag in the home fragment's
            // child manager; the safe cast yields null until it is added.
            sheet = home.childFragmentManager.findFragmentByTag(QuizBottomEntryDialog::class.java.simpleName) as? QuizBottomEntryDialog
            sheet?.binding?.primaryText?.text?.toString() == "Statement q2"
        }
        // Tapping iconImage closes the sheet; the following wait ends once the sheet is no longer
        // added.
        QuizFixture.tap(sheet!!.binding!!.iconImage)
        QuizFixture.idleUntil("back card closed") { !sheet!!.isAdded }

        QuizFixture.tapLabel(card.root, "False")

        assertEquals("Statement q1", questionPage().binding.quesTv.text.toString())
        assertEquals("false", QuizFixture.answerOf("q1"))
        // q2 keeps the "true" written earlier, so the card's tap did not answer the sheet's
        // statement.
        assertEquals("true", QuizFixture.answerOf("q2"))
    }
}
