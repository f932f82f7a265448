package com.ixlenia.athome.features.train.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.features.train.databinding.TrainActivityIntroBinding;
import com.ixlenia.athome.features.train.databinding.TrainFragmentDialogIntroDayBottomBinding;
import com.ixlenia.athome.features.train.ui.TrainIntroActivity;
import com.ixlenia.athome.features.train.ui.TrainPages;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J16: the intro's calendar opens the day picker; picking a day shows the intro of that day. */
@RunWith(AppTestRunner.class)
public class TrainIntroDayDialogTest {

    @Test
    public void calendarListsPlanDaysAndPickingOneSwitchesDay() throws Exception {
        TrainIntroActivity intro = TrainPages.openIntroFromHome();
        ((TrainActivityIntroBinding) intro.getBinding()).secondImage.performClick();
        TrainPages.idle(5);
        TrainIntroDayDialog dialog = (TrainIntroDayDialog) intro.getSupportFragmentManager()
                .findFragmentByTag(TrainIntroDayDialog.class.getSimpleName());
        assertNotNull("day picker shown", dialog);
        TrainFragmentDialogIntroDayBottomBinding b = dialog.getBinding();
        assertEquals("1/3", b.progressText.getText().toString());
        assertEquals(3, b.dayRecycler.getAdapter().getItemCount());

        TrainIntroDayDialog.Companion.getOnDaySelected().invoke(2);
        TrainPages.idle(5);
        assertEquals(2, intro.getIntent().getIntExtra("dayIndex", -1));
        assertEquals(2, intro.getDayIndex());
    }
}
