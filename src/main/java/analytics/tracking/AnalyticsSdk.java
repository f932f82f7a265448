/*
 * Central singleton that starts and drives event tracking. configure copies the config into
 * PreferenceStore, checks the required fields, restores the saved clock anchors, and starts the
 * uploader once. It then calls init, registers the lifecycle tracker, and starts a two-minute
 * heartbeat. init fetches the identifier and registers the install, retention and launch modules
 * through registerModule, which submits each module's payload and may schedule a send. It also
 * reports app or OS version changes and starts AppsFlyer. trackScreen can run init later, on the
 * first tracked activity start. The static firstRun and stopped flags decide how much of this
 * runs.
 */
package analytics.tracking;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.ixlenia.athome.butt.App;

import app.dispatch2.ArgRunnable;
import app.dispatch2.InitTask;
import app.task.TaskRunnable;
import support.Clock;
import common.ContextResolver;
import support.PreferenceStore;
import support.TaskRunner;
import identifier.IdentifierProvider;
import reporting.EventUploader;

import java.util.Random;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class AnalyticsSdk {

    @SuppressLint("StaticFieldLeak")
    public static final AnalyticsSdk instance = new AnalyticsSdk();

    /**
     * Set by configure. registerModule and init read this field, so configure has to run first.
     */
    public Context context;
    public ScheduledFuture heartbeatTask;
    /**
     * firstRun mirrors the stored "liGZ_oDP" flag. stopped is set when that flag is missing and
     * cleared by trackScreen. While stopped is set, init only fetches the identifier and
     * trackScreen drops non-start events.
     */
    public static boolean firstRun;
    public static volatile boolean stopped;

    /**
     * Returns null when the event text is empty. The detail is added only when it is non-empty, so
     * buildEvent("1", null) gives an object with just the "kauh" field.
     */
    public static JsonObject buildEvent(String event, String detail) {
        if (!TextUtils.isEmpty(event)) {
            JsonObject json = new JsonObject();
            json.addProperty("kauh", event);
            if (!TextUtils.isEmpty(detail)) {
                json.addProperty("fxq5", detail);
            }
            return json;
        }
        return null;
    }

    public final void registerModule(EventSource module) {
        if (module == null) {
            return;
        }
        // Each module class is registered only once
        if (EventSource.listeners.contains(module.getClass().getName())) {
            return;
        }
        try {
            // A module that is not due is not recorded, so a later call asks it again. If the
            // check throws, the class name is removed so the module can retry.
            if (!module.isDue()) {
                return;
            }
            String className = module.getClass().getName();
            if (!TextUtils.isEmpty(className)) {
                EventSource.listeners.add(className);
            }
        } catch (Throwable t) {
            t.printStackTrace();
            String className = module.getClass().getName();
            if (!TextUtils.isEmpty(className)) {
                EventSource.listeners.remove(className);
                return;
            }
            return;
        }

        Context ctx = context;
        // The payload is built once and cached on the module. If it is still null, nothing is
        // sent.
        if (module.payload == null) {
            module.payload = module.buildEvents(ctx);
        }
        if (module.payload == null) {
            return;
        }

        EventUploader uploader = EventUploader.INSTANCE;
        // Every module that reaches this point has its payload handed to the uploader's executor.
        // The scheduled send below is added on top of that.
        uploader.executor.submit(new ArgRunnable(uploader, 1, module.payload, module));

        // The extra send is scheduled only when uploading is enabled, the module is not exclusive,
        // and the midnight slot is not 1. Any earlier send for the same session id is cancelled
        // and replaced, so each session keeps one pending send.
        if (uploader.enabled.get() && !module.isExclusive()
                && TelemetryUtils.getMidnightSlot() != 1) {
            String sessionId = module.getSessionId();
            Future f = (Future) uploader.scheduledTasks.remove(sessionId);
            if (f != null) {
                f.cancel(true);
            }
            EventUploader.SendTask task = uploader.new SendTask(module);
            task.future = TaskRunner.schedule(task);
            uploader.scheduledTasks.put(sessionId, task.future);
        }

        if (module instanceof InstallEvent) {
            SdkConfig.INSTANCE.getClass();
        } else {
            if (!(module instanceof LaunchEvent)) {
                return;
            }
            SdkConfig.INSTANCE.getClass();
        }
    }

    public final boolean configure(App app, SdkConfig config) {
        // Only a non-empty server sets valid to true, and each missing required field sets it to
        // false. So the result can be true only if server, appId, appKey, afKey and language are
        // all present. A missing field still shows a toast, and the other values are stored
        // anyway.
        boolean valid = false;
        Context resolved = ContextResolver.resolve(app);
        this.context = resolved;

        PreferenceStore.init(resolved);

        if (!TextUtils.isEmpty(config.server)) {
            PreferenceStore.putString("B9cA_UXOu", config.server);
            valid = true;
        } else {
            SdkConfig.showToast("Server EMPTY");
        }

        int appId = config.appId;
        if (appId != 0) {
            if (!TextUtils.isEmpty("gPXv9PAU")) {
                try {
                    PreferenceStore.getInstance().putInt(appId);
                } catch (Throwable ignore) {
                }
            }
        } else {
            SdkConfig.showToast("AppID EMPTY");
            valid = false;
        }

        if (!TextUtils.isEmpty(config.appKey)) {
            PreferenceStore.putString("B5opA1X99", config.appKey);
        } else {
            SdkConfig.showToast("AppKey EMPTY");
            valid = false;
        }

        if (!TextUtils.isEmpty(config.afKey)) {
            PreferenceStore.putString("U16JV5N3", config.afKey);
        } else {
            SdkConfig.showToast("AF-Key IS EMPTY!");
            valid = false;
        }

        if (!TextUtils.isEmpty(config.language)) {
            PreferenceStore.putString("D0iL4Z4_", config.language);
        } else {
            SdkConfig.showToast("Language EMPTY");
            valid = false;
        }

        if (!TextUtils.isEmpty(config.optionalId)) {
            PreferenceStore.putString("JzSA3sxl", config.optionalId);
        }

        // needsInit is true only on the first configure after install. The "key_init_1" flag is
        // set straight away, so later runs see false.
        boolean result = PreferenceStore.getFlag("key_init_1");
        config.needsInit = !result;
        if (!result) {
            PreferenceStore.setFlag("key_init_1");
        }

        // Without the stored flag, stopped is set. init then does only the identifier fetch until
        // trackScreen sets the flag.
        if (firstRun = PreferenceStore.getFlag("liGZ_oDP")) {
            SdkConfig.INSTANCE.getClass();
        } else {
            stopped = true;
        }
        result = valid;

        Clock clock = Clock.INSTANCE;
        clock.getClass();

        // Restore the saved clock anchors; resync when missing, stale or off from the device clock
        long systemTime = PreferenceStore.getLong("B76VNDG3p", 0);
        long baseTime = PreferenceStore.getLong("Sxq186Sd", 0);
        long baseTicks = PreferenceStore.getLong("ruKPP39r", 0);
        boolean hasAllPrefs = (systemTime > 0 && baseTime > 0 && baseTicks > 0);
        if (hasAllPrefs) {
            boolean accepted = false;
            long preferredTime = System.currentTimeMillis();
            long elapsed = SystemClock.elapsedRealtime();
            clock.anchorTime = systemTime;
            clock.elapsedAnchor = baseTicks;
            clock.wallAnchor = baseTime;
            // Wall time minus elapsed time estimates when the device booted. If the saved and
            // current estimates differ by at most 1 s, the anchors come from this boot and the
            // clock was not changed; the state is 3 and a resync runs only when the wall anchor is
            // over 6 h (21,600,000 ms) old. Example: saved 1,000,000 and 400,000 give 600,000; now
            // 1,500,000 and 900,100 give 599,900, a difference of 100. That gives state 3, and
            // since only 500,000 ms have passed there is no resync. Any larger difference gives
            // state 2 and always resyncs.
            if (Math.abs(preferredTime - elapsed - (baseTime - baseTicks)) <= 1000L) {
                clock.syncState = 3;
                accepted = preferredTime - baseTime > 21600000L;
            } else {
                clock.syncState = 2;
                accepted = true;
            }
            if (accepted) {
                clock.sync(context);
            }
        } else {
            clock.sync(context);
        }

        long tickNow = System.currentTimeMillis();
        long tickBefore = PreferenceStore.getLong("NveFS4zW", 0);
        long staleThreshold = PreferenceStore.getLong("B1qA4n4aM", 0);
        // The second anchor pair is restored only when it exists, is older than now, and passes
        // the same 1 s boot check. offset works out to prevDelta minus the saved elapsed anchor.
        // driftOffset is restored only if the saved wall time is on the same day as now. A state
        // of 3 is kept; any lower state becomes 1.
        if (tickBefore > 0 && tickNow > tickBefore && staleThreshold > 0) {
            long prevDelta = PreferenceStore.getLong("hnzvTad6", 0);
            long nowElapsed = SystemClock.elapsedRealtime();
            if (Math.abs(tickNow - nowElapsed - (tickBefore - staleThreshold)) <= 1000L) {
                long elapsedDelta = nowElapsed - staleThreshold;
                clock.offset = prevDelta + elapsedDelta - nowElapsed;
                if (TelemetryUtils.isSameDay(tickBefore, tickNow)) {
                    clock.driftOffset = PreferenceStore.getLong("EAamqexf", 0);
                }
                if (clock.syncState < 3) {
                    clock.syncState = 1;
                }
            }
        }

        EventUploader uploader = EventUploader.INSTANCE;
        // The started flag ensures the uploader's InitTask is submitted only once, even when
        // configure is called again.
        if (!uploader.started) {
            uploader.started = true;
            Context resolvedCtx = ContextResolver.resolve(context);
            uploader.appContext = resolvedCtx;
            uploader.executor.submit(new InitTask(1, uploader, resolvedCtx));
        }

        boolean initSuccess = init(context);
        result &= initSuccess;

        ForegroundTracker tracker = ForegroundTracker.INSTANCE;
        tracker.getClass();
        boolean registered = false;
        try {
            // The tracker is unregistered before it is registered, so repeated configure calls
            // leave a single registration. If the cast or either call throws, the result becomes
            // false.
            Application app2 = (Application) (!(context instanceof Application) ? context.getApplicationContext() : context);
            app2.unregisterActivityLifecycleCallbacks(tracker);
            app2.registerActivityLifecycleCallbacks(tracker);
            registered = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        result &= registered;

        // A new heartbeat is scheduled only when none exists or the last one has finished. It
        // first runs after 120,000 ms (2 minutes) and repeats at that interval.
        if (this.heartbeatTask == null || this.heartbeatTask.isDone()) {
            EventUploader sched = EventUploader.INSTANCE;
            TaskRunnable heartbeat = new TaskRunnable(this, 1);

            sched.getClass();
            Random random = TelemetryUtils.RANDOM;
            this.heartbeatTask = sched.executor.scheduleAtFixedRate(
                    heartbeat, 120000L, 120000L, TimeUnit.MILLISECONDS);
        }
        return result;
    }

    public final boolean init(Context context) {
        // When stopped, the identifier is fetched without a callback and no modules are
        // registered. This still returns true.
        if (stopped) {
            IdentifierProvider.INSTANCE.fetchId(context, null);
            return true;
        }

        IdentifierProvider.INSTANCE.fetchId(context, new SdkInitCallback(this));

        InstallEvent install = null;
        if (!stopped) {
            // The install module is created only when InstallEvent says it is not registered yet.
            // registerModule ignores a null module.
            if (!InstallEvent.isRegistered()) {
                install = new InstallEvent();
            }
        } else if (InstallEvent.registered) {
            install = null;
        }
        registerModule(install);

        boolean versionChanged = false;
        // The first launch only stores the version code. A stored value that differs is
        // overwritten and counts as a version change.
        String currentVersion = String.valueOf(ContextResolver.getVersionCode(this.context));
        String storedVersion = PreferenceStore.getString("B4Hm5jvAg", "");
        if (TextUtils.isEmpty(storedVersion)) {
            PreferenceStore.putString("B4Hm5jvAg", currentVersion);
        } else if (!currentVersion.equals(storedVersion)) {
            PreferenceStore.putString("B4Hm5jvAg", currentVersion);
            versionChanged = true;
        }

        // On a version change, both stored keys are removed. A retention module is registered only
        // when the removed timestamp fell on the same day as now and the SDK is not stopped.
        if (versionChanged) {
            int flag = RetentionEvents.PRIORITY;
            long last = PreferenceStore.getLong("Pa6qGixQ", 0);
            long now = System.currentTimeMillis();
            boolean sameDay = last != 0 && TelemetryUtils.isSameDay(now, last);
            PreferenceStore.remove("Pa6qGixQ");
            RetentionEvents ret = (sameDay && !stopped) ? new RetentionEvents() : null;
            registerModule(ret);
            int flag2 = LaunchEvent.DEFAULT_VALUE;
            PreferenceStore.remove("wkcn6Ott");
        }

        SdkConfig.INSTANCE.getClass();

        LaunchEvent launch = null;
        if (!stopped) {
            launch = new LaunchEvent();
            launch.pendingSend = false;
        } else {
            int flag2 = LaunchEvent.DEFAULT_VALUE;
        }
        registerModule(launch);

        // Report an update when the app version or the OS version changed
        boolean osChanged = false;
        if (!versionChanged) {
            // The OS is compared only when the app version is unchanged. The key joins the SDK
            // level and the release, so level 33 with release "13" gives "3313".
            String osVersion = Build.VERSION.SDK_INT + Build.VERSION.RELEASE;
            String storedOs = PreferenceStore.getString("S4FgIDPa", "");
            if (TextUtils.isEmpty(storedOs)) {
                PreferenceStore.putString("S4FgIDPa", osVersion);
            } else if (!osVersion.equals(storedOs)) {
                PreferenceStore.putString("S4FgIDPa", osVersion);
                osChanged = true;
            }
        }
        // Either kind of change enqueues a single "updateVersion" event with no key.
        if (versionChanged || osChanged) {
            JsonObject event = new JsonObject();
            event.addProperty("lbnh", "updateVersion");
            EventUploader sched = EventUploader.INSTANCE;
            sched.getClass();
            sched.enqueueEvent(null, event, 0L, false);
        }

        // A failure to start AppsFlyer makes init return false.
        try {
            AfTracker.initAppsFlyer(context);
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    public final void trackScreen(Activity activity, int eventType) {
        Context ctx = ContextResolver.resolve(activity);
        int EVENT_START = 1;
        String activityName = null;
        try {
            activityName = activity.getClass().getName();
        } catch (Throwable ignore) {
        }

        // An activity start runs init only when the activity is not in seenActivities and neither
        // firstRun nor the stored flag is set. Because both are set first, this path starts init
        // at most once per install.
        if (eventType == EVENT_START) {
            SdkConfig cfg = SdkConfig.INSTANCE;
            cfg.getClass();
            boolean isSeen;
            try {
                isSeen = cfg.seenActivities.contains(activityName);
            } catch (Throwable t) {
                t.printStackTrace();
                isSeen = false;
            }

            if (isSeen || firstRun || PreferenceStore.getFlag("liGZ_oDP")) return;

            firstRun = true;
            PreferenceStore.setFlag("liGZ_oDP");
            stopped = false;
            AnalyticsSdk.instance.init(activity);
        } else if (!stopped) {
            TaskRunner.schedule(new ScreenTrackTask(this, activityName, eventType, ctx));
        }
    }
}
