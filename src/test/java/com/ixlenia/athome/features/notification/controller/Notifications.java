package com.ixlenia.athome.features.notification.controller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import com.ixlenia.athome.butt.home.MainActivity;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import java.lang.reflect.Field;
import java.time.Duration;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import kotlin.Lazy;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Test helpers: the local hour, the app's background state and the posted notifications. */
final class Notifications {
    private static final TimeZone ORIGINAL = TimeZone.getDefault();

    private Notifications() {
    }

    /** Moves the default time zone so that the local hour is now {@code hour}. */
    static void atLocalHour(int hour) {
        int utcHour = ZonedDateTime.now(ZoneOffset.UTC).getHour();
        int offset = Math.floorMod(hour - utcHour + 12, 24) - 12;
        TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", offset)));
    }

    static void restoreTimeZone() {
        TimeZone.setDefault(ORIGINAL);
    }

    /**
     * Puts the app in the background or foreground as utilcode's activity tracker sees it (its
     * counts are shared by every test of the JVM, so they are set, not driven by activities).
     */
    static void appInBackground(boolean background) throws Exception {
        Class<?> impl = Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl");
        Field single = impl.getDeclaredField("INSTANCE");
        single.setAccessible(true);
        Object instance = single.get(null);
        Field flag = impl.getDeclaredField("mIsBackground");
        flag.setAccessible(true);
        flag.setBoolean(instance, background);
    }

    /** Clears the engine's send records (its preferences outlive one test's application). */
    static void clearSendRecords() throws Exception {
        Field delegate = NotificationController.class.getDeclaredField("manager$delegate");
        delegate.setAccessible(true);
        NotificationCandidateSelector selector =
                (NotificationCandidateSelector) ((Lazy<?>) delegate.get(NotificationController.INSTANCE)).getValue();
        selector.tracker.prefs.edit().clear().commit();
    }

    static ShadowNotificationManager manager() {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Runs the main looper until the condition holds (at most about 10 s). */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    static Notification posted(int id) throws InterruptedException {
        idleUntil(() -> manager().getNotification(id) != null);
        return manager().getNotification(id);
    }

    /** Delivers the intent a tap on notification {@code landingId} sends to the running MainActivity. */
    static void tap(MainActivity main, int landingId) throws InterruptedException {
        open(main, shadowOf(NotificationPendingIntents.INSTANCE
                .createLandingPendingIntent(RuntimeEnvironment.getApplication(), landingId)).getSavedIntent());
    }

    /** Delivers a notification's intent (its content or one of its buttons) to the running MainActivity. */
    static void open(MainActivity main, Intent intent) throws InterruptedException {
        ReflectionHelpers.callInstanceMethod(Activity.class, main, "onNewIntent", ClassParameter.from(Intent.class, intent));
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** The first fragment of the type that the activity shows (waiting for it a while). */
    static <T extends Fragment> T find(MainActivity main, Class<T> type) throws InterruptedException {
        idleUntil(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).findFirst().orElse(null);
    }
}
