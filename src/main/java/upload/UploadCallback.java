/*
 * Handles the OkHttp result of an upload and reports it to a Listener. A JSON reply whose code
 * field is 0 calls onReady. A network failure, a non-zero code or any error while reading the
 * reply calls onResult(false).
 */
package upload;

import analytics.tracking.Listener;
import analytics.tracking.SdkConfig;

import app.common.AppHelpers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class UploadCallback implements Callback {
    public final Listener callback;
    public final Context context;


    public UploadCallback(Listener callback, Context context, int eventCount) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onFailure(@NonNull Call call, @NonNull IOException e) {
        SdkConfig sdkConfig = SdkConfig.INSTANCE;
        this.callback.onResult(false);
    }

    @Override
    public final void onResponse(@NonNull Call call, @NonNull Response response) {
        Listener listener = this.callback;
        ResponseBody responseBody = response.body();
        try {
            // string() reads the whole body. A null body throws here and is reported as a failure
            // by the catch below.
            String thisStringWrting = responseBody.string();
            // Creates a lenient Gson in AppHelpers only if none is set yet, and later responses
            // reuse it.
            if (AppHelpers.Companion.getGson() == null) {
                AppHelpers.Companion.setGson(new GsonBuilder().setLenient().create());
            }
            // A reply without a code field makes get return null, so getAsInt throws and the catch
            // reports a failure.
            int asInt = AppHelpers.Companion.getGson().fromJson(thisStringWrting, JsonObject.class).get("code").getAsInt();
            SdkConfig sdkConfig = SdkConfig.INSTANCE;
            if (asInt == 0) {
                listener.onReady();
            } else {
                listener.onResult(false);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            listener.onResult(false);
            SdkConfig sdkConfig2 = SdkConfig.INSTANCE;
        }
    }
}
