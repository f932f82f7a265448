package com.ixlenia.athome.butt.updateModule;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.butt.home.MainActivity;
import java.time.Duration;
import model.UpdateInfo;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

/** J11: an update the server offers is shown on main's start; Not now closes it unless the update is forced. */
@RunWith(AppTestRunner.class)
public class UpdateDialogTest {

    @After
    public void noUpdate() {
        UpdateManager.updateInfo = null;
    }

    @Test
    public void notNowClosesANormalUpdate() throws Exception {
        MainActivity main = start(0);
        ActivityLogger dialog = (ActivityLogger) main.getSupportFragmentManager().findFragmentByTag("ActivityLogger");
        TextView notNow = shown(dialog.requireView(), "Not now");
        assertNotNull("Not now shows", notNow);
        // The window is all but transparent over a dim: the words stand on the dialog's own background.
        assertNotNull(((View) notNow.getParent()).getBackground());
        // Update is the filled button.
        assertNotNull(shown(dialog.requireView(), "Update").getBackground());
        notNow.performClick();
        AppLauncher.idle();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("ActivityLogger"));
    }

    @Test
    public void aForcedUpdateOffersNoWayOut() throws Exception {
        MainActivity main = start(1);
        View dialog = main.getSupportFragmentManager().findFragmentByTag("ActivityLogger").requireView();
        assertNull(shown(dialog, "Not now"));
        assertNull(shown(dialog, "Later"));
        assertNotNull(shown(dialog, "Update"));
    }

    /** Starts the app with an update on offer (the stand-in's update.json, as fetchUpdateInfo keeps it) and waits for the dialog. */
    private static MainActivity start(int forceUpdate) throws Exception {
        UpdateManager.updateInfo = new UpdateInfo(false, 2, forceUpdate, "com.ixlenia.athome", "", "update/icon.png",
                "A new version is available", "Later", "Update");
        MainActivity main = AppLauncher.launch();
        for (int i = 0; i < 50 && main.getSupportFragmentManager().findFragmentByTag("ActivityLogger") == null; i++) AppLauncher.idle();
        assertTrue(((ActivityLogger) main.getSupportFragmentManager().findFragmentByTag("ActivityLogger")).getDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a user's tap comes after the buttons' 500 ms guard
        return main;
    }

    /** The text view on screen under [v] that reads [text], or null. */
    private static TextView shown(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
