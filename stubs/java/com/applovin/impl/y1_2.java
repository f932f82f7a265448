// Stand-in for an R8-renamed internal of the AppLovin SDK (not served), named by the app's merged
// dispatcher (app/dispatch2/ActionRunnable.kt); it carries nothing.
package com.applovin.impl;

public class y1_2 {
}
