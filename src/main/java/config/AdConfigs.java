package config;

import java.util.HashMap;

import ads.mediation.AnyThinkAdapter;
import ads.mediation.ConfigEntry;
import ads.mediation.FacebookBiddingAdapter;
import ads.mediation.NoOpAdapter;
import ads.mediation.PreloadAdapter;
import ads.mediation.TradPlusAdapter;

/**
 * The mediation's ad networks by network id: 4 AdMob, 6 Pangle, 11 Facebook, 22 TradPlus and
 * 26 AnyThink (TopOn). Each entry is made on first use and kept; an id without a network gives
 * null. The callers reach the same lookup under several names (get, getEntry, getConfig, ...).
 * An instance is the plain option object the app's ad slots are loaded with.
 */
public final class AdConfigs {
    private static final HashMap<Integer, ConfigEntry> ENTRIES = new HashMap<>();

    public static ConfigEntry get(int networkId) {
        synchronized (ENTRIES) {
            ConfigEntry entry = ENTRIES.get(networkId);
            if (entry == null) {
                entry = create(networkId);
                if (entry != null) {
                    ENTRIES.put(networkId, entry);
                }
            }
            return entry;
        }
    }

    private static ConfigEntry create(int networkId) {
        switch (networkId) {
            case 4:
                return new NoOpAdapter();
            case 6:
                return new PreloadAdapter();
            case 11:
                return new FacebookBiddingAdapter();
            case 22:
                return new TradPlusAdapter();
            case 26:
                return new AnyThinkAdapter();
            default:
                return null;
        }
    }

    public static ConfigEntry getEntry(int networkId) {
        return get(networkId);
    }

    public static ConfigEntry getConfig(int networkId) {
        return get(networkId);
    }

    public static ConfigEntry getAdapter(int networkId) {
        return get(networkId);
    }

    public static ConfigEntry getPlatformAdapter(int networkId) {
        return get(networkId);
    }

    public static ConfigEntry adapterFor(int networkId) {
        return get(networkId);
    }

    public static ConfigEntry forPlatform(int networkId) {
        return get(networkId);
    }

    public static ConfigEntry forType(int networkId) {
        return get(networkId);
    }

    public static ConfigEntry forAdType(int networkId) {
        return get(networkId);
    }

    public static ConfigEntry findEntry(int networkId) {
        return get(networkId);
    }

    public static ConfigEntry findSdk(int networkId) {
        return get(networkId);
    }
}
