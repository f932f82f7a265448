/*
 * Gathers many small callbacks into one final class, with one method per implemented interface.
 * The int passed to the constructor changes only what apply does: it picks a media3 bundle
 * conversion for variants 13, 14 and 20, and the cue-subtitle conversion for every other value.
 * The static helpers are stateless string, map and arithmetic shortcuts. parse turns one JSON
 * object into a LibraryInfo, and f registers an app-events callback behind a crash guard. No
 * method needs another to run first.
 */
package adapter;

import android.os.Bundle;
import android.util.JsonReader;
import android.view.View;

import androidx.media3.common.Format;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.extractor.TrackOutput;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import com.anythink.basead.ui.component.emdcardimprove.RedPacketPage;
import com.applovin.mediation.MaxAdListener;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.yandex.div2.a9;

import com.google.firebase.components.ComponentContainer;
import app.adapters.ServiceProvider;
import encoding.TypeRegistry;
import model.LibraryInfo;
import predicates.Condition;
import runtime.RuntimeObject;
import safety.CrashShield;
import serialization.MediaUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class FunctionAdapter implements AllAdLoadListener.SessionFactory, ServiceProvider, Condition, com.facebook.internal.e_2.a_2, MediaUtils.ObjectParser, com.google.common.base.Function, Consumer, ChunkExtractor.Factory {
    // Selects which behaviour the shared interface methods take.
    public final int variant;

    public FunctionAdapter(int i) { this.variant = i; }

    /**
     * Adds the three ints to the value that k_2.x returns for value; int addition wraps silently
     * on overflow.
     */
    public static int computeSizePlus(int value, int first, int second, int third) {
        return androidx.datastore.preferences.protobuf.k_2.x(value) + first + second + third;
    }

    /**
     * One step of a rolling string hash: the string's hashCode is added before multiplying, so
     * hashStep(1, 31, "a") gives (97 + 1) * 31 = 3038. A null value throws NullPointerException.
     */
    public static int hashStep(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    /**
     * The view id is resolved at run time by q_2.a from the page's context and the given name and
     * type; findViewById returns null if nothing under the page has that id.
     */
    public static View findView(RedPacketPage page, String name, String type) {
        return page.findViewById(com.anythink.core.common.u.q_2.a(page.getContext(), name, type));
    }

    public static com.anythink.core.d.a_2 lookupCurrent(com.anythink.core.d.c_2 source) {
        return source.b(com.anythink.core.common.d.t.b().p());
    }

    /**
     * Concatenation runs left to right, so the int is added as decimal text after both strings:
     * (5, "a", "b") gives "ab5".
     */
    public static String concatWithInt(int value, String first, String second) {
        return first + second + value;
    }

    public static String appendClass(Class type, String prefix) {
        return new StringBuilder(prefix).append(type).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    public static String concatFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString();
    }

    /**
     * Writes into the caller's builder and returns its whole contents, not only the appended part:
     * a builder holding "w=" with 5 and ';' returns "w=5;" and keeps that text.
     */
    public static String appendIntAndChar(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendBooleanAndChar(StringBuilder builder, boolean value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder builderWithLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Returns a new, mutable single-entry map, so the caller may add more registrations to it.
     */
    public static HashMap mapOfClass(Class type, TypeRegistry.Registration registration) {
        HashMap map = new HashMap<>();
        map.put(type, registration);
        return map;
    }

    public static HashMap mapOf(String key, String value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }

    /**
     * The ints are autoboxed; if both keys are equal, the second value replaces the first.
     */
    public static void putTwoInts(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * The listener is appended through its toString, and then the builder's full text goes to the
     * logger under the given tag.
     */
    public static void appendListenerAndLog(StringBuilder builder, MaxAdListener listener, com.applovin.impl.sdk.n_2 logger, String tag) {
        builder.append(listener);
        logger.a(tag, builder.toString());
    }

    public static void appendFour(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    /**
     * Subtracts the scaled sum from total: (2, 3, 4, 50) gives 50 - 5 * 4 = 30.
     */
    public static int subtractScaledSum(int first, int second, int scale, int total) {
        return total - (first + second) * scale;
    }

    /**
     * Same behaviour as putTwoInts: the second put wins when the keys collide.
     */
    public static void putIntPair(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }

    /**
     * Every variant fires the keys-restored DRM event; a non-dispatcher argument throws
     * ClassCastException.
     */
    public final void accept(Object obj) { ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRestored(); }
    public final Object apply(Object obj) {
        // Each case casts obj to the type it expects, so a variant paired with the wrong input
        // type fails with ClassCastException.
        switch (this.variant) {
            case 13: return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 14: return ((TrackSelectionOverride) obj).toBundle();
            case 20: return TrackGroupArray.fromBundle((Bundle) obj);
            default: return CuesWithTimingSubtitle.a((CuesWithTiming) obj);
        }
    }
    
    /**
     * Reads exactly one JSON object; the caller must leave the reader positioned at its opening
     * brace.
     */
    public final Object parse(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String arch = null;
        String libraryName = null;
        String buildId = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            // Unknown keys are skipped, so extra fields are tolerated; a repeated key keeps its
            // last value.
            switch (nextName) {
                case "libraryName":
                    libraryName = jsonReader.nextString();
                    if (libraryName == null) {
                        throw new NullPointerException("Null libraryName");
                    }
                    break;
                case "arch":
                    arch = jsonReader.nextString();
                    if (arch == null) {
                        throw new NullPointerException("Null arch");
                    }
                    break;
                case "buildId":
                    buildId = jsonReader.nextString();
                    if (buildId == null) {
                        throw new NullPointerException("Null buildId");
                    }
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Builds the list of missing names in a fixed order (arch, libraryName, buildId), so a
        // missing arch and buildId gives "Missing required properties: arch buildId".
        String str = arch == null ? " arch" : "";
        if (libraryName == null) {
            str = str.concat(" libraryName");
        }
        if (buildId == null) {
            str = (str + " buildId");
        }
        // The LibraryInfo is built only when all three strings were read.
        if (str.isEmpty()) {
            return new LibraryInfo(arch, libraryName, buildId);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Forwards the load listener to onStopped; the boolean is ignored.
     */
    public final void notifyListener(AllAdLoadListener.SessionListener sessionListener, AllAdLoadListener adLoadListener, boolean z) { sessionListener.onStopped(adLoadListener); }
    /**
     * Passes every argument through unchanged to the media-parser chunk extractor.
     */
    public final ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean z, List list, TrackOutput output, PlayerId playerId) { return MediaParserChunkExtractor.a(trackType, format, z, list, output, playerId); }
    /**
     * Accepts only non-empty strings; null throws NullPointerException and a non-String throws
     * ClassCastException.
     */
    public final boolean test(Object obj) { return !((String) obj).isEmpty(); }
    public final void f(boolean z) {
        RuntimeObject instance = RuntimeObject.INSTANCE;
        // Nothing happens when z is false; when it is true, the registration is skipped if
        // CrashShield has disabled the o_2 class.
        if (z) {
            int appEventsState = com.facebook.appevents.o_2.a;
            if (!CrashShield.disabledClasses.contains(com.facebook.appevents.o_2.class)) {
                try {
                    // Adds a new callback to i_2.e before calling i_2.d, so the callback is
                    // already in the collection when d runs.
                    com.facebook.appevents.n_2 callback = new com.facebook.appevents.n_2();
                    com.facebook.internal.i_2.e.add(callback);
                    com.facebook.internal.i_2.d();
                } catch (Throwable throwable) {
                    // Any throwable raised by the registration goes to CrashShield under the o_2
                    // class instead of propagating to the caller.
                    CrashShield.handleThrowable(com.facebook.appevents.o_2.class, throwable);
                }
            }
        }
    }
    /**
     * The container is ignored; the executor comes from ExecutorsRegistrar's shared Lazy holder,
     * so every call gets the same instance.
     */
    public final Object create(ComponentContainer container) { return (ScheduledExecutorService) ExecutorsRegistrar.a.get(); }
}
