// Stand-in for Google Mobile Ads (play-services-ads), not served by any registry: SDK set-up and
// app-wide sound settings; nothing is contacted.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {
    private static boolean appMuted;
    private static float appVolume = 1.0f;

    private MobileAds() {
    }

    public static void initialize(Context context) {
        Log.i("MobileAds", "initialize (stand-in, no network)");
    }

    public static void setAppMuted(boolean muted) {
        appMuted = muted;
    }

    public static void setAppVolume(float volume) {
        appVolume = volume;
    }
}
