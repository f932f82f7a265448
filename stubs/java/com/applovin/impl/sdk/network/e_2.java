// Stand-in for an R8-renamed internal of the AppLovin SDK (not served): a postback request.
package com.applovin.impl.sdk.network;

public class e_2 {
    public String url;
}
