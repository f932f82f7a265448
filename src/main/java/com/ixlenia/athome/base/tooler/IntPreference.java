package com.ixlenia.athome.base.tooler;

import org.jetbrains.annotations.NotNull;

/**
 * Property delegate for storing a preference.
 */
public final class IntPreference {
    /**
     * Returns defaultValue while the key is absent from PreferenceStore's preferences.
     */
    @NotNull
    public final String key;
    public final int defaultValue;
    
    public IntPreference(@NotNull String key, int defaultValue) {
        super();
        this.key = key;
        this.defaultValue = defaultValue;
    }
    
    @NotNull
    public final Integer getValue() {
        return PreferenceStore.getPreferences().getInt(this.key, this.defaultValue);
    }

    /** Kotlin's `by` delegate read: the stored value. */
    @NotNull
    public final Integer getValue(Object thisRef, @NotNull kotlin.reflect.KProperty<?> property) {
        return getValue();
    }

    /** Writes through PreferenceStore's shared editor. */
    public final void setValue(int value) {
        PreferenceStore.getEditor().putInt(this.key, value);
    }

    /** Kotlin's `by` delegate write: stores the value and saves the shared editor. */
    public final void setValue(Object thisRef, @NotNull kotlin.reflect.KProperty<?> property, int value) {
        setValue(value);
        PreferenceStore.getEditor().apply();
    }
}
