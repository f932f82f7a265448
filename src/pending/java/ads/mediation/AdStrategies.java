package ads.mediation;

/**
 * Holds one counter per ad type. Each is created once when the class loads and shared by every
 * caller in the process. reportShouldShow picks one by type.
 */
public final class AdStrategies {

    public static final PlacementCounter forType1;

    public static final PlacementCounter forType3;

    public static final PlacementCounter forType2;

    public static final PlacementCounter forType4;
    public static final PlacementCounter forType5;
    public static final PlacementCounter forType10;

    static {
        forType1 = new PlacementCounter<>();
        forType3 = new PlacementCounter<>();
        forType2 = new PlacementCounter<>();
        forType4 = new PlacementCounter<>();
        forType5 = new PlacementCounter<>();
        forType10 = new PlacementCounter<>();
    }
}
