// Stand-in for an R8-renamed internal of the Facebook SDK (not in the build): the device's
// attribution identifiers, which the stand-in does not have (null).
package com.facebook.internal;

import android.content.Context;

public class a_2 {
    public static class a_3 {
        public static a_2 a(Context context) {
            return null;
        }
    }
}
