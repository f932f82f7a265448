/*
 * Base type for values that can render themselves as a JSON string.
 */
package app.task;

import org.jetbrains.annotations.NotNull;

public abstract class JsonContent {

    @NotNull
    public abstract String toJsonString();
}
