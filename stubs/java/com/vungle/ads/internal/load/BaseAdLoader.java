// Stand-in for an internal of the Vungle SDK (not served): its ad loader (the stand-in never
// loads).
package com.vungle.ads.internal.load;

public class BaseAdLoader {
    /** A step of its load; it does nothing here. */
    public static void a(BaseAdLoader loader) {
    }
}
