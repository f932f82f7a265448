/*
 * Robolectric tests for the history screen. Each test launches the main activity through
 * AppLauncher and writes data through the app's own stores. It then opens MyHistoryActivity from
 * the intent the main activity started and reads its views. The first test marks the first plan
 * day finished and logs water, then checks the totals, the calendar's list and the week strip. The
 * second saves a weight and looks for it among the chart's points. The helpers run suspend calls
 * on the IO dispatcher with runBlocking and advance the main looper, so writes land before the
 * screen reads them.
 */
package com.ixlenia.athome.features.setting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.features.report.R;
import com.ixlenia.athome.base.templatemodel.HydrationController;
import report.ReportModuleKey;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.features.report.ui.ExerciseCalendarFragment;
import com.ixlenia.athome.features.report.ui.WeightHistoryFragment;
import com.ixlenia.athome.features.report.widget.HistoryExerciseViewData;
import com.ixlenia.athome.features.train.model.TrainDayModel;
import com.ixlenia.athome.features.train.model.TrainPlanModel;
import com.ixlenia.athome.features.train.repository.TrainLocalDBApi;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** J51 (my history), J52 (weight chart), J53 (workout and water calendar). */
@RunWith(AppTestRunner.class)
public class MyHistoryActivityTest {

    @Test
    public void historyListsAFinishedWorkoutAndTheWater() throws Exception {
        MainActivity main = AppLauncher.launch();
        finishFirstDay();
        // addWaterIntake is a suspend call; run blocks until it returns, so the intake is stored
        // before the history screen opens.
        run((s, c) -> HydrationController.INSTANCE.addWaterIntake(c));

        MyHistoryActivity history = open(main);
        // One trained day: the day finishFirstDay stamped with the current time.
        assertEquals("1", history.getBinding().tvTrainDays.getText().toString());
        // the finished session's 2 minutes and 12.4 kcal, not the exercises' planned length
        assertEquals("Duration (min)", history.getBinding().tvDurationTitle.getText().toString());
        assertEquals("2", history.getBinding().tvDuration.getText().toString());
        assertEquals("12.4", history.getBinding().tvCalories.getText().toString());
        // The ticker is compared with the stored total read back the same way, so the check holds
        // for whatever amount one addWaterIntake adds.
        assertEquals(String.valueOf(run((s, c) -> HydrationController.INSTANCE.getTotalIntakeAmount(c))),
                history.getBinding().tickerIntake.getText().toString());

        // J53: the calendar: the week strip, under it the day's list with today's workout(s) and water
        ExerciseCalendarFragment calendar = find(history, ExerciseCalendarFragment.class);
        // The list is found by its adapter's class name, because the fragment's view holds more
        // than one RecyclerView, the week strip being another.
        RecyclerView list = findList(calendar.requireView(), "ExerciseHistoryAdapter");
        assertNotNull("history list", list);
        // At least one workout row plus the water row.
        assertTrue(list.getAdapter().getItemCount() >= 2);
        HistoryExerciseViewData days = calendar.getBinding().historyExercise;
        RecyclerView strip = days.getRecyclerView();
        ViewGroup column = (ViewGroup) list.getParent();
        // The strip and the list share a parent, and the strip must come before the list among its
        // children.
        assertTrue("week strip above the day's list", column.indexOfChild(strip) < column.indexOfChild(list));
        // The adapter count is used as a child index, which assumes every row of this short list
        // is attached as a child.
        View water = list.getChildAt(list.getAdapter().getItemCount() - 1); // the water row names what it counts
        assertEquals("Water (ml)", ((TextView) water.findViewById(R.id.tv_name)).getText().toString());
        // the strip marks the day the list shows (today), and only that day
        int today = days.getCalendarAdapter().getSelectedPosition();
        // The selected position counts days across the whole strip, and each strip item is a week
        // of 7 cells: position 10 is week item 1, column 3, which is wed_date in ids.
        View week = strip.findViewHolderForAdapterPosition(today / 7).itemView;
        int[] ids = {R.id.one_date, R.id.mon_date, R.id.tun_date, R.id.wed_date, R.id.thu_date, R.id.fri_date, R.id.star_date};
        // Only the selected cell has a background; for a selected last column (6), (today + 1) % 7
        // wraps to column 0 of the same week item.
        assertNotNull(week.findViewById(ids[today % 7]).getBackground());
        assertNull(week.findViewById(ids[(today + 1) % 7]).getBackground());
    }

