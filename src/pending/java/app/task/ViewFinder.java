/*
 * Looks up a child view by id on the given target and throws IllegalStateException naming the id's
 * resource when none is found, so callers never receive null.
 */
package app.task;

import android.view.View;

import androidx.annotation.NonNull;

import com.yandex.div.core.view2.divs.widgets.D_2;

public final class ViewFinder {
    @NonNull
    public static View findViewOrThrow(@NonNull D_2 target, int id) {
        View view = target.findViewById(id);
        if (view == null) {
            // For an id with no resource, getResourceName throws Resources.NotFoundException
            // instead.
            throw new IllegalStateException("View with id [" + target.getResources().getResourceName(id) + "] doesn't exist");
        }
        return view;
    }
}
