package adinfo;

/**
 * Names of the ad networks by the mediation's network id, as the reports spell them.
 */
public final class DeviceInfo {
    private static final String[] NAMES = {
            "unknown", "pubmatic", "pubnative", "mopub", "admob", "smaato", "pangle", "iron",
            "adcolony", "applovin", "unityads", "facebook", "Vungle", "inMobi", "mintegral",
            "tapjoy", "chartboost", "fyber", "unknown", "bigo", "max", "line", "tradplus",
            "HiSavana", "helium", "MyTarget", "topon", "AppNext", "A4G", "GoogleAdManager", "kwai",
            "startio", "RekLamup", "Yandex", "amazon", "zmaticoo"
    };

    private DeviceInfo() {
    }

    /** The network's name, or "unknown" for an id without one. */
    public static String networkName(int networkId) {
        return networkId > 0 && networkId < NAMES.length ? NAMES[networkId] : "unknown";
    }
}