    @Test
    public void weightChartShowsTheSavedWeight() throws Exception {
        MainActivity main = AppLauncher.launch();
        // The weight is saved with the unit argument 1; the chart is then expected to hold a point
        // at 161.
        ReportModuleKey.instance.get().saveWeightInfo(161.0, 1);
        // Lets the save finish before the history screen reads the weights.
        idle(5);
        MyHistoryActivity history = open(main);
        WeightHistoryFragment chart = find(history, WeightHistoryFragment.class);
        LineData data = chart.getBinding().chart.getData();
        assertNotNull("chart data", data);
        boolean found = false;
        // Every entry of every data set is scanned, so the check does not depend on which set or
        // index holds the saved point.
        for (int i = 0; i < data.getDataSetCount(); i++) {
            for (int j = 0; j < data.getDataSetByIndex(i).getEntryCount(); j++) {
                Entry e = data.getDataSetByIndex(i).getEntryForIndex(j);
                // The exact float compare works because 161 is exactly representable as a float.
                found |= e.getY() == 161f;
            }
        }
        assertTrue("161 lb charted", found);
    }

    /**
     * Takes the first day of the first stored plan and marks it trained now. It gives the day's
     * first action a finished time and a plan value, then writes the day back and returns it.
     * runOnIo's untyped result is cast to the plan list.
     */
    private static TrainDayModel finishFirstDay() throws Exception {
        @SuppressWarnings("unchecked")
        List<TrainPlanModel> plans = (List<TrainPlanModel>) run((s, c) -> TrainLocalDBApi.INSTANCE.runOnIo(c));
        TrainDayModel day = plans.get(0).days.get(0);
        // Adding the current time records the session on today, the day the calendar opens on.
        day.trainTime.add(System.currentTimeMillis());
        day.actions.get(0).setCompletedTimeWithoutProgress(120_000L); // as the result page leaves a finished session
        day.actions.get(0).setPlanWithoutProgress(12.4);
        // updateDays stores the changed day; without it the changes live only in this object.
        run((s, c) -> TrainLocalDBApi.INSTANCE.updateDays(Collections.singletonList(day), c));
        return day;
    }

    private static MyHistoryActivity open(MainActivity main) throws Exception {
        // start() only asks main to launch the screen; Robolectric records the intent instead of
        // creating the activity.
        MyHistoryActivity.Companion.start(main);
        Intent next = shadowOf(main).getNextStartedActivity();
        // The recorded intent is taken back and the activity built from it with setup(), so its
        // extras are seen, then the looper runs so its data loads.
        MyHistoryActivity history = Robolectric.buildActivity(MyHistoryActivity.class, next).setup().get();
        idle(10);
        return history;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(MyHistoryActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Searches the view tree depth-first for a RecyclerView whose adapter's simple class name
     * matches, and returns null when none does, so the caller's assertNotNull reports it.
     */
    private static RecyclerView findList(View v, String adapterName) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null
                && ((RecyclerView) v).getAdapter().getClass().getSimpleName().equals(adapterName)) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findList(((ViewGroup) v).getChildAt(i), adapterName);
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Runs a suspend lambda on the IO dispatcher and blocks the test thread until it finishes,
     * returning its result; from Java the lambda is a Function2 whose second argument is the
     * continuation.
     */
    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) throws Exception {
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    /**
     * Each round sleeps 20 ms so background threads can post their results, then runs main-looper
     * tasks due within the next 100 ms of looper time; n rounds advance 100 × n ms.
     */
    private static void idle(int n) throws InterruptedException {
        for (int i = 0; i < n; i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
