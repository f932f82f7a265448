// Stand-in for an internal of TradPlus's own ad exchange (com.tp, not served): keeps the VAST
// config of the ad being shown (the app's merged dispatcher caches it on impression).
package com.tp.adx.sdk.util;

import com.tp.vast.VastVideoConfig;

public class HtmlUtil {
    private static final HtmlUtil INSTANCE = new HtmlUtil();
    private static volatile VastVideoConfig cached;

    public static HtmlUtil getInstance() {
        return INSTANCE;
    }

    public static void cacheVastConfig(VastVideoConfig config) {
        cached = config;
    }
}
