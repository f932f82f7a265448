/*
 * Exercises the More tab page through MoreTab: each test opens the tab on a freshly launched app,
 * acts on views from the page's binding, advances time with MoreTab.idle and reads the result back
 * from views, started intents, the databases or the fragment manager. Each row or control click is
 * paired with one call to next, which idles and then takes the oldest started intent not yet
 * consumed, so the checks stay matched to their clicks in order. The water check compares against
 * a total read before the tap, and the @After hook puts the ad network back to no fill.
 */
package com.ixlenia.athome.features.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.ixlenia.athome.AdScreen;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.R;
import com.ixlenia.athome.base.templatemodel.HydrationController;
import com.ixlenia.athome.base.templatemodel.RateDialogState;
import com.ixlenia.athome.features.recipe.Dao;
import com.ixlenia.athome.features.report.bean.EntityWeightDayInfo;
import com.ixlenia.athome.features.report.database.UserWeightDb;
import com.ixlenia.athome.features.setting.databinding.SettingFragmentHomeBinding;
import com.ixlenia.athome.features.setting.ui.BlogListActivity;
import com.ixlenia.athome.features.setting.ui.MeLangActivity;
import com.ixlenia.athome.features.setting.ui.MeProfileActivity;
import com.ixlenia.athome.features.setting.ui.MoreSettingActivity;
import com.ixlenia.athome.features.setting.ui.MyHistoryActivity;
import com.ixlenia.athome.features.setting.widget.diag.RateCenterDialog;
import com.ixlenia.athome.framework.widgetui.ValueRuleDialog;
import java.util.Calendar;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/** J48 (More tab), J50 (water card, then J13's rate dialog on home), J49 (weight card). */
@RunWith(AppTestRunner.class)
public class MeHomeFragmentTest {

    @Test
    public void rowsOpenTheirScreens() throws Exception {
        MoreTab tab = MoreTab.open();
        SettingFragmentHomeBinding b = tab.page.getBinding();
        // The history control shows with its word, the cards their arrows, and today's figures read a number before any workout.
        assertNotNull(b.ivHistory.getDrawable());
        assertEquals("My history", ((TextView) ((ViewGroup) b.ivHistory.getParent()).getChildAt(1)).getText().toString());
        assertNotNull(b.ivWeightArrow.getDrawable());
        assertNotNull(b.ivWaterArrow.getDrawable());
        assertFalse(b.tvWorkoutCount.getText().toString().isEmpty());
        // Under the figures, a caption says what each is.
        ViewGroup figures = (ViewGroup) b.tvWorkoutCount.getParent(), page = (ViewGroup) figures.getParent();
        // The captions row is taken as the sibling right after the figures row in the same parent,
        // so these checks depend on that order in the layout.
        ViewGroup captions = (ViewGroup) page.getChildAt(page.indexOfChild(figures) + 1);
        assertEquals("Workouts", ((TextView) captions.getChildAt(0)).getText().toString());
        assertEquals("Kcal", ((TextView) captions.getChildAt(1)).getText().toString());
        assertEquals("Minutes", ((TextView) captions.getChildAt(2)).getText().toString());
        b.ivHistory.performClick();
        assertEquals(MyHistoryActivity.class.getName(), next(tab).getComponent().getClassName());
        MoreTab.clickRow(b.rvTop, "Language");
        assertEquals(MeLangActivity.class.getName(), next(tab).getComponent().getClassName());
        MoreTab.clickRow(b.rvTop, "Coaches");
        assertEquals(BlogListActivity.class.getName(), next(tab).getComponent().getClassName());
        MoreTab.clickRow(b.rvTools, "Units");
        assertEquals(MeProfileActivity.class.getName(), next(tab).getComponent().getClassName());
        MoreTab.clickRow(b.rvTools, "Privacy");
        assertEquals(MoreSettingActivity.class.getName(), next(tab).getComponent().getClassName());
        MoreTab.clickRow(b.rvTools, "Feedback");
        // Feedback fires an ACTION_SENDTO intent rather than one of the app's screens;
        // getNextStartedActivity still records it like any other started intent.
        Intent mail = next(tab);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@example.com", mail.getData().toString());
    }

    @Test
    public void waterCardCountsCupsAgainstTheGoal() throws Exception {
        RateDialogState.INSTANCE.setRateDialogTrigger(false); // the app's preferences outlive a single test
        RateDialogState.INSTANCE.setRateDialogShow(false);
        MoreTab tab = MoreTab.open();
        SettingFragmentHomeBinding b = tab.page.getBinding();
        // The goal is shown in cups.
        assertEquals("8", b.tvWaterGoal.getText().toString());
        int before = today(); // the water database outlives a single test
        b.clWaterCard.performClick();
        MoreTab.idle(5);
        // One tap adds 2200 / 8 = 275 (integer division) to today's total.
        assertEquals(before + 2200 / 8, today());
        // The intake text is cups logged, capped at the goal: a total of 825 shows "3", while 3300
        // would give 12 and shows "8".
        assertEquals(String.valueOf(Math.min(today() / 275, 8)), b.tvWaterIntake.getText().toString());
        assertTrue(b.tvLastWater.getText().toString().startsWith("Last: "));

        // J13: the water log marked the rate dialog; it shows once home is on screen again.
        BottomNavigationView nav = tab.main.findViewById(com.ixlenia.athome.R.id.bottom_navigation);
        // Item 0 is the first bottom-navigation entry; the 30 idle rounds that follow give 3 s of
        // simulated time for the dialog to appear.
        nav.setSelectedItemId(nav.getMenu().getItem(0).getItemId());
        MoreTab.idle(30);
        assertNotNull(tab.main.getSupportFragmentManager().findFragmentByTag(RateCenterDialog.class.getSimpleName()));
    }

