package com.ixlenia.athome.base.tooler;

import org.jetbrains.annotations.NotNull;

/**
 * Property delegate for storing a preference.
 */
public final class LongPreference {
    @NotNull
    public final String key;
    public final long defaultValue;
    
    /**
     * An absent key reads as 0.
     */
    public LongPreference(String key) {
        this(key, 0L);
    }
    
    public LongPreference(@NotNull String key, long defaultValue) {
        super();
        this.key = key;
        this.defaultValue = defaultValue;
    }
    
    /**
     * Reads from PreferenceStore's shared preferences. Falls back to defaultValue when the key is
     * absent.
     */
    @NotNull
    public final Long getValue() {
        return PreferenceStore.getPreferences().getLong(this.key, this.defaultValue);
    }

    /** Kotlin's `by` delegate read: the stored value. */
    @NotNull
    public final Long getValue(Object thisRef, @NotNull kotlin.reflect.KProperty<?> property) {
        return getValue();
    }

    /** Writes through PreferenceStore's shared editor. */
    public final void setValue(long value) {
        PreferenceStore.getEditor().putLong(this.key, value);
    }

    /** Kotlin's `by` delegate write: stores the value and saves the shared editor. */
    public final void setValue(Object thisRef, @NotNull kotlin.reflect.KProperty<?> property, long value) {
        setValue(value);
        PreferenceStore.getEditor().apply();
    }
}
