// Stand-in for the Facebook Android SDK core (not in the build): automatic event logging is off.
package com.facebook.internal;

public final class UserSettingsManager {
    private UserSettingsManager() {
    }

    public static boolean isAutoLogAppEventsEnabled() {
        return false;
    }
}
