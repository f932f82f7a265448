package com.ixlenia.athome.base.tooler;

import org.jetbrains.annotations.NotNull;

/**
 * Property delegate for storing a preference.
 */
public final class IntPreference {
    /**
     * Read-only. Returns defaultValue while the key is absent from PreferenceStore's preferences.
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
}
