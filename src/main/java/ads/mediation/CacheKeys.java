package ads.mediation;

import android.content.Context;
import android.text.TextUtils;

import com.tradplus.ads.base.bean.TPAdInfo;

import java.util.HashSet;

/**
 * Helpers for ads that come through TradPlus: the default config kept per ad unit (TradPlus loads
 * a unit faster with the config of its last load), what an impression earned, and which
 * mediation network filled.
 */
public final class CacheKeys {
    private static final String PREFIX = "tp_default_config_";

    /** Unit ids with a kept default config. */
    public static final HashSet<String> keys = new HashSet<>();

    private CacheKeys() {
    }

    public static boolean has(String unitId) {
        synchronized (keys) {
            return unitId != null && keys.contains(unitId);
        }
    }

    /** The kept default config of the unit ("" for none); reads storage, so not on the main thread. */
    public static String readConfig(Context context, String unitId) {
        String config = CacheStore.INSTANCE.getString(PREFIX + unitId);
        return config == null ? "" : config;
    }

    /** Keeps a unit's default config for its next load. */
    public static void saveConfig(String unitId, String config) {
        if (TextUtils.isEmpty(unitId) || TextUtils.isEmpty(config)) {
            return;
        }
        CacheStore.INSTANCE.putString(PREFIX + unitId, config);
        synchronized (keys) {
            keys.add(unitId);
        }
    }

    /**
     * The mediation's network id for a TradPlus network id: "2" AdMob (4), "1" Facebook (11); any
     * other network counts as TradPlus itself (22).
     */
    public static int networkTypeOf(String adNetworkId) {
        if ("2".equals(adNetworkId)) {
            return 4;
        }
        if ("1".equals(adNetworkId)) {
            return 11;
        }
        return 22;
    }

    /** The unit's average filled price so far (its bid price before TradPlus reports one). */
    public static double priceOf(String unitId) {
        return unitId == null ? 0.0 : RemoteValueCache.getValue(unitId);
    }

    /** What one impression earned (eCPM / 1000), and which mediation network earned it. */
    public static WeightedValue toAdValue(TPAdInfo info) {
        if (info == null) {
            return new WeightedValue(0.0, 22);
        }
        double ecpm = 0.0;
        try {
            ecpm = Double.parseDouble(info.ecpm);
        } catch (Throwable ignored) {
            // No eCPM reported.
        }
        return new WeightedValue(ecpm / 1000.0, networkTypeOf(info.adNetworkId));
    }
}
