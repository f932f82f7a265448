package common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Context helpers of the analytics SDK: the application context behind any context, the app's
 * version, and whether an activity can still show something.
 */
public final class ContextResolver {
    private ContextResolver() {
    }

    /** The application context of context (context itself when it has none), or null for null. */
    public static Context resolve(Context context) {
        if (context == null) {
            return null;
        }
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }

    public static Context getAppContext(Context context) {
        return resolve(context);
    }

    /** versionName of the app, "" when the package cannot be read. */
    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null && info.versionName != null ? info.versionName : "";
    }

    /** versionCode of the app, 0 when the package cannot be read. */
    public static long getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.getLongVersionCode() : 0L;
    }

    /** True while the activity exists and is neither finishing nor destroyed. */
    public static boolean isUsable(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    private static PackageInfo packageInfo(Context context) {
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
