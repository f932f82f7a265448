/*
 * Robolectric tests for the profile, language, coach list and more-settings screens. Each test
 * launches the app, builds the screen under test and lays out its RecyclerView at a fixed 480 px
 * width so rows exist as children. Rows are then found and acted on by the text of their name
 * view. Profile tests that change the stored user first swap in a fresh default record through the
 * shared repository and write the kept record back at the end. The Before hook rebinds UtilCode to
 * each test's Application, and the After hook resets the default locale, which the language test
 * changes.
 */
package com.ixlenia.athome.features.setting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.R;
import com.ixlenia.athome.base.database.entity.MyUserInfoEntity;
import com.ixlenia.athome.butt.splash.SplashActivity;
import com.ixlenia.athome.features.train.ui.TrainBloggerActivity;
import com.ixlenia.athome.framework.widgetui.CommonWebActivity;
import com.ixlenia.athome.myads.ump.UmpConsent;
import app.language.LanguageManager;
import app.model.Settings2;
import java.time.Duration;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J54 (profile), J55 (language), J56 (coach list), J57 (more settings). */
@RunWith(AppTestRunner.class)
public class SettingScreensTest {

    /**
     * UtilCode keeps the first Application it sees; each test has a new one (a real process has
     * only one), so it is pointed at this test's.
     */
    @org.junit.Before
    public void utilCodeOnThisApp() {
        com.blankj.utilcode.util.Utils.init(app());
    }

    @After
    public void restoreLocale() {
        // The language test changes the default locale; setting it back to US keeps the English
        // strings the other tests compare against.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void profileAgeIsKeptAndShownAgain() throws Exception {
        AppLauncher.launch();
        MeProfileActivity profile = Robolectric.buildActivity(MeProfileActivity.class).setup().get();
        RecyclerView list = rows(profile);
        layout(list);
        // The first row is taken as the age row; its click opens a bottom-sheet picker.
        list.getChildAt(0).performClick();
        // The latest dialog Robolectric recorded is the picker the click just opened.
        BottomSheetDialog picker = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        ((android.widget.NumberPicker) picker.findViewById(2131364348)).setValue(31);
        // Clicking the view with this id applies the picked value, as the check of age 31 below
        // requires.
        picker.findViewById(2131363661).performClick();
        idle(5);
        // After the idle the activity's userInfo holds the new age.
        assertEquals(31, profile.userInfo.getAge());
        // a row bound again keeps the padding beside its icon
        RecyclerView.ViewHolder first = list.getChildViewHolder(list.getChildAt(0));
        TextView name = first.itemView.findViewById(R.id.tvName);
        int padding = name.getPaddingRight();
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(first, 0);
        // Binding the same holder a second time must leave the name's right padding unchanged.
        assertEquals(padding, name.getPaddingRight());

        // A new activity reads the record again, so 31 here shows the age was stored and not only
        // held in memory.
        MeProfileActivity again = Robolectric.buildActivity(MeProfileActivity.class).setup().get();
        RecyclerView list2 = rows(again);
        layout(list2);
        assertEquals("31", ((TextView) list2.getChildAt(0).findViewById(R.id.tvValue)).getText().toString());
    }

