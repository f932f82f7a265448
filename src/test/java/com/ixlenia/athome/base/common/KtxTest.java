/*
 * Checks that Ktx holds the test's application and that a connectivity broadcast reaches bus
 * observers as a NetworkStateEvent. An observer tied to MainActivity at STARTED, on the main
 * dispatcher, records each event's connected flag; the test then takes the active network away and
 * broadcasts the change.
 */
package com.ixlenia.athome.base.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import com.ixlenia.athome.AppLauncher;
import com.ixlenia.athome.AppTestRunner;
import com.ixlenia.athome.butt.home.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import event.NetworkStateEvent;
import eventbus.EventBusProvider;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** J02: the app's context provider holds the application and posts connectivity changes on the bus. */
@RunWith(AppTestRunner.class)
public class KtxTest {

    @Test
    public void aConnectivityChangePostsTheNewStateOnTheBus() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), Ktx.Companion.getApp());
        MainActivity main = AppLauncher.launch();
        List<Boolean> states = new ArrayList<>();
        // Registered after launch, so only events posted from here on are recorded.
        EventBusProvider.get().<NetworkStateEvent>observeEvent(main, NetworkStateEvent.class.getName(),
                Lifecycle.State.STARTED, Dispatchers.getMain(), false, e -> {
                    states.add(e.connected);
                    return Unit.INSTANCE;
                });
        // Lets pending start-up work run before the change, so the single expected event comes
        // from the broadcast.
        idle(200);

        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the device reads as offline, so the event should carry
        // false.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle(1500);

        // Exactly one false: no event before the broadcast and no repeat after it.
        assertEquals(List.of(false), states);
    }

    private static void idle(long ms) {
        // Only moves the main looper's clock and runs tasks due within ms; it does not sleep,
        // unlike AppLauncher.idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
