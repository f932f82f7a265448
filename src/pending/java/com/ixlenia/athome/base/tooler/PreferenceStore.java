package com.ixlenia.athome.base.tooler;

import android.content.SharedPreferences;

import app.train.room.ServiceFactory;

import androidx.room.p_2;

import org.jetbrains.annotations.NotNull;

/**
 * Global Shared Preference Object
 */
public final class PreferenceStore {
    /**
     * Every preference class reads through getPreferences and writes through getEditor, so they
     * all share the objects these two delegates return.
     */
    @NotNull
    public static final s7.i_2 preferences$delegate = s7.j_2.a(new ServiceFactory(1));
    
    @NotNull
    public static final s7.i_2 editor$delegate = s7.j_2.a(new p_2(1));
    
    @NotNull
    public static final SharedPreferences getPreferences() {
        return (SharedPreferences) preferences$delegate.getValue();
    }
    
    @NotNull
    public static final SharedPreferences.Editor getEditor() {
        return (SharedPreferences.Editor) editor$delegate.getValue();
    }
}
