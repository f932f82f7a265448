package app.ui.decor;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Text styling shared by list rows and cards: bold titles (drawn with a fake-bold paint so any
 * font works) and an optional end icon; and the home feed's return to its top.
 */
public final class TextStyler {

    private TextStyler() {
    }

    public static void setBold(TextView textView, boolean bold) {
        textView.getPaint().setFakeBoldText(bold);
        textView.invalidate();
    }

    public static void applyStyle(TextView textView, boolean bold) {
        setBold(textView, bold);
    }

    /** Puts the drawable resource at the end of the text; 0 removes it. */
    public static void setDrawable(TextView textView, int drawableRes) {
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0);
    }

    /**
     * Brings the list back to its top (the home feed's Top, its tab tapped again, a home event):
     * it scrolls up to its first row, so the scroll listeners see it go up.
     */
    public static void scrollToTop(RecyclerView recyclerView) {
        recyclerView.smoothScrollToPosition(0);
    }
}
