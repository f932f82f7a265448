package com.ixlenia.athome;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.ixlenia.athome.butt.helper.AdConfigHelper;
import com.ixlenia.athome.myads.mgr.AdUnitRegistry;
import com.ixlenia.athome.myads.mgr.AdUnitRegistry2;

/** Test support: the ad stand-in's setting, the app's ad config, and its full-screen ad on screen. */
public final class AdScreen {
    private AdScreen() {
    }

    /** AppLauncher.idle for tests of other packages. */
    public static void idle() throws InterruptedException {
        AppLauncher.idle();
    }

    /** Loads fill with the stand-in's placeholder ad (true) or answer no fill (false). */
    public static void fill(boolean fill) {
        System.setProperty("athome.ads.noFill", Boolean.toString(!fill));
        // An ad closed in an earlier test of the JVM starts the controller's 30 s spacing.
        com.ixlenia.athome.myads.mgr.MyAdController.Companion.getInstance().setNextAllowedTime(0L);
        // Ads the mediation filled in an earlier test and still holds for its placements go, and
        // so do its loads an earlier test left waiting (their network answers went with that test).
        ads.mediation.AdStrategies.forType2.getAdsByKey().clear();
        ads.mediation.AdInstanceFactory.INSTANCE.adCache.clear();
        adsdk.OpenAdLoader.Registry.INSTANCE.getStates().clear();
        adsdk.OpenAdLoader.Registry.INSTANCE.getCaches().clear();
        adsdk.OpenAdLoader.Registry.INSTANCE.getWaiting().clear();
    }

    /**
     * Starts the app once, so that the ad-unit config arrives, then lets loads fill; the next start
     * is a first open, with no splash ad.
     */
    public static void fillAfterConfig() throws InterruptedException {
        AdConfigHelper.INSTANCE.setFirstOpen(true);
        AppLauncher.launch();
        awaitAdConfig();
        fill(true);
        AdConfigHelper.INSTANCE.setFirstOpen(true);
    }

    /** Waits until the ad-unit config (behind the consent gate) and the mediation's config have been fetched. */
    public static void awaitAdConfig() throws InterruptedException {
        // The slots are rebuilt (AdUnitRegistry.init) right after the config is set; the splash's
        // interstitial slot is the last.
        for (int i = 0; i < 300 && AdUnitRegistry2.interstitialAdSlot.getLoader().getUnitKey().isEmpty(); i++) AppLauncher.idle();
        if (!AdUnitRegistry.isUnitEnabled(1001)) throw new AssertionError("ad-unit config never arrived");
        // The mediation's config (/shell/dinit), asked for when the ads start with the consent.
        for (int i = 0; i < 300 && ads.mediation.AdGlobals.configLoader.getAdsByPlacement().isEmpty(); i++) AppLauncher.idle();
        if (ads.mediation.AdGlobals.configLoader.getAdsByPlacement().isEmpty()) throw new AssertionError("mediation config never arrived");
    }

    /** The close control of a full-screen ad shown over activity, or null. */
    public static View closeControl(Activity activity) {
        return find(activity.getWindow().getDecorView(), "Close");
    }

    /** Waits up to about 10 s of app time for a full-screen ad over activity. */
    public static View awaitCloseControl(Activity activity) throws InterruptedException {
        View close = null;
        for (int i = 0; i < 300 && close == null; i++) {
            AppLauncher.idle();
            Thread.sleep(10);
            close = closeControl(activity);
        }
        return close;
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
