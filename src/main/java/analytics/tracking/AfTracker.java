/*
 * Starts the AppsFlyer SDK and logs two one-time events through it, SIGN_UP and DAY2_RETENTION.
 * initAppsFlyer finds the SDK key and registers a conversion listener and a start listener, and
 * every success path there sets conversionReceived and calls sendEvents. sendEvents does nothing
 * until conversionReceived is set and a device id exists. Each event is then guarded by three
 * things: a volatile in-memory flag, a PreferenceStore flag that survives restarts, and an
 * AtomicBoolean so only one thread logs it at a time. All of this state is static and shared by
 * every caller in the process.
 */
package analytics.tracking;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;

import common.ContextResolver;
import support.PreferenceStore;
import identifier.IdentifierProvider;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AfTracker {

    /**
     * Set only after the SDK has been started, so a call that returned early for a missing key
     * lets a later call retry.
     */
    public static volatile boolean initialized = false;

    public static String appsFlyerUid = null;
    public static volatile boolean signUpSent = false;


    public static volatile boolean retentionSent = false;

    /**
     * Gate for sendEvents; set by either success callback, or at once during init when the
     * customer user id is already known.
     */
    public static volatile boolean conversionReceived = false;
 
    /**
     * compareAndSet on these lets one thread log an event while concurrent callers skip it;
     * finally always clears them, so a failed attempt can be retried.
     */
    public static final AtomicBoolean signUpRunning = new AtomicBoolean(false);
    public static final AtomicBoolean retentionRunning = new AtomicBoolean(false);
    public static volatile boolean fallbackAttempted = false;
    /**
     * Locale.ENGLISH keeps the lower-casing independent of the device locale, so the parameter
     * name is always plain ASCII.
     */
    public static final String guidKey = "GUID".toLowerCase(Locale.ENGLISH);

    public static void sendEvents(Context ctx) {
        if (ctx == null) return;
        if (AnalyticsSdk.stopped) return;
        if (!conversionReceived) return;
        Random _random = TelemetryUtils.RANDOM;
        IdentifierProvider _identifier = IdentifierProvider.INSTANCE;
        String _keyGuid = guidKey;
        if (TextUtils.isEmpty(_identifier.getId())) return;

        // 注册事件
        if (!signUpSent) {
            // Restores the in-memory flag from storage after a restart, so the event is not logged
            // a second time.
            if (PreferenceStore.getFlag("af_sign_up")) {
                signUpSent = true;
            }
        }
        if (!signUpSent) {
            if (signUpRunning.compareAndSet(false, true)) {
                try {
                    Context _c = ContextResolver.getAppContext(ctx);
                    Map<String, Object> _params = new HashMap<>();
                    _params.put("deviceid", _identifier.getId());
                    _params.put(_keyGuid, _identifier.getId());
                    _params.put("version", ContextResolver.getVersionName(_c));

                    // If logEvent throws, neither the time nor the flag is stored and the next
                    // call retries; the time is stored first because the retention check counts
                    // days from it.
                    AppsFlyerLib.getInstance().logEvent(ctx, "SIGN_UP", _params);
                    PreferenceStore.putLong("af_sign_up_time", System.currentTimeMillis());
                    PreferenceStore.setFlag("af_sign_up");
                    signUpSent = true;
                } catch (Throwable t) {
                    t.printStackTrace();
                } finally {
                    signUpRunning.set(false);
                }
            }
        }

        // 留存事件
        if (!conversionReceived) return;
        if (!retentionSent) {
            if (PreferenceStore.getFlag("af_day2_retention")) {
                retentionSent = true;
            }
        }
        if (!retentionSent) {
            if (retentionRunning.compareAndSet(false, true)) {
                try {
                    long _ls = PreferenceStore.getLong("af_sign_up_time", 0L);
                    long _now = System.currentTimeMillis();
                    long _off = TimeZone.getDefault().getRawOffset();
                    // Day numbers are counted from the epoch after shifting by the zone's raw
                    // offset, which leaves out daylight saving; with offset 0, now 90000000 gives
                    // day 1 and sign-up 3600000 gives day 0, a difference of 1.
                    long _nd = (_now + _off) / 86400000;
                    long _ld = (_ls + _off) / 86400000;
                    // Only the next calendar day qualifies, not 24 hours: a sign-up at 23:00 and a
                    // call at 01:00 count. A difference of 0 retries on a later call, and at 2 or
                    // more the flag is never set and the event is never logged.
                    if (_nd - _ld == 1) {
                        Map<String, Object> _retentionParams = new HashMap<>();
                        _retentionParams.put("deviceid", _identifier.getId());
                        _retentionParams.put(_keyGuid, _identifier.getId());
                        AppsFlyerLib.getInstance().logEvent(ctx, "DAY2_RETENTION", _retentionParams);

                        PreferenceStore.setFlag("af_day2_retention");
                        retentionSent = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    retentionRunning.set(false);
                }
            }
        }
    }

    public static boolean missingKeyReported = false;


    public static void initAppsFlyer(Context appContext) {
        if (appContext == null) return;
        if (AnalyticsSdk.stopped) return;
        if (initialized) return;

        SdkConfig cfg = SdkConfig.INSTANCE;
        String afId = cfg.afKey;
        // A null key is loaded from storage once and cached in SdkConfig even when empty, so later
        // calls skip storage and keep returning below until afKey changes.
        if (afId == null) {
            afId = PreferenceStore.getString("U16JV5N3", "");
            cfg.afKey = afId;
        }
        if (TextUtils.isEmpty(afId)) {
            if (!missingKeyReported) {
                missingKeyReported = true;
            }
            // Toast failures, such as a call from a thread without a Looper, are swallowed so init
            // just returns.
            try { Toast.makeText(appContext, "AF-Key IS EMPTY!", Toast.LENGTH_LONG).show(); } catch (Throwable ignore) {}
            return;
        }

        Context globalContext = ContextResolver.getAppContext(appContext);
        AppsFlyerLib.getInstance().setDebugLog(false);
        AppsFlyerLib.getInstance().init(afId, new AppsFlyerConversionListener() {

            @Override
            public void onConversionDataSuccess(Map<String, Object> conversionData) {
                // 标记转化完成并发送事件
                if (!conversionReceived) { conversionReceived = true; }
                sendEvents(globalContext);


            }

            @Override
            public void onConversionDataFail(String errorMessage) {
                if (!fallbackAttempted) {
                    fallbackAttempted = true;
                }

            }

            @Override
            public void onAppOpenAttribution(Map<String, String> attributionData) { }

            @Override
            public void onAttributionFailure(String attributionFailure) { }
        }, globalContext);

        AppsFlyerRequestListener requestListener = new AppsFlyerRequestListener() {
            @Override
            public void onSuccess() {
                if (!conversionReceived) { conversionReceived = true; }
                sendEvents(globalContext);

            }

            @Override

            public void onError(int code, @NonNull String message) {
                if (code == 10) {
                    return;
                }
                if (!fallbackAttempted) {
                    fallbackAttempted = true;
                }

            }
        };
        IdentifierProvider _identifier = IdentifierProvider.INSTANCE;
        String _userId = _identifier.getId();
        // With a known id the customer user id is set before start and the SDK is told not to wait
        // for it; conversionReceived is set at once, so events go out without waiting for a
        // callback.
        if (!TextUtils.isEmpty(_userId)) {
            AppsFlyerLib.getInstance().waitForCustomerUserId(false);
            AppsFlyerLib.getInstance().setCustomerUserId(_userId);
            AppsFlyerLib.getInstance().start(globalContext, afId, requestListener);
            if (!conversionReceived) { conversionReceived = true; }
            sendEvents(globalContext);
        } else {
            // Without an id the SDK is told to hold its launch until a customer user id is set,
            // and the id is then requested through AppsFlyerCallback.
            AppsFlyerLib.getInstance().waitForCustomerUserId(true);
            AppsFlyerLib.getInstance().start(globalContext, afId, requestListener);
            _identifier.fetchId(globalContext, new AppsFlyerCallback(appContext));
        }
        initialized = true;
    }
}
