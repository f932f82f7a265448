/*
 * Checks whether a group of lists holds no elements at all.
 */
package app.task;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class CollectionUtils {

    // True when every given list is null or empty
    public static final boolean areAllEmpty(@NotNull List<?>... lists) {
        int length = lists.length;
        boolean isNullOrEmpty = false;
        for (int i = 0; i < length; i++) {
            Collection<?> list = lists[i];
            // Returns false at the first list that has an element, and null entries count as
            // empty. With no lists, or with (null, []), the loop finishes and the result is true.
            if (list != null && !list.isEmpty()) {
                return isNullOrEmpty;
            }
        }
        isNullOrEmpty = true;
        return isNullOrEmpty;
    }
}
