/*
 * Wraps a JSONObject as JsonContent so object and array payloads share one type. toJsonString
 * returns the object's compact toString output.
 */
package app.task;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public final class JsonObjectContent extends JsonContent {
    @NotNull
    public final JSONObject jsonObject;

    public JsonObjectContent(@NotNull JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    @Override
    @NotNull
    public final String toJsonString() {
        String string = this.jsonObject.toString();
        return string;
    }
}