    /** J54: the feet/inches ruler of the Height row stores the height it shows. */
    @Test
    public void imperialHeightIsStoredAsTheRulerShowsIt() throws Exception {
        AppLauncher.launch();
        MeProfileActivity profile = Robolectric.buildActivity(MeProfileActivity.class).setup().get();
        // The returned record is the one that was stored, kept to be written back at the end.
        MyUserInfoEntity kept = startAsDefaultUser(profile);
        click(rows(profile), "Height");
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        View ruler = sheet.findViewById(R.id.rule_view);
        long t = SystemClock.uptimeMillis();    // a drag of 60 px to the left, then a still release
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 10, 0));
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, 240, 10, 0));
        // The release comes 4.5 s after the last move and at the same x, so no fling carries the
        // ruler past where the drag left it.
        ruler.dispatchTouchEvent(MotionEvent.obtain(t, t + 5000, MotionEvent.ACTION_UP, 240, 10, 0));
        String shown = ((TextView) sheet.findViewById(R.id.value_text)).getText().toString();
        // The default user is 5' 4'', so a different text proves the drag moved the ruler.
        assertFalse(shown.equals("5' 4''"));
        sheet.findViewById(R.id.btn_apply).performClick();
        idle(5);
        // The row must show the same text the ruler showed, so the height stored and converted
        // back gives that text.
        assertEquals(shown, value(rows(profile), "Height"));
        // Writes the kept record back so later tests see the original user.
        MeProfileActivity.repository.syncUsrInfo(kept);
        idle(5);
    }

    /**
     * J36/J54: the lifestyle and the unit system are stored: a new profile page, which reads the
     * record again, shows them, and the metric switch has converted the shown values.
     */
    @Test
    public void lifestyleAndUnitSystemSurviveAReload() throws Exception {
        AppLauncher.launch();
        MeProfileActivity profile = Robolectric.buildActivity(MeProfileActivity.class).setup().get();
        MyUserInfoEntity kept = startAsDefaultUser(profile);
        // pick adds one to the index, so entry 3 sets the NumberPicker to 4.
        pick(rows(profile), "Activity level", 3);
        pick(rows(profile), "Units", 1);
        // A new activity reads the stored record again, so these values come from storage.
        RecyclerView again = rows(Robolectric.buildActivity(MeProfileActivity.class).setup().get());
        assertEquals("Very active", value(again, "Activity level"));
        assertEquals("Metric (kg, cm)", value(again, "Units"));
        assertEquals("162.1 cm", value(again, "Height"));           // 5' 4''
        // Weights show one decimal: 170 lb is about 77.11 kg.
        assertEquals("77.1 kg", value(again, "Current weight"));    // 170 lb
        assertEquals("72.1 kg", value(again, "Target weight"));     // 159 lb
        MeProfileActivity.repository.syncUsrInfo(kept);
        idle(5);
    }

    @Test
    public void chosenLanguageIsAppliedAndTheAppRestarts() throws Exception {
        AppLauncher.launch();
        MeLangActivity lang = Robolectric.buildActivity(MeLangActivity.class).setup().get();
        RecyclerView list = lang.getBinding().recyclerView;
        layout(list);
        // A new user (device in en-US, nothing chosen) sees English first and marked current.
        assertEquals("en", lang.getLanguages().get(0).label);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.ivSelected).getVisibility());
        // fr stays -1 if French is missing; getChildAt(-1) then returns null and the next line
        // fails.
        int fr = -1;
        for (int i = 0; i < lang.getLanguages().size(); i++) {
            if ("fr".equals(lang.getLanguages().get(i).label)) fr = i;
        }
        assertEquals("Français", ((TextView) list.getChildAt(fr).findViewById(R.id.tvLanguage)).getText().toString());
        assertEquals("Cancel", lang.getBinding().actionButton.getText().toString()); // it leaves without applying
        list.getChildAt(fr).performClick();
        idle(5); // past the confirm button's 500 ms tap guard
        lang.getBinding().btnConfirm.performClick();
        idle(3);
        // The saved locale is read back from LanguageManager, so the choice was stored.
        assertEquals("fr", LanguageManager.Companion.getSavedLocale().getLanguage());
        Intent restart = null; // the app starts again from its launcher screen, in a new task
        // Drains every intent started on the application and keeps the last one with
        // FLAG_ACTIVITY_CLEAR_TASK, as other starts may come first.
        for (Intent i = shadowOf(app()).getNextStartedActivity(); i != null; i = shadowOf(app()).getNextStartedActivity()) {
            if ((i.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) restart = i;
        }
        assertNotNull(restart);
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // The application's resources must already use French, not only the saved setting.
        assertEquals("fr", app().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void coachListComesFromTheServerAndOpensACoach() throws Exception {
        AppLauncher.launch();
        BlogListActivity blogs = Robolectric.buildActivity(BlogListActivity.class).setup().get();
        // The list fills from a server reply, so this polls up to 50 idle rounds, about 5 s of
        // looper time, until items arrive.
        for (int i = 0; i < 50 && blogs.getBinding().recyclerView.getAdapter().getItemCount() == 0; i++) idle(1);
        RecyclerView list = blogs.getBinding().recyclerView;
        assertTrue(list.getAdapter().getItemCount() > 0);
        // The empty view is hidden once rows exist.
        assertEquals(View.GONE, blogs.getBinding().emptyContainer.getVisibility());
        assertEquals("Coaches", blogs.getBinding().titleText.getText().toString());
        assertNotNull(blogs.getBinding().backButton.getDrawable()); // the back control shows
        layout(list);
        assertEquals("Anna Berg", ((TextView) list.getChildAt(0).findViewById(R.id.tvText)).getText().toString());
        list.getChildAt(0).performClick();
        idle(2);
        // The coach screen is started from the list activity, so the intent is read from the
        // activity's shadow rather than the application's.
        Intent coach = shadowOf(blogs).getNextStartedActivity();
        assertNotNull(coach);
        assertEquals(TrainBloggerActivity.class.getName(), coach.getComponent().getClassName());
    }

    @Test
    public void moreSettingsOpenPrivacyReaskConsentAndShowTheVersion() throws Exception {
        AppLauncher.launch();
        // Turns consent handling on so the consent row acts.
        UmpConsent.INSTANCE.setUmpEnabled(true);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app());
        // Seeds two IAB TCF keys with commit(), which writes at once, so their removal can be
        // checked later.
        prefs.edit().putString("IABTCF_TCString", "x").putString("IABTCF_PurposeConsents", "1").commit();

        MoreSettingActivity more = Robolectric.buildActivity(MoreSettingActivity.class).setup().get();
        // The white title stands on a coloured bar.
        assertNotEquals(Color.WHITE, ((ColorDrawable) more.getBinding().toolbar.getBackground()).getColor());
        RecyclerView list = more.getBinding().rvSettings;
        layout(list);
        // Three rows, used below in order: privacy, consent, version.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("1.0.0", ((TextView) list.getChildAt(2).findViewById(R.id.tvValue)).getText().toString());

        list.getChildAt(0).performClick();
        // The privacy row starts the web screen through the application.
        Intent web = shadowOf(app()).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        // Building the page from that intent lets it read the URL the intent carries.
        CommonWebActivity page = Robolectric.buildActivity(CommonWebActivity.class, web).setup().get();
        assertEquals("https://example.com/privacy", shadowOf(page.getBinding().webView).getLastLoadedUrl());
        assertNotNull(page.getBinding().toolbar.getNavigationIcon()); // the page's close control shows

        list.getChildAt(1).performClick();
        // While the consent form is requested the loading view shows, and the stored consent keys
        // are already cleared.
        assertEquals(View.VISIBLE, more.getBinding().loadingView.getVisibility());
        assertFalse(prefs.contains("IABTCF_TCString"));
        assertFalse(prefs.contains("IABTCF_PurposeConsents"));
        idle(2); // the consent form is dismissed
        // After the form is dismissed the loading view hides and the request flag is reset.
        assertEquals(View.GONE, more.getBinding().loadingView.getVisibility());
        assertFalse(more.getConsentRequested());
    }

    /** The profile rows once the user info has arrived. */
    private static RecyclerView rows(MeProfileActivity profile) throws InterruptedException {
        // Waits up to 50 rounds for the adapter to exist and to have rows.
        for (int i = 0; i < 50 && (profile.getBinding().recyclerView.getAdapter() == null
                || profile.getBinding().recyclerView.getAdapter().getItemCount() == 0); i++) idle(1);
        idle(5); // the stored profile is read after a kept one was shown
        return profile.getBinding().recyclerView;
    }

    /** Puts the default user (170 lb now, 159 lb target, 5' 4'', imperial) in place of the stored one, which it returns. */
    private static MyUserInfoEntity startAsDefaultUser(MeProfileActivity profile) throws InterruptedException {
        rows(profile);
        MyUserInfoEntity kept = profile.userInfo;
        MyUserInfoEntity user = new MyUserInfoEntity();
        // Only the row id is copied, so the record keeps the same row and every other field takes
        // the entity's defaults.
        user.setRowId(kept.getRowId());
        MeProfileActivity.repository.syncUsrInfo(user);
        idle(5);
        return kept;
    }

    /** Opens the row named [name] and confirms its picker at entry [index]. */
    private static void pick(RecyclerView list, String name, int index) {
        click(list, name);
        BottomSheetDialog picker = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        ((android.widget.NumberPicker) picker.findViewById(2131364348)).setValue(index + 1);
        // Clicks the same view the age test uses to apply a picked value.
        picker.findViewById(2131363661).performClick();
    }

    private static void click(RecyclerView list, String name) {
        row(list, name).performClick();
    }

    private static String value(RecyclerView list, String name) {
        return ((TextView) row(list, name).findViewById(R.id.tvValue)).getText().toString();
    }

    /**
     * Lays the list out, then returns the first attached row whose name text matches; a row
     * outside the 4000 px laid out is not found and fails with an AssertionError.
     */
    private static View row(RecyclerView list, String name) {
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // contentEquals compares the characters of the CharSequence, so the name matches even
            // when the text is not a String.
            if (name.contentEquals(((TextView) row.findViewById(R.id.tvName)).getText())) return row;
        }
        throw new AssertionError("no row " + name);
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Measures at exactly 480 px wide and at most 4000 px tall, then lays out at that size, so the
     * RecyclerView attaches its rows; without it getChildAt returns null.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 480, 4000);
    }

    /**
     * Each round sleeps 20 ms for background threads, then runs main-looper tasks due within 100
     * ms of looper time.
     */
    private static void idle(int n) throws InterruptedException {
        for (int i = 0; i < n; i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
