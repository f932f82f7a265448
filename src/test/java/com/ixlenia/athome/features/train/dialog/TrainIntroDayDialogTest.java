/*
 * Robolectric tests of the intro screen's day picker. TrainPages opens the intro from home; the
 * picker is opened through intro controls and found as a fragment tagged with its simple class
 * name. The first test checks the sheet's state, header, progress label and three workout rows,
 * then calls the companion's onDaySelected callback directly. The second taps a row, rebuilds the
 * intro from its intent and opens the picker again. It then sets every plan day's status to 2 to
 * check the label, and restores the statuses in a finally block.
 */
package com.ixlenia.athome.features.train.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.features.train.R;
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
        tap(((TrainActivityIntroBinding) intro.getBinding()).fifthText); // the day's number, on the calendar, is tapped
        TrainPages.idle(5);
        TrainIntroDayDialog dialog = (TrainIntroDayDialog) intro.getSupportFragmentManager()
                .findFragmentByTag(TrainIntroDayDialog.class.getSimpleName());
        assertNotNull("day picker shown", dialog);
        // the sheet opens in full, so its days show without a drag
        assertEquals(com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED,
                ((com.google.android.material.bottomsheet.BottomSheetDialog) dialog.requireDialog()).getBehavior().getState());
        TrainFragmentDialogIntroDayBottomBinding b = dialog.getBinding();
        // "1/3" is day 1 out of the plan's 3 days.
        assertEquals("1/3", b.progressText.getText().toString());
        assertNotNull(((android.widget.ImageView) b.headerFrame.getChildAt(0)).getDrawable()); // the header shows
        assertEquals(3, b.dayRecycler.getAdapter().getItemCount());
        // measure(0, 0) is UNSPECIFIED for both sides; the layout at 1000 × 3000 then attaches all
        // three rows so holders exist for positions 0 to 2.
        b.dayRecycler.measure(0, 0);
        b.dayRecycler.layout(0, 0, 1000, 3000);
        for (int i = 0; i < 3; i++) {
            android.view.View row = b.dayRecycler.findViewHolderForAdapterPosition(i).itemView;
            // Day numbers have two digits: position 0 shows "01".
            assertEquals("0" + (i + 1), ((android.widget.TextView) row.findViewById(R.id.tv_day_number)).getText().toString());
            java.util.ArrayList<android.view.View> rest = new java.util.ArrayList<>();
            // findViewsWithText matches a case-insensitive substring, so an empty result means no
            // text in the row contains "rest".
            row.findViewsWithText(rest, "Rest", android.view.View.FIND_VIEWS_WITH_TEXT);
            assertTrue("day " + (i + 1) + " is a workout day, not a rest day", rest.isEmpty());
        }

        // Calls the stored callback with index 2; the intro must take that index into both its
        // intent extra and its day index.
        TrainIntroDayDialog.Companion.getOnDaySelected().invoke(2);
        TrainPages.idle(5);
        // The extra carries the day, so an intro built from this intent shows it too.
        assertEquals(2, intro.getIntent().getIntExtra("dayIndex", -1));
        assertEquals(2, intro.getDayIndex());
    }

    /**
     * Day picking: tapping a day row closes the picker and shows that day; the picker opened again
     * highlights the shown day, while its label keeps naming the first day still to do
     * (status 1), or the last day once none is.
     */
    @Test
    public void tappedDayIsShownAndHighlightedLabelNamesDayToDo() throws Exception {
        TrainIntroActivity intro = TrainPages.openIntroFromHome();
        TrainIntroDayDialog dialog = openPicker(intro);
        androidx.recyclerview.widget.RecyclerView days = dialog.getBinding().dayRecycler;
        days.measure(0, 0);
        days.layout(0, 0, 1000, 3000);
        // Taps the row at position 1, the second day.
        days.findViewHolderForAdapterPosition(1).itemView.performClick();
        TrainPages.idle(10);
        assertEquals(1, intro.getDayIndex());

        // A new intro built from the updated intent must show the kept day.
        TrainIntroActivity shown = (TrainIntroActivity) org.robolectric.Robolectric
                .buildActivity(TrainIntroActivity.class, intro.getIntent()).setup().get();
        TrainPages.idle(20);
        dialog = openPicker(shown);
        // The highlight follows the shown day while the label still reads 1/3, the first day to
        // do.
        assertEquals(1, ((app.ui.list.TrainDayAdapter) dialog.getBinding().dayRecycler.getAdapter()).selectedPosition);
        assertEquals("1/3", dialog.getBinding().progressText.getText().toString());
        dialog.dismissNow();

        java.util.List<com.ixlenia.athome.features.train.model.TrainDayModel> planDays =
                com.ixlenia.athome.features.train.viewmodel.TrainPlanPreloader.awaitMultiDayPlans().get(0).days;
        int[] status = new int[planDays.size()];
        // Saves each status, then sets every day to 2 so no day has status 1.
        for (int i = 0; i < status.length; i++) { status[i] = planDays.get(i).status; planDays.get(i).status = 2; }
        try {
            TrainPages.pause();
            dialog = openPicker(shown);
            // With no day to do, the label names the last day: 3 of 3.
            assertEquals("3/3", dialog.getBinding().progressText.getText().toString());
        } finally {
            // Puts back every saved status even when the check fails, as other code can read these
            // same objects.
            for (int i = 0; i < status.length; i++) planDays.get(i).status = status[i];
        }
    }

    private static TrainIntroDayDialog openPicker(TrainIntroActivity intro) throws Exception {
        ((TrainActivityIntroBinding) intro.getBinding()).secondImage.performClick();
        TrainPages.idle(5);
        TrainIntroDayDialog dialog = (TrainIntroDayDialog) intro.getSupportFragmentManager()
                .findFragmentByTag(TrainIntroDayDialog.class.getSimpleName());
        assertNotNull("day picker shown", dialog);
        return dialog;
    }

    /** A finger's tap on the middle of [view], through its window. */
    static void tap(android.view.View view) {
        // Finds the view's centre in window coordinates and sends a down and an up 50 ms apart to
        // the root view. The events go through normal touch dispatch and hit testing, unlike
        // performClick.
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // For example, a 100 × 40 view at (20, 300) is tapped at (70, 320).
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        android.view.View window = view.getRootView();
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }
}
