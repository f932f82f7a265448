/*
 * Event source that, until its first successful send, produces a batch of register, install and
 * launch events; that success marks the app as registered by storing send times in preferences.
 */
package analytics.tracking;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import support.Clock;
import support.PreferenceStore;

public final class InstallEvent extends EventSource {
    /**
     * Cache of the stored registration; once true, preferences are not read again in this process.
     */
    public static volatile boolean registered = false;

    @Override
    public final boolean isDue() {
        return !isRegistered();
    }

    @Override
    public final JsonElement buildEvents(Context context) {
        JsonArray array = new JsonArray();
        try {
            JsonObject registerEvent = new JsonObject();
            registerEvent.addProperty("lbnh", "register");
            registerEvent.addProperty("lmpb", -1);
            EventSource.addCommonFields(registerEvent, Clock.now());
            array.add(registerEvent);

            JsonObject installEvent = new JsonObject();
            installEvent.addProperty("lbnh", "install");
            // Stays 0 when the package info cannot be read.
            long installTime = 0L;
            try {
                PackageManager pm = context.getPackageManager();
                installTime = pm.getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            } catch (Throwable th) {
            }
            installEvent.addProperty("ily2", installTime);
            EventSource.addCommonFields(installEvent, Clock.now());
            array.add(installEvent);

            JsonObject launchEvent = new JsonObject();
            launchEvent.addProperty("lbnh", "launch");
            EventSource.addCommonFields(launchEvent, Clock.now());
            array.add(launchEvent);
        } catch (Throwable th) {
        }
        return array;
    }

    @Override
    public final String getSessionId() {
        return "tOgf9YWQ";
    }

    @Override
    public final void onSent(boolean success) {
        if (success) {
            // The first key makes isRegistered true from now on; the second is the key LaunchEvent
            // reads as its last send, so its timer restarts here too.
            PreferenceStore.putLong("B_jHf9a0V", System.currentTimeMillis());
            PreferenceStore.putLong("wkcn6Ott", Clock.now());
        }
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    public static boolean isRegistered() {
        if (registered) return true;
        // Registered means a positive stored time; the default 0 means never sent.
        registered = PreferenceStore.getLong("B_jHf9a0V", 0) > 0L;
        return registered;
    }
}
