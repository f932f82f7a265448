package binding;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Child lookup for the generated binding classes, which pass the id first; hands on to
 * androidx.viewbinding.ViewBindings.
 */
public final class ViewBindings {
    private ViewBindings() {
    }

    @Nullable
    public static <T extends View> T findChildViewById(@IdRes int id, @NonNull View rootView) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /** The same lookup under the short name some binding classes call. */
    @Nullable
    public static <T extends View> T a(@IdRes int id, @NonNull View rootView) {
        return findChildViewById(id, rootView);
    }
}
