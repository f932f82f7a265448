package com.ixlenia.athome.base.tooler;

import org.jetbrains.annotations.NotNull;

/**
 * String property delegate
 */
public final class StringPreference {
    @NotNull
    public final String key;
    /**
     * May be null. getValue then returns null for an absent key.
     */
    public final String defaultValue;
    
    public StringPreference(@NotNull String key, String defaultValue) {
        super();
        this.key = key;
        this.defaultValue = defaultValue;
    }
    
    public final String getValue() {
        return PreferenceStore.getPreferences().getString(this.key, this.defaultValue);
    }
    
    /**
     * Writes through PreferenceStore's shared editor. A null value is passed straight to
     * putString.
     */
    public final void setValue(String value) {
        PreferenceStore.getEditor().putString(this.key, value);
    }

    /** Kotlin's `by` delegate read: the stored value. */
    public final String getValue(Object thisRef, @NotNull kotlin.reflect.KProperty<?> property) {
        return getValue();
    }

    /** Kotlin's `by` delegate write: stores the value and saves the shared editor. */
    public final void setValue(Object thisRef, @NotNull kotlin.reflect.KProperty<?> property, String value) {
        setValue(value);
        PreferenceStore.getEditor().apply();
    }
}
