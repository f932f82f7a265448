// Stand-in for an R8-renamed internal of the AppLovin SDK (not served), named by the app's merged
// dispatcher (app/dispatch2/ActionRunnable.kt); its step does nothing here.
package com.applovin.impl;

import java.util.List;

public class z1_2 {
    public static void b(z1_2 owner, y1_2 other, List<?> urls) {
    }
}
