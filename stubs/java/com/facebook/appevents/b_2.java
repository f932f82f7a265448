// Stand-in for an R8-renamed internal of the Facebook SDK (not in the build): d tells whether
// app-event logging was started (never here).
package com.facebook.appevents;

public class b_2 {
    public static boolean d;
}
