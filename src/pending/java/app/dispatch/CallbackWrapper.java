/*
 * Bundles an integer kind and two captured objects into one callback that can be handed to several
 * callback interfaces: player analytics listener events, a listener-set iteration-finished event,
 * a sync-guard work unit and more. Each interface method casts the collector and value fields to
 * the types it expects. It then forwards them, with its own arguments, to a static helper or store
 * call. Only invoke(Object) reads kind to choose among four helpers. getStoredValue reads one
 * persisted value by key, reports load and parse errors to the sink held in value, and deletes
 * entries whose expiration time has passed. The creator must pair the constructor arguments with
 * the interface the instance is called through, because a mismatch shows up only as a
 * ClassCastException when the method runs.
 */
package app.dispatch;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.MediaLoadData;

import com.applovin.impl.d2_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.k2_2;
import com.applovin.impl.q6_2;
import com.yandex.div.storage.v;
import com.yandex.div2.V9;

import java.util.Collections;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import lazyinit.LazyValue;
import records.RawRecord;
import sync.SyncGuard;
import values.StoredValue;

public final class CallbackWrapper implements SyncGuard.Work, ListenerSet.IterationFinishedEvent, ListenerSet.Event, k2_2.a_2 {
    /**
     * Only invoke(Object) reads this, and the other callback methods ignore it. Kinds 2, 3 and 4
     * have their own branches, and every other value, including 0 and 1, falls to the
     * track-selection-parameters branch.
     */
    public final int kind;
    /**
     * The captured first argument of every forwarding method. Its required type depends on the
     * method called: an event time, a collector, an engine or an expression context.
     */
    public final Object collector;
    public final Object value;

    public CallbackWrapper(int kind, Object collector, Object value) {
        this.kind = kind;
        this.collector = collector;
        this.value = value;
    }

    @Override
    public void invoke(Object listener) {
        AnalyticsListener analyticsListener;
        switch (this.kind) {
            case 2 -> {
                Tracks tracks = (Tracks) this.value;
                analyticsListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.h0((AnalyticsListener.EventTime) this.collector, tracks, analyticsListener);
            }
            case 3 -> {
                MediaLoadData loadData = (MediaLoadData) this.value;
                analyticsListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.b((AnalyticsListener.EventTime) this.collector, loadData, analyticsListener);
            }
            case 4 -> {
                Exception error = (Exception) this.value;
                analyticsListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.c((AnalyticsListener.EventTime) this.collector, error, analyticsListener);
            }
            default -> {
                TrackSelectionParameters parameters = (TrackSelectionParameters) this.value;
                analyticsListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.r((AnalyticsListener.EventTime) this.collector, parameters, analyticsListener);
            }
        }

    }

    /**
     * Runs when a listener-set iteration ends, with the flags gathered during it. It forwards the
     * collector, the player held in value, the listener and those flags.
     */
    @Override
    public void invoke(Object listener, FlagSet flags) {
        Player player = (Player) this.value;
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        DefaultAnalyticsCollector.G((DefaultAnalyticsCollector) this.collector, player, analyticsListener, flags);
    }

    /**
     * Forwards both arguments together with the captured pair to q6_2.a; kind is not read.
     */
    @Override
    public void a(d2_2 first, j2_2 second) {
        q6_2.a((q6_2) this.collector, (com.applovin.impl.sdk.j_2) this.value, first, second);
    }

    /**
     * Returns the raw value stored under key, or null when nothing usable is stored. Every load
     * error is passed to the error sink held in value before the record is examined.
     */
    public Object getStoredValue(String key) {
        try {
            com.yandex.div.core.expression.storedvalues.c_2 storedValues = ((com.yandex.div.core.expression.f_2) this.collector).e;
            // Keys are namespaced, so key "theme" is looked up as "stored_value_theme". That full
            // string is also the one deleted on expiry.
            String storageKey = "stored_value_".concat(key);
            LazyValue storage = storedValues.a;
            v loaded = ((com.yandex.div.storage.r) storage.getValue()).a(Collections.singletonList(storageKey));
            com.yandex.div.core.view2.errors.b_2 errors = (com.yandex.div.core.view2.errors.b_2) this.value;
            for (com.yandex.div.storage.s error : loaded.b) {
                errors.a(error);
            }
            // Only the first record counts; an empty result or a record without data yields null.
            RawRecord record = CollectionsKt.firstOrNull(loaded.a);
            Object obj = null;
            StoredValue storedValue;
            if (record != null) {
                JSONObject data = record.getData();
                if (data != null) {
                    // An expired value is deleted and read as absent
                    if (data.has("expiration_time")) {
                        long expiresAt = data.getLong("expiration_time");
                        // The check is inclusive: with expiration_time 1000, a read at time 1000
                        // already deletes the entry. A non-numeric expiration_time throws outside
                        // the inner try, so it leaves through the outer catch instead of being
                        // reported to the sink.
                        if (System.currentTimeMillis() >= expiresAt) {
                            ((com.yandex.div.storage.r) storage.getValue())
                                    .c(new com.yandex.div.core.expression.storedvalues.d_2(storageKey));
                            storedValue = null;
                            return storedValue != null ? storedValue.getValue() : obj;
                        }
                    }
                    // A missing type field, or a failure while building the value, is reported to
                    // the sink with the exception's message, and the read yields null instead of
                    // throwing.
                    try {
                        String typeName = data.getString("type");
                        StoredValue.Type type = StoredValue.Type.TypeConverter.fromString(typeName);
                        // An unrecognized type name is reported together with that name and yields
                        // null.
                        if (type != null) {
                            storedValue = com.yandex.div.core.expression.storedvalues.c_2.a(data, type, key);
                        } else {
                            errors.a(new com.yandex.div.core.expression.storedvalues.a_2("Stored value '" + key
                                    + "' declaration failed because of unknown type '" + typeName + "'", null, 2, null));
                            storedValue = null;
                        }
                    } catch (JSONException e) {
                        errors.a(new com.yandex.div.core.expression.storedvalues.a_2(V9.j("Stored value '", key,
                                "' declaration failed: ").append(e.getMessage()).toString(), e));
                        storedValue = null;
                    }
                } else {
                    storedValue = null;
                }
            } else {
                storedValue = null;
            }
            return storedValue != null ? storedValue.getValue() : obj;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Marks the events held in value as sent in the engine's event store; the work result is
     * always null.
     */
    @Override
    public Object execute() {
        ((PlayerEngine) this.collector).eventStore.markSent((Iterable) this.value);
        return null;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...), so the compiler
        // treats that path as ending.
        throw (T) thrown;
    }
}
