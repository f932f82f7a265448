package com.ixlenia.athome.butt.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ImageView;
import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.butt.databinding.PermissionReminderDialogBinding;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import tools.PermissionUtils;

/** J10: with notifications off the start reminds; once the system asks no more, its button opens the settings and their guide. */
@RunWith(AppTestRunner.class)
public class PermissionReminderDialogTest {

    @Test
    public void afterARefusalForGoodTheButtonOpensTheSettingsGuide() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        tapTurnOn(AppLauncher.launch());
        Intent ask = started(PermissionUtils.PermissionActivity.class.getName());
        // The user refuses and the system will not ask again (it has no rationale to show).
        Robolectric.buildActivity(PermissionUtils.PermissionActivity.class, ask).setup().get().onRequestPermissionsResult(
                1, new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_DENIED});
        AppLauncher.idle();

        tapTurnOn(AppLauncher.launch()); // the next start reminds again
        started("android.settings.APP_NOTIFICATION_SETTINGS");
        // The guide lies over the settings, with its animation and its words.
        GuideUsageActivity guide = Robolectric.buildActivity(GuideUsageActivity.class, started(GuideUsageActivity.class.getName())).setup().get();
        for (int i = 0; i < 50 && guide.binding.animationView.getComposition() == null; i++) AppLauncher.idle();
        assertTrue(guide.isTranslucent());
        assertNotNull(guide.binding.animationView.getComposition());
        assertNotNull(((ImageView) guide.findViewById(com.ixlenia.athome.R.id.iv_set)).getDrawable());
        assertEquals("Turn on notifications for Home Workout", guide.binding.firstTextView.getText().toString());
        assertFalse(guide.binding.secondTextView.getText().toString().isEmpty());
    }

    private static void tapTurnOn(MainActivity main) throws InterruptedException {
        PermissionReminderDialog dialog = null;
        for (int i = 0; i < 100 && dialog == null; i++) {
            AppLauncher.idle();
            dialog = (PermissionReminderDialog) main.getSupportFragmentManager()
                    .findFragmentByTag(PermissionReminderDialog.class.getSimpleName());
        }
        if (dialog == null) throw new AssertionError("no notification reminder");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a user's tap comes after the button's 500 ms guard
        PermissionReminderDialogBinding b = (PermissionReminderDialogBinding) dialog.getBinding();
        // The button says what it does, and the close control lies over the close image.
        assertEquals("Turn on", b.actionText.getText().toString());
        int[] x = new int[2], tap = new int[2];
        b.closeImage.getLocationOnScreen(x);
        b.iconImage.getLocationOnScreen(tap);
        assertArrayEquals(x, tap);
        b.actionText.performClick();
    }

    /** The screens started so far (the newest comes first from Robolectric, so all are kept). */
    private final List<Intent> seen = new ArrayList<>();

    /** The started screen whose class or action is [what]. */
    private Intent started(String what) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) seen.add(next);
            for (Intent next : seen) {
                if (what.equals(next.getAction()) || next.getComponent() != null && what.equals(next.getComponent().getClassName())) return next;
            }
            AppLauncher.idle();
        }
        throw new AssertionError("not started: " + what);
    }
}
