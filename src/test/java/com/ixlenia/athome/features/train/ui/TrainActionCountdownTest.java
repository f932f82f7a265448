package com.ixlenia.athome.features.train.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.features.train.controller.CountdownController;
import com.ixlenia.athome.features.train.controller.TrainState;
import com.ixlenia.athome.features.train.databinding.TrainActivityFollowNewBinding;
import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The player's countdown rules: skipping the ready countdown starts the exercise and stops that
 * countdown; the rest's "+30 s" adds 30 s to the rest countdown, which goes on; skipping the rest
 * starts the next exercise.
 */
@RunWith(AppTestRunner.class)
public class TrainActionCountdownTest {

    @Test
    public void readySkipRestPlusTimeAndRestSkip() throws Exception {
        TrainActionActivity player = TrainPages.openPlayerFromHome();
        TrainActivityFollowNewBinding b = (TrainActivityFollowNewBinding) player.getBinding();

        b.layoutReady.btnSkip.performClick();
        TrainPages.idle(15);
        assertEquals(View.VISIBLE, b.layoutGoing.getRoot().getVisibility());
        assertEquals(View.GONE, b.layoutReady.getRoot().getVisibility());
        assertTrue(player.getFirstController().isCancelled);

        b.layoutGoing.btnNext.performClick();
        TrainPages.idle(15);
        assertEquals(View.VISIBLE, b.layoutRest.getRoot().getVisibility());
        CountdownController rest = player.getRestController();
        float before = rest.remainingMillis;
        assertTrue(before <= 30000f);

        b.layoutRest.btnSkip.performClick(); // "+30 s"
        TrainPages.idle(25);                 // the 1 s count-up, then 1 s until the countdown goes on
        float extended = rest.remainingMillis;
        assertTrue("rest " + before + " -> " + extended, extended > before + 25000f);
        TrainPages.idle(20);
        assertTrue("the rest countdown goes on", rest.remainingMillis < extended);

        TrainPages.pause();
        b.layoutRest.btnExtend.performClick(); // skip
        TrainPages.idle(15);
        assertEquals(View.GONE, b.layoutRest.getRoot().getVisibility());
        assertEquals(View.VISIBLE, b.layoutGoing.getRoot().getVisibility());
        assertEquals(1, TrainState.counter);
        assertEquals("Squats", b.tvActionName.getText().toString());
    }
}
