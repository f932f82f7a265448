package com.ixlenia.athome;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.ixlenia.athome.butt.home.MainActivity;
import com.ixlenia.athome.butt.splash.SplashActivity;
import com.ixlenia.athome.features.assemble.AssembleFragment;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import java.util.ArrayList;
import java.util.List;


/**
 * Starts the app under Robolectric as the launcher does (App from the manifest, then
 * SplashActivity), follows it to MainActivity with its tab page, prints the screen's view tree
 * and writes a PNG screenshot (with -Drobolectric.graphicsMode=NATIVE where native graphics
 * load, x86_64). Runs only when asked: mvn -B -Dtest=AppLauncher test (see README).
 */
@RunWith(AppTestRunner.class)
public class AppLauncher {

    /** The controllers of the screens the last launch started (splash, main), for background/foreground. */
    public static final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    /** Launches the app and returns MainActivity once its tab page is attached. */
    public static MainActivity launch() throws InterruptedException {
        started.clear();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        ActivityController<SplashActivity> splashController = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        started.add(splashController);
        Activity splash = splashController.get();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        if (next == null) throw new AssertionError("SplashActivity never started the next screen");
        ActivityController<MainActivity> mainController = Robolectric.buildActivity(MainActivity.class, next).setup();
        started.add(mainController);
        MainActivity main = mainController.get();
        for (int i = 0; i < 300 && !(main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof AssembleFragment && f.getView() != null)); i++) {
            idle();
        }
        idle();
        return main;
    }

    /** Lets background work run a little and moves the main looper's clock on by 100 ms. */
    public static void idle() throws InterruptedException {
        Thread.sleep(5);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void launch_printsScreen() throws Exception {
        MainActivity main = launch();
        View root = main.getWindow().getDecorView();
        dump(root, "");
        int w = root.getWidth() > 0 ? root.getWidth() : 480;
        int h = root.getHeight() > 0 ? root.getHeight() : 800;
        try {
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File out = new File(System.getProperty("screenshot", "target/screenshots/main.png"));
            out.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("screenshot " + w + "x" + h + " -> " + out.getAbsolutePath());
        } catch (Throwable e) {
            System.out.println("no screenshot on this machine (native graphics): " + e);
        }
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        String id = v.getId() > 0 ? " #" + safeName(v) : "";
        System.out.println(indent + v.getClass().getSimpleName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String safeName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return Integer.toString(v.getId());
        }
    }

    /** A plain main in its own JVM (Robolectric's main thread is not a daemon). */
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(AppLauncher.class);
        r.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
