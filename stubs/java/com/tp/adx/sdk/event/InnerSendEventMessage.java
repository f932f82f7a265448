// Stand-in for an internal of TradPlus's own ad exchange (com.tp, not served): sends an ad's
// tracking events; the stand-in sends nothing.
package com.tp.adx.sdk.event;

public class InnerSendEventMessage {
    public void sendShowEndAd(int code) {
    }
}
