// Stand-in for an obfuscated class of haibin's CalendarView (not served): the week bar above a
// calendar; a subclass inflates its day labels into it, and the text colour and size apply to every
// label it holds.
package com.haibin.calendarview;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class m_2 extends LinearLayout {
    public m_2(Context context) {
        super(context);
    }

    public void setTextColor(int color) {
        applyToLabels(this, label -> label.setTextColor(color));
    }

    /** Size in pixels. */
    public void setTextSize(float sizePx) {
        applyToLabels(this, label -> label.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx));
    }

    private interface LabelAction {
        void apply(TextView label);
    }

    private static void applyToLabels(ViewGroup group, LabelAction action) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView) {
                action.apply((TextView) child);
            } else if (child instanceof ViewGroup) {
                applyToLabels((ViewGroup) child, action);
            }
        }
    }
}
