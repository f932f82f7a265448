// Stand-in for an obfuscated class of haibin's CalendarView (not served): the base of a month view
// that a subclass draws day cells into. It keeps the cell size (field G: a seventh of the width)
// and draws nothing itself.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;

public class k_2 extends View {
    /** Width of one day cell in pixels. */
    protected int G;

    public k_2(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        G = (w - getPaddingLeft() - getPaddingRight()) / 7;
    }
}
