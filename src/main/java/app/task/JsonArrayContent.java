/*
 * Wraps a JSONArray as JsonContent, rendering it with the array's own compact toString output.
 */
package app.task;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

public final class JsonArrayContent extends JsonContent {
    @NotNull
    public final JSONArray array;

    public JsonArrayContent(@NotNull JSONArray array) {
        this.array = array;
    }

    @Override
    @NotNull
    public final String toJsonString() {
        String string = this.array.toString();
        return string;
    }
}