    @Test
    public void weightCardSavesTheWeight() throws Exception {
        MoreTab tab = MoreTab.open();
        SettingFragmentHomeBinding b = tab.page.getBinding();
        b.clWeightCard.performClick();
        MoreTab.idle(2);
        // The weight card opens its dialog through MeProfileActivity's companion, which keeps the
        // last dialog shown.
        ValueRuleDialog dialog = MeProfileActivity.Companion.getDialog();
        assertNotNull(dialog);
        assertTrue(dialog.dialog.isShowing());
        // This only starts the ruler moving toward 160.5; the loop below pumps the looper and the
        // scroller before Apply is pressed.
        dialog.ruleView.setCurrentValue(160.5f);
        for (int i = 0; i < 30; i++) { // the ruler scrolls to the value frame by frame
            MoreTab.idle(1);
            dialog.ruleView.computeScroll();
        }
        dialog.dialog.findViewById(com.ixlenia.athome.R.id.btn_apply).performClick();
        MoreTab.idle(10);
        // The actual text is passed as the failure message, so a mismatch shows what the card
        // displayed.
        assertTrue(b.tvWeight.getText().toString(), b.tvWeight.getText().toString().startsWith("160.5"));
        // The card's date line tells when the weight was set: today.
        assertEquals(android.view.View.VISIBLE, b.tvWeightDate.getVisibility());
        // The expected line uses the US-locale "MMM d" pattern, a short month name and the day
        // without a leading zero, built from the test's own clock, followed by " logged".
        assertEquals(new java.text.SimpleDateFormat("MMM d", java.util.Locale.US).format(new java.util.Date()) + " logged",
                b.tvWeightDate.getText().toString());
        // The weight log (the chart's data) holds the weight saved, in lb, as today's weight.
        Calendar now = Calendar.getInstance();
        // Dao.call bridges the suspend DAO query; it asks for the current month and year exactly
        // as Calendar reports them.
        List<EntityWeightDayInfo> month = Dao.call(c -> UserWeightDb.Companion.getProvider().getInstance()
                .getWeightDayInfoDao().findMonthInfoList(now.get(Calendar.MONTH), now.get(Calendar.YEAR), c));
        // Only the entry whose sortOrder equals today's day of the month is checked; if none
        // matches, the loop asserts nothing.
        for (EntityWeightDayInfo day : month) {
            if (day.sortOrder != now.get(Calendar.DAY_OF_MONTH)) continue;
            assertEquals(160.5, day.weightRaw, 0.0);
            assertEquals(1, day.unit);
        }
        // My history's weight chart shows it on today's day.
        b.ivHistory.performClick();
        // The intent from the history click is handed to buildActivity so the activity starts with
        // the same extras.
        MyHistoryActivity history = Robolectric.buildActivity(MyHistoryActivity.class, next(tab)).setup().get();
        MoreTab.idle(10);
        assertNotNull(history.getBinding().ivBack.getDrawable());
        LineChart chart = history.findViewById(com.ixlenia.athome.R.id.chart);
        assertTrue(chart.getLayoutParams().height > 0);
        ILineDataSet points = chart.getData().getDataSets().get(0);
        float shown = 0;
        // Takes the y of the entry whose x is today's day of the month; shown stays 0 if none
        // exists, and the expected plotted value is 160 though 160.5 was saved.
        for (int i = 0; i < points.getEntryCount(); i++) {
            if (points.getEntryForIndex(i).getX() == now.get(Calendar.DAY_OF_MONTH)) shown = points.getEntryForIndex(i).getY();
        }
        assertEquals(160f, shown, 0f);
    }

    @Test
    @Config(qualifiers = "h2000dp") // the card, below the other cards, in the window: it asks for its ad once in sight
    public void adCardShowsItsAdWhenTheNetworkFills() throws Exception {
        // Ad fill is switched on before the tab opens, so the card's request made after the page
        // opens can be filled.
        AdScreen.fillAfterConfig();
        // Opened again with the ad units known: the card (1702) asks for its ad and shows it.
        FrameLayout card = MoreTab.open().page.getBinding().adFrame;
        // Polls up to 100 rounds, about 10 s of simulated time, until the ad's title view appears
        // inside the card.
        for (int i = 0; i < 100 && card.findViewById(R.id.title_view) == null; i++) MoreTab.idle(1);
        TextView title = card.findViewById(R.id.title_view);
        assertNotNull("ad in the card", title);
        assertEquals("Ad", title.getText().toString());
    }

    /**
     * Runs after every test, so later tests start with the network giving no fill.
     */
    @After
    public void noFillAgain() {
        AdScreen.fill(false);
    }

    private static int today() throws Exception {
        // runBlocking on the IO dispatcher calls the suspend getTotalDailyIntake, keyed by
        // LocalDate's ISO text (year-month-day); the result is cast from the boxed return value.
        return (Integer) BuildersKt.runBlocking(Dispatchers.getIO(),
                (s, c) -> HydrationController.INSTANCE.getTotalDailyIntake(java.time.LocalDate.now().toString(), c));
    }

    private static Intent next(MoreTab tab) throws InterruptedException {
        // Two idle rounds let a click's posted work start its screen before the shadow is read; a
        // null intent fails with the message.
        MoreTab.idle(2);
        Intent i = shadowOf(tab.main).getNextStartedActivity();
        assertNotNull("a screen was started", i);
        return i;
    }
}
