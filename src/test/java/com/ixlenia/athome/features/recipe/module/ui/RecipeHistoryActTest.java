/*
 * Checks the diet history page. The first test saves a lunch through RecipeTrackerVm.saveRecord,
 * opens the diet tab, taps the history control, and builds RecipeHistoryAct from the captured
 * intent, then reads the four meal rows of the survey list. The calendar tests find a day's index
 * in the adapter's dataDays and turn it into a week row (index / 7) and a column (index % 7)
 * through the two id tables. weekRow scrolls the week list and idles until that row is bound; it
 * is called again after each tap because the rows are made anew.
 */
package com.ixlenia.athome.features.recipe.module.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;
import com.ixlenia.athome.R;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.features.recipe.Diet;
import com.ixlenia.athome.features.recipe.module.database.model.RecordDailyModel;
import com.ixlenia.athome.features.recipe.module.entity.HistoryDateEntity;
import com.ixlenia.athome.features.recipe.module.entity.ModelRecipeSurvey;
import com.ixlenia.athome.features.recipe.module.ui.adapter.HistoryDateAdapter;
import com.ixlenia.athome.features.recipe.module.vm.RecipeTrackerVm;
import dateutil.DateFormatter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** J42: a meal recorded today shows in the diet history opened from the diet home; a recorded day is marked on the week calendar and tapping it shows its meals; one day at a time has the oval. */
@RunWith(AppTestRunner.class)
public class RecipeHistoryActTest {

    @Test
    public void recordedMealShowsInHistory() throws Exception {
        RecipeTrackerVm.saveWeights(154.0, 160.0);
        RecipeTrackerVm.recalcNutrition(true);
        MainActivity main = AppLauncher.launch();
        RecordDailyModel lunch = new RecordDailyModel();
        lunch.date = DateFormatter.format(System.currentTimeMillis());
        // Slot 1, passed to saveRecord below, goes with these lunch fields, and the history list
        // shows them in its row 1.
        lunch.lunch_kcal = 450;
        lunch.lunch_carb = 20;
        lunch.lunch_protein = 45;
        lunch.lunch_fat = 18;
        RecipeTrackerVm.INSTANCE.saveRecord(lunch, 1, true);
        // These idle turns let the save finish before the tab reads the records.
        Diet.idle(5);

        RecipeHomeFragment home = (RecipeHomeFragment) Diet.openTab(main);
        home.getBinding().imageView3.performClick();
        // The history page is not launched; its intent is taken from the shadow and built below.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(RecipeHistoryAct.class.getName(), intent.getComponent().getClassName());
        RecipeHistoryAct act = Robolectric.buildActivity(RecipeHistoryAct.class, intent).setup().get();
        Diet.idle(10);

        assertEquals(4, act.surveyAdapter.getData().size());
        String row = ((ModelRecipeSurvey) act.surveyAdapter.getData().get(1)).getPrefData();
        assertTrue(row, row.contains("450 kcal"));
        // Each meal's row shows its icon.
        for (int i = 0; i < 4; i++) assertNotNull(((ImageView) act.surveyAdapter.getViewByPosition(i, R.id.survey_icon)).getDrawable());
    }

    /**
     * Seven cell ids in column order, so day % 7 picks the cell within a week row. DAY_BGS is the
     * parallel table of each cell's background view, which takes the tap and carries the oval.
     */
    private static final int[] WEEK_CELLS = {R.id.sun, R.id.mon, R.id.tun, R.id.wed, R.id.thu, R.id.fri, R.id.star};
    private static final int[] DAY_BGS = {R.id.sun_bg, R.id.mon_bg, R.id.tun_bg, R.id.wed_bg, R.id.thu_bg, R.id.fri_bg, R.id.star_bg};

