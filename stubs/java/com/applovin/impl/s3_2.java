// Stand-in for an R8-renamed internal of the AppLovin SDK (not served), named by the app's merged
// dispatcher (app/dispatch2/ActionRunnable.kt); its step does nothing here.
package com.applovin.impl;

import android.view.View;

import java.util.List;

public class s3_2 {
    public static void g(s3_2 owner, View view, List<?> values) {
    }
}
