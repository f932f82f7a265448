package com.ixlenia.athome.butt;

import androidx.room.q_2;

import com.ixlenia.athome.butt.helper.UncaughtCrashHandler;

import java.util.Collections;
import java.util.Map;

import kotlin.reflect.KProperty;


/**
 * The application class: installs the crash filter, builds the feature module map and refreshes the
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
        // PrefsHelper (the diet's targets, plan progress and data versions) reads and writes this
        // store; nothing else opens it.
        com.ixlenia.athome.base.tooler.PrefsHelper.INSTANCE.context = this;
        com.ixlenia.athome.base.tooler.PrefsHelper.INSTANCE.prefs = getSharedPreferences("prefs_helper", MODE_PRIVATE);
        // q_2 case 2 creates every module and runs each module's one-off setup.
        modules = (Map<Object, Object>) new q_2(2).invoke();
        // q_2 case 1 sends the stored push token again when the app version changed.
        new q_2(1).invoke();
    }
}
