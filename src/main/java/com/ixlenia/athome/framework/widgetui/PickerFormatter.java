/*
 * Number picker formatter that renders each value through a String.format pattern in the default
 * locale; for example, the pattern "%02d" turns 7 into "07".
 */
package com.ixlenia.athome.framework.widgetui;

import android.widget.NumberPicker;

import java.util.Locale;

public final class PickerFormatter implements NumberPicker.Formatter {

    public PickerFormatter(String str) {
        this.pattern = str;
    }

    public final String pattern;

    @Override
    public final String format(int value) {
        Locale locale = Locale.getDefault();
        String format = String.format(locale, this.pattern, new Object[]{Integer.valueOf(value)});
        return format;
    }
}
