// Stand-in for TradPlus's VAST support (com.tp, not served): the media url of a VAST config (none
// here).
package com.tp.vast;

public class VastManager {
    public static String getVastNetworkMediaUrl(VastVideoConfig config) {
        return null;
    }
}
