package localization;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

/**
 * Switches the application's resources to a locale, then tells the callback (after delayMillis,
 * on the main thread) whether the app now runs in it.
 */
public final class LocaleApplier {

    private LocaleApplier() {
    }

    public static void applyLocale(final Locale locale, int delayMillis, final Utils.Consumer<Boolean> callback) {
        Resources resources = Utils.getApp().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Locale now = Utils.getApp().getResources().getConfiguration().getLocales().get(0);
            if (callback != null) {
                callback.accept(locale.equals(now));
            }
        }, Math.max(0, delayMillis));
    }
}
