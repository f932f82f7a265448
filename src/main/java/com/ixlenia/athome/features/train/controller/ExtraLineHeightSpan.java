/*
 * A line height span that makes each covered line taller by a fixed number of pixels. It lowers
 * descent and bottom, so the added space sits below the text.
 */
package com.ixlenia.athome.features.train.controller;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import org.jetbrains.annotations.NotNull;

/**
 * Adds extra height to each line, used for custom text layout spacing.
 */
public final class ExtraLineHeightSpan implements LineHeightSpan {
    public final int extraHeight;

    public ExtraLineHeightSpan(int extraHeight) {
        this.extraHeight = extraHeight;
    }

    @Override
    public final void chooseHeight(@NotNull CharSequence text, int start, int end,
                                   int spanstartv, int v, @NotNull Paint.FontMetricsInt fm) {
        // Both values grow together: with extraHeight 8, the line's descent and bottom each move
        // down by 8.
        fm.bottom += extraHeight;
        fm.descent += extraHeight;
    }
}
