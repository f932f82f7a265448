/*
 * Shared state: a Handler on the main looper, and a string-keyed view cache that keeps insertion
 * order.
 */
package com.ixlenia.athome.myads.mgr;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;

public final class AdViewRegistry {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final LinkedHashMap viewCache = new LinkedHashMap<>();
}
