// Stand-in for an R8-renamed internal of the Facebook SDK (not in the build): its utility class;
// v() is the null-or-empty check, a its log tag.
package com.facebook.internal;

public class q_2 {
    public static final String a = "FacebookSDK";

    public static boolean v(String value) {
        return value == null || value.length() == 0;
    }
}
