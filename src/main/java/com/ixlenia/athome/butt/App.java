package com.ixlenia.athome.butt;

import analytics.tracking.AnalyticsSdk;
import analytics.tracking.SdkConfig;

import androidx.room.q_2;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.ixlenia.athome.butt.centerbridge.LiveWork;
import com.ixlenia.athome.base.tooler.PrefsHelper;
import com.ixlenia.athome.butt.helper.UncaughtCrashHandler;

import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import env.UrlKey;
import envimpl.EnvConfigProvider;

import kotlin.reflect.KProperty;


/**
 * The application class: installs the crash filter, starts the analytics SDK, builds the feature module map and refreshes the
 * push token once per process start.
 */
public final class App extends BaseApplication {
    /** The app holds no delegated properties of its own; the dispatchers read this array only. */
    @SuppressWarnings("unchecked")
    public static final KProperty<Object>[] delegatedProperties = new KProperty[0];

    /** Feature modules by their key object (EmptyModuleKey.instance ...), filled in onCreate. */
    private static Map<Object, Object> modules = Collections.emptyMap();

    /** The module registered under key, or null before onCreate or for an unknown key. */
    public static Object getModule(Object key) {
        return modules.get(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate() {
        super.onCreate();
        Thread.setDefaultUncaughtExceptionHandler(new UncaughtCrashHandler());
        // The analytics SDK (its own events, AppsFlyer): its settings, then configure.
        SdkConfig analytics = SdkConfig.INSTANCE;
        analytics.server = EnvConfigProvider.Companion.getInstance().getUrl(UrlKey.ANALYTICS_URL);
        analytics.appId = getResources().getInteger(com.ixlenia.athome.R.integer.analytics_app_id);
        analytics.appKey = getString(com.ixlenia.athome.R.string.analytics_app_key);
        analytics.afKey = getString(com.ixlenia.athome.R.string.appsflyer_dev_key);
        analytics.language = Locale.getDefault().getLanguage();
        AnalyticsSdk.instance.configure(this, analytics);
        // PrefsHelper (ad-unit fetch times, first-open day, recipe versions) works once it has its prefs.
        PrefsHelper.INSTANCE.context = this;
        PrefsHelper.INSTANCE.prefs = getSharedPreferences("prefs_helper", MODE_PRIVATE);
        // q_2 case 2 creates every module and runs each module's one-off setup.
        modules = (Map<Object, Object>) new q_2(2).invoke();
        // LiveWork keeps the app alive: one periodic work under its name, kept once enqueued.
        WorkManager.getInstance(this).enqueueUniquePeriodicWork("LiveWork", ExistingPeriodicWorkPolicy.KEEP,
                new PeriodicWorkRequest.Builder(LiveWork.class, 15, TimeUnit.MINUTES).build());
        // q_2 case 1 sends the stored push token again when the app version changed.
        new q_2(1).invoke();
        // The ad SDK and the mediation that loads the app's ad slots.
        com.ixlenia.athome.myads.mgr.GoogleInitializer.initialize();
        // Ad config and preloads wait behind the consent gate.
        com.ixlenia.athome.myads.ump.ConsentGate.start(this);
    }
}
