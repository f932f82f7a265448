// Stand-in for an R8-renamed internal of the Facebook SDK (not in the build): the anonymous app
// device id, made once per process.
package com.facebook.appevents;

import android.content.Context;

import java.util.UUID;

public class i_2 {
    private static final String ID = "XZ" + UUID.randomUUID();

    public static String a(Context context) {
        return ID;
    }
}
