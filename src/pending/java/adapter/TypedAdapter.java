/*
 * Collects a third set of single-method callbacks in one final class. The constructor's int is
 * consulted by apply and handle only: apply maps variants 16, 17, 18, 21 and 28 to media3 bundle
 * conversions and an applovin helper, and handle skips crash-component setup for variant 6. The
 * AppHelpers constructor always fixes the variant at 8. parse turns one JSON object into a
 * BinaryImage, and extract reports the device form factor from package-manager features.
 */
package adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.JsonReader;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;

import com.applovin.impl.l4_2;
import com.applovin.impl.q2_2;
import com.applovin.impl.v4_2;
import com.google.firebase.datatransport.TransportRegistrar;
import com.yandex.div2.a9;

import app.common.AppHelpers;
import com.google.firebase.components.ComponentContainer;
import app.adapters.ServiceProvider;
import crash.CrashComponent;
import flags.FlagSource;
import function.Mapper;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import model.BinaryImage;
import model.Report;
import serialization.MediaUtils;
import tasks.FailureListener;
import version.LibraryVersion;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class TypedAdapter implements AllAdLoadListener.SessionFactory, FailureListener, LibraryVersion.Extractor, FlagSource, Deferred.DeferredHandler, MediaUtils.ObjectParser, ServiceProvider, com.google.common.base.Function, Consumer, DrmSessionManager.DrmSessionReference, Mapper {
    // Selects which behaviour the shared interface methods take.
    public final int variant;

    public TypedAdapter(int i) { this.variant = i; }
    /**
     * The AppHelpers argument is not stored; it only selects variant 8.
     */
    public TypedAdapter(AppHelpers appHelpers) { this.variant = 8; }

    /**
     * Maps value linearly: (5, 1, 2, 3) gives (5 - 1) * 2 + 3 = 11.
     */
    public static float interpolate(float value, float start, float scale, float offset) {
        return (value - start) * scale + offset;
    }

    /**
     * Uses the single-argument addRule, which suits only rules that need no anchor view.
     */
    public static RelativeLayout.LayoutParams layoutParamsWithRule(int width, int height, int verb) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        params.addRule(verb);
        return params;
    }

    /**
     * Converts through the unit, so (key, 2, SECONDS) stores 2000; TimeUnit.toMillis saturates at
     * Long limits instead of overflowing.
     */
    public static l4_2 millisEntry(String key, long duration, TimeUnit unit) {
        return l4_2.a(key, Long.valueOf(unit.toMillis(duration)));
    }

    public static String concatWithChar(char suffix, String first, String second) {
        return new StringBuilder(first).append(second).append(suffix).toString();
    }

    /**
     * The int is written as decimal text before the suffix: (3, "px") gives "3px".
     */
    public static String prefixInt(int value, String suffix) {
        return value + suffix;
    }

    /**
     * getBytes uses the platform default charset; h_2.a runs after encoding and does not affect
     * the returned text.
     */
    public static String encodeBase64(String text, int flags) {
        String encoded = Base64.encodeToString(text.getBytes(), flags);
        com.anythink.expressad.atsignalcommon.windvane.h_2.a();
        return encoded;
    }

    public static String concatTwo(String first, String second) {
        return new StringBuilder(first).append(second).toString();
    }

    public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Appends the int to the caller's builder, then uses the builder's full contents as the
     * replacement for every regex match.
     */
    public static String replaceWithInt(StringBuilder builder, int value, String text, String regex) {
        builder.append(value);
        return text.replaceAll(regex, builder.toString());
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    /**
     * Returns the builder instead of a string so the caller can keep appending: (3, 4, "(", ",",
     * ")") gives "(3,4)".
     */
    public static StringBuilder builderWithTwoInts(int first, int second, String prefix, String separator, String suffix) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).append(suffix);
    }

    /**
     * start and end must lie within the builder's text, or setSpan throws
     * IndexOutOfBoundsException.
     */
    public static void setStyleSpan(int style, SpannableStringBuilder builder, int start, int end, int flags) {
        builder.setSpan(new StyleSpan(style), start, end, flags);
    }

    /**
     * firstValue may be null, and the HashMap stores it; equal keys leave only secondValue.
     */
    public static void putTwo(HashMap map, String firstKey, Integer firstValue, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * Failures are ignored.
     */
    public final void onFailure(Exception exc) {}
    private final void discardStatus(Provider provider) {}
    /**
     * Every variant fires the keys-loaded DRM event.
     */
    public final void accept(Object obj) { ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded(); }
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 16: return ((MediaItem.SubtitleConfiguration) obj).toBundle();
            case 17: return Format.fromBundle((Bundle) obj);
            case 18: return Cue.fromBundle((Bundle) obj);
            case 21: return TrackGroup.fromBundle((Bundle) obj);
            case 28: return q2_2.y((v4_2) obj);
            default: return com.applovin.impl.sdk.ad.b_2.y((v4_2) obj);
        }
    }
    
    /**
     * Reads one JSON object; baseAddress, size and name are required, while uuid is optional.
     */
    public final Object parse(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        Long baseAddress = null;
        Long size = null;
        String name = null;
        String uuid = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            switch (nextName) {
                case "baseAddress":
                    baseAddress = jsonReader.nextLong();
                    break;
                case "name":
                    name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    break;
                case "size":
                    size = jsonReader.nextLong();
                    break;
                case "uuid":
                    // The uuid arrives as Base64 text and is decoded to bytes, then to a string in
                    // Report.CHARSET.
                    uuid = new String(Base64.decode(jsonReader.nextString(), 2), Report.CHARSET);
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Missing names are listed in a fixed order (baseAddress, size, name); an absent uuid
        // never causes a failure.
        String missing = baseAddress == null ? " baseAddress" : "";
        if (size == null) {
            missing = missing.concat(" size");
        }
        if (name == null) {
            missing = (missing + " name");
        }
        if (missing.isEmpty()) {
            return new BinaryImage(baseAddress, size, name, uuid);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    /**
     * Every variant only calls onResumed.
     */
    public final void notifyListener(AllAdLoadListener.SessionListener sessionListener, AllAdLoadListener adLoadListener, boolean z) { sessionListener.onResumed(); }

    public final String extract(Context context) {
        // Checks features in the order tv, watch, automotive, embedded, and the first match wins,
        // so a device with both tv and watch reports "tv"; with none it returns an empty string.
        return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }
    /**
     * Always reports disabled, whatever the variant.
     */
    public final boolean isEnabled() { return false; }
    public final Object create(ComponentContainer container) { return TransportRegistrar.b(container); }
    public final void handle(Provider provider) {
        switch (this.variant) {
            // Variant 6 ignores the provider entirely and never calls get on it.
            case 6:
                break;
            default:
                ((CrashComponent) provider.get()).initialize();
                Log.isLoggable("FirebaseCrashlytics", 3);
                break;
        }
    }
    /**
     * Releasing calls DrmSessionReference.e; no per-instance state is involved.
     */
    public final void release() { DrmSessionManager.DrmSessionReference.e(); }
}
