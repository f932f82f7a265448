/*
 * Wraps an optional SharedPreferences instance with typed getters and setters. Each setter opens a
 * fresh Editor and commits at once. Each getter falls back to a default. While prefs is null,
 * setters do nothing and getters return 0, 0.0 or the supplied default.
 */
package com.ixlenia.athome.base.tooler;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The PrefsHelper class provides convenience helpers methods for Android SharedPreferences
 */
public final class PrefsHelper {
    public static final PrefsHelper INSTANCE = new PrefsHelper();
    
    public Context context;
    
    /**
     * No method here assigns it; every method checks it for null first.
     */
    public SharedPreferences prefs;
    
    public final void putBoolean(String key, boolean value) {
        // It is read into a local once, so the null check and the write both use the same
        // reference.
        SharedPreferences prefs = this.prefs;
        if (prefs == null)
            return;
        SharedPreferences.Editor editor = prefs.edit();
        // commit() writes synchronously on the calling thread, unlike apply().
        editor.putBoolean(key, value).commit();
    }
    
    public final long getLong(String key) {
        SharedPreferences prefs = this.prefs;
        return prefs != null ? prefs.getLong(key, 0L) : 0L;
    }
    
    public final void putFloat(String key, Float value) {
        SharedPreferences prefs = this.prefs;
        if (prefs == null)
            return;
        SharedPreferences.Editor editor = prefs.edit();
        // The value is unboxed here, so a null Float throws NullPointerException, but only when
        // prefs is set.
        editor.putFloat(key, value).commit();
    }
    
    public final Float getFloat(String key) {
        SharedPreferences prefs = this.prefs;
        return prefs != null ? Float.valueOf(prefs.getFloat(key, 0.0F)) : Float.valueOf(0.0F);
    }
    
    /**
     * The value comes before the key, the reverse of the other setters.
     */
    public final void putLong(long value, String key) {
        SharedPreferences prefs = this.prefs;
        if (prefs == null)
            return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value).commit();
    }
    
    public final String getString(String key, String defaultValue) {
        SharedPreferences prefs = this.prefs;
        return prefs != null ? prefs.getString(key, defaultValue) : defaultValue;
    }
    
    public final void putString(String key, String value) {
        SharedPreferences prefs = this.prefs;
        if (prefs == null)
            return;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value).commit();
    }
}
