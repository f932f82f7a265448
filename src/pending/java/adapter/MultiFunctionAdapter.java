/*
 * Merges another set of single-method callbacks into one final class. The constructor's int is
 * consulted by apply and create only: apply maps variants 4, 5, 11, 16, 17, 18 and 24 to cursor
 * reading, report encoding and media3 bundle conversions, and create returns either the shared
 * executor instance for variant 6 or a transport-registrar result. parse turns one JSON object
 * into a ThreadInfo, delegating each frame to SharedAdapter(5). The static helpers are stateless
 * string, map and logging shortcuts.
 */
package adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.util.JsonReader;

import androidx.fragment.app.Fragment;
import androidx.media3.common.StreamKey;
import androidx.media3.common.Timeline;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.image.BitmapFactoryImageDecoder;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.trackselection.TrackSelector;

import com.applovin.impl.a3_2;
import com.applovin.impl.v4_2;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.yandex.div2.a9;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Lazy;
import app.adapters.ServiceProvider;
import executors.ExecutorInstance;
import flags.FlagSource;
import function.Mapper;
import mapping.Priorities;
import model.Report;
import model.ThreadInfo;
import results.Outcome;
import parsing.AttributeParser;
import serialization.MediaUtils;
import shared.SharedAdapter;
import storage.EventStore;
import tasks.TaskHandler;
import transform.ReportTransform;
import transport.ContextFactory;
import transport.TransportContext;
import version.LibraryVersion;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import org.xml.sax.Attributes;

public final class MultiFunctionAdapter implements AllAdLoadListener.SessionFactory, LibraryVersion.Extractor, FlagSource, EventStore.Function, ServiceProvider, MediaUtils.ObjectParser, TaskHandler, com.google.common.base.Function, Consumer, BitmapFactoryImageDecoder.BitmapDecoder, TrackSelector.InvalidationListener, Mapper {
    // Selects which behaviour the shared interface methods take.
    public final int variant;

    public MultiFunctionAdapter(int variant) { this.variant = variant; }

    /**
     * Maps the attribute's local name at index to the AttributeParser enum and returns its
     * ordinal, so the result depends on the enum's declaration order.
     */
    public static int attributeOrdinal(Attributes attributes, int index) {
        return AttributeParser.Attribute.fromString(attributes.getLocalName(index)).ordinal();
    }

    /**
     * Yields prefix, first, separator, second: (3, 4, "size=", "x") gives "size=3x4".
     */
    public static String formatTwoInts(int first, int second, String prefix, String separator) {
        return new StringBuilder(prefix).append(first).append(separator).append(second).toString();
    }

    public static String appendLong(long value, String prefix) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * The scaled text from q_2.b is appended to the caller's builder, and the builder's whole
     * contents replace every regex match. Because replaceAll treats '$' and '\' in the replacement
     * specially, such characters in the builder change the result.
     */
    public static String replaceWithScaled(Context context, float value, StringBuilder builder, String text, String regex) {
        builder.append(com.anythink.core.common.u.q_2.b(context, value));
        return text.replaceAll(regex, builder.toString());
    }

    public static String appendInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String describeFragment(String prefix, Fragment fragment, String suffix) {
        return new StringBuilder(prefix).append(fragment).append(suffix).toString();
    }

