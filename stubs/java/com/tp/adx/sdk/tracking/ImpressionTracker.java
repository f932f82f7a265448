// Stand-in for an internal of TradPlus's own ad exchange (com.tp, not served): sends an ad's
// impression trackers; the stand-in sends nothing.
package com.tp.adx.sdk.tracking;

import com.tp.adx.sdk.event.InnerSendEventMessage;

public class ImpressionTracker {
    public static void sendImpression(Object trackingData, InnerSendEventMessage events, String mediaUrl) {
    }
}
