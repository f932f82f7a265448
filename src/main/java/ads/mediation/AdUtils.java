package ads.mediation;

import com.anythink.core.api.ATAdInfo;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Helpers for ads that come through AnyThink (TopOn): which mediation network filled them, what
 * they earn, and whether TopOn answered with the app's own custom adapter.
 */
public final class AdUtils {
    private AdUtils() {
    }

    /**
     * The mediation's network id for an AnyThink network firm id: 2 AdMob (4), 1 Facebook (11),
     * 50 Pangle (6); any other firm counts as AnyThink itself (26).
     */
    public static int networkTypeOf(int firmId) {
        switch (firmId) {
            case 2:
                return 4;
            case 1:
                return 11;
            case 50:
                return 6;
            default:
                return 26;
        }
    }

    public static int mapNetwork(int firmId) {
        return networkTypeOf(firmId);
    }

    public static int firmCode(int firmId) {
        return networkTypeOf(firmId);
    }

    /**
     * The bid price of a filled ad: the number held in the network ad's field of that name when
     * there is one, else the eCPM AnyThink reported for the source.
     */
    public static double priceOf(Object ad, ATAdInfo info, String fieldName) {
        if (ad != null && fieldName != null) {
            try {
                Field field = ad.getClass().getDeclaredField(fieldName);
                field.setAccessible(true);
                Object value = field.get(ad);
                if (value instanceof Number) {
                    return ((Number) value).doubleValue();
                }
            } catch (Throwable ignored) {
                // No such field: fall back to the reported eCPM.
            }
        }
        return info != null ? info.getEcpm() : 0.0;
    }

    /** The placement's average filled price, kept within [min, max]. */
    public static double priceFor(String placementId, double min, double max) {
        double average = placementId == null ? 0.0 : RemoteValueCache.getValue(placementId);
        return Math.max(min, Math.min(max, average));
    }

    /** What one impression earned, and which mediation network earned it. */
    public static WeightedValue impressionOf(ATAdInfo info) {
        if (info == null) {
            return new WeightedValue(0.0, 26);
        }
        return new WeightedValue(info.getPublisherRevenue(), networkTypeOf(info.getNetworkFirmId()));
    }

    /** True when TopOn filled with the app's own custom adapter (its ext info carries "custom"). */
    public static boolean hasCustomFailure(Map<String, Object> extInfo) {
        return extInfo != null && extInfo.containsKey("custom");
    }
}
