/*
 * A global switch read by ConsentFormDismissListener. While it is false, form dismissals are
 * ignored.
 */
package com.ixlenia.athome.myads.ump;

public final class UmpFlags {
    public static boolean consentEnabled = true;
}
