// Stand-in for an R8-renamed internal of the Facebook SDK (not in the build): fetched app
// settings; h is the SDK-update message ("" for none).
package com.facebook.internal;

public class h_2 {
    public String h = "";
}
