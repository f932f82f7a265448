// Stand-in for an R8-renamed internal of the Facebook SDK (not in the build): the feature manager;
// every feature is off.
package com.facebook.internal;

public class e_2 {
    public enum b_2 {
        OnDeviceEventProcessing
    }

    public static boolean b(b_2 feature) {
        return false;
    }
}
