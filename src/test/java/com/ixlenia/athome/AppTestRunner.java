package com.ixlenia.athome;

import java.lang.reflect.Method;
import java.net.ServerSocket;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric as the app's host: like Android, it creates the manifest's ContentProviders before
 * Application.onCreate (the app's providers capture the context that start-up code reads).
 * The backend stand-in (stubs/server/BackendStub.java) runs once per JVM on a free local port, and
 * the app's base-URL setting points at it.
 */
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        // Ads answer no fill unless a test asks for the stand-in's placeholder ads.
        if (System.getProperty("athome.ads.noFill") == null) System.setProperty("athome.ads.noFill", "true");
        startBackend();
    }

    private static synchronized void startBackend() throws InitializationError {
        if (System.getProperty("athome.baseUrl") != null) return;
        try (ServerSocket free = new ServerSocket(0)) {
            int port = free.getLocalPort();
            free.close();
            Class.forName("BackendStub").getMethod("main", String[].class)
                    .invoke(null, (Object) new String[] {Integer.toString(port)});
            System.setProperty("athome.baseUrl", "http://127.0.0.1:" + port + "/");
        } catch (Exception e) {
            throw new InitializationError(e);
        }
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // WorkManager keeps its instance in statics, which outlive a test in the shared sandbox; its
        // start-up provider (androidx.startup, which remembers what it ran) initializes one for
        // each test's application, as at a process start.
        clearStatics(sandbox, androidx.work.impl.WorkManagerImpl.class, "sDelegatedInstance", "sDefaultInstance");
        clearStatics(sandbox, androidx.startup.AppInitializer.class, "sInstance");
        // Likewise utilcode's application and its one network receiver, registered for its first listener.
        clearStatics(sandbox, com.blankj.utilcode.util.Utils.class, "sApp");
        Class<?> receiver = sandbox.bootstrappedClass(com.blankj.utilcode.util.NetworkUtils.NetworkChangedReceiver.class);
        java.lang.reflect.Method instance = receiver.getDeclaredMethod("getInstance");
        instance.setAccessible(true);
        java.lang.reflect.Field listeners = receiver.getDeclaredField("mListeners");
        listeners.setAccessible(true);
        ((java.util.Set<?>) listeners.get(instance.invoke(null))).clear();
        super.beforeTest(sandbox, method, bootstrappedMethod);
        // An ad an earlier test showed and never closed leaves the shared ad session marked as
        // showing, which makes the splash skip its flow for 30 s; a process starts with none.
        Object session = sandbox.bootstrappedClass(com.ixlenia.athome.myads.mgr.AdSessionState.class).getMethod("getInstance").invoke(null);
        ((java.util.concurrent.atomic.AtomicBoolean) session.getClass().getField("isLoaded").get(session)).set(false);
        session.getClass().getField("lastAdTimestamp").setLong(session, 0L);
        // Likewise the ad controller's times of the last request and show, which gate the next ad.
        Class<?> controller = sandbox.bootstrappedClass(com.ixlenia.athome.myads.mgr.MyAdController.class);
        Object companion = controller.getField("Companion").get(null);
        Object ads = companion.getClass().getMethod("getInstance").invoke(companion);
        for (String name : new String[] {"nextAllowedTime", "lastRequestTime"}) {
            java.lang.reflect.Field time = controller.getDeclaredField(name);
            time.setAccessible(true);
            time.setLong(ads, 0L);
        }
        // Threads left running by earlier tests may have handed utilcode the previous application
        // meanwhile: it gets this test's one.
        Object app = sandbox.bootstrappedClass(org.robolectric.RuntimeEnvironment.class).getMethod("getApplication").invoke(null);
        Class<?> application = sandbox.bootstrappedClass(android.app.Application.class);
        sandbox.bootstrappedClass(com.blankj.utilcode.util.Utils.class).getMethod("init", application).invoke(null, app);
        sandbox.bootstrappedClass(TestActivities.class).getMethod("track", application).invoke(null, app);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        try {
            bootstrappedMethod.getDeclaringClass().getClassLoader().loadClass(TestActivities.class.getName())
                    .getMethod("endAll").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.afterTest(method, bootstrappedMethod);
    }

    private static void clearStatics(Sandbox sandbox, Class<?> type, String... names) throws Exception {
        Class<?> loaded = sandbox.bootstrappedClass(type);
        for (String name : names) {
            java.lang.reflect.Field field = loaded.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }
}
