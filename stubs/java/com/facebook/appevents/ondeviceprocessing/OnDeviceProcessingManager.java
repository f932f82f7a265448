// Stand-in for the Facebook Android SDK core (not in the build): on-device event processing hands
// events to the Facebook app's service, which the stand-in does not reach, so nothing is sent.
package com.facebook.appevents.ondeviceprocessing;

import android.content.Context;

public final class OnDeviceProcessingManager {
    private OnDeviceProcessingManager() {
    }

    public static void sendInstallEvent(String applicationId, Context context) {
    }
}
