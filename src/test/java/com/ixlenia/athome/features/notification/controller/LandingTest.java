/*
 * Drives notification taps into a launched MainActivity and checks the landing dialogs they open,
 * and also checks which tab each landing id resolves to. The water test delivers a tap through the
 * Notifications helpers. It then idles the main looper until the dialog's binding and cup listener
 * exist, checks the card's views, clicks the cup and reads the stored daily intake back through a
 * blocking coroutine call. Ad fills are switched on before launch, and noFillAgain switches them
 * off after every test.
 */
package com.ixlenia.athome.features.notification.controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ixlenia.athome.AdScreen;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.base.templatemodel.HydrationController;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.features.notification.landing.NotificationWaterLandingDialog;
import com.ixlenia.athome.features.notification.databinding.LayoutLandingWaterBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J65 tap handling and J66 landing dialogs, through MainActivity.onNewIntent. */
@RunWith(AppTestRunner.class)
public class LandingTest {

    /** With fills: the landing's ad (1810) stands above its own views, which all show beside it. */
    @Test
    public void waterStatsTapOpensWaterLandingWhoseCupIsCounted() throws Exception {
        AdScreen.fillAfterConfig();
        MainActivity main = AppLauncher.launch();
        // tap builds the landing pending intent for 10013, hands its saved intent to onNewIntent
        // and then idles the main looper.
        Notifications.tap(main, 10013);
        // find polls for about 10 s and returns null when no fragment of that class appears, so
        // the next line fails clearly instead of throwing later.
        NotificationWaterLandingDialog dialog = Notifications.find(main, NotificationWaterLandingDialog.class);
        assertNotNull("water landing shown", dialog);

        // The binding and the cup's click listener are both set after the dialog shows, so the
        // test waits for both before casting the binding and touching its views.
        Notifications.idleUntil(() -> dialog.binding != null
                && ((LayoutLandingWaterBinding) dialog.binding).firstImage.hasOnClickListeners());
        LayoutLandingWaterBinding water = (LayoutLandingWaterBinding) dialog.binding;
        // Waits until title_view sits inside frameLayout, so the checks below run on the filled
        // layout.
        Notifications.idleUntil(() -> water.frameLayout.findViewById(com.ixlenia.athome.R.id.title_view) != null);
        // A white card (the window is see-through) as wide as a card, headed, with close and cup images.
        assertNotNull(water.container.getBackground());
        assertEquals("Time to drink some water", water.thirdText.getText().toString());
        // The title must be wider than half the screen; on a 1080-pixel display that means more
        // than 540 pixels.
        assertTrue(water.thirdText.getWidth() > water.thirdText.getResources().getDisplayMetrics().widthPixels / 2);
        assertNotNull(water.secondImage.getDrawable());
        assertNotNull(water.firstImage.getDrawable());
        assertEquals("Close", word(water.secondImage)); // the close control carries its word
        // So does the cup, which logs one; the wave has a plain height, not the rest of the screen.
        assertEquals("Drink a cup", word(water.firstImage));
        // Child 1 of the cup's parent is its word, the same lookup word() uses.
        // getGlobalVisibleRect returns false when nothing of the view shows, and a matching height
        // means it is not cut off.
        View cupWord = ((ViewGroup) water.firstImage.getParent()).getChildAt(1);
        Rect seen = new Rect();
        assertTrue("the cup's word shows beside the ad", cupWord.getGlobalVisibleRect(seen) && seen.height() == cupWord.getHeight());
        // Under a third of the screen height, which on a 1920-pixel display means less than 640
        // pixels.
        assertTrue(water.waveView.getHeight() < water.waveView.getResources().getDisplayMetrics().heightPixels / 3);
        water.firstImage.performClick();
        // The click writes the intake asynchronously, so the test polls intake() until it is
        // positive.
        Notifications.idleUntil(() -> intake() > 0);
        // One cup is the integer quotient of maxIntake and cupsPerDay; for example, 2000 and 8
        // give 250.
        assertEquals(HydrationController.INSTANCE.getMaxIntake() / HydrationController.INSTANCE.getCupsPerDay(), intake());
        // The cup flips over to the next reminder and today's total.
        Notifications.idleUntil(() -> water.firstText.isShown());
        // The total shows with an ml suffix, so 250 reads "250ml".
        assertEquals(intake() + "ml", water.secondText.getText().toString());
        assertFalse(water.firstImage.isShown());
    }

    /**
     * JUnit runs this after each test, whether it passed or failed.
     */
    @After
    public void noFillAgain() {
        AdScreen.fill(false);
    }

    /**
     * Returns the text of the parent's second child, or null when that child is missing or is not
     * a TextView.
     */
    private static String word(View control) {
        View word = ((ViewGroup) control.getParent()).getChildAt(1);
        return word instanceof TextView ? ((TextView) word).getText().toString() : null;
    }

    private static int tabFor(int landingId) {
        // A one-element array lets the lambda write the result. Its -2 stays if the callback is
        // not invoked synchronously, which keeps that case apart from the -1 reported for an
        // unknown id.
        int[] tab = {-2};
        Intent intent = new Intent().putExtra("landing_notification_id", landingId);
        // The callback is a Kotlin function type, so the Java lambda has to return Unit.INSTANCE.
        NotificationLandingController.INSTANCE.resolveNotificationId(intent, t -> {
            tab[0] = t;
            return kotlin.Unit.INSTANCE;
        });
        return tab[0];
    }

    @Test
    public void tapsLandOnTheTabOfTheirType() {
        // Tab 0 is home and tab 1 is diet. The id 42 resolves to no tab.
        assertEquals("sport: home", 0, tabFor(10000));
        assertEquals("recipe: diet", 1, tabFor(10001));
        assertEquals("quiz answer: home", 0, tabFor(10004));
        assertEquals("recipe tip with ads on (unpaid): home", 0, tabFor(10007));
        assertEquals("unknown id: no tab", -1, tabFor(42));
    }

    private static int intake() {
        try {
            // The lambda is the suspend block as Java sees it, taking the scope and the
            // continuation. The date is today as LocalDate prints it (yyyy-MM-dd).
            return (Integer) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, cont) -> HydrationController.INSTANCE.getTotalDailyIntake(
                            java.time.LocalDate.now().toString(), cont));
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException, so it is rethrown as an AssertionError
            // and fails the test.
            throw new AssertionError(e);
        }
    }
}
