package app.ui.decor;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import J.InsetsData;
import core.WindowHandle;
import kotlin.jvm.functions.Function1;

/**
 * Runs a view's inset work once the view is attached to a window: the work gets that window's
 * system-bar insets once (the inset helpers add them to a margin or padding, so they must not run
 * twice).
 */
public final class AdAdapter {
    /** The window whose status bar WindowUtils styles on API 35+; none is kept yet. */
    public static WindowHandle handle;

    private AdAdapter() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void runWhenAttached(Function1 work, View view) {
        if (view.isAttachedToWindow()) {
            apply(work, view);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                apply(work, v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void apply(Function1 work, View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        Insets bars = insets != null
                ? insets.getInsets(WindowInsetsCompat.Type.systemBars())
                : Insets.NONE;
        work.invoke(new InsetsData(bars.left, bars.top, bars.right, bars.bottom));
    }
}
