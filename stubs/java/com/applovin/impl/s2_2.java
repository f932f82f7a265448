// Stand-in for an R8-renamed internal of the AppLovin SDK (not served), named by the app's merged
// dispatcher app/dispatch/SwitchRunnable.kt; it carries nothing.
package com.applovin.impl;

public class s2_2 {
}
