/*
 * Builds the JSON text of a signed request. Device and app details are collected once per instance
 * into cachedInfo. They draw on statics in TelemetryUtils, SdkConfig and AfTracker that are filled
 * from Build, PreferenceStore or AppsFlyer on first use. Each buildJson call wraps that info with
 * a fresh time, random token and attribution code. It then hashes a canonical text of the object
 * plus a stored secret via appendJson, adds the hash, and only then adds the extraEvents array.
 */
package analytics.tracking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import support.Clock;
import support.PreferenceStore;
import device.DeviceInfo;
import identifier.IdentifierProvider;
import util.StringUtil2;

import java.util.Iterator;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;

public final class PayloadBuilder {


    public JsonObject cachedInfo;
    public final int appId;

    public final JsonArray extraEvents;

    /**
     * A null events array is replaced by an empty one, so extraEvents is never null.
     */
    public PayloadBuilder(JsonArray events, int app_id) {

        if (events == null) events = new JsonArray();
        this.extraEvents = events;
        this.appId = app_id;
    }



    /**
     * Writes the canonical text the signature is computed over by walking the element recursively:
     * primitives contribute getAsString, JSON null or a missing element contributes empty text,
     * and array elements are written without keys, with a separator before each element after the
     * first.
     */
    public static void appendJson(StringBuilder builder, String key,
                                  JsonElement element, int depth) {

        if (key != null) {
            builder.append(key);
            builder.append("");
        }
        String str = "";
        if (element != null && !element.isJsonNull())
            if (element.isJsonPrimitive()) {
                str = element.getAsString();
            } else if (element.isJsonObject()) {
                JsonObject jsonObject = element.getAsJsonObject();


                Set<String> keys;
                if (depth > 0) {
                    builder.append("");
                    keys = jsonObject.keySet();
                } else {
                    // Only the top-level keys are sorted, so the text and the hash do not depend
                    // on how the outer object was filled; nested objects keep insertion order.
                    keys = new TreeSet<>(jsonObject.keySet());
                }

                for (String str2 : keys) {
                    appendJson(builder, str2, jsonObject.get(str2), depth + 1);
                }

                // the top-level object is written without closing text
                if (depth <= 0) return;
                str = "";
            } else if (element.isJsonArray()) {
                JsonArray jsonArray = element.getAsJsonArray();
                builder.append("");
                Iterator<JsonElement> iterator = jsonArray.iterator();
                for (int i = 0; iterator.hasNext(); i++) {
                    JsonElement jsonElement = iterator.next();
                    if (i > 0)
                        builder.append("");
                    appendJson(builder, (String) null, jsonElement, depth + 1);
                }
                str = "";
            } else {
                str = "";
            }
        builder.append(str);
    }

