// Shared by the ad SDK stand-ins under stubs/java (it is not part of any SDK): the setting that
// makes networks answer no fill, the price a placeholder fill bids, and the full-screen placeholder.
package standin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.ads.StandIn;

public final class AdNetworks {
    /** The price (USD per mille) every placeholder fill of a bidding network reports. */
    public static final double PRICE = 0.5;

    private AdNetworks() {
    }

    /**
     * Whether loads of network answer no fill. System property athome.ads.noFill: "true" every
     * network, "false" or unset none, else a comma-separated list of the networks that answer no
     * fill (admob, pangle, facebook, tradplus, anythink, applovin, vungle, yandex).
     */
    public static boolean noFill(String network) {
        String value = System.getProperty("athome.ads.noFill", "false").trim();
        if (value.equalsIgnoreCase("true")) return true;
        for (String name : value.split(",")) {
            if (name.trim().equalsIgnoreCase(network)) return true;
        }
        return false;
    }

    /** Runs r on the main looper, after what is queued there (SDK callbacks arrive that way). */
    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Shows the full-screen placeholder over activity; onClose runs once its close control is tapped. */
    public static View showFullScreen(Activity activity, Runnable onClose) {
        return StandIn.showFullScreen(activity, onClose);
    }
}
