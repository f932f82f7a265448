/*
 * Helpers that set an activity's system-bar look and pass view inset work to
 * AdAdapter.runWhenAttached, which gets a task built from the view and a small int. Status bar
 * icon appearance goes through WindowCompat's insets controller. The status bar colour is set
 * directly on the window below API 35; from API 35 on, it is deferred until the decor view
 * attaches.
 */
package app.ui.decor;

import android.app.Activity;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowCompat;

import com.ixlenia.athome.butt.home.SwitchFunction1;
import com.ixlenia.athome.features.train.ui.QuizPortalEntryType;

import core.WindowHandle;

import org.jetbrains.annotations.NotNull;

public final class WindowUtils {
   public static final void applyTopInset(@NotNull View view) {
      AdAdapter.runWhenAttached(new SwitchFunction1(view, 4), view);
   }

   public static final void applyBottomInset(@NotNull View view) {
      AdAdapter.runWhenAttached(new androidx.room.c_2(view, 9), view);
   }

   public static final void applyNavInset(@NotNull View view) {
      AdAdapter.runWhenAttached(new androidx.room.j_2(view, 6), view);
   }

   public static final void setLightStatusBar(@NotNull Activity activity, boolean light) {
      Window window = activity.getWindow();
      View decorView = activity.getWindow().getDecorView();
      // API 30+ goes through the platform insets controller, older versions through the window.
      WindowCompat.getInsetsController(window, decorView).setAppearanceLightStatusBars(light);
   }

   public static final void setStatusBarColor(@NotNull Activity activity, int color) {
      try {
         Window window = activity.getWindow();
         // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS; without it the window does not
         // paint a status bar colour.
         window.addFlags(Integer.MIN_VALUE);
         if (Build.VERSION.SDK_INT >= 35) {
            WindowHandle handle = AdAdapter.handle;
            View decorView = window.getDecorView();
            AdAdapter.runWhenAttached(new QuizPortalEntryType(window, color), decorView);
         } else {
            window.setStatusBarColor(color);
         }
      } catch (Exception e) {
         Log.e("WindowInsetsExt", "Error setting status bar color", e);
      }
   }
}