    @Test
    public void recordedDayIsMarkedOnTheCalendarAndTappingItShowsItsMeals() throws Exception {
        // Now minus 86,400,000 ms, which is one day back.
        long yesterday = System.currentTimeMillis() - 24 * 3600 * 1000L;
        RecordDailyModel dinner = new RecordDailyModel();
        dinner.date = DateFormatter.format(yesterday);
        dinner.diner_kcal = 321;
        // Slot 2 holds the dinner fields; row 2 of the list shows them after the tap.
        RecipeTrackerVm.INSTANCE.saveRecord(dinner, 2, true);
        Diet.idle(5);

        RecipeHistoryAct act = Robolectric.buildActivity(RecipeHistoryAct.class).setup().get();
        HistoryDateAdapter calendar = act.calendar.getHistoryDateAdapter();
        // day stays -1 unless a calendar day formats to yesterday's date, and the last match wins.
        // For index 9, the row is week 1 (9 / 7) and the cell is column 2 (9 % 7).
        int day = -1;
        for (int i = 0; i < calendar.dataDays.size(); i++) {
            HistoryDateEntity d = calendar.dataDays.get(i);
            if (DateFormatter.format(d.getTimestamp()).equals(dinner.date)) day = i;
        }
        RecyclerView weeks = act.calendar.findViewById(R.id.recycler_view);
        View row = weekRow(weeks, day / 7);
        View cell = row.findViewById(WEEK_CELLS[day % 7]);
        int marked = act.getColor(R.color.color_week_selected);
        // The mark can arrive after the page has loaded its records, so up to 30 idle turns are
        // allowed before the check.
        for (int i = 0; i < 30 && ((ColorDrawable) cell.getBackground()).getColor() != marked; i++) Diet.idle(1);
        assertEquals(marked, ((ColorDrawable) cell.getBackground()).getColor());

        // The tap goes to the day's background view, not to the cell.
        row.findViewById(DAY_BGS[day % 7]).performClick();
        Diet.idle(10);
        assertEquals(dinner.date, DateFormatter.format(act.selectedDate));
        // The tapped day keeps its oval, which stands out from a recorded day's colour.
        View tapped = weekRow(weeks, day / 7).findViewById(DAY_BGS[day % 7]);
        int oval = ((GradientDrawable) tapped.getBackground()).getColor().getDefaultColor();
        // A contrast above 1.5 between the oval and the recorded colour keeps a selected recorded
        // day distinguishable.
        assertTrue(ColorUtils.calculateContrast(oval, marked) > 1.5);
        String row2 = ((ModelRecipeSurvey) act.surveyAdapter.getData().get(2)).getPrefData();
        assertTrue(row2, row2.contains("321 kcal"));

        // After a tap in another week, the tapped day is the only one with the oval.
        weekRow(weeks, 0).findViewById(DAY_BGS[0]).performClick();
        Diet.idle(5);
        // A day without the oval has no background, so counting non-null backgrounds over all
        // WEEKS rows counts the ovals.
        int ovals = 0;
        for (int w = 0; w < RecipeHistoryAct.WEEKS; w++) {
            View week = weekRow(weeks, w);
            for (int bg : DAY_BGS) if (week.findViewById(bg).getBackground() != null) ovals++;
        }
        assertEquals(1, ovals);
    }

    /** A tap on a day's number selects that day, in its own week. */
    @Test
    public void tappingADaysNumberSelectsThatDay() throws Exception {
        RecipeHistoryAct act = Robolectric.buildActivity(RecipeHistoryAct.class).setup().get();
        HistoryDateAdapter calendar = act.calendar.getHistoryDateAdapter();
        RecyclerView weeks = act.calendar.findViewById(R.id.recycler_view);
        View first = weekRow(weeks, 0);
        weekRow(weeks, 1); // a later week is bound after it
        // Here the day's number view takes the tap, and the first day in dataDays must become the
        // selected date.
        first.findViewById(R.id.one_date).performClick();
        Diet.idle(5);
        assertEquals(DateFormatter.format(calendar.dataDays.get(0).getTimestamp()), DateFormatter.format(act.selectedDate));
    }

    /** The calendar's row of week [w], scrolled to and laid out (a tap makes the rows anew on a later frame). */
    private static View weekRow(RecyclerView weeks, int w) throws InterruptedException {
        weeks.scrollToPosition(w);
        Diet.idle(3);
        // After three idle turns, allows up to 30 more until the row's holder exists, since a row
        // is bound only once laid out.
        for (int i = 0; i < 30 && weeks.findViewHolderForAdapterPosition(w) == null; i++) Diet.idle(1);
        return weeks.findViewHolderForAdapterPosition(w).itemView;
    }
}
