package ads.mediation;

/**
 * Holds one ad cache per ad type (1 banner, 2, 3, 4, 5 and 10, one per placement registry). Each
 * is created once when the class loads and shared by every caller in the process.
 * reportShouldShow picks one by type.
 */
public final class AdStrategies {

    public static final AdCache forType1;

    public static final AdCache forType3;

    public static final AdCache forType2;

    public static final AdCache forType4;
    public static final AdCache forType5;
    public static final AdCache forType10;

    static {
        forType1 = new AdCache<>();
        forType3 = new AdCache<>();
        forType2 = new AdCache<>();
        forType4 = new AdCache<>();
        forType5 = new AdCache<>();
        forType10 = new AdCache<>();
    }
}
