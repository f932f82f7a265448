// Stand-in for an R8-renamed internal of the AppLovin SDK (not served): one ad it serves.
package com.applovin.impl.sdk.ad;

public class b_2 {
}
