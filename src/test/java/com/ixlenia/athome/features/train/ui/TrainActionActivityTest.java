package com.ixlenia.athome.features.train.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.features.train.controller.TrainState;
import com.ixlenia.athome.features.train.databinding.TrainActivityFollowNewBinding;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J17: the intro's start opens the follow-along page, which steps through the day to the result. */
@RunWith(AppTestRunner.class)
public class TrainActionActivityTest {

    @Test
    public void startStepsThroughExercisesAndRestToResult() throws Exception {
        TrainActionActivity player = TrainPages.openPlayerFromHome();
        TrainActivityFollowNewBinding b = (TrainActivityFollowNewBinding) player.getBinding();
        assertEquals(View.VISIBLE, b.layoutReady.getRoot().getVisibility());
        assertEquals("Jumping Jacks", b.tvActionName.getText().toString());
        assertEquals("1/3", b.tvProgress.getText().toString());

        b.layoutReady.btnSkip.performClick();
        TrainPages.idle(15);
        // the exercise's countdown ticks in its own text; the progress label keeps its count
        assertEquals("1/3", b.tvProgress.getText().toString());
        b.layoutGoing.btnNext.performClick();
        TrainPages.idle(15);
        // after an exercise comes the rest, naming the next one
        assertEquals(View.VISIBLE, b.layoutRest.getRoot().getVisibility());
        assertEquals("Next: Squats", b.tvActionName.getText().toString());
        assertEquals("2/3", b.tvProgress.getText().toString());
        assertEquals(1, TrainState.counter);

        b.layoutRest.btnExtend.performClick(); // skip the rest: exercise 2 starts
        TrainPages.idle(15);
        assertEquals(View.VISIBLE, b.layoutGoing.getRoot().getVisibility());
        assertEquals("Squats", b.tvActionName.getText().toString());
        TrainPages.pause();
        b.layoutGoing.btnNext.performClick();
        TrainPages.idle(15);
        assertEquals("3/3", b.tvProgress.getText().toString());
        b.layoutGoing.btnNext.performClick();
        TrainPages.idle(15);

        Intent result = shadowOf(player).getNextStartedActivity();
        assertEquals(TrainResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(player.isFinishing());
    }

    /** J17: the video shows no controls of the player library, only the app's own, whose pause control has its word. */
    @Test
    public void videoShowsOnlyTheAppsControls() throws Exception {
        TrainActivityFollowNewBinding b = (TrainActivityFollowNewBinding) TrainPages.openPlayerFromHome().getBinding();
        b.layoutReady.btnSkip.performClick();
        TrainPages.idle(15);
        View controller = b.playerView.findViewById(com.ixlenia.athome.R.id.exo_controller);
        assertFalse("the library's controller shows", controller != null && controller.isShown());
        b.playerView.performClick(); // a tap on the video shows none either
        assertFalse(controller != null && controller.isShown());
        java.util.ArrayList<View> word = new java.util.ArrayList<>();
        b.layoutGoing.btnToggle.findViewsWithText(word, "Pause / Resume", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, word.size());
        assertEquals(android.view.Gravity.CENTER_HORIZONTAL, ((android.widget.TextView) word.get(0)).getGravity() & android.view.Gravity.HORIZONTAL_GRAVITY_MASK);
        assertEquals("Back", TrainIntroActivityTest.word(b.ivBack));
        // the figures under the countdown say what they are
        for (String caption : new String[] {"Total time", "Kcal"}) {
            word.clear();
            b.contentLayout.findViewsWithText(word, caption, View.FIND_VIEWS_WITH_TEXT);
            assertEquals(caption, 1, word.size());
        }
        b.layoutGoing.btnToggle.performClick(); // pauses the exercise: the line above the controls says so
        TrainPages.idle(5);
        assertTrue(b.layoutGoing.tvGuide.isShown());
        assertEquals("Paused", b.layoutGoing.tvGuide.getText().toString());
    }
}
