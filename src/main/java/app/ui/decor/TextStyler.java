package app.ui.decor;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Text styling shared by list rows and cards: bold titles (drawn with a fake-bold paint so any
 * font works) and an optional end icon.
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

    /** Rebinds every row of the list so their texts are styled again. */
    public static void apply(RecyclerView recyclerView) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
