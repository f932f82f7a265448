package com.ixlenia.athome.base.tooler;

import org.jetbrains.annotations.NotNull;

/**
 * Property delegate for storing a preference.
 */
public final class BooleanPreference {
    /**
     * Key into PreferenceStore's shared preferences. defaultValue is returned while the key is
     * absent.
     */
    @NotNull
    public final String key;
    public final boolean defaultValue;
    
    public BooleanPreference(@NotNull String key, boolean defaultValue) {
        super();
        this.key = key;
        this.defaultValue = defaultValue;
    }
    
    @NotNull
    public final Boolean getValue() {
        return PreferenceStore.getPreferences().getBoolean(this.key, this.defaultValue);
    }
    
    /**
     * Goes through PreferenceStore's shared editor rather than a fresh edit().
     */
    public final void setValue(boolean value) {
        PreferenceStore.getEditor().putBoolean(this.key, value);
    }

    /** Kotlin's `by` delegate read: the stored value. */
    @NotNull
    public final Boolean getValue(Object thisRef, @NotNull kotlin.reflect.KProperty<?> property) {
        return getValue();
    }

    /** Kotlin's `by` delegate write: stores the value and saves the shared editor. */
    public final void setValue(Object thisRef, @NotNull kotlin.reflect.KProperty<?> property, boolean value) {
        setValue(value);
        PreferenceStore.getEditor().apply();
    }
}