    public static String concatFour(String first, String second, String third, String fourth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).toString();
    }

    /**
     * A throwable with no message appends the text "null".
     */
    public static String appendMessage(Throwable throwable, StringBuilder builder) {
        builder.append(throwable.getMessage());
        return builder.toString();
    }

    /**
     * Moves the builder's text plus first and second into the shared buffer and returns a fresh
     * builder seeded with next; the old builder keeps its contents.
     */
    public static StringBuilder flushAndStart(StringBuilder builder, String first, String second, StringBuffer buffer, String next) {
        builder.append(first);
        builder.append(second);
        buffer.append(builder.toString());
        return new StringBuilder(next);
    }

    public static HashMap mapOfTwo(String firstKey, String firstValue, String secondKey, String secondValue) {
        HashMap map = new HashMap<>();
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        return map;
    }

    /**
     * Individual calls on the returned list are synchronized, but a caller iterating over it must
     * hold the list's own lock.
     */
    public static List synchronizedList() {
        return Collections.synchronizedList(new ArrayList<>());
    }

    /**
     * Logs message and detail joined with no separator, at warning level, through media3's Log
     * under the given tag.
     */
    public static void logWarning(String message, String detail, String tag) {
        Log.w(tag, new StringBuilder(message).append(detail).toString());
    }

    /**
     * Wraps the throwable as a Failure and runs it through Outcome.constructor_impl; the resulting
     * value is not returned.
     */
    public static void wrapFailure(Throwable throwable) {
        Outcome.constructor_impl(new Outcome.Failure(throwable));
    }

    /**
     * Every variant fires the keys-removed DRM event.
     */
    public final void accept(Object obj) { ((DrmSessionEventListener.EventDispatcher) obj).drmKeysRemoved(); }
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 4:
                // Reads every remaining row from the cursor's current position; an empty cursor
                // yields an empty list. The cursor is left open for the caller to close.
                Cursor cursor = (Cursor) obj;
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = ContextFactory.builder();
                    // Reads column 1 as the name, column 2 as the priority code and column 3 as
                    // the optional payload.
                    builder.setName(cursor.getString(1));
                    builder.priority = Priorities.fromValue(cursor.getInt(2));
                    String string = cursor.getString(3);
                    // A null payload column stays null, and otherwise the text is Base64-decoded
                    // into bytes.
                    builder.data = string == null ? null : Base64.decode(string, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
            // Returns a boxed Boolean: true when the cursor holds at least one row.
            case 5: return ((Cursor) obj).getCount() > 0;
            // Encodes the report to text with the shared encoder, then to UTF-8 bytes.
            case 11: ReportTransform.INSTANCE.getClass(); return MediaUtils.ENCODER.encode((Report) obj).getBytes(Charset.forName("UTF-8"));
            case 16: return ((StreamKey) obj).toBundle();
            case 17: return Timeline.Period.fromBundle((Bundle) obj);
            case 18: return Tracks.Group.fromBundle((Bundle) obj);
            case 24: return ((TrackGroup) obj).toBundle();
            default: return a3_2.h((v4_2) obj);
        }
    }

    /**
     * Reads one JSON object; the name, importance and frames keys are all required.
     */
    public final Object parse(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        List list = null;
        String name = null;
        Integer importance = null;
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            nextName.getClass();
            switch (nextName) {
                case "name":
                    name = jsonReader.nextString();
                    if (name == null) {
                        throw new NullPointerException("Null name");
                    }
                    break;
                case "importance":
                    importance = jsonReader.nextInt();
                    break;
                case "frames":
                    // Each element of the frames array is parsed by a SharedAdapter with variant
                    // 5.
                    list = MediaUtils.parseArray(jsonReader, new SharedAdapter(5));
                    if (list == null) {
                        throw new NullPointerException("Null frames");
                    }
                    break;
                default:
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // Missing names are listed in a fixed order, so an object holding only a name fails with
        // "Missing required properties: importance frames".
        String str = name == null ? " name" : "";
        if (importance == null) {
            str = str.concat(" importance");
        }
        if (list == null) {
            str = (str + " frames");
        }
        if (str.isEmpty()) {
            // importance is unboxed only here, after the check above has shown it is non-null.
            return new ThreadInfo(name, importance.intValue(), list);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    /**
     * Every variant only calls onPaused; the load listener and the flag are ignored.
     */
    public final void notifyListener(AllAdLoadListener.SessionListener sessionListener, AllAdLoadListener adLoadListener, boolean z) { sessionListener.onPaused(); }
    /**
     * Returns the app's minSdkVersion as text, such as "21", or an empty string when the context
     * has no ApplicationInfo.
     */
    public final String extract(Context context) { ApplicationInfo applicationInfo = context.getApplicationInfo(); return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : ""; }
    /**
     * The int comes first in the factory call, ahead of the byte array.
     */
    public final Bitmap decode(byte[] bArr, int i) { return BitmapFactoryImageDecoder.Factory.a(i, bArr); }
    public final boolean isEnabled() { return true; }
    /**
     * Variant 6 returns the shared ExecutorInstance and ignores the container; every other variant
     * hands the container to TransportRegistrar.c.
     */
    public final Object create(ComponentContainer container) {
        switch (this.variant) {
            case 6:
                Lazy<ScheduledExecutorService> executor = ExecutorsRegistrar.a;
                return ExecutorInstance.INSTANCE;
            default: return TransportRegistrar.c(container);
        }
    }
    /**
     * Any invalidation of track selections triggers DownloadHelper.b; nothing is passed along.
     */
    public final void onTrackSelectionsInvalidated() { DownloadHelper.b(); }
}
