package uikit;

import android.widget.TextView;

import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import java.util.Locale;

/** Shared look of the discover list views. */
public final class ViewStyles {
    private ViewStyles() {
    }

    /** Section titles are drawn bold. */
    public static void applyTitleStyle(TextView view) {
        view.getPaint().setFakeBoldText(true);
        view.invalidate();
    }

    /** True when the current locale lays text out right to left. */
    public static boolean isRtl() {
        return TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }
}
