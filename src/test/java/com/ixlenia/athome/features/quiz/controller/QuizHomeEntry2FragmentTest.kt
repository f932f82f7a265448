package com.ixlenia.athome.features.quiz.controller

import androidx.recyclerview.widget.RecyclerView
import com.ixlenia.athome.AppLauncher
import com.ixlenia.athome.AppTestRunner
import com.ixlenia.athome.R
import com.ixlenia.athome.features.quiz.QuizFixture
import com.ixlenia.athome.features.quiz.databinding.QuizHomeEntry2FragmentBinding
import com.ixlenia.athome.features.quiz.ui.QuizInProgressWithSingleActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J24: the home feed's quiz card shows an open statement with True and False; an answer there is stored. */
@RunWith(AppTestRunner::class)
class QuizHomeEntry2FragmentTest {

    @Test
    fun homeCardShowsOpenStatementAndItsTrueStoresTheAnswerAndOpensTheQuestion() {
        QuizFixture.seed()
        QuizFixture.onlyQ1Open()
        val main = AppLauncher.launch()
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)
        list.scrollToPosition(1)
        var card: QuizHomeEntry2FragmentBinding? = null
        QuizFixture.idleUntil("quiz card bound") {
            card = list.findViewHolderForAdapterPosition(1)?.itemView?.let { QuizHomeEntry2FragmentBinding.bind(it) }
            card?.labelTwo?.text?.toString() == "Statement q1"
        }

        QuizFixture.tapLabel(card!!.root, "True")

        val intent = QuizFixture.awaitStarted(QuizInProgressWithSingleActivity::class.java)
        assertTrue(intent.getBooleanExtra("autoAnswer", false))
        assertEquals("true", QuizFixture.answerOf("q1"))
    }
}
