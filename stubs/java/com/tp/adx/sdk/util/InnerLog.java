// Stand-in for an internal of TradPlus's own ad exchange (com.tp, not served): its verbose log.
package com.tp.adx.sdk.util;

import android.util.Log;

public class InnerLog {
    public static void v(String tag, String message) {
        Log.v(tag, message);
    }
}
