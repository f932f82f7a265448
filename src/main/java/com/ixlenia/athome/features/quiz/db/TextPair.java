/*
 * Immutable pair of texts: the key is required and the value may be null.
 */
package com.ixlenia.athome.features.quiz.db;

import org.jetbrains.annotations.NotNull;

public final class TextPair {
    @NotNull
    public final String key;

    public final String value;

    public TextPair(@NotNull String key, String value) {
        this.key = key;
        this.value = value;
    }
}