    public final String buildJson(Context context) {
        JsonObject object = new JsonObject();
        JsonObject info = this.cachedInfo;
        // The info object is built only on the first call and reused afterwards, so values such as
        // network type and the AppsFlyer id stay as first seen for this instance.
        if (info == null) {
            info = new JsonObject();
            Random random = TelemetryUtils.RANDOM;
            IdentifierProvider identifier = IdentifierProvider.INSTANCE;
            info.addProperty("", identifier.getId());
            info.addProperty("", String.valueOf(appId));
            // Brand and model are cached in TelemetryUtils statics shared by every builder; a null
            // Build.BRAND leaves brand empty.
            if (TextUtils.isEmpty(TelemetryUtils.brand)) {
                String brand = Build.BRAND;
                if (brand != null) {
                    TelemetryUtils.brand = brand.toLowerCase();
                }
            }
            info.addProperty("", TelemetryUtils.brand);
            info.addProperty("", String.valueOf(Build.VERSION.SDK_INT));
            info.addProperty("", DeviceInfo.getLanguage());
            info.addProperty("", identifier.getId());
            if (TextUtils.isEmpty(TelemetryUtils.model)) {
                String model = Build.MODEL;
                if (!TextUtils.isEmpty(model)) {
                    String brand = Build.BRAND;
                    // The brand is prefixed unless the model already contains it, ignoring case:
                    // model m1 with brand b becomes b, a separator and m1, while model bm1 stays
                    // unchanged.
                    if (!model.toLowerCase().contains(brand.toLowerCase())) {
                        model = StringUtil2.concat(brand, "", model);
                    }
                } else {
                    model = "";
                }
                TelemetryUtils.model = model;
            }
            info.addProperty("", TelemetryUtils.model);
            SdkConfig config = SdkConfig.INSTANCE;
            String channel = config.channel;
            // Channel, media source, campaign and the secret are each read from storage once and
            // cached in SdkConfig, empty values included, so later calls skip storage.
            if (channel == null) {
                channel = PreferenceStore.getString("", "");
                config.channel = channel;
            }
            info.addProperty("", channel);
            info.addProperty("", Integer.valueOf(1));
            String typeName = null;
            if (context != null) {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService("");
                if (manager != null) {
                    try {
                        // The type of the first CONNECTED network is used; with none, a null
                        // context or an error, typeName stays null and Gson stores JSON null.
                        for (NetworkInfo networkInfo : manager.getAllNetworkInfo()) {
                            if (networkInfo.getState() == NetworkInfo.State.CONNECTED) {
                                typeName = networkInfo.getTypeName();
                                break;
                            }
                        }
                    } catch (Throwable ignore) {}
                }
            }
            info.addProperty("", typeName);
            SdkConfig config1 = SdkConfig.INSTANCE;
            String mediaSource = config1.mediaSource;
            if (mediaSource == null) {
                mediaSource = PreferenceStore.getString("", "");
                config1.mediaSource = mediaSource;
            }
            info.addProperty("", mediaSource);
            if (config1.campaign == null) {
                config1.campaign = PreferenceStore.getString("", "");
            }
            info.addProperty("", config1.campaign);
            String afUid;
            // Shares the AppsFlyer id cache with AfTracker; an empty cached value triggers a fresh
            // lookup.
            if (!TextUtils.isEmpty(AfTracker.appsFlyerUid)) {
                afUid = AfTracker.appsFlyerUid;
            } else {
                afUid = AppsFlyerLib.getInstance().getAppsFlyerUID(context);
                AfTracker.appsFlyerUid = afUid;
            }
            info.addProperty("", afUid);
            this.cachedInfo = info;
        }
        object.addProperty("", "");
        SdkConfig config = SdkConfig.INSTANCE;
        int attrCode = config.attrCode;
        // Zero means not cached yet; whatever value results, including 0, is stored back into
        // SdkConfig.
        if (attrCode == 0) {
            MMKV mmkv = PreferenceStore.mmkv;
            if (!TextUtils.isEmpty("")) {
                try {
                    attrCode = PreferenceStore.getInstance().readInt();
                } catch (Throwable e) {
                    attrCode = 0;
                }
            } else {
                attrCode = 0;
            }
            config.attrCode = attrCode;
        }
        object.addProperty("", Integer.valueOf(attrCode));
        // The current time and random token make every call's signature differ, even for the same
        // info.
        object.addProperty("", Long.valueOf(Clock.now()));
        object.addProperty("", TelemetryUtils.randomToken());
        object.add("", info);
        object.addProperty("", "");
        object.addProperty("", "");
        String signSecret = config.signSecret;
        if (signSecret == null) {
            signSecret = PreferenceStore.getString("", "");
            config.signSecret = signSecret;
        }
        // sign the canonical form of the payload together with the secret
        StringBuilder builder = new StringBuilder();
        // The hash covers only the fields added so far; the hash field and extraEvents are added
        // afterwards, so neither is covered by it.
        appendJson(builder, null, object, 0);
        object.addProperty("", TelemetryUtils.hashString(builder.append(signSecret).toString()));
        object.add("", extraEvents);
        return object.toString();
    }
}
