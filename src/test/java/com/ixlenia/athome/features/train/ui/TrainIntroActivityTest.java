package com.ixlenia.athome.features.train.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.features.train.databinding.TrainActivityIntroBinding;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J15: the home feed's day card opens the plan intro of the first multi-day plan. */
@RunWith(AppTestRunner.class)
public class TrainIntroActivityTest {

    @Test
    public void homeDayCardOpensIntroOfFirstPlanDay() throws Exception {
        Intent intent = TrainPages.clickHomeDayCard();
        assertEquals(TrainIntroActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("isMultipleTrain", false));
        assertEquals(0, intent.getIntExtra("dayIndex", -1));
        android.widget.TextView desc = TrainPages.lastMain.findViewById(com.ixlenia.athome.R.id.desc_text);
        assertEquals("Three short days to get moving.", desc.getText().toString()); // the card's plan intro

        TrainIntroActivity intro = org.robolectric.Robolectric.buildActivity(TrainIntroActivity.class, intent).setup().get();
        TrainPages.idle(20);
        TrainActivityIntroBinding b = (TrainActivityIntroBinding) intro.getBinding();
        assertEquals("Full Body Kickstart", b.twelfthText.getText().toString());
        assertEquals("1", b.fifthText.getText().toString());
        // day 1 of plan 300001 (stand-in data): three exercises
        assertEquals(3, intro.getDay().actions.size());
        assertTrue("the exercise list shows", b.firstRecyclerView.getHeight() > 0);
    }

    /** J15: the plan's target, tips and coach (stored with the plan), the start label; no continue on a fresh day. */
    @Test
    public void introShowsPlanTextsCoachAndStartLabel() throws Exception {
        TrainIntroActivity intro = TrainPages.openIntroFromHome();
        TrainActivityIntroBinding b = (TrainActivityIntroBinding) intro.getBinding();
        assertEquals("Full body", b.eleventhText.getText().toString());
        assertEquals("Three short days to get moving.", b.readMoreText.getText().toString());
        assertEquals("Start workout", b.ninthText.getText().toString());
        assertTrue(b.ninthText.isShown());
        assertFalse(b.secondLinearLayout.isShown() || b.eighthText.isShown()); // continue, restart
        assertEquals("Coach Anna", b.upEnter.titleText.getText().toString());
        assertTrue(b.firstImage.getDrawable() != null && b.secondImage.getDrawable() != null); // back, calendar
        assertEquals(java.util.List.of("Back", "Day"), java.util.List.of(word(b.firstImage), word(b.secondImage))); // their words on them
        // the top bar (back, the plan's title) stands above the cover; the start is a filled button
        assertTrue(b.thirteenthText.getParent() == b.toolbar && b.toolbar.getBottom() <= b.appImage.getTop());
        assertTrue(b.sixthFrame.getBackground() instanceof android.graphics.drawable.GradientDrawable);
        assertTrue(b.appImage.getDrawable() != null && b.appImage.getWidth() > b.firstImage.getWidth()); // the cover
        java.util.ArrayList<android.view.View> equip = new java.util.ArrayList<>();
        b.secondRecyclerView.findViewsWithText(equip, "No equipment needed", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, equip.size()); // the equipment card names what day 1 needs

        TrainPages.pause();
        b.upEnter.getRoot().performClick();
        Intent coach = TrainPages.nextStarted();
        assertEquals(TrainBloggerActivity.class.getName(), coach.getComponent().getClassName());
        assertTrue(coach.getStringExtra("blogger").contains("\"id\":101"));
    }

    /** The word that lies over a control's image (the first text of what lies over it). */
    static String word(android.view.View control) {
        android.view.View over = ((android.view.ViewGroup) control.getParent()).getChildAt(1);
        if (over instanceof android.view.ViewGroup) over = ((android.view.ViewGroup) over).getChildAt(0);
        return ((android.widget.TextView) over).getText().toString();
    }
}

