/*
 * Supplies the app-wide SharedPreferences and a single shared Editor. Each is built on first
 * access by a kotlin.Lazy and then reused.
 */
package com.ixlenia.athome.base.tooler;

import android.content.SharedPreferences;

import app.train.room.ServiceFactory;

import androidx.room.p_2;

import org.jetbrains.annotations.NotNull;

/**
 * Global Shared Preference Object
 */
public final class PreferenceStore {
    @NotNull
    public static final kotlin.Lazy preferences$delegate = kotlin.LazyKt.lazy(new ServiceFactory(1));
    
    /**
     * Every caller gets the same Editor, so puts from different callers stay pending together
     * until one of them applies or commits it.
     */
    @NotNull
    public static final kotlin.Lazy editor$delegate = kotlin.LazyKt.lazy(new p_2(1));
    
    @NotNull
    public static final SharedPreferences getPreferences() {
        return (SharedPreferences) preferences$delegate.getValue();
    }
    
    @NotNull
    public static final SharedPreferences.Editor getEditor() {
        return (SharedPreferences.Editor) editor$delegate.getValue();
    }
}
