// Stand-in for an R8-renamed internal of the Facebook SDK (not in the build): a one-time app-event
// start step (d is set once it ran); the stand-in step does nothing else.
package com.facebook.appevents;

import android.content.SharedPreferences;

import java.util.concurrent.atomic.AtomicBoolean;

public class v {
    public static final AtomicBoolean d = new AtomicBoolean(false);
    public static final v a = new v();
    /** The user-data preferences (none until the step ran with a context). */
    public static SharedPreferences c;

    public void b() {
        d.set(true);
    }
}
