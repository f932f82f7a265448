/*
 * Each instance holds a kind, an owner and a value, and whichever interface method is called casts
 * owner and value to the types that method expects. Media playback events go through invoke to a
 * DefaultAnalyticsCollector helper chosen by kind, queued work records per-key drop counts into a
 * PlayerEngine's metrics, and the Gson construct and native-ad callbacks forward the pair to a
 * single static helper. onSettingsFetched reads value as an app id and may start an IntegrityTask
 * once per process.
 */
package app.dispatch;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;

import ads.mediation.AdLoadRequest;
import ads.mediation.NativeAdLoader;
import integrity.IntegrityGate;
import integrity.IntegrityTask;
import metrics.DropEvent;
import sdk.SdkCore;
import sdk.UserSettings;
import safety.CrashShield;
import sync.SyncGuard;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class EventWrapper implements SyncGuard.Work, ListenerSet.Event, ObjectConstructor, NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    /**
     * The expected type of owner depends on the method called: an EventTime for invoke, a
     * PlayerEngine for execute, an InstanceCreator for construct, an AdLoadRequest for
     * onNativeAdLoaded, and settings that may be null for onSettingsFetched.
     */
    public final Object owner;
    public final Object value;

    public EventWrapper(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    /**
     * Nothing runs when CrashShield has disabled IntegrityGate. The task starts only when settings
     * is non-null with f set and auto-logging is on. Any throwable goes to CrashShield.handle
     * instead of propagating.
     */
    public void onSettingsFetched() {
        // The cast runs before the CrashShield check and outside every try block, so a non-String
        // value throws even when IntegrityGate is disabled.
        String appId = (String) this.value;
        Set<Object> disabled = CrashShield.disabled;
        if (!disabled.contains(IntegrityGate.class)) {
            com.facebook.internal.h_2 settings = (com.facebook.internal.h_2) this.owner;
            try {
                // A null settings object gives 0 here, so no task is started.
                int enabled = settings != null && settings.f ? 1 : 0;
                boolean autoLogEnabled;
                // If UserSettings is disabled or fails to load, auto-logging is treated as off.
                if (!disabled.contains(UserSettings.class)) {
                    try {
                        UserSettings.INSTANCE.ensureLoaded();
                        autoLogEnabled = UserSettings.autoLogEvents.isEnabled();
                    } catch (Throwable e) {
                        CrashShield.handle(UserSettings.class, e);
                        autoLogEnabled = false;
                    }
                } else {
                    autoLogEnabled = false;
                }
                if (enabled != 0 && autoLogEnabled) {
                    IntegrityGate gate = IntegrityGate.INSTANCE;
                    // This check uses the INSTANCE object rather than IntegrityGate.class, and
                    // failures below are reported against that instance.
                    if (!CrashShield.disabled.contains(gate)) {
                        try {
                            // Started at most once per process
                            if (!IntegrityGate.started) {
                                // The flag is set before the task is submitted, so if the executor
                                // throws, started stays true and CrashShield handles the error.
                                IntegrityGate.started = true;
                                SdkCore.getExecutor().execute(new IntegrityTask(appId, 0));
                            }
                        } catch (Throwable e) {
                            CrashShield.handle(gate, e);
                        }
                    }
                }
            } catch (Throwable e) {
                // Reached only by throwables not caught by the inner handlers, and reported
                // against the class.
                CrashShield.handle(IntegrityGate.class, e);
            }
        }
    }

    @Override
    public Object construct() {
        // kind is not read here, and the owner's InstanceCreator and the value's Type are passed
        // on unchanged.
        return ConstructorConstructor.i((InstanceCreator) this.owner, (Type) this.value);
    }

    @Override
    public Object execute() {
        // value must be a HashMap with String keys and Integer counts, and a count of any other
        // type throws ClassCastException.
        PlayerEngine engine = (PlayerEngine) this.owner;
        // Each key's Integer count is widened to long and recorded as dropped with reason
        // INVALID_PAYLOD. For example, {"a": 3} records 3 drops for "a". An empty map records
        // nothing.
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.value).entrySet()) {
            long expected = ((Integer) entry.getValue()).intValue();
            DropEvent.Reason reason = DropEvent.Reason.INVALID_PAYLOD;
            String key = (String) entry.getKey();
            engine.metrics.recordDropped(expected, reason, key);
        }

        return null;
    }

    @Override
    public void invoke(Object listener) {
        // kinds 2, 3 and 4 are explicit. Every other value is read as DecoderCounters.
        switch (this.kind) {
            case 2 -> {
                PlaybackParameters parameters = (PlaybackParameters) this.value;
                DefaultAnalyticsCollector.U((AnalyticsListener.EventTime) this.owner, parameters, (AnalyticsListener) listener);
            }
            case 3 -> {
                AudioAttributes attributes = (AudioAttributes) this.value;
                DefaultAnalyticsCollector.l0((AnalyticsListener.EventTime) this.owner, attributes, (AnalyticsListener) listener);
            }
            case 4 -> {
                List items = (List) this.value;
                DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime) this.owner, items, (AnalyticsListener) listener);
            }
            default -> {
                DecoderCounters counters = (DecoderCounters) this.value;
                AnalyticsListener analyticsListener = (AnalyticsListener) listener;
                DefaultAnalyticsCollector.X((AnalyticsListener.EventTime) this.owner, counters, analyticsListener);
            }
        }

    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        // The ad is forwarded together with the stored request and the String value.
        NativeAdLoader.handleNativeAd((AdLoadRequest) this.owner, (String) this.value, ad);
    }
}
