// Stand-in for MPAndroidChart (not served): turns axis values into label text. Subclasses override
// getFormattedValue or getAxisLabel.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return plain(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** A value with one decimal, or none when it is whole. */
    public static String plain(float value) {
        if (value == Math.rint(value)) {
            return String.valueOf((long) value);
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }
}
